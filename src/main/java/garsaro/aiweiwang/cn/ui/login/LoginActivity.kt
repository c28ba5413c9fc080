/*
 * Runs the login screen: it sets up data binding and a title bar, then sends each sign-in button
 * to Facebook, QQ, Twitter or WeChat, but only if that app is installed. The clicked provider is
 * stored in mLoginType, so onActivityResult can pass the returned Intent to the right SDK. Login
 * data for QQ and Facebook comes back as objects posted under string keys, and acceptObserveObject
 * turns them into LoginViewModel calls. The screen closes itself when the view model emits FINISH.
 */
package garsaro.aiweiwang.cn.ui.login

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.orhanobut.logger.Logger
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.tauth.Tencent
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.activity.BaseLoadingActivity
import garsaro.aiweiwang.cn.data.entities.QQLoginEntity
import garsaro.aiweiwang.cn.data.entities.UserExtensionEntity
import garsaro.aiweiwang.cn.databinding.IndustryFragmentLoginBinding
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.startActivityAgency
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.loading.TitleBarRegisterAdapter
import garsaro.aiweiwang.cn.ui.register.RegisterActivity
import garsaro.aiweiwang.cn.ui.register.RegisterViewModel
import garsaro.aiweiwang.cn.ui.register.ResetPasswordActivity
import garsaro.aiweiwang.cn.util.CheckApkExist
import garsaro.aiweiwang.cn.util.FaceBookUseInfo
import garsaro.aiweiwang.cn.util.FacebookCallbackImpl
import garsaro.aiweiwang.cn.util.IUiListenerImpl
import garsaro.aiweiwang.cn.util.TencentUtil
import garsaro.aiweiwang.cn.util.WxUtil

/**
 * Handles clicks for every view bound to this listener, and hands Dagger the injector for its
 * child components.
 */
