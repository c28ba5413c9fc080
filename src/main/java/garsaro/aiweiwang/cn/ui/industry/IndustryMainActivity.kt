/*
 * Main screen of the industry edition: it sets the edition flag, starts OCR token setup, shows a
 * one-time agreement popup and opens files handed over by other apps. Incoming intents from
 * initialize and onNewIntent go through copyFileFromOtherApp, which resolves the URI to a local
 * path and then either refreshes the PDF list or navigates to the PDF viewer. A second route runs
 * through observed bus objects. A PermissionRequestEntity posted under "PERMISSION_REQUEST_KEY"
 * starts a permission request, and one posted under this class name with action 5 reprocesses the
 * stored mIntent. mIntent is shared by both routes and is assigned only in copyFileFromOtherApp.
 */
package garsaro.aiweiwang.cn.ui.industry

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.welvelin.sdk.BYPrintPort
import com.lxj.xpopup.core.BasePopupView
import com.orhanobut.logger.Logger
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.io.File
import javax.inject.Inject
import kotlin.concurrent.thread
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.base.activity.BaseLoadingActivity
import garsaro.aiweiwang.cn.data.entities.FileTypes
import garsaro.aiweiwang.cn.data.entities.PermissionRequestEntity
import garsaro.aiweiwang.cn.databinding.ActivityMainBinding
import garsaro.aiweiwang.cn.extension.isExitFragment
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.extension.urlWithId
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.CreateXPopupHelper
import garsaro.aiweiwang.cn.helper.PopupViewEntity
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryPdfFileListFragment
import garsaro.aiweiwang.cn.util.ActivityManagerUtil
import garsaro.aiweiwang.cn.util.FileUtils
import garsaro.aiweiwang.cn.util.SpUtil
import garsaro.aiweiwang.cn.util.StringUtil
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest

/**
 * Implements the dispatching injector so child fragments can receive their own injected
 * dependencies.
 */
