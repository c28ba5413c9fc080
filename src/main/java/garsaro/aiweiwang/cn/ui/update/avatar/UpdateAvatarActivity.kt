/*
 * Lets a signed-in user pick one gallery image, crop it to a square shown with a circular overlay,
 * preview it and upload it as a multipart request. initialize sets up the title bar, binds this
 * activity as the layout's navigator, loads the user record and shows one of two sets of controls
 * depending on isIndustry. selectImage stores the cropped file in avatarFile and sends its path to
 * the view model's mAvatar. saveAvatar reads avatarFile later, so an image must be chosen before
 * saving. When the view model's isFinished emits true, MainActivity is started.
 */
package garsaro.aiweiwang.cn.ui.update.avatar

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.pictureselector.GlideEngine
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import java.io.File

import javax.inject.Inject

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.activity.BaseLoadingActivity
import garsaro.aiweiwang.cn.databinding.ActivityUpdateAvatarBinding
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.extension.isIndustry
import garsaro.aiweiwang.cn.extension.isLogged
import garsaro.aiweiwang.cn.extension.startActivityAgency
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.loading.TitleBarAdapter
import garsaro.aiweiwang.cn.ui.main.MainActivity
import garsaro.aiweiwang.cn.util.SpUtil

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UpdateAvatarActivity : BaseLoadingActivity<ActivityUpdateAvatarBinding, UpdateAvatarViewModel>(),
    HasAndroidInjector, UpdateAvatarNavigator {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set only by the picker result. It stays null until a crop comes back, and saveAvatar treats
     * null as no picture chosen.
     */
    private var avatarFile: File? = null

    override fun viewModel(): UpdateAvatarViewModel =
        ViewModelProvider(this, viewModelFactory).get(UpdateAvatarViewModel::class.java)

    override fun androidInjector() = fragmentDispatchingAndroidInjector

    override fun initialize() {
        val helper = LoadingHelper(this)
        helper.register(
            ViewType.TITLE,
            TitleBarAdapter(getString(R.string.modifyAvatar)) { finish() })
        helper.setDecorHeader(ViewType.TITLE)
        dataBinding.navigator = this
        dataBinding.viewModel = viewModel
        isLogged(logged = {
            // Runs only inside the isLogged block and loads the user record by the id stored under
            // LOGGING_IN_ID.
            viewModel!!.findUserEntity(SpUtil.decodeLong("LOGGING_IN_ID")!!)
        })
        // The two control pairs exclude each other. When isIndustry() is true, slSelectImg and
        // slSave show, ivPictureSelector and ivSave hide, and the background is cleared with 0.
        // Otherwise the ivPictureSelector pair shows on the grey background.
        dataBinding.clContainer.setBackgroundResource(if (isIndustry()) 0 else R.drawable.background_grey)
        dataBinding.ivPictureSelector.visibility = if (!isIndustry()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        dataBinding.ivSave.visibility = if (!isIndustry()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        dataBinding.slSelectImg.visibility = if (isIndustry()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        dataBinding.slSave.visibility = if (isIndustry()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        acceptLiveDataObserver()
    }

    private fun acceptLiveDataObserver() {
        // Only a true emission starts MainActivity; false is ignored, and this activity is not
        // finished here.
        viewModel!!.isFinished.observe(this) {
            if (it) {
                startActivityAgency(MainActivity::class.java)
            }
        }
    }

    override fun getLayout(): Int = R.layout.activity_update_avatar

    override fun onResume() {
        super.onResume()
        // Placed in onResume so immersion is applied again whenever the activity comes back to the
        // front, such as after the picker and crop screens.
        initImmersion(true)
    }

    override fun saveAvatar() {
        try {
            // checkNotNull throws IllegalStateException while no image has been picked, and the
            // catch below turns that into a toast. If the file no longer exists, nothing happens.
            checkNotNull(avatarFile)
            val file = avatarFile!!
            if (file.exists()) {
                // Builds two form parts: user_id as text from mUserId, and files holding the image
                // bytes under the file's own name, typed image/jpeg.
                val userId = MultipartBody.Part.createFormData("user_id", viewModel!!.mUserId.toString())
                val name = file.name
                val filesBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
                val files = MultipartBody.Part.createFormData("files", name, filesBody)

                viewModel!!.requestUploadAvatar(files, userId)
            }
        } catch (e: IllegalStateException) {
            toast(getString(R.string.pleaseSelectAPicture))
        }
    }

    override fun selectImage() {
        // Opens a gallery picker limited to one image, with Glide drawing the thumbnails. Every
        // pick passes through the crop engine before forResult fires.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCropEngine(object : CropFileEngine {
                override fun onStartCrop(
                    fragment: Fragment?,
                    srcUri: Uri?,
                    destinationUri: Uri?,
                    dataSource: ArrayList<String>?,
                    requestCode: Int
                ) {
                    val uCrop = UCrop.of(srcUri!!, destinationUri!!, dataSource)
                    uCrop.setImageEngine(object : UCropImageEngine {
                        // UCrop draws images through this engine. Both overloads delegate to
                        // Glide.
                        override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
                            Glide.with(context!!)
                                .load(url)
                                .into(imageView!!)
                        }

                        override fun loadImage(
                            context: Context?,
                            url: Uri?,
                            maxWidth: Int,
                            maxHeight: Int,
                            call: UCropImageEngine.OnCallbackListener<Bitmap>?
                        ) {

                            // Decodes the image at no more than maxWidth by maxHeight and hands
                            // the bitmap to call. A failed load calls it with null instead.
                            Glide.with(context!!).asBitmap()
                                .override(maxWidth, maxHeight)
                                .load(url)
                                .into(object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        call?.onCall(resource)
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {}
                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        call?.onCall(null)
                                    }
                                })
                        }
                    })

                    val options = UCrop.Options()
                    // A 1:1 ratio with a circular dimmed layer crops the avatar square and
                    // previews it as a circle.
                    options.withAspectRatio(1f, 1f)
                    options.setCircleDimmedLayer(true)
                    uCrop.withOptions(options)
                    // Started from the picker's own fragment with its requestCode, so the crop
                    // result goes back to the picker, which then reports cutPath.
                    uCrop.start(fragment!!.activity!!, fragment, requestCode)
                }
            }).forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Index 0 is the only entry because the picker allows one image. avatarFile is
                    // assigned even when the cropped file is missing, but the preview path is
                    // posted only when the file exists.
                    avatarFile = File(result[0].cutPath)
                    if (avatarFile?.exists() == true) {
                        viewModel!!.mAvatar.postValue(result[0].cutPath)
                    }
                }

                override fun onCancel() {}
            })
    }

   override fun onActivityResult(
       requestCode: Int,
       resultCode: Int,
       data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, and other request codes, fall through with no action.
        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    PictureSelector.obtainSelectorList(data)
                }
                else -> {}
            }
        }
    }
}
