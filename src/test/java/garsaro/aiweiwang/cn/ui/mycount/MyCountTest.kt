/*
 * The account screen for a logged-in email user against the backend stand-in: it shows the
 * stored user, its edit links open the avatar and nickname screens, sign-out returns to the (consumer) edition's
 * main screen and clears the login, and deleting the account removes it on the backend before signing out.
 */
package garsaro.aiweiwang.cn.ui.mycount

import garsaro.aiweiwang.cn.BackendRule
import org.junit.Rule
import garsaro.aiweiwang.cn.waitFor
import android.view.View
import android.widget.TextView
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.data.entities.UserEntity
import garsaro.aiweiwang.cn.ui.main.MainActivity
import garsaro.aiweiwang.cn.ui.update.avatar.UpdateAvatarActivity
import garsaro.aiweiwang.cn.ui.update.nickname.UpdateNicknameActivity
import garsaro.aiweiwang.cn.util.SpUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MyCountTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * The id the backend gave the registered account. It is 0 until loggedInUser runs, then serves
     * as the Room key, the stored login id and the userid of the direct deluser request.
     */
    private var uid = 0

    @Before
    fun loggedInUser() {
        val body = backend.post("email_register", "email=m@b.com&user_pass=secret12")
        // Takes the first "id": followed by digits from the raw JSON body, so a body holding
        // "id":15 gives 15. The !! fails setup when no such field is present.
        uid = Regex("\"id\":(\\d+)").find(body)!!.groupValues[1].toInt()
        runBlocking { App.DB.useInfoDao.insertUseInfo(UserEntity(uid, "m@b.com", "", "Mia", "email", "")) }
        // A positive id under LOGGING_IN_ID is what the tests treat as logged in. Sign-out and
        // delete are later checked by this value no longer being above 0.
        SpUtil.encode("LOGGING_IN_ID", uid.toLong())
        SpUtil.encode("IS_INDUSTRY_EDITION", false) // the consumer edition
    }

    @Test
    fun showsUserAndOpensEditors() {
        val a = Robolectric.buildActivity(MyCountActivity::class.java).setup().get()
        // The view model fills its fields asynchronously, so the test waits for the email. It then
        // idles the main looper so the values reach the bound text views before they are read.
        waitFor { a.viewModel!!.mEmail.value != null }
        ShadowLooper.idleMainLooper()
        assertEquals("m@b.com", a.findViewById<TextView>(R.id.tvBindEmail).text.toString())
        assertEquals("Bind phone", a.findViewById<TextView>(R.id.strBindPhone).text.toString())
        assertEquals("Mia", a.findViewById<TextView>(R.id.tv_use_name).text.toString())
        a.findViewById<View>(R.id.iv_avatar).performClick()
        // nextStartedActivity removes the intent it returns, so the check after the second click
        // sees only the nickname screen's intent.
        assertEquals(UpdateAvatarActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        a.findViewById<View>(R.id.iv_icon_edit).performClick()
        assertEquals(UpdateNicknameActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun signOutReturnsToMainAndClearsLogin() {
        val a = Robolectric.buildActivity(MyCountActivity::class.java).setup().get()
        // Waits until the view model has loaded the user's login type, so the sign-out click acts
        // on a loaded user.
        waitFor { a.viewModel!!.mLoginType.value == "email" }
        a.findViewById<View>(R.id.iv_signOut).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertFalse(SpUtil.decodeLong("LOGGING_IN_ID")!! > 0)
        // Sign-out only ends the local login: the same email and password still log in on the
        // backend and return the same id.
        assertTrue(backend.post("email_land", "email=m@b.com&user_pass=secret12").contains("\"id\":$uid"))
    }

    @Test
    fun deleteAccountRemovesItOnBackendThenSignsOut() {
        val a = Robolectric.buildActivity(MyCountActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        a.delUser() // what the confirm button of tvL's popup runs
        // peekNextStartedActivity leaves the intent queued, so the next line can still take and
        // check it.
        waitFor { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertFalse(SpUtil.decodeLong("LOGGING_IN_ID")!! > 0)
        // ok = false lets this request come back as a failure. The deleted account's login answer
        // carries "code":0.
        assertTrue(backend.post("email_land", "email=m@b.com&user_pass=secret12", ok = false).contains("\"code\":0"))
    }

    @Test
    fun failedDeleteIsShownAndKeepsTheUserSignedIn() {
        val a = Robolectric.buildActivity(MyCountActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // Deleting the account directly first makes the app's own delete request fail afterwards.
        backend.post("deluser", "userid=$uid") // gone already, so the app's delete is refused
        // Clears earlier toasts so the wait below ends only on the toast the failed delete shows.
        ShadowToast.reset()
        a.delUser()
        waitFor { ShadowToast.getLatestToast() != null }
        assertNull(shadowOf(a).nextStartedActivity)
        // The stored login id is still the user's uid, so the user stays signed in.
        assertEquals(uid.toLong(), SpUtil.decodeLong("LOGGING_IN_ID"))
    }


}
