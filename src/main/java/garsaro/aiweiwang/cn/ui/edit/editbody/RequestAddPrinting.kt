/*
 * Sends a print request built from the template entity and its template list: saves the preview
 * bitmap, uploads the graffiti images, then uploads the print record, showing a dialog while it
 * runs and calling the supplied callback for each emitted result.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import garsaro.aiweiwang.cn.data.entities.TemplateEntity
import garsaro.aiweiwang.cn.extension.toast

fun EditBodyViewModel.RequestAddPrintingBlock(templateEntity: TemplateEntity, templates: List<TemplateEntity.Template>, action: () -> Unit) {
    viewModelScope.launch {
        // flowOn moves only the file saves and image uploads above it onto IO, so the print
        // request, dialog calls, toast and callback run on the scope's dispatcher; onCompletion
        // ends the dialog with success when the flow completes and with an error on a failure or
        // cancel, and after catch the callback is never run for a failure.
        flow { emit(templateEntity) }
            .flatMapConcat { entity -> flow(PrintingSaveBlock(entity)).flatMapConcat(PrintingUploadMapper(templates, this@RequestAddPrintingBlock)) }
            .flowOn(Dispatchers.IO)
            .flatMapConcat { printing -> RequestAddPrintingIndexFlow(templateEntity, templates, this@RequestAddPrintingBlock)(printing) }
            .onCompletion { if (it == null) RequestAddPrintingSuccessHandler(this@RequestAddPrintingBlock).run { handle(it) } else RequestAddPrintingErrorHandler(this@RequestAddPrintingBlock).run { handle(it) } }
            .onStart { RequestAddPrintingLoadingHandler(this@RequestAddPrintingBlock).run { handle() } }
            .catch { toast(it.message ?: "") }.collect { action() }
    }
}
