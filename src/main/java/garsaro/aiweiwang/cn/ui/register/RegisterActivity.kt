/*
 * Drives an email registration screen: it binds the layout to RegisterViewModel, builds the
 * clickable agreement line and runs the 60-second cooldown for the verification-code button. Code
 * requests are validated here and passed to the view model. A "START_THE_TIMER_KEY" event starts
 * the countdown, and each tick flows into mCountDown and mVerificationCountdownText. The LiveData
 * observers on that text and on mEmail decide whether the send button is enabled. onDestroy saves
 * the remaining seconds and a timestamp, and initialize reads both back to resume an unfinished
 * cooldown.
 */
package garsaro.aiweiwang.cn.ui.register

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType
import com.facebook.login.LoginManager
import com.orhanobut.logger.Logger
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.activity.BaseLoadingActivity
import garsaro.aiweiwang.cn.data.entities.UserExtensionEntity
import garsaro.aiweiwang.cn.data.entities.WebEntity
import garsaro.aiweiwang.cn.databinding.ActivityIndustryRegisterBinding
import garsaro.aiweiwang.cn.extension.getColorAgency
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.observeObjectSticky
import garsaro.aiweiwang.cn.extension.startActivityAgency
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.extension.urlWithId
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.loading.TitleBarAdapter
import garsaro.aiweiwang.cn.ui.login.LoginActivity
import garsaro.aiweiwang.cn.ui.main.MainActivity
import garsaro.aiweiwang.cn.ui.web.WebActivity
import garsaro.aiweiwang.cn.util.ActivityManagerUtil
import garsaro.aiweiwang.cn.util.RxCountDown
import garsaro.aiweiwang.cn.util.SpUtil
import garsaro.aiweiwang.cn.util.SpanUtils
import garsaro.aiweiwang.cn.util.StringUtil
import garsaro.aiweiwang.cn.util.TencentUtil
import garsaro.aiweiwang.cn.util.WxUtil
import garsaro.aiweiwang.cn.wxapi.WXEntryActivity

/**
 * Hosts its own Dagger injector and receives view clicks through the binding's listener variable,
 * which initialize points at this activity.
 */
