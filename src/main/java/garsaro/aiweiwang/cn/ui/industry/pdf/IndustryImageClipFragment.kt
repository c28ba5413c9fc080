/*
 * Lets the user crop an image passed in through the fragment arguments to a preset or custom
 * aspect ratio, optionally rotate it, and then hand the cropped result on for printing. The image
 * is decoded once, re-saved and loaded into the crop view, while the horizontal size list and the
 * two number fields both set the crop overlay's aspect ratio. Pressing print makes the crop view
 * write the crop to a new JPEG file and call back onCroppedRegionSaved, which goes through the
 * printer port's connection check and navigates. Only the connected branch runs transform, which
 * scales the crop and passes its path on in a bundle.
 */
package garsaro.aiweiwang.cn.ui.industry.pdf

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welvelin.sdk.BYPrintPort
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.io.File

import javax.inject.Inject

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.BundleEntitySealed
import garsaro.aiweiwang.cn.data.entities.ClipTypes
import garsaro.aiweiwang.cn.data.entities.ClipTypesEntity
import garsaro.aiweiwang.cn.databinding.IndustryFragmentImageClipBinding
import garsaro.aiweiwang.cn.extension.connectAction
import garsaro.aiweiwang.cn.extension.navigateNavHostAgency
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.loading.TitleBarUniversalAdapter
import garsaro.aiweiwang.cn.ui.industry.IndustryMainViewModel
import garsaro.aiweiwang.cn.ui.view.cropiwa.AspectRatio
import garsaro.aiweiwang.cn.ui.view.cropiwa.CropIwaView
import garsaro.aiweiwang.cn.ui.view.cropiwa.config.CropIwaSaveConfig
import garsaro.aiweiwang.cn.util.BitmapUtil
import garsaro.aiweiwang.cn.util.FileUtils

