/*
 * Turns editing events into changes on the items of the body editor. Each observeObject
 * registration listens on one string key for one payload type and reads the selected index from
 * viewModel.mOperatingPosition, where -1 means nothing is selected. Each handler changes the
 * matching item in mEditBodyAdapter.data and then runs notifyDataSetChanged, autoSize and
 * bubbleLayoutPosition in that order. The handlers share only the adapter's list and the selected
 * index. Because of this, the index must point into the current list whenever an event arrives.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import android.text.Layout
import android.view.View
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.EditFontChange
import garsaro.aiweiwang.cn.data.entities.FontChangeInfo
import garsaro.aiweiwang.cn.data.entities.FontIsBold
import garsaro.aiweiwang.cn.data.entities.FontIsDeleteline
import garsaro.aiweiwang.cn.data.entities.FontIsItalics
import garsaro.aiweiwang.cn.data.entities.FontIsUnderline
import garsaro.aiweiwang.cn.data.entities.FontSizeChange
import garsaro.aiweiwang.cn.data.entities.FontTextAlignDate
import garsaro.aiweiwang.cn.data.entities.ProviderMultiEntity
import garsaro.aiweiwang.cn.data.entities.SPChange
import garsaro.aiweiwang.cn.databinding.FragmentEditBodyBinding
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.CharacterEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.EditBodyAdapter
import garsaro.aiweiwang.cn.util.DisplayUtil
import garsaro.aiweiwang.cn.util.StringUtil

class EditBodyFragment : BaseVMFragment<FragmentEditBodyBinding, EditBodyViewModel>(),
    View.OnClickListener {

    /** 主体View适配器 */
    private lateinit var mEditBodyAdapter: EditBodyAdapter
 

    /** 监听字体设置相关事件 */
    private fun characterOperating() {
        //修改文字时事件处理
        this@EditBodyFragment.observeObject(
            "CHARACTER_CHANGE_KEY",
            this@EditBodyFragment,
            EditFontChange::class.java
        ) {
            // The loop variable is ignored, so the body runs once per list item against the
            // selected item. The first pass sets the text; later passes find it equal and skip the
            // refresh, so notify runs at most once. An empty list does nothing.
            mEditBodyAdapter.data.forEach {
                // The double-bang operators throw if the view model or the position value is null,
                // so the position must be set before any event arrives.
                val i = viewModel!!.mOperatingPosition.value!!.toInt()
                if (i != -1) {
                    val characterEntity = mEditBodyAdapter.data[i].characterEntity
                    // An event carrying the same text as the item triggers no redraw and no
                    // resize.
                    if (characterEntity.text != this.text) {
                        characterEntity.text = this.text
                        mEditBodyAdapter.notifyDataSetChanged()
                        autoSize()
                        bubbleLayoutPosition()
                    }
                }
            }
        }
        // 添加文字事件
        this@EditBodyFragment.observeObject(
            "FONT_ADD_KEY",
            this@EditBodyFragment,
            CharacterEntity::class.java
        ) {
            // Builds a new "character" item from the posted CharacterEntity, which itself becomes
            // the item's characterEntity.
            val providerMultiEntity = ProviderMultiEntity()
            // A fresh text box always starts at 26 mm by 8 mm, converted to pixels, whatever text
            // it holds.
            providerMultiEntity.width = DisplayUtil.mm2px(26f)
            providerMultiEntity.height = DisplayUtil.mm2px(8f)
            // 横向居中
            providerMultiEntity.x = (manualSize / 2) - providerMultiEntity.width / 2
            // 纵向居中
            providerMultiEntity.y = (manualHSize / 2) - providerMultiEntity.height / 2
            // New text always starts with the system-default marker, which overrides any family
            // the sender set.
            this.fontFamily = "系统默认"
            providerMultiEntity.characterEntity = this
            providerMultiEntity.itemType = "character"
            // addData appends, so the new item is the last one. That is why the select frame below
            // uses size - 1.
            mEditBodyAdapter.addData(providerMultiEntity)
            // 显示选框
            showSelectFrame(mEditBodyAdapter.data.size - 1)
            autoSize()
            bubbleLayoutPosition()

        }

        /**区分自定义字体 */
        this@EditBodyFragment.observeObject(
            "FONT_CHANGE_INFO",
            this@EditBodyFragment,
            FontChangeInfo::class.java
        ) {
            // This guard repeats in every handler below. It rejects -1 and any item type other
            // than character, date or time, such as images. An index at or past the list size
            // still throws.
            val i = viewModel!!.mOperatingPosition.value!!.toInt()
            if (i != -1 && (mEditBodyAdapter.data[i].itemType == "character" || mEditBodyAdapter.data[i].itemType == "date" || mEditBodyAdapter.data[i].itemType == "time")) {
                val entity = mEditBodyAdapter.data[i]
                if (entity.itemType == "character") {
                    val characterEntity = entity.characterEntity
                    // Choosing the system default only resets fontFamily and leaves the old
                    // fileName in place. A custom font sets both the family name and a fileName
                    // derived from src.
                    if (this.src != "系统默认") {
                        characterEntity.fontFamily = this.name
                        // The same three-way branch follows for date and time items. Each of the
                        // three entity types keeps its own fontFamily and fileName fields.
                        characterEntity.fileName = StringUtil.separationSuffix(this.src)
                    } else {
                        characterEntity.fontFamily = "系统默认"
                    }
                } else if (entity.itemType == "date") {
                    // Reads dateEntity only when itemType is "date"; the other entity fields of
                    // this item are not touched.
                    val dateEntity = entity.dateEntity
                    if (this.src != "系统默认") {
                        dateEntity.fontFamily = this.name
                        dateEntity.fileName = StringUtil.separationSuffix(this.src)
                    } else {
                        dateEntity.fontFamily = "系统默认"
                    }
                } else if (entity.itemType == "time") {
                    // Reads timeEntity only when itemType is "time".
                    val timeEntity = entity.timeEntity
                    if (this.src != "系统默认") {
                        timeEntity.fontFamily = this.name
                        timeEntity.fileName = StringUtil.separationSuffix(this.src)
                    } else {
                        timeEntity.fontFamily = "系统默认"
                    }
                }
                // notifyDataSetChanged redraws every row, not just the changed one, and then size
                // and bubble position are recomputed from the new font.
                mEditBodyAdapter.notifyDataSetChanged()
                autoSize()
                bubbleLayoutPosition()
            }
        }

        /** 字体加粗 */
        this@EditBodyFragment.observeObject(
            "FONT_CHANGE_BOLD",
            this@EditBodyFragment,
            FontIsBold::class.java
        ) {
            // The FontIsBold payload is never read. Each event flips the flag, so two events in a
            // row restore the original state (false → true → false).
            val select = viewModel!!.mOperatingPosition.value!!.toInt()
            if (select != -1 && (mEditBodyAdapter.data[select].itemType == "character" || mEditBodyAdapter.data[select].itemType == "date" || mEditBodyAdapter.data[select].itemType == "time")) {
                val entity = mEditBodyAdapter.data[select]
                if (entity.itemType == "character") {
                    val characterEntity = entity.characterEntity
                    // Only the field of the matching entity type flips; date and time items keep
                    // their own isBold.
                    characterEntity.isBold = !characterEntity.isBold
                } else if (entity.itemType == "date") {
                    val dateEntity = entity.dateEntity
                    dateEntity.isBold = !dateEntity.isBold
                } else if (entity.itemType == "time") {
                    val timeEntity = entity.timeEntity
                    timeEntity.isBold = !timeEntity.isBold
                }
                mEditBodyAdapter.notifyDataSetChanged()
                autoSize()
                bubbleLayoutPosition()
            }
        }

        /** 字体倾斜 */
        this@EditBodyFragment.observeObject(
            "FONT_CHANGE_ITALICS",
            this@EditBodyFragment,
            FontIsItalics::class.java
        ) {
            // Toggles italic the same way as bold: the payload is ignored and each event inverts
            // isItalic on the selected entity.
            val select = viewModel!!.mOperatingPosition.value!!.toInt()
            if (select != -1 && (mEditBodyAdapter.data[select].itemType == "character" || mEditBodyAdapter.data[select].itemType == "date" || mEditBodyAdapter.data[select].itemType == "time")) {
                val entity = mEditBodyAdapter.data[select]
                if (entity.itemType == "character") {
                    val characterEntity = entity.characterEntity
                    // The italic flag lives separately on the character, date and time entities.
                    characterEntity.isItalic = !characterEntity.isItalic
                } else if (entity.itemType == "date") {
                    val dateEntity = entity.dateEntity
                    dateEntity.isItalic = !dateEntity.isItalic
                } else if (entity.itemType == "time") {
                    val timeEntity = entity.timeEntity
                    timeEntity.isItalic = !timeEntity.isItalic

                }
                mEditBodyAdapter.notifyDataSetChanged()
                autoSize()
                bubbleLayoutPosition()
            }
        }
        /** 字体下划线 */
        this@EditBodyFragment.observeObject(
            "FONT_CHANGE_UNDERLINE",
            this@EditBodyFragment,
            FontIsUnderline::class.java
        ) {
            // Toggles underline on the selected item; repeated events alternate it on and off.
            val select = viewModel!!.mOperatingPosition.value!!.toInt()
            if (select != -1 && (mEditBodyAdapter.data[select].itemType == "character" || mEditBodyAdapter.data[select].itemType == "date" || mEditBodyAdapter.data[select].itemType == "time")) {
                val entity = mEditBodyAdapter.data[select]
                if (entity.itemType == "character") {
                    // This re-reads the list at the same index, so it yields the same item as
                    // entity.
                    val characterEntity = mEditBodyAdapter.data[select].characterEntity
                    characterEntity.isUnderline = !characterEntity.isUnderline
                } else if (entity.itemType == "date") {
                    val dateEntity = entity.dateEntity
                    dateEntity.isUnderline = !dateEntity.isUnderline
                } else if (entity.itemType == "time") {
                    val timeEntity = entity.timeEntity
                    timeEntity.isUnderline = !timeEntity.isUnderline
                }
                mEditBodyAdapter.notifyDataSetChanged()
                autoSize()
                bubbleLayoutPosition()
            }
        }
        /** 字体删除线 */
        this@EditBodyFragment.observeObject(
            "FONT_CHANGE_DELETELINE",
            this@EditBodyFragment,
            FontIsDeleteline::class.java
        ) {
            // Toggles strikethrough through the deleteline field, with the same guard and toggle
            // pattern.
            val select = viewModel!!.mOperatingPosition.value!!.toInt()
            if (select != -1 && (mEditBodyAdapter.data[select].itemType == "character" || mEditBodyAdapter.data[select].itemType == "date" || mEditBodyAdapter.data[select].itemType == "time")) {
                val entity = mEditBodyAdapter.data[select]
                if (entity.itemType == "character") {
                    val characterEntity = entity.characterEntity
                    characterEntity.deleteline = !characterEntity.deleteline
                } else if (entity.itemType == "date") {
                    val dateEntity = entity.dateEntity
                    dateEntity.deleteline = !dateEntity.deleteline
                } else if (entity.itemType == "time") {
                    val timeEntity = entity.timeEntity
                    timeEntity.deleteline = !timeEntity.deleteline
                }
                mEditBodyAdapter.notifyDataSetChanged()
                autoSize()
                bubbleLayoutPosition()
            }
        }
        /** 字对齐 */
        this@EditBodyFragment.observeObject(
            "ALIGN_DATE_TEXT",
            this@EditBodyFragment,
            FontTextAlignDate::class.java
        ) {
            // Stores the alignment as an int code rather than the Layout.Alignment enum.
            val select = viewModel!!.mOperatingPosition.value!!.toInt()
            if (select != -1 && (mEditBodyAdapter.data[select].itemType == "character" || mEditBodyAdapter.data[select].itemType == "date" || mEditBodyAdapter.data[select].itemType == "time")) {
                val entity = mEditBodyAdapter.data[select]
                if (entity.itemType == "character") {
                    val characterEntity = entity.characterEntity
                    // The mapping is ALIGN_NORMAL → 0 and ALIGN_CENTER → 1. Every other value,
                    // including ALIGN_OPPOSITE, falls to 2, so any reader of alignment must decode
                    // with the same table.
                    characterEntity.alignment = when (this.alignment) {
                        Layout.Alignment.ALIGN_NORMAL -> 0
                        Layout.Alignment.ALIGN_CENTER -> 1
                        else -> 2
                    }
                } else if (entity.itemType == "date") {
                    val dateEntity = entity.dateEntity
                    // Date items use the same 0/1/2 table as character items.
                    dateEntity.alignment = when (this.alignment) {
                        Layout.Alignment.ALIGN_NORMAL -> 0
                        Layout.Alignment.ALIGN_CENTER -> 1
                        else -> 2
                    }
                } else if (entity.itemType == "time") {
                    val timeEntity = entity.timeEntity
                    // Time items use the same 0/1/2 table as well; a change to the mapping must be
                    // made in all three branches.
                    timeEntity.alignment = when (this.alignment) {
                        Layout.Alignment.ALIGN_NORMAL -> 0
                        Layout.Alignment.ALIGN_CENTER -> 1
                        else -> 2
                    }
                }
                mEditBodyAdapter.notifyDataSetChanged()
                autoSize()
                bubbleLayoutPosition()
            }
        }
        // 字体大小
        this@EditBodyFragment.observeObject(
            "FONT_CHANGE_SIZE_MINUS_OR_PLUS",
            this@EditBodyFragment,
            FontSizeChange::class.java
        ) {
            // The FontSizeChange payload is not read and no field is written here. The handler
            // only redraws, re-sizes and re-positions the bubble for a valid text-like selection.
            val select = viewModel!!.mOperatingPosition.value!!.toInt()
            if (select != -1 && (mEditBodyAdapter.data[select].itemType == "character" || mEditBodyAdapter.data[select].itemType == "date" || mEditBodyAdapter.data[select].itemType == "time")) {
                mEditBodyAdapter.notifyDataSetChanged()
                autoSize()
                bubbleLayoutPosition()
            }
        }
        //字间距
        this@EditBodyFragment.observeObject(
            "FONT_CHANGE_TEXTSP_MINUS_OR_PLUS",
            this@EditBodyFragment,
            SPChange::class.java
        ) {
            // Character spacing arrives as SPChange on its own key. As with size, nothing is read
            // from the payload; only the refresh triple runs.
            val select = viewModel!!.mOperatingPosition.value!!.toInt()
            if (select != -1 && (mEditBodyAdapter.data[select].itemType == "character" || mEditBodyAdapter.data[select].itemType == "date" || mEditBodyAdapter.data[select].itemType == "time")) {
                mEditBodyAdapter.notifyDataSetChanged()
                autoSize()
                bubbleLayoutPosition()
            }
        }
        //字体行距
        this@EditBodyFragment.observeObject(
            "FONT_CHANGE_LINESP_MINUS_OR_PLUS",
            this@EditBodyFragment,
            SPChange::class.java
        ) {
            // Line spacing shares the SPChange type with character spacing, so the key alone tells
            // the two events apart. Here too only the refresh runs.
            val select = viewModel!!.mOperatingPosition.value!!.toInt()
            if (select != -1 && (mEditBodyAdapter.data[select].itemType == "character" || mEditBodyAdapter.data[select].itemType == "date" || mEditBodyAdapter.data[select].itemType == "time")) {
                mEditBodyAdapter.notifyDataSetChanged()
                autoSize()
                bubbleLayoutPosition()
            }
        }
    }
 
}