class RegisterActivity : BaseLoadingActivity<ActivityIndustryRegisterBinding, RegisterViewModel>(),
        HasAndroidInjector, View.OnClickListener, RegisterNavigator {

    /**
     * Holds the current countdown subscription, whether started by the timer event or resumed in
     * initialize, so that onDestroy can dispose it.
     */
    private var disposable: Disposable? = null

    /**
     * 第三方登录 默认 email（邮箱）
     */
    private var thirdLoginType = "email"

    /**
     * Holds the entity from the sticky "USE_INFO" event; it stays null until that event is
     * delivered.
     */
    private var userExtensionEntity: UserExtensionEntity? = null

    /**
     * 记录从哪里进入页面
     */
    var fromIn = 0

    /**
     * Injected before use, because androidInjector hands it out as-is.
     */
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * A new ViewModelProvider on this activity returns the same RegisterViewModel instance for as
     * long as the activity's store lives.
     */
    override fun viewModel(): RegisterViewModel {
        return ViewModelProvider(this, viewModelFactory).get(RegisterViewModel::class.java)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }


    /**
     * Setup order matters: the saved seconds must be in mCountDown before the resume check further
     * down reads and adjusts it.
     */
    override fun initialize() {
        dataBinding.listener = this
        dataBinding.activity = this
        dataBinding.viewModel = viewModel
        // Reads the remaining seconds that onDestroy saved; the value is treated as stale until
        // the elapsed-time check below corrects it.
        viewModel!!.mCountDown.value = SpUtil.decodeInt("SECONDS_REMAINING")!!

        viewModel!!.mFromIn.value = fromIn
        // Mirrors the agreement flag onto the checkbox icon so the icon and the flag start in
        // sync.
        dataBinding.ivAgree.isSelected = viewModel!!.mAgree.get()!!

        // A transparent highlight stops the tapped span from flashing a colored background.
        dataBinding.strProtocol.highlightColor = getColorAgency(android.R.color.transparent)
        // Builds one line from four segments: a grey lead-in that toggles agreement, a blue
        // user-agreement link, a grey joiner, a blue privacy link and a closing mark.
        SpanUtils.with(dataBinding.strProtocol).append(getString(R.string.i_agreed_agreement))
                .setForegroundColor(getColorAgency(R.color.color666666))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        dataBinding.strProtocol.highlightColor = getColorAgency(android.R.color.transparent)
                        // Flips the same flag as the flAgree click in onClick, so tapping the text
                        // has the same effect as tapping the checkbox.
                        viewModel!!.mAgree.set(!viewModel!!.mAgree.get()!!)
                        dataBinding.ivAgree.isSelected = viewModel!!.mAgree.get()!!
                    }

                    // Overrides the default link style so this segment stays grey and has no
                    // underline.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = getColorAgency(R.color.color666666)
                        ds.isUnderlineText = false
                    }
                })
                .append(getString(R.string.user_agreement))
                .setForegroundColor(getColorAgency(R.color.color0091FF))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        dataBinding.strProtocol.highlightColor = getColorAgency(android.R.color.transparent)
                        val intent = Intent(this@RegisterActivity, WebActivity::class.java)
                        // The page address carries the current language id, so the web page opens
                        // in the app's language.
                        val url = "https://service.example//portal/index/agreement".urlWithId(StringUtil.languageId)
                        Logger.i("用户协议url = $url")
                        intent.putExtra("WEB_PARAMETER",
                                WebEntity(intent.getString(R.string.user_agreement),
                                        "https://service.example//portal/index/agreement".urlWithId(StringUtil.languageId)))
                        startActivity(intent)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = getColorAgency(R.color.color0091FF)
                        ds.isUnderlineText = false
                    }
                })
                .append(getString(R.string.and))
                .setForegroundColor(getColorAgency(R.color.color666666))
                .append(getString(R.string.privacy_policy))
                .setForegroundColor(getColorAgency(R.color.color0091FF))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        Logger.i("PRIVACY_URL.webUrl(StringUtil.languageId) = ${"https://service.example//portal/index/privacy".urlWithId(StringUtil.languageId)}")
                        dataBinding.strProtocol.highlightColor = getColorAgency(android.R.color.transparent)
                        val intent = Intent(this@RegisterActivity, WebActivity::class.java)
                        intent.putExtra("WEB_PARAMETER",
                                WebEntity(intent.getString(R.string.privacy_policy),
                                        "https://service.example//portal/index/privacy".urlWithId(StringUtil.languageId)))
                        startActivity(intent)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = getColorAgency(R.color.color0091FF)
                        ds.isUnderlineText = false
                    }
                })
                .append("》").setForegroundColor(getColorAgency(R.color.color666666)).create()

        // Each timer event starts a fresh 60-second countdown, and each emitted value updates both
        // the stored seconds and the button label, for example "42s".
        observeObject("START_THE_TIMER_KEY", this, Any::class.java) {
                disposable = RxCountDown.countdown(60)
                .doFinally {
                    viewModel!!.mVerificationCountdownText.postValue(getString(R.string.send_the_verification_code))
                    // When the countdown ends or is disposed, the label goes back to the send
                    // text, and the button is re-enabled only if the email is still valid.
                    dataBinding.tvSendCode.isEnabled = StringUtil.checkIsEmail(viewModel!!.mEmail.value!!)
                }
                .subscribe {
                    viewModel!!.mCountDown.value = it
                    Logger.i("剩余时间 = ${viewModel!!.mCountDown.value.toString()}")
                    viewModel!!.mVerificationCountdownText.postValue("${it}s")
                }
        }

        // A sticky subscription also receives an event posted before this screen existed; inside
        // the block, this is the received entity, and mFromIn becomes 0 for a third-party login or
        // 1 otherwise.
        observeObjectSticky("USE_INFO", this, UserExtensionEntity::class.java) {
            viewModel!!.mFromIn.value = if (isFromThirdLogin) {
                viewModel!!.mUseId.value = userEntity!!.id
                0
            } else {
                1
            }
            this@RegisterActivity.userExtensionEntity = this
        }

        // The button is enabled only while its label equals the send text, which means no
        // countdown is running, and the email passes validation.
        viewModel!!.mEmail.observe(this){
            dataBinding.tvSendCode.isEnabled = if (dataBinding.tvSendCode.text.toString() == getString(R.string.send_the_verification_code)) StringUtil.checkIsEmail(viewModel!!.mEmail.value!!) else false
        }

        // Re-runs the same enable check each time the countdown label changes, so the button stays
        // disabled while ticks are showing.
        viewModel!!.mVerificationCountdownText.observe(this, androidx.lifecycle.Observer {
            dataBinding.tvSendCode.isEnabled = if (dataBinding.tvSendCode.text.toString() == getString(R.string.send_the_verification_code)) StringUtil.checkIsEmail(viewModel!!.mEmail.value!!) else false
        })

        // 恢复页面上次销毁时未结束的倒计时
        val nowTime = System.currentTimeMillis()
        // The timestamp saved by onDestroy; subtracting it from now gives the whole seconds spent
        // away from the screen.
        val record = SpUtil.decodeLong("START_TIMER_RECORD_KEY")!!
        val timeDifference = ((nowTime - record) / 1000).toInt()
        Logger.i("销毁记录时间 = ${SpUtil.decodeLong("START_TIMER_RECORD_KEY")},现在时间 = $nowTime,时间差 = $timeDifference" +
                " ,正真 = ${(viewModel!!.mCountDown.value!! - timeDifference)}")

        // Resumes only if time is left: with 40 seconds saved and 15 seconds away, 40 - 15 = 25
        // lies in 1..59, so the countdown restarts at 25; with 10 saved and 15 away the result is
        // -5, so it resets.
        if ((viewModel!!.mCountDown.value!! - timeDifference) in 1..59) {
            disposable = RxCountDown.countdown(viewModel!!.mCountDown.value!! - timeDifference)
                    .doFinally {
                        viewModel!!.mVerificationCountdownText.postValue(getString(R.string.send_the_verification_code))
                        dataBinding.tvSendCode.isEnabled = StringUtil.checkIsEmail(viewModel!!.mEmail.value!!)
                    }
                    .subscribe {
                        viewModel!!.mCountDown.value = it
                        Logger.i("剩余时间 = ${viewModel!!.mCountDown.value.toString()}")
                        viewModel!!.mVerificationCountdownText.postValue("${it}s")
                    }
        } else {
            // Zero marks that no cooldown is running, and onDestroy persists that value.
            viewModel!!.mCountDown.value = 0
        }

        // Adds the title bar above the content with this screen's title.
        LoadingHelper(this).apply {
            register(ViewType.TITLE, TitleBarAdapter(this@RegisterActivity.getString(R.string.register), this@RegisterActivity))
            setDecorHeader(ViewType.TITLE)
        }

        // When the view model signals FINISH, the login-related screens in the back stack close
        // along with this one.
        viewModel!!.mAction.observe(this, androidx.lifecycle.Observer {
            when (it) {
                RegisterViewModel.RegisterAction.FINISH -> {
                    ActivityManagerUtil.finishActivity(LoginActivity::class.java)
                    ActivityManagerUtil.finishActivity(WXEntryActivity::class.java)
                    finish()
                }
                else -> {}
            }
        })
    }

    override fun getLayout(): Int {
        return R.layout.activity_industry_register
    }

    override fun onResume() {
        super.onResume()
        initImmersion(true)
    }


    /**
     * Routes clicks from the bound layout by view id.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.flAgree -> {
                viewModel!!.mAgree.set(!viewModel!!.mAgree.get()!!)
                dataBinding.ivAgree.isSelected = viewModel!!.mAgree.get()!!
            }
            R.id.tvSendCode -> {
                // Only a valid email triggers the request; an invalid one is reported to the user
                // through the toast callback.
                if (StringUtil.checkIsEmail(viewModel!!.mEmail.value!!,{toast(it)})){
                    viewModel!!.requestGetEmailSms(viewModel!!.mEmail.value!!)
                    // Moves focus to the code field so the user can type the code as soon as it is
                    // sent.
                    dataBinding.etInputVerificationCode.requestFocus()
                }
            }
            R.id.ivBack -> {
                // Closes the screen and then ends any third-party session selected by
                // thirdLoginType.
                finish()
                loginOut()
            }
            else -> {
            }
        }
    }

    override fun actionFinish() {
        startActivityAgency(MainActivity::class.java)
    }

    /**
     * Saves the time and the remaining seconds after disposing the countdown, so the next
     * initialize can work out how much cooldown is left.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        SpUtil.encode("START_TIMER_RECORD_KEY", System.currentTimeMillis())
        SpUtil.encode("SECONDS_REMAINING", viewModel!!.mCountDown.value!!)
    }

    /**
     * Back navigation also ends the third-party session, just as the back icon does.
     */
    override fun onBackPressedSupport() {
        super.onBackPressedSupport()
        loginOut()
    }

    /**
     * Logs out of the matching SDK; for the default value "email" no branch matches and nothing
     * happens.
     */
    private fun loginOut() {
        when (thirdLoginType) {
            "wx" -> WxUtil.getIWXAPI(this@RegisterActivity).unregisterApp()
            "qq" -> TencentUtil.tencent.logout(this)
            "facebook" -> LoginManager.getInstance().logOut()
        }
    }
}
