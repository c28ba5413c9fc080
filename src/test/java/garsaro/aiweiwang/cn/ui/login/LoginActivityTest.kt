/*
 * The sign-in screen's Facebook sign-in (A7): without the Facebook app it only asks for it; with it, a tap opens
 * Facebook's own screen, and the user id Facebook's callback publishes signs the user up on the backend stand-in,
 * and an account without an email goes on to registration. Twitter sign-in (A8): with the Twitter app, the button's
 * callback takes the stand-in's failure and prints it.
 */
package garsaro.aiweiwang.cn.ui.login

import android.content.pm.PackageInfo
import android.view.View
import com.facebook.FacebookActivity
import com.facebook.internal.FacebookInitProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import garsaro.aiweiwang.cn.BackendRule
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.ui.register.RegisterActivity
import garsaro.aiweiwang.cn.util.FaceBookUseInfo
import garsaro.aiweiwang.cn.waitFor
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    @Test
    fun facebookSignInAsksForTheAppThenRegistersTheAccountWithoutEmail() {
        // Android starts the manifest's providers with the app; Robolectric leaves that to the test
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "garsaro.aiweiwang.cn.FacebookInitProvider")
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
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "garsaro.aiweiwang.cn.FacebookInitProvider")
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
}
