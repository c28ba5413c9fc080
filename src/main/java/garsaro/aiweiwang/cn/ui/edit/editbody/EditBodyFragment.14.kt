/*
 * Lets the user place symbol and expression items on an editing surface and then change, resize,
 * rotate or delete them. All items are held in mEditBodyAdapter. The observers registered by
 * symbolOperating and expressionOperating add a new centred item when the matching picker fragment
 * is shown. They also update the selected item when the user picks from a list. The selected index
 * is the view model's mOperatingPosition, which both the observers and onClick read, and -1 means
 * nothing is selected.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import android.view.View
import com.orhanobut.logger.Logger
import kotlin.math.min
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.ChildrenEntity
import garsaro.aiweiwang.cn.data.entities.ProviderMultiEntity
import garsaro.aiweiwang.cn.data.entities.ShowEditFragmentEntity
import garsaro.aiweiwang.cn.databinding.FragmentEditBodyBinding
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.EditBodyAdapter
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.ExpressionEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.SymbolEntity
import garsaro.aiweiwang.cn.ui.edit.emoji.EmojiFragment
import garsaro.aiweiwang.cn.ui.edit.symbol.SymbolFragment
import garsaro.aiweiwang.cn.util.DisplayUtil
import garsaro.aiweiwang.cn.util.SpUtil

class EditBodyFragment : BaseVMFragment<FragmentEditBodyBinding, EditBodyViewModel>(), View.OnClickListener {

    /**
     * Indices into this adapter's data are the positions stored in mOperatingPosition, and being
     * lateinit it must be assigned before any observer fires or onClick runs.
     */
    lateinit var mEditBodyAdapter: EditBodyAdapter

    /**
     * The symbol add and change events are only handled after this method has registered its
     * observers.
     */
    private fun symbolOperating() {
        //从符号列表点击符号
        observeObject("SYMBOL_ADD_KEY", this, ShowEditFragmentEntity::class.java,
                {
                    // The same key carries show and hide events for other fragments, so an item is
                    // added only when SymbolFragment is being shown (showHide true).
                    if (this.reifiedClass == SymbolFragment::class.java) {
                        if (this.showHide) {
                            // Starts from the saved first symbol, or the given defaults when
                            // nothing is saved; the !! throws if a decode returns null.
                            val symbolUnicode = SpUtil.decodeString("FIRST_SYMBOL_UNICODE_JS", "⇄")!!
                            val symbolId = SpUtil.decodeInt("FIRST_SYMBOL_ID", 1)!!
                            val symbolPId = SpUtil.decodeInt("FIRST_SYMBOL_PID", 1)!!
                            val symbolEntity = SymbolEntity(symbolUnicode, symbolPId, symbolId)
                            val entity = ProviderMultiEntity()
                            // The side is the smaller of manualHSize * scanD and 12 mm in pixels,
                            // and height copies it to make a square; x and y then centre it, e.g.
                            // manualSize 600 and width 60 give x = 270.
                            entity.width = min(manualHSize * scanD, DisplayUtil.mm2px(12f))
                            entity.height = entity.width
                            entity.x = manualSize / 2 - entity.width / 2
                            entity.y = manualHSize / 2 - entity.height / 2
                            entity.symbolEntity = symbolEntity
                            entity.itemType = "symbol"
                            mEditBodyAdapter.addData(entity)
                            // The new item is appended last, so size - 1 selects it; this must
                            // come after addData or the wrong index would be selected.
                            showSelectFrame(mEditBodyAdapter.data.size - 1)
                            autoSize()
                            bubbleLayoutPosition()
                        }
                    }
                })

        //点击列表符号更换
        observeObject("SYMBOL_CHANGE_KEY", this, ChildrenEntity::class.java,
                {
                    // A picked symbol replaces only the selected item; with -1 selected the event
                    // is ignored.
                    if (viewModel!!.mOperatingPosition.value!!.toInt() != -1) {
                        val entity = mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!.toInt()]
                        // Nothing is redrawn when the same unicode is picked again; otherwise
                        // unicode_js, id and pid are replaced together so they stay consistent.
                        if (entity.symbolEntity.unicode_js != this.unicode_js) {
                            entity.symbolEntity.unicode_js = this.unicode_js
                            entity.symbolEntity.id = this.id
                            entity.symbolEntity.pid = this.pid
                            mEditBodyAdapter.notifyDataSetChanged()
                        }
                    }
                })
    }

    /**
     * Registers the expression observers, which mirror the symbol ones but carry an image url and
     * a ratio.
     */
    private fun expressionOperating() {
        //从表情列表点击表情
        observeObject("EXPRESSION_ADD_KEY", this, ShowEditFragmentEntity::class.java,
                {
                    // Only showing EmojiFragment adds an expression; its hide event and other
                    // fragments' events are ignored.
                    if (this.reifiedClass == EmojiFragment::class.java) {
                        if (this.showHide) {
                            val expressionURL = SpUtil.decodeString("FIRST_ICON_SRC",  "https://cdn.example/upload/default/20210723/5c1f1a9bcde5f26ac078f67ebaa0a000.png")!!
                            val expressionPID = SpUtil.decodeInt("FIRST_ICON_PID", 1)!!
                            val expressionID = SpUtil.decodeInt("FIRST_ICON_ID", 1)!!
                            val expressionEntity = ExpressionEntity(expressionURL, expressionPID, expressionID)
                            val entity = ProviderMultiEntity()
                            entity.width = min(manualHSize * scanD, DisplayUtil.mm2px(12f))
                            entity.height = entity.width
                            entity.x = manualSize / 2 - entity.width / 2
                            entity.y = manualHSize / 2 - entity.height / 2
                            entity.expressionEntity = expressionEntity
                            entity.itemType = "expression"
                            // Written straight into data, so notifyDataSetChanged is needed before
                            // the last index is selected and sized.
                            mEditBodyAdapter.data.add(entity)
                            mEditBodyAdapter.notifyDataSetChanged()
                            showSelectFrame(mEditBodyAdapter.data.size - 1)
                            autoSize()
                            bubbleLayoutPosition()
                        }
                    }
                })


        //修改图片
        observeObject("EXPRESSION_CHANGE_KEY", this, ChildrenEntity::class.java,
                {
                    if (viewModel!!.mOperatingPosition.value!!.toInt() != -1) {
                        val entity = mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!.toInt()]
                        // The picked entry's src becomes the item's url, and a redraw happens only
                        // when the url actually differs.
                        if (entity.expressionEntity.url != this.src) {
                            entity.expressionEntity.url = this.src
                            mEditBodyAdapter.notifyDataSetChanged()
                        }
                    }
                })

        //修改图片的比例
        observeObject("EXPRESSION_PROPORTION_CHANGE", this, Float::class.java,
                {
                    // The Float payload is the new image ratio; since it changes the drawn shape,
                    // autoSize and bubbleLayoutPosition run again after the redraw.
                    if (viewModel!!.mOperatingPosition.value!!.toInt() != -1) {
                        val entity = mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!.toInt()]
                        if (entity.expressionEntity.ratio != this) {
                            entity.expressionEntity.ratio = this
                            Logger.i("图片比例 = $this")
                            mEditBodyAdapter.notifyDataSetChanged()
                            autoSize()
                            bubbleLayoutPosition()
                        }
                    }
                })


    }

    override fun onClick(v: View) {
        when (v.id) {
            // Delete and rotate hand the selected position straight to their helpers.
            R.id.ivDel -> {
                delElement(viewModel!!.mOperatingPosition.value!!.toInt())
            }
            R.id.ivRotate -> {
                elementRotate(viewModel!!.mOperatingPosition.value!!.toInt())
            }
            R.id.ivScanBig -> {
                // A negative position means no item is selected, so the enlarge button does
                // nothing.
                if (viewModel!!.mOperatingPosition.value!!.toInt() < 0) {
                    return
                }
                val entity = mEditBodyAdapter.getItem(viewModel!!.mOperatingPosition.value!!.toInt())
                // Width and height are scaled up by 10% here but stored only in the else branch.
                // Date, time and character items grow by font size instead. A line grows its
                // lineWidth, which also becomes its width, while its height is left as it was. For
                // example, a width of 100 becomes 110.
                var width = entity.width
                var height = entity.height
                width *= 1.1f
                height *= 1.1f
                when (entity.itemType) {
                    "date" -> {
                        var size = entity.dateEntity.fontSize
                        size *= 1.1f
                        entity.dateEntity.fontSize = size
                    }
                    "time" -> {
                        var size = entity.timeEntity.fontSize
                        size *= 1.1f
                        entity.timeEntity.fontSize = size
                    }
                    "character" -> {
                        var size = entity.characterEntity.fontSize
                        size *= 1.1f
                        entity.characterEntity.fontSize = size
                    }
                    "line" -> {
                        var size = entity.lineEntity.lineWidth
                        size *= 1.1f
                        entity.lineEntity.lineWidth = size
                        entity.width = size
                    }
                    else -> {
                        entity.width = width
                        entity.height = height
                    }
                }

                // A single redraw after the when covers every item type.
                mEditBodyAdapter.notifyDataSetChanged()
            }
            R.id.ivScanSmall -> {
                // As with enlarge, nothing happens when no item is selected.
                if (viewModel!!.mOperatingPosition.value!!.toInt() < 0) {
                    return
                }
                val entity = mEditBodyAdapter.getItem(viewModel!!.mOperatingPosition.value!!.toInt())
                var width = entity.width
                var height = entity.height
                // Shrinks by 10%, which is not the exact inverse of enlarging: 100 becomes 110 and
                // then 99.
                width *= 0.9f
                height *= 0.9f
                when (entity.itemType) {
                    "date" -> {
                        var size = entity.dateEntity.fontSize
                        size *= 0.9f
                        entity.dateEntity.fontSize = size
                    }
                    "time" -> {
                        var size = entity.timeEntity.fontSize
                        size *= 0.9f
                        entity.timeEntity.fontSize = size
                    }
                    "character" -> {
                        var size = entity.characterEntity.fontSize
                        size *= 0.9f
                        entity.characterEntity.fontSize = size
                    }
                    "line" -> {
                        var size = entity.lineEntity.lineWidth
                        size *= 0.9f
                        entity.lineEntity.lineWidth = size
                        // As in enlarge, the line's new lineWidth becomes its width and its height
                        // is not touched.
                        entity.width = size
                    }
                    else -> {
                        entity.width = width
                        entity.height = height
                    }
                }
                // Redraws the shrunk item whatever its type.
                mEditBodyAdapter.notifyDataSetChanged()
            }
        }
    }

}
