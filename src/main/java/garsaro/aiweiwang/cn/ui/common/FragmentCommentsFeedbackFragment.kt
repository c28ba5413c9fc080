/*
 * Screen for sending feedback as a multipart request: the user's e-mail (prefilled from the view
 * model when it is valid), the feedback text and up to five picked images. The image slots live in
 * a horizontal list of ProviderMultiEntity items. Each item is either an IMAGE holding a
 * LocalMedia or the single trailing ADD_IMAGE tile. Tapping the tile opens the album picker with
 * the current picks and rebuilds the list from the result; tapping an image's close icon removes
 * it and brings the tile back. The adapter's data is what gets read when the form is submitted.
 */
package garsaro.aiweiwang.cn.ui.common

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.databinding.FragmentCommentsFeedbackBinding
import garsaro.aiweiwang.cn.extension.openPhotoAlbumAgency
import garsaro.aiweiwang.cn.extension.themeColor
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.extension.glide.setImageUrl
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.loading.TitleBarUniversalAdapter
import garsaro.aiweiwang.cn.util.DisplayUtil
import garsaro.aiweiwang.cn.util.SpUtil
import garsaro.aiweiwang.cn.util.StringUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 评论和反馈
 */
class FragmentCommentsFeedbackFragment : BaseVMFragment<FragmentCommentsFeedbackBinding, FragmentCommentsFeedbackViewModel>(),
    View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * Must be injected before viewModel() runs, because the view model is built through this
     * factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var mImageAdapter: ImageAdapter

    override fun getLayoutId(): Int = R.layout.fragment_comments_feedback

    override fun isEnableLoadingHelper(): Boolean = true

    override fun getTitleBarUniversalAdapter(): TitleBarUniversalAdapter {
        return TitleBarUniversalAdapter(
            getString(R.string.evaluation_and_feedback), action = ::titleAction
        )
    }

    override fun viewModel(): FragmentCommentsFeedbackViewModel =
        ViewModelProvider(this, viewModelFactory).get(FragmentCommentsFeedbackViewModel::class.java)

    override fun lazyInitView() {
        dataBinding.setListener(this)

        dataBinding.slSubmit.setLayoutBackground(themeColor())

        dataBinding.rvImageFile.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The adapter starts from the view model's list, so that LiveData must already hold a
        // value here or the !! throws.
        mImageAdapter = ImageAdapter(viewModel!!.mProviderMultiEntity.value!!)
        mImageAdapter.setOnItemClickListener(this)
        mImageAdapter.setOnItemChildClickListener(this)
        dataBinding.rvImageFile.adapter = mImageAdapter

        // Loads the logged-in user's record. The observer below copies the resulting e-mail into
        // the field only when it passes the e-mail check, so an invalid stored address leaves
        // whatever was typed.
        viewModel!!.findUserEntity(SpUtil.decodeLong("LOGGING_IN_ID")!!)

        viewModel!!.mEmail.observe(this, Observer {
            if (StringUtil.checkIsEmail(it)) {
                dataBinding.etEmail.setText(it)
            }
        })
    }

    /**
     * Checks the e-mail first and then that the feedback is not blank, stopping with a toast at
     * the first failure. Only after both pass does it build the text parts plus one file part per
     * image. It navigates up once the view model's save calls back.
     */
    override fun onClick(v: View) {
        val email = dataBinding.etEmail.text.toString().trim()

        if (!StringUtil.checkIsEmail(email)) {
            toast(getString(R.string.eMailFormatIsIncorrect))
            return
        }

        val feedback = dataBinding.etFeedback.text.toString().trim()

        if (feedback.isBlank()) {
            toast(getString(R.string.please_fill_in_your_feedback))
            return
        }

        // Each text field is sent as a text/plain part, and img_number equals the number of file
        // parts built below.
        val body = mutableMapOf(
            "user_id" to SpUtil.decodeLong("LOGGING_IN_ID").toString()
                .toRequestBody("text/plain".toMediaTypeOrNull()),
            "mail" to email.toRequestBody("text/plain".toMediaTypeOrNull()),
            "content" to feedback.toRequestBody("text/plain".toMediaTypeOrNull()),
            "img_number" to getImageCount().toString().toRequestBody("text/plain".toMediaTypeOrNull())
        )

        // File parts are numbered from 1 in list order, skipping the ADD_IMAGE tile, so three
        // images become img1, img2 and img3.
        var index = 1

        val array: MutableList<MultipartBody.Part> = mutableListOf()

        mImageAdapter.data.forEach {
            if (it.itemType == ProviderMultiEntity.IMAGE) {
                val part = MultipartBody.Part.createFormData(
                    "img${index}",
                    it.localMedia!!.fileName,
                    File(it.localMedia!!.realPath).asRequestBody("image/jpeg".toMediaTypeOrNull())
                )
                index++
                array.add(part)
            }
        }

        viewModel!!.requestSaveFeedback(body, *array.toTypedArray()) { Navigation.findNavController(mRootView).navigateUp() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            PictureSelector.obtainSelectorList(data)
        }
    }

    /**
     * Collects the LocalMedia of every IMAGE row so the picker is opened with the current
     * selection.
     */
    private fun getLocalMedias() = mutableListOf<com.luck.picture.lib.entity.LocalMedia>().apply {
        mImageAdapter.data.forEach {
            if (it.itemType == ProviderMultiEntity.IMAGE) add(it.localMedia!!)
        }
    }

    /**
     * Rebuilds the list from the picker output: one IMAGE item per media, followed by an ADD_IMAGE
     * tile only while fewer than 5 are picked. For example, 3 picks give 4 items, and 5 picks give
     * 5 items with no tile.
     */
    private fun localMediasTransform(localMedias: List<com.luck.picture.lib.entity.LocalMedia>) =
        mutableListOf<ProviderMultiEntity>().apply {
            localMedias.forEach {

                add(ProviderMultiEntity().apply {
                    this.itemType = ProviderMultiEntity.IMAGE
                    this.localMedia = it
                })
            }

            if (localMedias.size < 5) {
                add(ProviderMultiEntity().apply { this.itemType = ProviderMultiEntity.ADD_IMAGE })
            }
        }

    /**
     * Only the ADD_IMAGE tile reacts; tapping an image row does nothing. The picker limit of 5
     * matches the tile rule in localMediasTransform.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val itemData = adapter.data[position] as ProviderMultiEntity
        when (itemData.itemType) {
            ProviderMultiEntity.ADD_IMAGE -> {
                openPhotoAlbumAgency(5, getLocalMedias()) {
                    mImageAdapter.setList(localMediasTransform(it))
                }
            }
        }
    }

    private fun isHasAddItem(): Boolean {
        mImageAdapter.data.forEach {
            if (it.itemType == ProviderMultiEntity.ADD_IMAGE) return true
        }
        return false
    }

    private fun getImageCount(): Int {
        var count = 0
        mImageAdapter.data.forEach { if (it.itemType == ProviderMultiEntity.IMAGE) count++ }
        return count
    }

    /**
     * Fires for the close icon registered in ImageAdapter and removes that row. If the list was
     * full and had no tile, a new one is appended at the end, so removing one of 5 images leaves 4
     * images plus a tile.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        adapter.removeAt(position)
        if (!isHasAddItem()) mImageAdapter.addData(ProviderMultiEntity().apply { this.itemType = ProviderMultiEntity.ADD_IMAGE })
    }

    /**
     * The itemType stored in each entity decides which provider inflates and binds that row.
     */
    class ImageAdapter(data: MutableList<ProviderMultiEntity>) : BaseProviderMultiAdapter<ProviderMultiEntity>(data) {

        init {
            addItemProvider(AddImageItemProvider())
            addItemProvider(ImageItemProvider())
            addChildClickViewIds(R.id.ivClose)
        }

        override fun getItemType(data: List<ProviderMultiEntity>, position: Int): Int = data[position].itemType
    }

    class AddImageItemProvider : BaseItemProvider<ProviderMultiEntity>() {

        /**
         * Each tile is a fifth of the width returned for ratio 0.9, so five tiles share that
         * width. If that width is 972 px, each tile is 194 px.
         */
        private val itemWidth = (DisplayUtil.getRatioWidthFromScreen(0.9f) / 5).toFloat()

        override val itemViewType: Int = ProviderMultiEntity.ADD_IMAGE

        override val layoutId: Int = R.layout.item_add_image

        override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
            helper.itemView.apply {
                // Makes the tile square by copying the computed width into the height.
                val layoutParams = helper.itemView.layoutParams
                layoutParams.width = itemWidth.toInt()
                layoutParams.height = layoutParams.width
                this.layoutParams = layoutParams
            }
        }
    }

    class ImageItemProvider : BaseItemProvider<ProviderMultiEntity>() {

        private val itemWidth = (DisplayUtil.getRatioWidthFromScreen(0.9f) / 5).toFloat()

        override val itemViewType: Int = ProviderMultiEntity.IMAGE

        override val layoutId: Int = R.layout.item_image

        override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
            helper.itemView.apply {
                val layoutParams = helper.itemView.layoutParams
                layoutParams.width = itemWidth.toInt()
                layoutParams.height = layoutParams.width
                this.layoutParams = layoutParams
            }

            val ivFeedbackImage = helper.getView<ImageView>(R.id.ivFeedbackImage)

            // Loads the picked file from its local path. IMAGE rows built by localMediasTransform
            // always carry a LocalMedia, which this !! relies on.
            ivFeedbackImage.setImageUrl(item.localMedia!!.realPath)
        }


    }

    /**
     * One row of the image strip. It defaults to the ADD_IMAGE tile, and localMedia is set only on
     * IMAGE rows.
     */
    class ProviderMultiEntity {
        companion object {
            const val ADD_IMAGE = 0x01
            const val IMAGE = 0x02
        }

        var localMedia: com.luck.picture.lib.entity.LocalMedia? = null
        var itemType = ADD_IMAGE
    }
}