class LoginActivity : BaseLoadingActivity<IndustryFragmentLoginBinding, LoginViewModel>(), HasAndroidInjector,
    View.OnClickListener {
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * One manager lives for the whole activity. The same instance is registered with LoginManager
     * in initialize and given results in onActivityResult; without both, Facebook callbacks are
     * never delivered.
     */
    private val callbackManager = CallbackManager.Factory.create()
    /**
     * Builds through the injected viewModelFactory, so it relies on injection having already run.
     */
    override fun viewModel(): LoginViewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)

    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    override fun initialize() {
        // The listener and view model are bound first, so layout clicks reach onClick. The
        // Facebook callback is also registered here, before any click can start a Facebook login.
        dataBinding.listener = this
        dataBinding.viewModel = viewModel
        val loadingHelper = LoadingHelper(this)
        // The title bar shows the log-in title and a register action, and this activity receives
        // its clicks.
        loadingHelper.register(ViewType.TITLE,
            TitleBarRegisterAdapter(getString(R.string.log_in), getString(R.string.register), this))
        loadingHelper.setDecorHeader(ViewType.TITLE)

        LoginManager.getInstance().registerCallback(callbackManager, FacebookCallbackImpl(viewModel!!))
        twitterButton()
        
        // Only FINISH does anything; every other action is ignored.
        viewModel!!.mAction.observe(this, Observer {
            when (it) {
                RegisterViewModel.RegisterAction.FINISH -> finish()
                else -> Unit
            }
        })
        acceptObserveObject()
    }


    private fun acceptObserveObject() {
        this.observeObject("QQ_LOGIN_DATA", this, QQLoginEntity::class.java) {
            // The openId and token are stored on the shared TencentUtil.tencent instance before
            // qqLogin is called, so that call comes after the instance holds them.
            TencentUtil.tencent.openId = openid
            TencentUtil.tencent.setAccessToken(accessToken, expiresIn)
            viewModel!!.qqLogin(this)
        }

        this.observeObject("FACEBOOK_USE_ID", this, FaceBookUseInfo ::class.java) {
            // The provider name is always "facebook", and a missing avatar or nickname is sent as
            // an empty string.
            viewModel!!.facebookLogin("facebook", openId, avatar ?: "", nickname ?: "")
        }

        // The payload is never read; any post under this key simply opens registration.
        this.observeObject("JUMP_REGISTER_ACTIVITY_ACTION_KEY", this, Any::class.java) {
            startActivityAgency(RegisterActivity::class.java)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            // mLoginType picks the SDK that gets the result. "email", or any other value, goes
            // straight to super. Any exception from the SDK or from super is caught and only
            // logged, so a bad result does not end the activity.
            when (mLoginType) {
                "facebook" -> callbackManager.onActivityResult(requestCode, resultCode, data)
                "qq" -> Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListenerImpl)
                "twitter" -> dataBinding.loginTwitterButton.onActivityResult(requestCode, resultCode, data)
                else -> Unit
            }
            super.onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            Logger.i("错误信息" + e.message)
        }
    }


    override fun getLayout() = R.layout.industry_fragment_login

    override fun onResume() {
        super.onResume()
        initImmersion(true)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_Forgot_Password -> startActivityAgency(ResetPasswordActivity::class.java)
            R.id.tvRegister -> {
                // A USE_INFO entity for an email sign-up is posted before RegisterActivity starts.
                postObject("USE_INFO", UserExtensionEntity(
                    "email",
                    null,
                    false
                )
                )
                startActivityAgency(RegisterActivity::class.java)
            }
            R.id.loginFacebook -> {
                mLoginType = "facebook"
                // Any earlier Facebook session is logged out first, so each attempt asks again for
                // public_profile.
                LoginManager.getInstance().logOut()
                login(getString(R.string.please_install_Facebook), CheckApkExist.checkApkExist("com.facebook.katana")) {
                    LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile"))
                }

            }

            R.id.loginQQ -> {
                mLoginType = "qq"
                // Any earlier QQ session is cleared the same way before the installed check.
                TencentUtil.tencent.logout(this)
                login(getString(R.string.please_install_QQ), TencentUtil.tencent.isQQInstalled(this)) {
                    TencentUtil.login(this, mIUiListenerImpl)
                }
            }

            R.id.loginTwitter -> {
                mLoginType = "twitter"
                login(getString(R.string.please_install_Twitter), CheckApkExist.checkApkExist("com.twitter.android")) {
                    // Twitter sign-in is started by simulating a click on the bound Twitter login
                    // button. Its result comes back through onActivityResult under "twitter".
                    dataBinding.loginTwitterButton.performClick()
                }
            }

            R.id.loginWeChat -> {
                WxUtil.getIWXAPI(this).unregisterApp()
                login(getString(R.string.please_install_WeChat), iwxapi.isWXAppInstalled) {
                    WxUtil.callWxLogin(iwxapi)
                }
            }

            R.id.ivBack -> finish()
        }
    }

    /**
     * Calls action, always with true, only when isInstalled is true; otherwise it just toasts msg.
     * For example, if QQ is missing, isQQInstalled gives false, so the "please install QQ" text is
     * shown and no login starts.
     */
    fun login(msg: String, isInstalled: Boolean, action: (Boolean) -> Unit) {
        if (isInstalled) {
            action.invoke(isInstalled)
        } else {
            toast(msg)
        }
    }

    /**
     * Sets a callback on loginTwitterButton. On success it reads the token, secret, user name and
     * user id and logs them; on failure it prints the stack trace. Neither path calls the view
     * model.
     */
    private fun twitterButton() {
        TwitterCore.getInstance().guestApiClient.accountService
        dataBinding.loginTwitterButton.callback = object : Callback<TwitterSession>() {

            override fun success(result: Result<TwitterSession>) {
                val authToken = result.data.authToken
                val token = authToken.token
                val secret = authToken.secret

                // Get User Info...
                val userName = result.data.userName
                val userID = result.data.userId.toString() + ""
                Logger.i("token", token)
                Logger.i("tokenSecret", secret)
                Logger.i("userName", userName)
                Logger.i("userId", userID)
            }

            override fun failure(exception: TwitterException) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Starts as "email". The Facebook, QQ and Twitter clicks overwrite it, and onActivityResult
     * reads it.
     */
    private var mLoginType = "email"
    /**
     * Made once, then shared by the QQ login call and onActivityResult, so both use the same
     * listener.
     */
    private val mIUiListenerImpl: IUiListenerImpl by lazy { IUiListenerImpl() }
    /**
     * Created on first use, when the WeChat button checks whether WeChat is installed.
     */
    private val iwxapi: IWXAPI by lazy { WxUtil.getIWXAPI(LoginActivity@ this)  }
}
