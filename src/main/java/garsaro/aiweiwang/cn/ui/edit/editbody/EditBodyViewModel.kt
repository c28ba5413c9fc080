/*
 * Holds the state of a template being edited as LiveData and plain fields, and launches its
 * background work on viewModelScope. That work covers loading cached fonts, saving, refreshing a
 * template, fetching machines and requesting a print. Save and print hand off to block functions
 * that receive the view model itself, so they can reach appDataManager and this state. The machine
 * list runs as a flow pipeline of block, mapper, error handler and collector. getFontFileName
 * reads the fonts field filled by getFontList.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.FontsEntity
import garsaro.aiweiwang.cn.data.entities.MachineEntity
import garsaro.aiweiwang.cn.data.entities.ProviderMultiMachineEntity
import garsaro.aiweiwang.cn.data.entities.TemplateEntity
import garsaro.aiweiwang.cn.data.repository.AppDataManager
import garsaro.aiweiwang.cn.util.StringUtil

/**
 * appDataManager is internal rather than private so same-module blocks such as PrintingUploadBlock
 * can call it through the model they receive.
 */
class EditBodyViewModel @Inject constructor(
    internal val appDataManager: AppDataManager
) : BaseViewModel() {
    /**判断是否是表盘款式*/
    val paperTapeType = MutableLiveData(1)
    /**判断操作位置*/
    val mOperatingPosition = MutableLiveData(-1)

    /**判断是否是升级打印*/
    var mPattern = false

    /**
     * 模板打印还是创建打印
     */
    var mTemplateModelModel = EditBodyFragment.TemplateModel.CREATE

    /** 本地保存的模板数据*/
    val mTemplateEntity = MutableLiveData<TemplateEntity>()

    /**传递的元素集合 防止数据丢失*/
    val mTemplateElements = MutableLiveData<List<TemplateEntity.Template?>>()

    /**板子信息*/
    var printer: MachineEntity.PidArray? = null
    /**
     * 加载机器列表
     */
    val mMultiMachineList = MutableLiveData<List<ProviderMultiMachineEntity>>()

    /**
     * 字体列表
     */
    var fonts: List<FontsEntity>? = null


    /**
     * 获取字体列表
     *
     */
    fun getFontList() {
        // The assignment happens asynchronously, so a getFontFileName call made before this
        // coroutine finishes sees fonts as null and returns null.
        viewModelScope.launch {
            // A null lookup result passes through the nullable cast, leaving fonts null.
            fonts = appDataManager.findByKey("CACHE_GET_FONT_TYPE_LIST_DATA_KEY") as List<FontsEntity>?
        }
    }

    /**
     * 获取本地字体
     *
     * @param fontName
     * @return
     */
    fun getFontFileName(fontName: String?): String? {
        // A null name or the literal "系统默认" skips the search and falls through to return null.
        if (null != fontName && fontName != "系统默认") {
            fonts?.let {
                for (entities in it) {
                    if (entities.name == fontName) {
                        // The first entry whose name matches exactly wins, so with duplicate names
                        // later entries are never used.
                        return StringUtil.separationSuffix(entities.src)
                    }
                }
            }
        }
        // Also reached when fonts is not loaded yet or no entry matches.
        return null
    }

    /**
     *保存模板
     *
     * @param templateEntity
     */
    fun saveTemplate(
        templateEntity: TemplateEntity,
        templates: List<TemplateEntity.Template>,
        action: (() -> Unit)? = null
    ) {
        viewModelScope.launch {
            // The block runs inside this coroutine and gets the view model plus the optional
            // action callback.
            saveTemplateTask(templateEntity, templates, action)
        }
    }

    /**
     * @param templateEntity 模板实体类
     *
     * 更新时间
     */
    fun updateTime(templateEntity: TemplateEntity) {
        viewModelScope.launch {
            // The entity is written as given, so any changed time must already be set on it, and
            // nothing is reported back to the caller.
            appDataManager.insertTemplateEntity(templateEntity)
        }
    }

    /**
     * 获取机器列表
     */
    fun requestGetMachineList() {
        viewModelScope.launch {
            // flowOn moves only the upstream cache read to IO. flatMapConcat handles each
            // emission's inner flow one after another. catch only intercepts failures upstream of
            // it, not inside the collector.
            flow { collectMachineListFromCache(this@EditBodyViewModel) }
                .flowOn(Dispatchers.IO)
                .flatMapConcat { requestMachineListFlow(it) }
                .catch { requestGetMachineListError(it) }
                .collect(MachineListCollector(this@EditBodyViewModel))
        }
    }

    /**
     * 打印
     *  上传template到服务器进行打印
     */
    fun requestAddPrinting(
        templateEntity: TemplateEntity,
        templates: List<TemplateEntity.Template>,
        action: (() -> Unit)? = null
    ) {
        viewModelScope.launch {
            // The print request gets the same inputs as saveTemplate, and its outcome is left to
            // the block.
            RequestAddPrintingBlock(templateEntity, templates, action ?: {})
        }
    }
}
