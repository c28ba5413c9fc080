/*
 * Binds an email address to a user account by sending a verification code to the entered address
 * and then saving the address together with that code. A sticky "USE_INFO" event supplies the user
 * entity and the third-party login type. A 60-second timer posts ticks on the
 * "VERIFICATION_CODE_COUNTDOWN" channel, and an observer of that channel switches the send-code
 * button between its grey locked state and its blue ready state. When the screen is destroyed, it
 * signs out of whichever third-party SDK matches the stored login type.
 */
package garsaro.aiweiwang.cn.ui.register

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType
import com.facebook.login.LoginManager
import com.orhanobut.logger.Logger
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.base.activity.BaseLoadingActivity
import garsaro.aiweiwang.cn.data.entities.LiveDataCountDownEntity
import garsaro.aiweiwang.cn.data.entities.UserExtensionEntity
import garsaro.aiweiwang.cn.databinding.ActivityBindEmailBinding
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.observeObjectSticky
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.loading.TitleBarAdapter
import garsaro.aiweiwang.cn.util.RxCountDown
import garsaro.aiweiwang.cn.util.StringUtil
import garsaro.aiweiwang.cn.util.TencentUtil
import garsaro.aiweiwang.cn.util.WxUtil

class BindEmailActivity : BaseLoadingActivity<ActivityBindEmailBinding, BindEmailViewModel>(), HasAndroidInjector, View.OnClickListener {
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    private var isFromThirdLogin: Boolean = false
    private var userExtensionEntity: UserExtensionEntity? = null
    /**
     * The default "email" matches no branch in loginOut, so no SDK sign-out happens unless the
     * sticky event replaces this value.
     */
    private var thirdLoginType: String = "email"
    private var stopCountdown: (() -> Unit)? = null

    override fun getLayout() = R.layout.activity_bind_email
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    override fun viewModel(): BindEmailViewModel {
        return ViewModelProvider(this, viewModelFactory)[BindEmailViewModel::class.java]
    }

    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    override fun initialize() {
        dataBinding.listener = this
        dataBinding.viewModel = viewModel
        LoadingHelper(this).run {
            register(ViewType.TITLE, TitleBarAdapter(getString(R.string.bind_email)) { finish() })
            setDecorHeader(ViewType.TITLE)
        }
        acceptObserve()
    }

    private fun acceptObserve() {
        // Because the observer is sticky, it still receives an entity that was posted before this
        // screen subscribed. Inside the block, `this` is the received entity, so the unqualified
        // names read that entity's properties.
        observeObjectSticky("USE_INFO", this, UserExtensionEntity::class.java) {
            this@BindEmailActivity.isFromThirdLogin = isFromThirdLogin
            this@BindEmailActivity.thirdLoginType = thirdLoginType
            this@BindEmailActivity.userExtensionEntity = this
            // This click handler needs the userExtensionEntity stored here; if the event never
            // arrives, the `!!` calls in the save branch throw.
            dataBinding.ivCancel.visibility = View.GONE
        }
        observeObject("VERIFICATION_CODE_COUNTDOWN", this, LiveDataCountDownEntity::class.java) {
            // A tick of 0 means the countdown has ended. Setting mEnableSendVerification to false
            // also makes the observer below re-enable the button.
            if (countdown == 0) {
                viewModel!!.mEnableSendVerification.value = false
                viewModel!!.mVerificationCodeText.value = App.CONTEXT.getString(R.string.send_the_verification_code)
                dataBinding.tvSendCode.isEnabled = true
                dataBinding.tvSendCode.setTextColor(
                    ContextCompat.getColor(
                        App.CONTEXT,
                        R.color.color0091FF
                    )
                )
            } else {
                // For example, a tick of 42 shows "42 s" while the button stays disabled and grey.
                viewModel!!.mVerificationCodeText.value = "$countdown s"
                dataBinding.tvSendCode.isEnabled = false
                dataBinding.tvSendCode.setTextColor(
                    ContextCompat.getColor(
                        App.CONTEXT,
                        R.color.color666666
                    )
                )
            }
        }
        // Whenever the view model sets this flag to true, the button is locked and a fresh
        // 60-second countdown starts.
        viewModel!!.mEnableSendVerification.observe(this) { enable ->
            if (enable) {
                dataBinding.tvSendCode.isEnabled = false
                dataBinding.tvSendCode.setTextColor(ContextCompat.getColor(this, R.color.color666666))
                // Each tick is broadcast so the countdown observer above updates the button text
                stopCountdown?.invoke()
                val countdownDisposable = RxCountDown.countdown(60)
                    .doFinally {
                        // This runs however the countdown ends, so the button text always goes
                        // back to its default label.
                        viewModel!!.mVerificationCodeText.postValue(
                            App.CONTEXT.getString(R.string.send_the_verification_code)
                        )
                    }
                    .subscribe { time ->
                        postObject("VERIFICATION_CODE_COUNTDOWN", LiveDataCountDownEntity(time))
                    }
                stopCountdown = { countdownDisposable.dispose() }
            } else {
                dataBinding.tvSendCode.isEnabled = true
                dataBinding.tvSendCode.setTextColor(ContextCompat.getColor(this, R.color.color0091FF))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        initImmersion(true)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvSendCode -> {
                // checkIsEmail hands any validation message to the lambda, which shows it as a
                // toast. A false result stops the request, and a null email throws at `!!`.
                if (!StringUtil.checkIsEmail(viewModel!!.mEmail.get()!!) {
                        toast(it)
                    }) {
                    return
                }
                // Focus moves to the code field so the user can type the code as soon as it
                // arrives.
                dataBinding.etInputCode.requestFocus()
                viewModel!!.requestGetEmailSms(viewModel!!.mEmail.get()!!)
            }
            R.id.ivSave -> {
                if (!StringUtil.checkIsEmail(viewModel!!.mEmail.get()!!) {
                        toast(it)
                    }) {
                    return
                }
                // The same toast-and-return pattern applies to the entered verification code
                // before anything is saved.
                if (!StringUtil.checkVerificationCode(dataBinding.etInputCode.text.toString()) {
                        toast(it)
                    }) return
                // The user id comes from the entity delivered by the sticky "USE_INFO" event.
                viewModel!!.requestSaveEmailMsg(
                    userExtensionEntity!!.userEntity!!.id.toString(),
                    viewModel!!.mEmail.get()!!,
                    dataBinding.etInputCode.text.toString()
                )
                var userId = userExtensionEntity!!.userEntity!!.id
                var email = viewModel!!.mEmail.get()!!
                Logger.i("用户Id =$userId,email = $email")
            }
        }
    }

    override fun onDestroy() {
        stopCountdown?.invoke()
        stopCountdown = null
        super.onDestroy()
        // Signing out here ends any third-party session once the screen closes, however it closes.
        loginOut()
    }

    private fun loginOut() {
        // "wx" unregisters the WeChat API instance, "qq" calls the Tencent logout, and "facebook"
        // calls the Facebook login manager's logOut. Any other value does nothing.
        when (thirdLoginType) {
            "wx" -> {
                //微信登出
                WxUtil.getIWXAPI(this).unregisterApp()
            }
            "qq" -> {
                TencentUtil.tencent.logout(this)
            }
            "facebook" -> {
                LoginManager.getInstance().logOut()
            }
        }

    }
}
