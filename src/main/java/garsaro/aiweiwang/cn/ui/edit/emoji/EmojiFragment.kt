/*
 * Shows the expression picker and a size slider for the edit screen. The view model loads cached
 * expression groups, and once a non-empty list arrives the manage view receives it and builds its
 * pager. The slider maps progress to a proportion from 0.25 to 1.0. It updates its percentage
 * label while dragging and broadcasts the value under "EXPRESSION_PROPORTION_CHANGE" only when the
 * drag ends. Values received under "EXPRESSION_PROPORTION_SYNCHRONIZE" move the slider and label
 * to match, and a click posts "SHOW_FRAGMENT" naming this class with false.
 */
package garsaro.aiweiwang.cn.ui.edit.emoji

import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import kotlin.math.roundToInt
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.ChildrenEntity
import garsaro.aiweiwang.cn.data.entities.FartherEntity
import garsaro.aiweiwang.cn.data.entities.ShowEditFragmentEntity
import garsaro.aiweiwang.cn.databinding.FragmentEmojiBinding
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.ui.view.base.BaseManageView

class EmojiFragment : BaseVMFragment<FragmentEmojiBinding, EmojiViewModel>(), View.OnClickListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun viewModel() =
        ViewModelProvider(this, viewModelFactory).get(EmojiViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_emoji

    override fun lazyInitView() {
        dataBinding.listener = this@EmojiFragment
        // The load runs in a coroutine and posts its result later, and LiveData replays the latest
        // value to a new observer, so registering the observer after this call still delivers the
        // list.
        viewModel!!.getFrameList()
        viewModel!!.mFrameListLiveData.observe(this) {
            val expressionManageView =
                dataBinding.expressionManageView as BaseManageView<ChildrenEntity, FartherEntity>
            // A null or empty list leaves the manage view untouched.
            if (it == null || it.isEmpty()) {
                return@observe
            }
            expressionManageView.apply {
                setDiffNewData(it)
                initVp(requireActivity(), it)
            }
        }
        // The slider starts at 100, and the label shows that raw value as a percentage.
        dataBinding.seekBar2.progress = 100
        val proportion =

            String.format("%d%%", dataBinding.seekBar2.progress)
        dataBinding.tv25.text = proportion

        // The seek bar covers a proportion from 0.25 to 1.0
        dataBinding.seekBar2.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // With max 100 and progress 50, 50 * 0.75 / 100 + 0.25 gives 0.625, which rounds
                // to two decimals as 0.63. The label shows it times 100, truncated to an integer.
                val proportion =
                    ((seekBar.progress * 0.75f / dataBinding.seekBar2.max + 0.25f) * 100).roundToInt() / 100f
                dataBinding.tv25.text = String.format("%d%%", (proportion * 100).toInt())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // The value is posted only on release, so listeners get one value per drag instead of
            // one per step.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                postObject(
                    "EXPRESSION_PROPORTION_CHANGE",
                    ((seekBar.progress * 0.75f / dataBinding.seekBar2.max + 0.25f) * 100).roundToInt() / 100f
                )
            }
        })
        observeObject(
            "EXPRESSION_PROPORTION_SYNCHRONIZE",
            this,
            Float::class.java,
        ) { proportion ->

            dataBinding.seekBar2.progress = (((proportion - 0.25f) / 0.75f) * 100).toInt()

            dataBinding.tv25.text = String.format("%d%%", (proportion * 100).toInt())
        }
    }


    override fun onClick(view: View) {
        postObject("SHOW_FRAGMENT", ShowEditFragmentEntity(EmojiFragment::class.java, false))
    }
}