class IndustryMainActivity : BaseLoadingActivity<ActivityMainBinding, IndustryMainViewModel>(),
    HasAndroidInjector {
    /*fragment 注入*/
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /*ViewModel 工厂*/
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Printer port kept so that exiting through the back press can disconnect it before all
     * activities finish.
     */
    @Inject
    lateinit var mPrinterPort: BYPrintPort

    /**
     * Both are reassigned together each time a permission request entity arrives. The denial
     * callbacks and requiresPermission read the latest entity, so they must not run before one has
     * been observed.
     */
    private lateinit var mPermissionsRequester: PermissionsRequester
    private lateinit var mPermissionRequestEntity: PermissionRequestEntity

    /**
     * Last handled file intent, read by the action 5 observer. Reading it before any intent with a
     * null or VIEW action has been handled throws an uninitialized property error.
     */
    lateinit var mIntent: Intent
    /**
     * Time of the last back press that showed the exit hint, in milliseconds; zero means no such
     * press yet.
     */
    private var mExitTime: Long = 0

    /**
     * Building a new provider on each call still returns the same activity-scoped instance for
     * this class.
     */
    override fun viewModel(): IndustryMainViewModel =
        ViewModelProvider(this, viewModelFactory)[IndustryMainViewModel::class.java]

    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    override fun getLayout() = R.layout.industry_activity_main

    /**
     * Observers are registered before the launch intent is processed, and the agreement popup is
     * shown last, over whatever screen navigation leaves.
     */
    override fun initialize() {
        // Written on every start, so the flag is true whenever this screen has launched.
        SpUtil.encode("IS_INDUSTRY_EDITION", true)
        initOCR()

        addLifecycleOwner()

        val intent = intent
        copyFileFromOtherApp(intent)

        showAgreementPopupView()
    }

    private fun showAgreementPopupView() {
        // The flag defaults to true, so the popup appears until the user agrees. Choosing disagree
        // closes the activity without clearing the flag, so the popup shows again next time.
        if (SpUtil.decodeBoolean("MMKV_IS_FIRST_SHOW_AGREEMENT",true)) {
            CreateXPopupHelper.createAgreementPopupView(
                PopupViewEntity().apply {
                    isShow = true
                    context = this@IndustryMainActivity
                    agreementContent = "https://app.vendor.example//portal/index/privacy".urlWithId(
                        StringUtil.languageId
                    )
                    agreementResultUiCallBack=
                        { v: View, _: String, basePopupView: BasePopupView ->
                            when (v.id) {
                                R.id.tvAgree -> {
                                    SpUtil.encode("MMKV_IS_FIRST_SHOW_AGREEMENT",false)
                                    basePopupView.dismiss()
                                }

                                R.id.tvDisagree -> {
                                    finish()
                                }
                            }
                        }
                }
            )
        }
    }

    /**
     * A reused instance receives newly shared files here and handles them the same way as at
     * launch.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        copyFileFromOtherApp(intent)
    }

    private fun initOCR() {
        // Both callbacks are empty, so the token result and any error are not acted on here.
        OCR.getInstance(App.CONTEXT).initAccessToken(object : OnResultListener<AccessToken> {
            override fun onResult(result: AccessToken) {}
            override fun onError(error: OCRError) {}
        }, App.CONTEXT)
    }

    /**
     * Exits only from the main fragment, and only on a second press within two seconds. For
     * example, a press at 10000 ms shows the hint and stores 10000. A press at 11500 (difference
     * 1500) disconnects the printer and finishes all activities, while one at 12500 (difference
     * 2500) shows the hint again and restarts the window. Other fragments get ordinary back
     * navigation.
     */
    override fun onBackPressedSupport() {
        isExitFragment(IndustryMainFragment::class.java, {
            if (it.isVisible) {
                // 两次按返回键退出程序
                if (System.currentTimeMillis() - mExitTime > 2000L) {
                    toast(getString(R.string.press_again_to_exit_the_program))
                    mExitTime = System.currentTimeMillis()
                } else {
                    mPrinterPort.disconnectBY() //断开连接
                    ActivityManagerUtil.finishAllActivities()
                }
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        })
    }

    /**
     * Acts only on request code 2 with RESULT_OK and a non-null URI, and then only logs its path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        var uri: Uri? = null
        if (requestCode == 2 && resultCode == RESULT_OK) {
            if (resultData != null) {
                uri = resultData.data
                if (uri != null) {
                    Logger.i("路径 = ${uri.path}")
                }
            }
        }
    }

    /**
     * 添加生命周期 观察
     */
    private fun addLifecycleOwner() {
        // Each posted entity replaces the stored one and builds a fresh requester from its
        // permissions array, which is launched at once. Rationale prompts always proceed without
        // showing anything to the user.
        observeObject("PERMISSION_REQUEST_KEY", this, PermissionRequestEntity::class.java) {
            mPermissionRequestEntity = this
            mPermissionsRequester =
                constructPermissionsRequest(*permissions,
                    onShowRationale = this@IndustryMainActivity::onShowRationale,
                    onPermissionDenied = this@IndustryMainActivity::onPermissionDenied,
                    onNeverAskAgain = this@IndustryMainActivity::onNeverAskAgain,
                    requiresPermission = this@IndustryMainActivity::requiresPermission)
            mPermissionsRequester.launch()
        }
        // Handles entities posted under this activity's class name, and only action 5. It repeats
        // the copyFileFromOtherApp flow on mIntent, but waits 1500 ms for PDF type. For intents
        // with no type, only paths ending in .pdf (any letter case) are opened, and other files
        // are ignored.
        observeObject(javaClass.name, this, PermissionRequestEntity::class.java) {
            if (action == 5) {
                // Falls back to the shared stream extra when the intent carries no data URI.
                if (mIntent.data == null) {
                    mIntent.data = mIntent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
                }
                Logger.i("PDF路径 = ${mIntent.data}")
                val mimeType =
                    if (mIntent.type == FileTypes.PDF.fileType) "/pdf" else "/excel"
                // The resolved path is asserted non-null, so a URI that cannot be resolved ends in
                // a NullPointerException.
                val fileFromUri = FileUtils.getFileFromUri(mIntent.data, mimeType)!!
                Logger.i("文件名称 = $fileFromUri , 原路径 = $fileFromUri" +
                        ",是否存在 = ${File(fileFromUri).exists()}")

                when (mIntent.type) {
                    FileTypes.PDF.fileType -> {
                        //pdf文件类型
                        isExitFragment(IndustryPdfFileListFragment::class.java, {
                            //当前处于PDF文件列表
                            postObject("INDUSTRY_REFRESH_PDF_LIST_KEY", File(fileFromUri))
                            // In the block the existing comment marks as being on the PDF list,
                            // the list is told to refresh with the new file first. The viewer then
                            // opens with the path under INDUSTRY_PDF_PATH_KEY.
                            Navigation.findNavController(this@IndustryMainActivity, R.id.container).navigate(
                                R.id.industryPdfShowFragment, bundleOf(
                                    "INDUSTRY_PDF_PATH_KEY"
                                            to fileFromUri
                                )
                            )
                        }, {
                            // In the other case the wait happens on a worker thread, so the UI
                            // never blocks. Navigation then returns to the UI thread, because
                            // NavController must be called on the main thread.
                            thread {
                                Thread.sleep(1500L)
                                runOnUiThread {
                                    Navigation.findNavController(this@IndustryMainActivity, R.id.container).navigate(
                                        R.id.industryPdfShowFragment, bundleOf(
                                            "INDUSTRY_PDF_PATH_KEY"
                                                    to fileFromUri
                                        )
                                    )
                                }
                            }
                        })
                    }
                    else -> {
                        when {
                            mIntent.type == null -> {
                                when {
                                    fileFromUri.endsWith(".pdf",
                                        ignoreCase = true) -> {
                                        isExitFragment(
                                            IndustryPdfFileListFragment::class.java, {
                                                //当前处于PDF文件列表
                                                postObject("INDUSTRY_REFRESH_PDF_LIST_KEY", File(fileFromUri))
                                                Navigation.findNavController(this@IndustryMainActivity, R.id.container).navigate(
                                                    R.id.industryPdfShowFragment, bundleOf(
                                                        "INDUSTRY_PDF_PATH_KEY"
                                                                to fileFromUri
                                                    )
                                                )
                                            }, {
                                                thread {
                                                    Thread.sleep(500L)
                                                    runOnUiThread {
                                                        Navigation.findNavController(this@IndustryMainActivity, R.id.container).navigate(
                                                            R.id.industryPdfShowFragment, bundleOf(
                                                                "INDUSTRY_PDF_PATH_KEY"
                                                                        to fileFromUri
                                                            )
                                                        )
                                                    }
                                                }
                                            })
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun onShowRationale(request: PermissionRequest) {
        request.proceed()
    }

    /**
     * Denial and never-ask-again both show the same message taken from the current entity.
     */
    private fun onPermissionDenied() {
        toast(mPermissionRequestEntity.showMsg)
    }

    private fun onNeverAskAgain() {
        toast(mPermissionRequestEntity.showMsg)
    }

    /**
     * On grant, the entity is posted back under its own key so the code that asked for the
     * permission can continue.
     */
    private fun requiresPermission() {
        postObject(
            mPermissionRequestEntity.key,
            mPermissionRequestEntity
        )
    }

    /**
     * Handles only intents with no action or with ACTION_VIEW; others leave mIntent unchanged. An
     * intent without a data URI is stored but opens nothing.
     */
    private fun copyFileFromOtherApp(intent: Intent) {
        val action = intent.action
        val type = intent.type
        if (action == null || action == Intent.ACTION_VIEW) {
            mIntent = intent
            if (intent.data == null) {
                return
            }
            if (intent.data == null) {
                intent.data = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
            }
            Logger.i("PDF路径 = ${intent.data}")
            val mimeType =
                if (type == FileTypes.PDF.fileType) "/pdf" else "/excel"
            val filePath = FileUtils.getFileFromUri(intent.data, mimeType) ?: return
            Logger.i(
                "文件路径 =  $filePath, 是否存在 = ${File(filePath).exists()}" +
                        ", 文件名字 = ${File(filePath).name}"
            )
            // PDF type opens the viewer, at once when the list is present or after 500 ms
            // otherwise. Any other type only refreshes the list when it is present, or else
            // navigates to industryPdfFileListFragment2 without opening the file.
            when (type) {
                FileTypes.PDF.fileType -> {
                    //pdf文件类型
                    isExitFragment(
                        IndustryPdfFileListFragment::class.java,
                        {
                            //当前处于PDF文件列表
                            postObject("INDUSTRY_REFRESH_PDF_LIST_KEY", File(filePath))
                            Navigation.findNavController(this, R.id.container).navigate(
                                R.id.industryPdfShowFragment, bundleOf(
                                    "INDUSTRY_PDF_PATH_KEY"
                                            to filePath
                                )
                            )
                        },
                        {
                            thread {
                                Thread.sleep(500L)
                                runOnUiThread {
                                    Navigation.findNavController(this, R.id.container).navigate(
                                        R.id.industryPdfShowFragment, bundleOf(
                                            "INDUSTRY_PDF_PATH_KEY"
                                                    to filePath
                                        )
                                    )
                                }
                            }
                        })
                }
                else -> {
                    isExitFragment(IndustryPdfFileListFragment::class.java, {
                        postObject("INDUSTRY_REFRESH_PDF_LIST_KEY", File(filePath))
                    }, {
                        Navigation.findNavController(this, R.id.container).navigate(R.id.industryPdfFileListFragment2)
                    })
                }
            }
        }
    }
}
