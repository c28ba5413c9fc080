/*
 * Shows a list of ribbons and lets the user pick one, buy more, or confirm the choice. The view
 * model loads the list, and its LiveData fills the adapter; ribbons posted under
 * "ADD_RIBBON_FROM_KEY" are appended to the same adapter. A tap moves the chosen mark to the
 * tapped row and posts that ribbon under "RIBBON". Image ribbons get their bitmap loaded through
 * Glide before they are posted, and solid colors get a null bitmap.
 */
package garsaro.aiweiwang.cn.ui.edit.ribbon.choose

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.PaperTapeType
import garsaro.aiweiwang.cn.data.entities.RibbonEntity
import garsaro.aiweiwang.cn.data.entities.ShowEditFragmentEntity
import garsaro.aiweiwang.cn.databinding.FragmentChooseRibbonBinding
import garsaro.aiweiwang.cn.extension.glide.GlideApp
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.startActivityAgency
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.ui.edit.ribbon.buy.BuyRibbonActivity

class ChooseRibbonFragment : BaseVMFragment<FragmentChooseRibbonBinding, ChooseRibbonViewModel>(),
        OnItemClickListener, View.OnClickListener {


    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager
    override fun getLayoutId() = R.layout.fragment_choose_ribbon

    private lateinit var mChooseRibbonAdapter: ChooseRibbonAdapter

    override fun viewModel() =
            ViewModelProvider(this, viewModelFactory).get(ChooseRibbonViewModel::class.java)




    /**
     * The list is wired first, then data is requested and the observers are started, because both
     * observers write to mChooseRibbonAdapter, a lateinit that is only assigned here.
     */
    override fun lazyInitView() {
        dataBinding.listener = this
        dataBinding.rvRibbonList.run {
            layoutManager = linearLayoutManager
            adapter = ChooseRibbonAdapter()
            (adapter as ChooseRibbonAdapter).run {
                setOnItemClickListener(this@ChooseRibbonFragment)
                this@ChooseRibbonFragment.mChooseRibbonAdapter = this
            }
        }
        viewModel!!.getRibbonEntityList()

        viewModel!!.mRibbonEntityList.observe(this) {
            mChooseRibbonAdapter.setList(it)
        }
        addNewPaperTape()

    }

    private fun addNewPaperTape() {
        // Each RibbonEntity received under this key is added to the end of the list, and the
        // chosen row does not change.
        observeObject("ADD_RIBBON_FROM_KEY", this, RibbonEntity::class.java) {
            mChooseRibbonAdapter.addData(this)
        }
    }

    //默认被选中标签
    private var defaultPosition = 0

    /**
     * The buy button opens BuyRibbonActivity. OK posts a ShowEditFragmentEntity naming this
     * fragment class under "SHOW_FRAGMENT" for its receiver to act on.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvAddRibbon -> {
                startActivityAgency(BuyRibbonActivity::class.java)
            }
            R.id.tvOK -> {
                postObject(
                    "SHOW_FRAGMENT",
                    ShowEditFragmentEntity(ChooseRibbonFragment::class.java, false)
                )
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val ribbonEntity = adapter.data[position] as RibbonEntity
        view.findViewById<View>(R.id.ivRibbon)
        // For example, with defaultPosition 0 and a tap on row 2, row 0 loses its mark, row 2
        // gains it, both rows are redrawn and defaultPosition becomes 2. Tapping the chosen row
        // again skips this step but still posts the ribbon again.
        if (defaultPosition != position) {
            val entity = adapter.data[defaultPosition] as RibbonEntity
            ribbonEntity.isChoose = true
            entity.isChoose = false
            adapter.notifyItemChanged(defaultPosition)
            adapter.notifyItemChanged(position)
            defaultPosition = position
        }
        if (ribbonEntity.type == PaperTapeType.SOLID_COLOR.remoteType) {
            // Solid colors carry no bitmap, so the posted entity never holds one.
            ribbonEntity.bitmap = null
            postObject(
                "RIBBON",
                ribbonEntity
            )
        } else {
            GlideApp.with(requireContext()).asBitmap()
                .load(ribbonEntity.src).listener(object : RequestListener<Bitmap> {
                    // A failed load is consumed here, and nothing is posted for this tap even
                    // though the list mark has already moved.
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ) = true

                    override fun onResourceReady(
                        resource: Bitmap, model: Any?, target: Target<Bitmap>?,
                        dataSource: DataSource?, isFirstResource: Boolean
                    ): Boolean {
                        // The ribbon is posted only after its bitmap is attached, and only if it
                        // is still the chosen row. Returning true tells Glide the result was
                        // handled here.
                        if (adapter.data.getOrNull(defaultPosition) !== ribbonEntity) return true
                        ribbonEntity.bitmap = resource
                        postObject(
                            "RIBBON",
                            ribbonEntity
                        )
                        return true
                    }
                }).submit()

        }
    }
}
