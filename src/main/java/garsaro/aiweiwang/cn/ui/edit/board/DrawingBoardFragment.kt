/*
 * Hosts a graffiti drawing board whose finished drawing is either added as a new item or used to
 * replace an earlier one. It talks to the rest of the editor only through keyed object posts. The
 * view model supplies the feature and brush-size lists fed to the board view, and an incoming
 * "ADD_OR_CHANGE_KEY" message sets the mode. Cancel hides this fragment and wipes the canvas. OK
 * posts the board bitmap under the add key or the change key, depending on the current mode.
 */
package garsaro.aiweiwang.cn.ui.edit.board

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.ShowEditFragmentEntity
import garsaro.aiweiwang.cn.databinding.FragmentBoardBinding
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.GraffitiEntity
import garsaro.aiweiwang.cn.ui.edit.line.InsertLineFragment

class DrawingBoardFragment : BaseVMFragment<FragmentBoardBinding, DrawingBoardViewModel>(),
    View.OnClickListener {

    /**
     * Starts in ADD and switches to CHANGE after the first successful add, or whenever
     * ADD_OR_CHANGE_KEY delivers a value; it decides which key OK posts under.
     */
    private var model = AddOrChange.ADD

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun viewModel(): DrawingBoardViewModel {
        return ViewModelProvider(this, viewModelFactory).get(DrawingBoardViewModel::class.java)
    }

    override fun lazyInitView() {
        dataBinding.listener = this
        val boardView = dataBinding.graffitiView
        // Each getter read builds new lists, so the board gets its own copies with the brush and
        // the smallest size preselected.
        boardView.setGraffitiFeaturesData(viewModel!!.graffitiFeatures)
        boardView.setGraffitiPaintData(viewModel!!.paintSizeList)
        // A received mode overwrites the current one at any time, including after a local switch
        // to CHANGE.
        observeObject("ADD_OR_CHANGE_KEY", this, AddOrChange::class.java){model=it}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Consume all touches so they do not reach the views underneath
        view.setOnTouchListener { _, _ -> true }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvCancel -> {
                postObject(
                    "SHOW_FRAGMENT", ShowEditFragmentEntity(
                        DrawingBoardFragment::class.java,
                        false
                    )
                )
                // Clearing after the hide message means the next time the board is opened it
                // starts with an empty canvas.
                dataBinding.graffitiView.clear()
            }
            R.id.tvOK -> {
                when (model) {
                    AddOrChange.ADD -> {
                        // With no painted strokes nothing is posted and the mode stays ADD, so an
                        // empty drawing is never added.
                        if (dataBinding.graffitiView.paintedListSize != 0) {
                            postObject(
                                "BOARD_BITMAP_ADD_KEY", GraffitiEntity(
                                    bitmap = dataBinding.graffitiView.getBitmap()
                                )
                            )
                            // Later OK presses post under the change key instead of adding again,
                            // and the board stays up with its strokes kept.
                            model = AddOrChange.CHANGE
                        }else toast(getString(R.string.you_don_t_have_any_graffiti))
                    }
                    AddOrChange.CHANGE -> {
                        postObject(
                            "BOARD_BITMAP_CHANGE_KEY", GraffitiEntity(
                                bitmap = dataBinding.graffitiView.getBitmap()
                            )
                        )
                        dataBinding.graffitiView.clear()
                        // This branch has no painted-strokes check, and it posts a show message
                        // that hides this fragment.
                        postObject("SHOW_FRAGMENT", ShowEditFragmentEntity(DrawingBoardFragment::class.java, false))
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_board

    enum class AddOrChange {
        ADD, CHANGE
    }
}
