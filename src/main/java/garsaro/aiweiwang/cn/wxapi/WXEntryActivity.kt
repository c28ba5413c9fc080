/*
 * Receives the WeChat SDK's callback intent and finishes a WeChat login. initialize hands the
 * launch intent to IWXAPI.handleIntent, which calls back into onReq or onResp. onResp branches on
 * the response type and then the error code. Only a successful auth response keeps the activity
 * open: the auth code is exchanged through LoginViewModel, and its uiState drives the progress
 * bar, saving the user and navigation. A successful send-message response also leaves it open, and
 * every other outcome finishes at once. Dagger supplies the ViewModel factory and the fragment
 * injector.
 */
package garsaro.aiweiwang.cn.wxapi

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.logger.Logger
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.activity.BaseActivity
import garsaro.aiweiwang.cn.data.entities.UserExtensionEntity
import garsaro.aiweiwang.cn.databinding.ActivityWxEntryBinding
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.startActivityAgency
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.ui.login.LoginActivity
import garsaro.aiweiwang.cn.ui.login.LoginViewModel
import garsaro.aiweiwang.cn.ui.register.RegisterActivity
import garsaro.aiweiwang.cn.ui.view.ProgressView
import garsaro.aiweiwang.cn.util.ActivityManagerUtil
import garsaro.aiweiwang.cn.util.WxUtil

@Suppress("PrivatePropertyName")
class WXEntryActivity : BaseActivity<ActivityWxEntryBinding, LoginViewModel>(),
    HasAndroidInjector,
    IWXAPIEventHandler {

    /**
     * Returned from androidInjector so fragments hosted here can be injected.
     */
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * Used by viewModel() so LoginViewModel is built with its injected dependencies.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // API
    private var api: IWXAPI? = null

    /**
     * ViewModelProvider returns the same LoginViewModel for this activity across configuration
     * changes.
     */
    override fun viewModel(): LoginViewModel {
        return ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }

    override fun getLayout(): Int {
        return R.layout.activity_wx_entry
    }

    override fun initialize() {
        // api must be assigned before handleIntent, which parses the intent and calls onReq or
        // onResp with this activity as handler.
        api = WxUtil.getIWXAPI(this)
        api!!.handleIntent(intent, this)
    }

    /**
     * Incoming requests are only logged; nothing else is done with them.
     */
    override fun onReq(req: BaseReq) {
        Logger.i("WXEntryActivity -> onReq() ->  req.type = ${req.type}")
    }

    /**
     * The computed string only feeds the log at the end. Response types other than auth and
     * send-message return without logging.
     */
    override fun onResp(resp: BaseResp) {
        val result: String =
            when (resp.type) {
                // run yields the string chosen by the inner when.
                ConstantsAPI.COMMAND_SENDAUTH -> run {
                    when (resp.errCode) {
                        // Denied, cancelled, unsupported and unknown auth codes all close the
                        // activity without logging in.
                        BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                            finish()
                            "WXEntryActivity -> onResp() ->  req.type = COMMAND_SENDAUTH, resp.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED"
                        }
                        BaseResp.ErrCode.ERR_USER_CANCEL -> {
                            finish()
                            "WXEntryActivity -> onResp() ->  req.type = COMMAND_SENDAUTH, resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL"
                        }
                        BaseResp.ErrCode.ERR_OK -> {
                            // 调用接口网络请求，微信授权
                            @Suppress("RedundantLambdaArrow")
                            viewModel?.run {
                                // The cast holds because this branch is reached only for
                                // COMMAND_SENDAUTH. The returned code is handed to
                                // requestWXAccessToken.
                                requestWXAccessToken((resp as SendAuth.Resp).code)
                                // The observer is bound to this activity's lifecycle. Each
                                // emission updates the progress bar from isLoading before checking
                                // for success or error.
                                uiState.observe(this@WXEntryActivity, { uiModel ->
                                    dataBinding.progressBar.visibility = if (uiModel.isLoading) ProgressView.VISIBLE else ProgressView.INVISIBLE
                                    // 登录成功
                                    uiModel.isSuccess?.let {
                                        // Marks the user as a "wx" login before saving, so the
                                        // stored data records the login source.
                                        it.login_type = "wx"
                                        it.open_id = it.open_id
                                        saveUserInfo(it) // 保存登录数据
                                        // Broadcasts the logged-in user under "USE_INFO" with the
                                        // "wx" type and a true flag.
                                        postObject("USE_INFO", UserExtensionEntity("wx", it, true))
                                        // A null or empty email sends the user to
                                        // RegisterActivity. Otherwise the activity stays open
                                        // until mIsInsert emits true, then closes LoginActivity
                                        // instances and itself. A false value leaves it open.
                                        if (TextUtils.isEmpty(it.user_email)) {
                                            // 跳转绑定邮箱界面
                                            startActivityAgency(RegisterActivity::class.java)
                                            finish()
                                        } else mIsInsert.observe(this@WXEntryActivity, { isInsert ->
                                            if (isInsert) {
                                                // 关闭所有的登录界面
                                                ActivityManagerUtil.finishActivity(
                                                    LoginActivity::class.java,
                                                    true
                                                )
                                                finish()
                                            }
                                        })
                                    }
                                    // On error the activity finishes first, then the toast shows
                                    // the message.
                                    uiModel.isError?.let {
                                        finish()
                                        toast(it)
                                    }
                                })
                            }
                            "WXEntryActivity -> onResp() ->  req.type = COMMAND_SENDAUTH, resp.errCode = BaseResp.ErrCode.ERR_OK"
                        }
                        BaseResp.ErrCode.ERR_UNSUPPORT -> {
                            finish()
                            "WXEntryActivity -> onResp() ->  req.type = COMMAND_SENDAUTH, resp.errCode = BaseResp.ErrCode.ERR_UNSUPPORT"
                        }
                        else -> {
                            finish()
                            "WXEntryActivity -> onResp() ->  req.type = COMMAND_SENDAUTH, resp.errCode = BaseResp.ErrCode.ELSE(code = ${resp.errCode})"
                        }
                    }
                }
                ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                    when (resp.errCode) {
                        BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                            finish()
                            "WXEntryActivity -> onResp() ->  req.type = COMMAND_SENDMESSAGE_TO_WX, resp.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED"
                        }
                        BaseResp.ErrCode.ERR_USER_CANCEL -> {
                            finish()
                            "WXEntryActivity -> onResp() ->  req.type = COMMAND_SENDMESSAGE_TO_WX, resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL"
                        }
                        // Unlike every other send-message code, success does not finish the
                        // activity.
                        BaseResp.ErrCode.ERR_OK -> {
                            "WXEntryActivity -> onResp() ->  req.type = COMMAND_SENDMESSAGE_TO_WX, resp.errCode = BaseResp.ErrCode.ERR_OK"
                        }
                        BaseResp.ErrCode.ERR_UNSUPPORT -> {
                            finish()
                            "WXEntryActivity -> onResp() ->  req.type = COMMAND_SENDMESSAGE_TO_WX, resp.errCode = BaseResp.ErrCode.ERR_UNSUPPORT"
                        }
                        else -> {
                            finish()
                            "WXEntryActivity -> onResp() ->  req.type = COMMAND_SENDMESSAGE_TO_WX, resp.errCode = BaseResp.ErrCode.ELSE(code = ${resp.errCode})"
                        }
                    }
                }
                else -> return
            }
        // Logs the branch description chosen above for auth and send-message responses.
        Logger.i(result)
    }
}
