/*
 * Injectable view model for the edit screen. It holds no state and only defines the AssignKeyboard
 * string constants.
 */
package garsaro.aiweiwang.cn.ui.edit

import androidx.annotation.StringDef
import javax.inject.Inject
import garsaro.aiweiwang.cn.base.module.BaseViewModel

class MainEditViewModel
@Inject
constructor() : BaseViewModel() {


    // Source-retained StringDef: lint limits annotated String values to these six constants. The
    // annotation is gone at runtime, so nothing checks the values then.
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        AssignKeyboard.MAIN_EDIT,
        AssignKeyboard.QR_CODE,
        AssignKeyboard.ONE_DIMENSIONAL_CODE,
        AssignKeyboard.NNN,
        AssignKeyboard.INSERT_TEXT,
        AssignKeyboard.NOTHING
    )
    annotation class AssignKeyboard {
        companion object {
            const val MAIN_EDIT: String = "MAIN_EDIT"
            const val QR_CODE: String = "QR_CODE"
            const val ONE_DIMENSIONAL_CODE: String = "ONE_DIMENSIONAL_CODE"
            const val NNN: String = "NNN"
            const val INSERT_TEXT: String = "INSERT_TEXT"
            const val NOTHING: String = "NOTHING"
        }
    }
}
