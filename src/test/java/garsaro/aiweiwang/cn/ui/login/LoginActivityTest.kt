/*
 * The sign-in screen's third-party sign-ins. Facebook: without the Facebook app it only asks for it; with it, a
 * tap opens Facebook's own screen, and the user id Facebook's callback publishes signs the user up on the backend
 * stand-in. WeChat: a tap hands over to WeChat, whose answering code comes back to WXEntryActivity and is
 * exchanged on the stand-in's WeChat host. QQ: without QQ it only asks for it; with it, a tap hands over to QQ,
 * whose answer comes back as the activity's result and is looked up on the stand-in's QQ host.
 * Each account without an email is saved and goes on to registration. Twitter: with the Twitter app, the
 * button's callback takes the stand-in's failure and prints it.
 */
package garsaro.aiweiwang.cn.ui.login

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.View
import com.facebook.FacebookActivity
import com.facebook.internal.FacebookInitProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import garsaro.aiweiwang.cn.BackendRule
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.data.entities.UserEntity
import garsaro.aiweiwang.cn.data.entities.UserExtensionEntity
import garsaro.aiweiwang.cn.ui.register.RegisterActivity
import garsaro.aiweiwang.cn.util.FaceBookUseInfo
import garsaro.aiweiwang.cn.waitFor
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import garsaro.aiweiwang.cn.wxapi.WXEntryActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @get:Rule
    val backend = BackendRule()

    @Before
    fun startFacebook() {
        // Android starts the manifest's providers with the app; Robolectric leaves that to the test
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "garsaro.aiweiwang.cn.FacebookInitProvider")
    }

    @Test
    fun facebookSignInAsksForTheAppThenRegistersTheAccountWithoutEmail() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.loginFacebook).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(login.getString(R.string.please_install_Facebook), ShadowToast.getTextOfLatestToast())

        shadowOf(login.packageManager).installPackage(PackageInfo().apply { packageName = "com.facebook.katana" })
        login.findViewById<View>(R.id.loginFacebook).performClick()
        assertEquals(FacebookActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        LiveEventBus.get("FACEBOOK_USE_ID", FaceBookUseInfo::class.java).post(FaceBookUseInfo("fb-42", null, "Ann"))
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(RegisterActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    @Test
    fun twitterSignInReportsTheFailure() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(login.packageManager).installPackage(PackageInfo().apply { packageName = "com.twitter.android" })
        val err = ByteArrayOutputStream()
        val stderr = System.err
        System.setErr(PrintStream(err, true))
        try {
            login.findViewById<View>(R.id.loginTwitter).performClick()
            ShadowLooper.idleMainLooper()
        } finally {
            System.setErr(stderr)
        }
        assertTrue(err.toString(), err.toString().contains("TwitterException: Twitter sign-in is not available"))
    }

    @Test
    fun weChatSignInExchangesWeChatsCodeThenRegistersTheAccountWithoutEmail() {
        val saved = savedUserHandedOn()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(login.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        login.findViewById<View>(R.id.loginWeChat).performClick()
        assertEquals("com.tencent.mm", shadowOf(login).nextStartedActivity.component!!.packageName)
        // WeChat answers the sign-in request through the SDK's channel to <package>.wxapi.WXEntryActivity
        val answer = Bundle().apply {
            SendAuth.Resp().apply { code = "c0de"; state = "garsaro.aiweiwang.cn" }.toBundle(this)
            putString("wx_token_key", "com.tencent.mm.openapi.token")
        }
        MMessageActV2.send(login, MMessageActV2.Args().apply { targetPkgName = login.packageName; content = "weixin://sendresp"; bundle = answer })
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        waitFor { shadowOf(entry).peekNextStartedActivity() != null }
        assertEquals(RegisterActivity::class.java.name, shadowOf(entry).nextStartedActivity.component!!.className)
        waitFor { saved() != null }
        assertEquals("WeChat c0de", saved()!!.user_nickname)
        assertEquals("wx-union-c0de", saved()!!.open_id)
    }

    @Test
    fun qqSignInAsksForQQThenLooksUpQQsAnswerAndRegistersTheAccountWithoutEmail() {
        val saved = savedUserHandedOn()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.loginQQ).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(login.getString(R.string.please_install_QQ), ShadowToast.getTextOfLatestToast())

        shadowOf(login.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mobileqq" })
        login.findViewById<View>(R.id.loginQQ).performClick()
        val handover = shadowOf(login).nextStartedActivity
        assertEquals("com.tencent.mobileqq", handover.`package`)
        // QQ answers with the signed-in user's open id and token
        shadowOf(login).receiveResult(handover, Activity.RESULT_OK,
            Intent().putExtra("openid", "qq-7").putExtra("access_token", "t-7").putExtra("expires_in", "7776000"))
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(RegisterActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertEquals("QQ qq-7", saved()!!.user_nickname)
        assertEquals("qq", saved()!!.login_type)
    }

    /** Reads back, as saved in Room, the user a sign-in hands on to registration under USE_INFO. */
    private fun savedUserHandedOn(): () -> UserEntity? {
        var handover: UserExtensionEntity? = null
        LiveEventBus.get<UserExtensionEntity>("USE_INFO").observeForever { handover = it }
        return { handover?.userEntity?.let { runBlocking { App.DB.useInfoDao.findUseInfoById(it.id.toLong()) } } }
    }
}
