/*
 * Runs a password reset screen in which an emailed verification code is requested, kept in SpUtil
 * and checked locally before the reset request is sent. The send-code click stores the returned
 * code, the email and the send time, then starts a countdown from 60 whose ticks update the view
 * model's timing, label and enabled state. The reset click checks the email, code format and a
 * nonblank password, then compares against the stored code, email and a five-minute window.
 * onDestroy saves the remaining count and the current time, so that initialize can subtract the
 * seconds elapsed and resume the countdown on the next launch.
 */
package garsaro.aiweiwang.cn.ui.register

import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider

import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.activity.BaseLoadingActivity
import garsaro.aiweiwang.cn.databinding.IndustryFragmentResetPasswordBinding
import garsaro.aiweiwang.cn.extension.countDownCoroutines
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.extension.requestUniversally
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.extension.verificationText
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.loading.TitleBarAdapter
import garsaro.aiweiwang.cn.util.SpUtil
import garsaro.aiweiwang.cn.util.StringUtil

class ResetPasswordActivity :
    BaseLoadingActivity<IndustryFragmentResetPasswordBinding, ResetPasswordViewModel>(),
    HasAndroidInjector,
    View.OnClickListener {

    private var disposable: Disposable? = null

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun viewModel(): ResetPasswordViewModel {
        // The provider returns the instance already scoped to this activity if one exists, so the
        // view model and its LiveData outlive configuration changes.
        return ViewModelProvider(this, viewModelFactory).get(ResetPasswordViewModel::class.java)
    }

    override fun getLayout(): Int = R.layout.industry_fragment_reset_password


    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    override fun initialize() {
        dataBinding.listener = this
        dataBinding.viewModel = viewModel
        val loadingHelper = LoadingHelper(this)
        // Registers the title bar as a header view and then attaches it above the content, so the
        // back and cancel clicks reach onClick through this listener.
        loadingHelper.register(ViewType.TITLE, TitleBarAdapter(getString(R.string.reset_password), this))
        loadingHelper.setDecorHeader(ViewType.TITLE)

        val recordTime = SpUtil.decodeLong("FORGET_PASSWORD_RECORD_TIME")!!
        val systemTime = System.currentTimeMillis()
        val remainderTime = SpUtil.decodeLong("FORGET_PASSWORD_SYSTEM_REMAINDER_TIME")!!
        // The elapsed milliseconds are divided by 1000 before being subtracted, so the saved count
        // is treated as seconds. For example, a saved count of 45 and a relaunch 20000 ms later
        // gives 45 - 20 = 25, and the countdown resumes from 25. After more than 45 seconds the
        // result is negative and no countdown starts.
        val time: Long = recordTime - ((systemTime - remainderTime) / 1000)

        //判断是否在有效期内
        if (time in 0..60)
            // Each tick refreshes the count and the button label. Only the finishing callback
            // recomputes mEnabled, so the button state is left unchanged while a resumed countdown
            // runs.
            countDownCoroutines(
                time.toInt(),
                { t ->
                    viewModel!!.mTiming.value = t
                    viewModel!!.mVerificationCodeText.value = t.verificationText()
                },
                {
                    val model = viewModel!!
                    model.mEnabled.value = model.enableSendVerificationCode()
                },
                {},
                lifecycleScope
            )


    }

    override fun onResume() {
        super.onResume()
        initImmersion(true)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs the last countdown value with the moment it was saved, and initialize reads both
        // keys back. This runs on every destroy, even when no countdown is active.
        SpUtil.encode("FORGET_PASSWORD_RECORD_TIME", viewModel!!.mTiming.value)
        SpUtil.encode("FORGET_PASSWORD_SYSTEM_REMAINDER_TIME", System.currentTimeMillis())
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> finish()
            R.id.ivCancel -> finish()
            R.id.tvSendCode -> {
                val email = viewModel!!.mEmail.value!!

                //对邮箱地址有效性进行校验。
                if (!StringUtil.checkIsEmail(email) { toast(it) })
                    return

                //开始请求验证码
                viewModel!!.requestUniversal(lifecycleScope,
                    { requestGetEmailSms(viewModel!!.mEmail.value!!) },
                    resultSuccessCall = { code ->

                        //请求成功将输入框焦点自动设置在验证码输入框，将验证码用SpUtil保存起来。
                        dataBinding.etInputVerificationCode.requestFocus()
                        SpUtil.encode("FORGET_PASSWORD_VERIFICATION_CODE_KEY", code)
                        SpUtil.encode("FORGET_PASSWORD_VERIFICATION_CODE_EMAIL_KEY", viewModel!!.mEmail.value!!)
                        SpUtil.encode(
                            "FORGET_PASSWORD_VERIFICATION_CODE_RECORD_TIME_KEY",
                            System.currentTimeMillis()
                        )

                        //开始倒计时。
                        countDownCoroutines(
                            60,
                            { t ->
                                val model = viewModel!!
                                model.mTiming.value = t
                                model.mVerificationCodeText.value = t.verificationText()
                                // Unlike the resumed countdown, this one recomputes the enabled
                                // state on every tick.
                                model.mEnabled.value = model.enableSendVerificationCode()
                            },
                            scope = lifecycleScope
                        )
                    })
            }

            R.id.tvResetPassword -> {

                val email = viewModel!!.mEmail.value!!

                //对邮箱地址有效性进行校验。
                if (!StringUtil.checkIsEmail(email) { toast(it) })
                    return


                //对验证码输入合法性进行校验。
                if (!StringUtil.checkVerificationCode(dataBinding.etInputVerificationCode.text.toString()) { toast(it) })
                    return


                //判断新密码的合法性。
                if (dataBinding.etInputNewPassword.text.toString().trim().isBlank()) {
                    toast(getString(R.string.pleaseEnterPassword))
                    return
                }

                //判断验证码是否在有效期内。
                val systemRecordTime = System.currentTimeMillis()
                // This is the send time stored by the success callback of tvSendCode.
                val recordTime =
                    SpUtil.decodeLong("FORGET_PASSWORD_VERIFICATION_CODE_RECORD_TIME_KEY")!!
                val verificationCode =
                    SpUtil.decodeString("FORGET_PASSWORD_VERIFICATION_CODE_KEY")!!
                val verificationEmail =
                    SpUtil.decodeString("FORGET_PASSWORD_VERIFICATION_CODE_EMAIL_KEY")!!

                //对比输入的验证码和发送的验证码是否一致，不一致进行提示。
                if (verificationCode.isBlank() || verificationCode != dataBinding.etInputVerificationCode.text.toString()) {
                    toast(getString(R.string.verification_code_is))
                    return
                }

                //邮箱地址不一致或超过五分钟有效期时，提示验证码已过期。
                if (verificationEmail != dataBinding.viewModel!!.mEmail.value || systemRecordTime - recordTime > 300000L) {
                    toast(getString(R.string.verification_code_is_overdue))
                    return
                }

                //开始重置密码。
                viewModel!!.requestUniversally(
                    lifecycleScope,
                    request = {
                        requestResetPass(
                            dataBinding.etInputPhone.text.toString(),
                            dataBinding.etInputNewPassword.text.toString()
                        )
                    }
                    ,
                    tipLoading = getString(R.string.resetting_password),
                    tipSuccess = getString(R.string.reset_successful),
                    tipFail = getString(R.string.reset_failed),
                    isShowDialogTip = true,
                    resultCall = { finish() }
                )

            }
            else -> {}
        }
    }
}