class IndustryImageClipFragment : BaseVMFragment<IndustryFragmentImageClipBinding, IndustryPdfFileListViewModel>(),
    View.OnClickListener, OnItemClickListener, CropIwaView.CropSaveCompleteListener {

    @Inject
    lateinit var mPrinterPort: BYPrintPort
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val mIndustryMainViewModel by activityViewModels<IndustryMainViewModel>()
    lateinit var mClipSizeAdapter: ClipSizeAdapter
    /**
     * Index of the highlighted size row; it starts at 0 to match the first adapter entry, which is
     * built already selected.
     */
    private var mSelectPosition = 0
    /**
     * Read by transform to choose the target width; the default matches the entry at index 0.
     */
    private var mClipTypes: ClipTypes = ClipTypes.CUSTOM_SIZE
    override fun viewModel(): IndustryPdfFileListViewModel =
        ViewModelProvider(this, viewModelFactory).get(IndustryPdfFileListViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.industry_fragment_image_clip
    override fun isEnableLoadingHelper(): Boolean = true

    override fun getTitleBarUniversalAdapter(): TitleBarUniversalAdapter {
        return TitleBarUniversalAdapter(
            title = getString(R.string.print),
            action = ::titleAction,
            leftActionIsFinish = false,
            isShowRightImage = false
        )
    }

    override fun lazyInitView() {
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        dataBinding.listener = this
        // An empty field counts as 0, and the same read is repeated in both watchers, in
        // onItemClick and in transform; toInt throws on text that is not a whole number.
        val w = if (dataBinding.wEt.text.isEmpty()) 0 else dataBinding.wEt.text.toString().toInt()
        val h = if (dataBinding.hEt.text.isEmpty()) 0 else dataBinding.hEt.text.toString().toInt()
        // Gives the overlay its first ratio from the fields, for example 3 and 4 give a 3:4 frame.
        dataBinding.cropView.configureOverlay()
            .setDynamicCrop(false).setAspectRatio(AspectRatio(w, h)).apply()
        dataBinding.cropView.configureImage().setImageScaleEnabled(true).setScale(0F).setMinScale(0F).apply()
        initPicture()
        initAdapter()
        // Both fields are read on each edit, so the overlay follows whichever one changed while
        // the other keeps its value.
        dataBinding.wEt.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val w1 =
                        if (dataBinding.wEt.text.isEmpty()) 0 else dataBinding.wEt.text.toString().toInt()
                    val h1 =
                        if (dataBinding.hEt.text.isEmpty()) 0 else dataBinding.hEt.text.toString().toInt()
                    dataBinding.cropView.configureOverlay().setDynamicCrop(false).setAspectRatio(AspectRatio(w1, h1))
                        .apply()
                }
            }
        )
        // Mirrors the width watcher so that edits to the height also reshape the overlay.
        dataBinding.hEt.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val w1 =
                        if (dataBinding.wEt.text.isEmpty()) 0 else dataBinding.wEt.text.toString().toInt()
                    val h1 =
                        if (dataBinding.hEt.text.isEmpty()) 0 else dataBinding.hEt.text.toString().toInt()
                    dataBinding.cropView.configureOverlay().setDynamicCrop(false).setAspectRatio(AspectRatio(w1, h1))
                        .apply()
                }
            }
        )
    }

    /**
     * Holds the decoded original image; rotation always starts from this bitmap, never from an
     * already rotated copy.
     */
    private lateinit var mBitmap: Bitmap
    private fun initAdapter() {
        val adapter = ClipSizeAdapter()
        dataBinding.rvClipSize.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        dataBinding.rvClipSize.adapter = adapter
        adapter.setOnItemClickListener(this)
        mClipSizeAdapter = adapter
    }

    private fun initPicture() {
        mBundleEntityEntitySealed1 =
            requireArguments().getParcelable<BundleEntitySealed.BundleEntityEntitySealed1>("BUNDLE_DATA")!!
        // maxPage is used as a file path to decode the image.
        mBitmap = BitmapFactory.decodeFile(mBundleEntityEntitySealed1.maxPage)
        val f = FileUtils.saveBitmap(mBitmap, "${System.currentTimeMillis()}.jpeg", "/pdf")
        dataBinding.cropView.setImageUri(Uri.fromFile(f))
        // Registers this fragment so that finished crops reach onCroppedRegionSaved.
        dataBinding.cropView.setCropSaveCompleteListener(this)
    }

    private lateinit var mBundleEntityEntitySealed1: BundleEntitySealed.BundleEntityEntitySealed1
    /**
     * Rotation accumulates, so three taps give -270 degrees, which is always applied to the
     * original mBitmap.
     */
    private var mCurrentAngle = 0F
    override fun onClick(v: View) {
        when (v.id) {
            R.id.print -> {
                // Nothing is printed here; the crop is written to a fresh file, and the work
                // continues in the save callback.
                dataBinding.cropView.crop(
                    CropIwaSaveConfig.Builder(createNewEmptyFile())
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .setQuality(100)
                        .build()
                )
            }
            R.id.ivRotate -> {
                mCurrentAngle -= 90
                val bitmap = BitmapUtil.whirlingBitmap(mBitmap, mCurrentAngle)
                val f = FileUtils.saveBitmap(
                    bitmap,
                    "/pdf",
                    "${System.currentTimeMillis()}.jpeg",
                    true
                )
                dataBinding.cropView.setImageUri(Uri.fromFile(f))
            }
        }
    }

    /**
     * The timestamp name gives each crop its own file under the pdf folder.
     */
    private fun createNewEmptyFile(): Uri =
        Uri.fromFile(FileUtils.getDeviceExternalFilesDir("/pdf", "${System.currentTimeMillis()}.jpeg"))

    /**
     * Tapping the row that is already selected does nothing, so the ratio and scale are not reset
     * again.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (mSelectPosition == position) return
        // dx is the left offset that would center the row; with a 1000 px list and a 200 px row,
        // dx is 400, so a row at x=700 scrolls by 300.
        val dx = (dataBinding.rvClipSize.width - view.width) / 2
        dataBinding.rvClipSize.smoothScrollBy((view.x - dx).toInt(), 0)
        val itemEntity = adapter.data[position] as ClipTypesEntity
        // Both flags are changed and both rows notified, so convert redraws the old and new rows
        // with the right state.
        val lastEntity = adapter.data[mSelectPosition] as ClipTypesEntity
        itemEntity.isSelected = true
        lastEntity.isSelected = false
        adapter.notifyItemChanged(position)
        adapter.notifyItemChanged(mSelectPosition)
        mClipTypes = itemEntity.clipTypes
        // The custom input fields are shown only while the custom size is selected.
        if (itemEntity.clipTypes == ClipTypes.CUSTOM_SIZE) {
            dataBinding.customInputLl.visibility = View.VISIBLE
        } else {
            dataBinding.customInputLl.visibility = View.GONE
        }
        val config = dataBinding.cropView.configureOverlay()
        config.setDynamicCrop(false)
        // Position 0 is the custom entry in the default list, so its ratio comes from the fields;
        // the presets use their own ratio values.
        if (position == 0) {
            val w = if (dataBinding.wEt.text.isEmpty()) 0 else dataBinding.wEt.text.toString().toInt()
            val h = if (dataBinding.hEt.text.isEmpty()) 0 else dataBinding.hEt.text.toString().toInt()
            config.setAspectRatio(AspectRatio(w, h))
        } else {
            config.setAspectRatio(AspectRatio(itemEntity.clipTypes.ratioWidth, itemEntity.clipTypes.ratioHeight))
        }
        dataBinding.cropView.configureImage().setImageScaleEnabled(true).setScale(0F).setMinScale(0F).apply()
        config.apply()
        // This is updated last because the lines above still need the old index to clear the
        // previous row.
        mSelectPosition = position
    }

    /**
     * Scales the cropped image so that its width relative to the chosen width follows a factor p,
     * then saves it under industry_pdf_image and returns that file. For a custom width of 50 and
     * an 800 px crop, p = 50 * 8 / 800 = 0.5.
     */
    private fun transform(bitmapUri: Uri): File {
        val s = Environment.getExternalStorageDirectory().absolutePath + "/abbb.jpeg"
        Log.d("readAssignPdfPage", "s==$s")
        FileUtils.copy(
            bitmapUri,
            s
        )
        // The cropped file is decoded from the uri path, which fits the file uri that
        // createNewEmptyFile builds.
        val bitmap = BitmapFactory.decodeFile(bitmapUri.path)
        when (mClipTypes) {
            ClipTypes.CUSTOM_SIZE -> {
                val w = if (dataBinding.wEt.text.isEmpty()) 0 else dataBinding.wEt.text.toString().toInt()
                val p = (w * 8F) / bitmap.width
                return FileUtils.saveBitmap(
                    BitmapUtil.createBitmap(bitmap, p),
                    "${System.currentTimeMillis()}.jpeg",
                    "/industry_pdf_image"
                )!!
            }
            else -> {
                // Presets use mClipTypes.width here rather than the ratio fields that set the
                // overlay.
                val p = (mClipTypes.width * 8F) / bitmap.width
                return FileUtils.saveBitmap(
                    BitmapUtil.createBitmap(bitmap, p),
                    "${System.currentTimeMillis()}.jpeg",
                    "/industry_pdf_image"
                )!!
            }
        }
    }

    /**
     * The default list puts the custom entry first and already selected, which keeps it in step
     * with mSelectPosition = 0 and mClipTypes = CUSTOM_SIZE.
     */
    inner class ClipSizeAdapter(
        data: MutableList<ClipTypesEntity> = mutableListOf(
            ClipTypesEntity(
                ClipTypes.CUSTOM_SIZE,
                true
            ),  //自定义尺寸
            ClipTypesEntity(ClipTypes.SIZE_200_300),
            ClipTypesEntity(ClipTypes.SIZE_200_400),
            ClipTypesEntity(ClipTypes.SIZE_280_400)
        )
    ) : BaseQuickAdapter<ClipTypesEntity, BaseViewHolder>(R.layout.industry_item_clip_size, data) {
        override fun convert(holder: BaseViewHolder, item: ClipTypesEntity) {
            holder.setText(R.id.tvClipSize, item.clipTypes.clipStr)
            // The selected state of the text view follows isSelected, so the highlight shows only
            // on the chosen row.
            holder.getView<View>(R.id.tvClipSize).isSelected = item.isSelected
        }
    }

    /**
     * Both branches leave this screen. Only the connected branch runs transform and passes the
     * scaled file's absolute path on under BUNDLE_DATA.
     */
    override fun onCroppedRegionSaved(bitmapUri: Uri) {
        mPrinterPort.connectAction(
            disconnect = {
                navigateNavHostAgency(R.id.action_industryImageClipFragment_to_industryPrinterFragment)
            },
            connected = {
                navigateNavHostAgency(
                    R.id.action_industryImageClipFragment_to_industryPdfSettingFragment,
                    bundleOf("BUNDLE_DATA" to BundleEntitySealed.BundleEntityEntitySealed1(transform(bitmapUri).absolutePath))
                )
            }
        )
    }
}
