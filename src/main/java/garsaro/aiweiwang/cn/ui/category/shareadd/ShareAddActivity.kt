/*
 * Lets the user compose and upload a share post built on a template passed in through intent
 * extras. initialize() copies the extras into the view model, observes its data to show the
 * template image and sets up a horizontal list of picked pictures. That list mixes picture tiles
 * and one trailing add tile: the picker replaces the whole list, and the close button removes one
 * entry. share() is started from the title bar. It checks the title, packs the text fields, the
 * template file and the picked pictures into multipart parts, and calls the view model's
 * requestShare. mImageAdapter is lateinit, so share() and the list callbacks depend on
 * initialize() having run first.
 */
package garsaro.aiweiwang.cn.ui.category.shareadd

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.io.File
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.activity.BaseLoadingActivity
import garsaro.aiweiwang.cn.data.entities.SimpleTemplateListEntity
import garsaro.aiweiwang.cn.databinding.ActivityShareAddBinding
import garsaro.aiweiwang.cn.extension.openPhotoAlbumAgency
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.extension.glide.setImageUrl
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.loading.TitleShareBarAdapter
import garsaro.aiweiwang.cn.util.BitmapUtil
import garsaro.aiweiwang.cn.util.DisplayUtil
import garsaro.aiweiwang.cn.util.FileUtils
import garsaro.aiweiwang.cn.util.SpUtil
import garsaro.aiweiwang.cn.util.StringUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ShareAddActivity : BaseLoadingActivity<ActivityShareAddBinding, ShareAddViewModel>(),
    HasAndroidInjector, View.OnClickListener, OnItemClickListener, OnItemChildClickListener {
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var mImageAdapter: ImageAdapter

    /**
     * One row of the picture list; itemType picks the provider that draws it, and localMedia is
     * set only for IMAGE rows, while a new instance defaults to the ADD_IMAGE tile.
     */
    class ProviderMultiEntity {
        var itemType = ADD_IMAGE
        var localMedia:LocalMedia? = null
        companion object{
            const val ADD_IMAGE = 1
            const val IMAGE = 2
        }
    }

    override fun onClick(v: View?) {

    }

    override fun getLayout():Int {
        return R.layout.activity_share_add
    }

    override fun viewModel(): ShareAddViewModel? {
        return ViewModelProvider(this, viewModelFactory).get(ShareAddViewModel::class.java)
    }

    override fun initialize() {
        dataBinding.setViewModle(viewModel)
        // The "data" extra is required: a missing or differently typed extra makes this cast throw
        // before anything else is set up.
        viewModel?.data?.value = intent.getSerializableExtra("data") as SimpleTemplateListEntity.Data
        viewModel?.imgFilePath = intent.getStringExtra("imgFilePath")

        initLoadingHelper()
        // The observer is registered before getById so the fetched entity also reaches
        // setViewData; the value!! relies on the extra assigned above.
        viewModel?.data?.let { liveData ->
            viewModel?.data?.observe(this@ShareAddActivity) {
                it?.run{
                    setViewData(this)
                }
            }
            viewModel?.getById(liveData.value!!.id)
        }

        dataBinding.run {
            rvImageFile.layoutManager = LinearLayoutManager(this@ShareAddActivity, RecyclerView.HORIZONTAL, false)
            // The view model's picture list must already hold a non-null value here, or the !!
            // throws during setup.
            mImageAdapter = ImageAdapter(viewModel!!.mProviderMultiEntity.value!!).apply {
                setOnItemClickListener(this@ShareAddActivity)
                setOnItemChildClickListener(this@ShareAddActivity)
            }
            rvImageFile.adapter = mImageAdapter
        }
    }

    private fun initLoadingHelper() {
        LoadingHelper(this).apply {
            // The title bar's back icon closes the screen and its share icon starts the upload.
            register(ViewType.TITLE, TitleShareBarAdapter(getString(R.string.title_share)) {
                when (it.id) {
                    R.id.ivBack -> finish()
                    R.id.ivShare -> share()
                }
            })
            setDecorHeader(ViewType.TITLE)
        }

    }

    fun setViewData(data: SimpleTemplateListEntity.Data) {
        Glide.with(this).load(data.src_img).into(dataBinding.iv)

    }

    fun share(){
        val title = dataBinding.titleEt.text.toString().trim()
        val detail = dataBinding.contentEt.text.toString().trim()
        // Only an empty title blocks sending; the content text may be empty.
        when {
            title.isEmpty()->{toast(getString(R.string.please_enter_title))
                return
            }
        }

        val map = mutableMapOf<String, RequestBody>()
        val list = mutableListOf<MultipartBody.Part>()
        // The user id is read from SpUtil under "LOGGING_IN_ID" and sent as a plain-text part.
        map["user_id"] = SpUtil.decodeLong("LOGGING_IN_ID").toString().toRequestBody("text/plain".toMediaTypeOrNull())
        // The "pic" part uploads the file from the "imgFilePath" extra; if that extra was absent,
        // the !! throws here.
        list.add(MultipartBody.Part.createFormData(
            "pic",
            StringUtil.separationSuffix(viewModel?.imgFilePath!!),
            File(viewModel?.imgFilePath).asRequestBody("image/jpeg".toMediaTypeOrNull())
        ))
        map["title"] = title.toRequestBody("text/plain".toMediaTypeOrNull())
        map["content"] = detail.toRequestBody("text/plain".toMediaTypeOrNull())
        map["tid"] = viewModel!!.data.value!!.id.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        map["type"] = "0".toRequestBody("text/plain".toMediaTypeOrNull())
        map["language"] = StringUtil.languageId.toRequestBody("text/plain".toMediaTypeOrNull())
        // img_number counts IMAGE rows, so it always equals the number of img parts added by the
        // loop below.
        map["img_number"] = getImageCount().toString().toRequestBody("text/plain".toMediaTypeOrNull())
        // Numbering starts at 1, so three pictures produce parts img1, img2 and img3 and leave
        // number at 4.
        var number = 1
        mImageAdapter.data.map {
            // 2 is ProviderMultiEntity.IMAGE; add tiles are skipped.
            if (it.itemType == 2){
                var bitmap = BitmapUtil.getBitmapFromPath(it.localMedia!!.realPath)
                bitmap = ImageUtil.decodeBitmap(bitmap, 250)
                // Each picture is decoded, passed through ImageUtil.decodeBitmap and written under
                // "/temporary_share" with its original file name; that written copy is what gets
                // uploaded, and a null result from saveBitmap throws at imgFile!!.
                val imgFile = FileUtils.saveBitmap(bitmap, it.localMedia!!.fileName, "/temporary_share")
                val img = MultipartBody.Part.createFormData(
                    "img$number",
                    imgFile!!.name,
                    imgFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
                )
                number++
                list.add(img)
            }
        }

        // number still being 1 means no picture rows were found, so nothing is sent even though
        // the other parts were already built.
        if (number == 1){
            toast(getString(R.string.pleaseSelectAPicture))
            return
        }

        // The parts go out as varargs, and the screen closes only when requestShare invokes the
        // callback.
        viewModel!!.requestShare(map, *list.toTypedArray()){
            finish()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 188){
            PictureSelector.obtainSelectorList(data)
        }
    }

    /**
     * Collects the current pictures in list order so the picker can open with them preselected.
     */
    private fun getLocalMedias():MutableList<LocalMedia> {
        val localMedias = mutableListOf<LocalMedia>()
        mImageAdapter.data.map {
            if (it.itemType == ProviderMultiEntity.IMAGE){
                localMedias.add(it.localMedia!!)
            }
        }
        return localMedias
    }

    /**
     * Rebuilds the rows from the picker result and appends an add tile only while fewer than five
     * pictures exist, so three pictures give four rows and five pictures give five rows.
     */
    private fun localMediasTransform(localMedias:List<LocalMedia>):MutableList<ProviderMultiEntity>{
        val list = mutableListOf<ProviderMultiEntity>()
        localMedias.map {
            val multiEntity = ProviderMultiEntity()
            multiEntity.itemType = ProviderMultiEntity.IMAGE
            multiEntity.localMedia = it
            list.add(multiEntity)
        }
        if (localMedias.size < 5){
            val multiEntity = ProviderMultiEntity()
            multiEntity.itemType = ProviderMultiEntity.ADD_IMAGE
            list.add(multiEntity)
        }
        return list
    }

    /**
     * Only the add tile reacts to a row tap; picture rows do nothing here.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val itemData = adapter.data[position] as ProviderMultiEntity
        if (itemData.itemType == ProviderMultiEntity.ADD_IMAGE){
            // The picker is seeded with the current selection, and its result replaces the whole
            // list instead of appending to it.
            openPhotoAlbumAgency(4, getLocalMedias()){
                mImageAdapter.setList(localMediasTransform(it))
            }
        }
    }

    private fun isHasAddItem():Boolean{
        for (i in mImageAdapter.data){
            if (i.itemType == ProviderMultiEntity.ADD_IMAGE){
                return true
            }
        }
        return false
    }

    private fun getImageCount():Int{
        var imageCount = 0
        for (i in mImageAdapter.data){
            if (i.itemType == ProviderMultiEntity.IMAGE){
                imageCount++
            }
        }
        return imageCount
    }

    /**
     * Only ivClose is registered as a child click, so this removes a picture row. If the list was
     * full with no add tile, for example five pictures, the tile is appended again at the end,
     * leaving four pictures and a tile.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        adapter.removeAt(position)
        if (!isHasAddItem())
            mImageAdapter.addData(ProviderMultiEntity().apply {
                itemType = ProviderMultiEntity.ADD_IMAGE
            })
    }

    class AddImageItemProvider : BaseItemProvider<ProviderMultiEntity>(){
        /**
         * Each tile gets a fifth of DisplayUtil.getRatioWidthFromScreen(0.9F), truncated by toInt
         * in convert, so five tiles fit that width.
         */
        private val itemWidth = DisplayUtil.getRatioWidthFromScreen(0.9F)/5

        override val layoutId: Int
            get() = R.layout.item_add_image
        override val itemViewType: Int
            get() = ProviderMultiEntity.ADD_IMAGE

        override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
            helper.itemView.apply {
                val layoutParams = this.layoutParams
                layoutParams.width = itemWidth.toInt()
                // The height is copied from the width to keep the tile square.
                layoutParams.height = layoutParams.width
                this.layoutParams = layoutParams
            }
        }
    }

    class ImageItemProvider : BaseItemProvider<ProviderMultiEntity>(){
        private val itemWidth = DisplayUtil.getRatioWidthFromScreen(0.9F)/5

        override val layoutId: Int
            get() = R.layout.item_image
        override val itemViewType: Int
            get() = ProviderMultiEntity.IMAGE

        override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
            helper.itemView.apply {
                val layoutParams = this.layoutParams
                layoutParams.width = itemWidth.toInt()
                layoutParams.height = layoutParams.width
                this.layoutParams = layoutParams
            }
            // The !! holds because localMediasTransform sets localMedia on every IMAGE row.
            helper.getView<ImageView>(R.id.ivFeedbackImage).setImageUrl(item.localMedia!!.realPath)
        }
    }

    /**
     * Both providers are registered here, and the view type of each position comes straight from
     * the row's itemType, which must match a provider's itemViewType.
     */
    class ImageAdapter(entities:MutableList<ProviderMultiEntity>): BaseProviderMultiAdapter<ProviderMultiEntity>(entities){
        init {
            addItemProvider(AddImageItemProvider())
            addItemProvider(ImageItemProvider())
            addChildClickViewIds(R.id.ivClose)
        }

        override fun getItemType(data: List<ProviderMultiEntity>, position: Int): Int {
            return data[position].itemType
        }
    }

    /**
     * Hands the injected dispatcher to fragments that ask this activity for injection.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }
}
