/*
 * Receives the Facebook login result and publishes the user id and, when a current profile exists,
 * the profile name under the key FACEBOOK_USE_ID through postObject. A cancelled login is only
 * logged, and a failed one shows the login_failed string as a toast and logs the exception
 * message.
 */
package garsaro.aiweiwang.cn.util

import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.Profile
import com.facebook.login.LoginResult
import com.orhanobut.logger.Logger
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.ui.login.LoginViewModel

class FacebookCallbackImpl(
    val viewModel: LoginViewModel
) : FacebookCallback<LoginResult> {


    override fun onSuccess(loginResult: LoginResult) {
        // enableButtons is only written to the log and decides nothing here.
        val enableButtons = AccessToken.getCurrentAccessToken() != null
        val profile = Profile.getCurrentProfile()
        Logger.i("登录成功 profile = $profile, enableButtons = $enableButtons")
        postObject(
            "FACEBOOK_USE_ID",
            FaceBookUseInfo(
                loginResult.accessToken.userId,
                null,
                profile?.name
            )
        )
    }

    override fun onCancel() {
        Logger.i("登录取消")
    }

    override fun onError(exception: FacebookException) {
        toast(getString(R.string.login_failed))
        Logger.i("登录失败" + exception.message)
    }

}
