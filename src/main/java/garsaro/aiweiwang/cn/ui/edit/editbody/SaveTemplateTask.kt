/*
 * Saves a template by chaining three flows so each step starts only after the previous one emits,
 * while moving the view model's loading dialog through saving, success and failure states. The
 * optional action runs once for each value the last step emits.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import com.king.zxing.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.LoadingDialog
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.TemplateEntity
import garsaro.aiweiwang.cn.data.entities.UiStateCustom
import garsaro.aiweiwang.cn.extension.getString

internal suspend fun EditBodyViewModel.saveTemplateTask(
    templateIndex: TemplateEntity,
    templates: List<TemplateEntity.Template>,
    action: (() -> Unit)? = null,
) {
    val headResultFlow = flow { SaveTemplateIndexCollector(templateIndex).collect(this) }

    // flatMapConcat finishes each inner flow before taking the next upstream value, so steps never
    // overlap; flowOn moves only the operators above it onto IO.
    headResultFlow
        .flatMapConcat(SaveTemplateUploadFlowCreator(templates, this)::create)
        .flowOn(Dispatchers.IO)//按顺序执行，用flatMapConcat
        .flatMapConcat { templateIndex1 ->
            flow { SaveTemplateRequestFlow(templateIndex, templates, this@saveTemplateTask).collect(this) }
        }
        .onCompletion { cause ->
            // onCompletion also runs when an exception or cancellation ends the flow, so the success
            // dialog is set only on normal completion; failures are reported by catch below.
            if (cause != null) return@onCompletion
            loading.value =
                UiStateCustom(
                    loadingDialog = LoadingDialog(
                        getString(R.string.successfullySaved),
                        LoadingDialogStateType.SUCCESS,
                        true,
                        false
                    )
                )
        }.onStart {

            // onStart runs before upstream collection, so the saving dialog shows before any save
            // work.
            loading.value =
                UiStateCustom(
                    loadingDialog = LoadingDialog(
                        getString(R.string.saving),
                        LoadingDialogStateType.LOADING
                    )
                )
        }
        .catch {
            // catch sees only exceptions from upstream operators, not ones thrown by action in
            // collect.
            LogUtils.d("保存异常 ：" + it.message)
            loading.value =
                UiStateCustom(
                    loadingDialog = LoadingDialog(
                        getString(R.string.save_failed),
                        LoadingDialogStateType.ERROR,
                        true,
                        false
                    )
                )
        }.collect { success ->
            action?.invoke()
        }
}
