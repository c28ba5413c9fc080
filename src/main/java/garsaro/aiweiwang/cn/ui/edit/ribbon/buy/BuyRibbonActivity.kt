/*
 * Shows the add-ribbon screen with a title bar and lets the user start a ribbon scan. Tapping the
 * scan icon or the scan-code text launches a camera permission request that is built in
 * initialize. When the permission is granted, it posts 1 under SCAN_ACTIVITY_JUMP_PATH. It then
 * opens the scan screen for a logged-in user or the login screen otherwise. The back icon finishes
 * the activity.
 */
package garsaro.aiweiwang.cn.ui.edit.ribbon.buy

import android.Manifest
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType
import com.orhanobut.logger.Logger
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.activity.BaseActivity
import garsaro.aiweiwang.cn.databinding.ActivityBuyRibbonBinding
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.extension.isLogged
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.startActivityAgency
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.loading.TitleBarAdapter
import garsaro.aiweiwang.cn.ui.login.LoginActivity
import garsaro.aiweiwang.cn.ui.printer.ScanRibbonActivity
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest

class BuyRibbonActivity : BaseActivity<ActivityBuyRibbonBinding, BuyRibbonViewModel>(),
    HasAndroidInjector, View.OnClickListener {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun getLayout(): Int = R.layout.activity_buy_ribbon

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var mPermissionsRequester: PermissionsRequester

    override fun viewModel(): BuyRibbonViewModel {
        return ViewModelProvider(this, viewModelFactory).get(BuyRibbonViewModel::class.java)
    }

    /**
     * Returns the injected dispatcher so that fragments hosted here are injected through it.
     */
    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    override fun initialize() {
        // Makes this activity the layout's click listener, which routes taps to onClick.
        dataBinding.setListener(this)
        val helper = LoadingHelper(this)
        // The title adapter must be registered before setDecorHeader, which places the TITLE view
        // above the content.
        helper.register(ViewType.TITLE, TitleBarAdapter(getString(R.string.add_ribbon),this))
        helper.setDecorHeader(ViewType.TITLE)
        // This must be built before any click calls launch. mPermissionsRequester is lateinit, so
        // launching before this assignment would throw UninitializedPropertyAccessException.
        mPermissionsRequester = constructPermissionsRequest(
            Manifest.permission.CAMERA,
            onShowRationale = ::onCameraShowRationale,
            onPermissionDenied = ::onCameraDenied,
            onNeverAskAgain = ::onCameraNeverAskAgain,
            requiresPermission = {
                postObject("SCAN_ACTIVITY_JUMP_PATH", 1)
                isLogged(logged = {
                    startActivityAgency(ScanRibbonActivity::class.java)
                }, logout = {
                    startActivityAgency(LoginActivity::class.java)
                })
            }
        )
    }

    /**
     * Denial only logs. Nothing opens, so the user stays on this screen.
     */
    private fun onCameraDenied() {
        Logger.i("权限方法执行 onCameraDenied")
    }

    private fun onCameraShowRationale(request: PermissionRequest) {
        Logger.i("权限方法执行 onCameraShowRationale")
        // Proceeds at once without showing any rationale, so the system dialog appears again after
        // an earlier denial.
        request.proceed()
    }

    /**
     * Only logs. Later launches are not granted by the system, so the scan never starts.
     */
    private fun onCameraNeverAskAgain() {
        Logger.i("权限方法执行 onCameraNeverAskAgain")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only once, so it is reapplied after returning from the scan or
        // login screen.
        initImmersion(true)
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.ivBack->finish()
            // Both views share one request, so either tap follows the same permission and login
            // path.
            R.id.ivScan,R.id.tvConsumerScanCodeConnection-> mPermissionsRequester.launch()
        }

    }


}
