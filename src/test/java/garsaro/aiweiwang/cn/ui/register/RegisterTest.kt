/*
 * The registration screen against the backend stand-in: an email sign-up through the layout's
 * send-code and register buttons (stored in Room and MMKV), the form checks that stop it, a third-party user
 * binding an email, and the reset-password screen's code check before the new password is sent.
 */
package garsaro.aiweiwang.cn.ui.register

import garsaro.aiweiwang.cn.BackendRule
import org.junit.Rule
import garsaro.aiweiwang.cn.waitFor
import android.view.View
import android.widget.EditText
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.data.entities.LoadingDialog
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.UserEntity
import garsaro.aiweiwang.cn.data.entities.UserExtensionEntity
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.util.SpUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * Every test starts logged out, with LOGGING_IN_ID set to 0. Each one either checks that it stays
 * 0 or that registration sets it.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    @get:Rule
    val backend = BackendRule()

    @Before
    fun loggedOut() {
        SpUtil.encode("LOGGING_IN_ID", 0L)
    }

    @Test
    fun emailSignUpSendsCodeRegistersAndLogsIn() {
        // The USE_INFO event is posted before the activity exists, and the screen reads it once it
        // observes that key. Type "email" with no user and false is a plain email sign-up.
        postObject("USE_INFO", UserExtensionEntity("email", null, false))
        val a = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        a.findViewById<EditText>(R.id.etInputEmail).setText("new@b.com")
        ShadowLooper.idleMainLooper()
        // The hint is read only after the email is entered and the looper idled, so any change the
        // email triggers has run.
        assertEquals("Verification code", a.findViewById<EditText>(R.id.etInputVerificationCode).hint.toString())
        a.findViewById<View>(R.id.tvSendCode).performClick()
        // waitState waits until loading leaves LOADING, so this SUCCESS is the send-code request's
        // result.
        assertEquals(LoadingDialogStateType.SUCCESS, waitState(a.viewModel!!))
        // Only the code's length is checked: the app stored a 6-character code.
        assertEquals(6, SpUtil.decodeString("VERIFICATION_CODE_KEY")!!.length)
        ShadowLooper.idleMainLooper()
        a.findViewById<EditText>(R.id.etInputCode).setText("secret12")
        a.findViewById<EditText>(R.id.etInputCodeAgain).setText("secret12")
        // flAgree toggles the agreement. One click turns it on here. The second click in the
        // form-check test turns it off.
        a.findViewById<View>(R.id.flAgree).performClick()
        a.findViewById<View>(R.id.ivRegister).performClick()
        assertEquals(LoadingDialogStateType.SUCCESS, waitState(a.viewModel!!))
        // Registration has set the login id, and the Room row is looked up by that same id.
        val id = SpUtil.decodeLong("LOGGING_IN_ID")!!
        val user = runBlocking { App.DB.useInfoDao.findUseInfoById(id) }!!
        assertEquals(id, user.id.toLong())
        assertEquals("new@b.com", user.user_email)
        assertEquals("email", user.login_type)
    }

    @Test
    fun signUpFormChecksStopBeforeRequest() {
        postObject("USE_INFO", UserExtensionEntity("email", null, false))
        val a = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        val vm = a.viewModel!!
        a.findViewById<EditText>(R.id.etInputEmail).setText("new@b.com")
        a.findViewById<EditText>(R.id.etInputCode).setText("secret12")
        a.findViewById<EditText>(R.id.etInputCodeAgain).setText("secret13")
        a.findViewById<View>(R.id.flAgree).performClick()
        a.findViewById<View>(R.id.ivRegister).performClick()
        // The passwords differ (secret12 against secret13), so the mismatch toast comes while the
        // agreement is on.
        assertEquals(a.getString(R.string.passwordInputIsInconsistent), ShadowToast.getTextOfLatestToast())
        a.findViewById<EditText>(R.id.etInputCodeAgain).setText("secret12")
        a.findViewById<View>(R.id.flAgree).performClick() // un-agree
        a.findViewById<View>(R.id.ivRegister).performClick()
        // With the passwords now equal, the only remaining check that fails is the agreement.
        assertEquals(a.getString(R.string.agree_agreement), ShadowToast.getTextOfLatestToast())
        ShadowLooper.idleMainLooper()
        assertEquals(null, vm.loading.value)
        assertEquals(0L, SpUtil.decodeLong("LOGGING_IN_ID"))
    }

    @Test
    fun thirdPartyUserBindsEmail() {
        // Creates a third-party account on the backend and takes its id from the raw body, as
        // MyCountTest does.
        val account = backend.post("account", "type=qq&common_code=qq-1&avatarUrl=&nickName=Q")
        val uid = Regex("\"id\":(\\d+)").find(account)!!.groupValues[1].toInt()
        val entity = UserEntity(uid, "", "", "Q", "qq", "qq-1")
        runBlocking { App.DB.useInfoDao.insertUseInfo(entity) }
        // The true flag marks a user who came from a third-party login. The screen then binds the
        // email to this existing account instead of creating a new one.
        postObject("USE_INFO", UserExtensionEntity("qq", entity, true))
        val a = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        a.findViewById<EditText>(R.id.etInputEmail).setText("q@b.com")
        a.findViewById<EditText>(R.id.etInputCode).setText("secret12")
        a.findViewById<EditText>(R.id.etInputCodeAgain).setText("secret12")
        a.findViewById<View>(R.id.flAgree).performClick()
        a.findViewById<View>(R.id.ivRegister).performClick()
        assertEquals(LoadingDialogStateType.SUCCESS, waitState(a.viewModel!!))
        // The login id becomes the existing account's uid, so binding keeps the account.
        assertEquals(uid.toLong(), SpUtil.decodeLong("LOGGING_IN_ID"))
        assertEquals("q@b.com", runBlocking { App.DB.useInfoDao.findUseInfoById(uid.toLong()) }!!.user_email)
        // the stand-in now knows the email with the chosen password
        assertTrue(backend.post("email_land", "email=q@b.com&user_pass=secret12").contains("\"id\":$uid"))
    }

    @Test
    fun resetPasswordChecksCodeThenSetsNewPassword() {
        backend.post("email_register", "email=r@b.com&user_pass=secret12")
        // Emptying the key makes the wait below end only once the code sent in this test is
        // stored.
        SpUtil.encode("FORGET_PASSWORD_VERIFICATION_CODE_KEY", "")
        val a = Robolectric.buildActivity(ResetPasswordActivity::class.java).setup().get()
        a.findViewById<EditText>(R.id.etInputPhone).setText("r@b.com")
        a.findViewById<View>(R.id.tvSendCode).performClick()
        // Waits up to 60 seconds of real time, idling the main looper and yielding so background
        // work can store the code.
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(60)
        while (SpUtil.decodeString("FORGET_PASSWORD_VERIFICATION_CODE_KEY").isNullOrEmpty()) {
            check(System.nanoTime() < end) { "no code" }
            ShadowLooper.idleMainLooper()
            Thread.yield()
        }
        val code = SpUtil.decodeString("FORGET_PASSWORD_VERIFICATION_CODE_KEY")!!
        a.findViewById<EditText>(R.id.etInputNewPassword).setText("newpass99")
        // Any code other than the sent one will do. A sent 482913 gives 000000, and a sent 000000
        // gives 111111.
        a.findViewById<EditText>(R.id.etInputVerificationCode).setText(if (code == "000000") "111111" else "000000")
        a.findViewById<View>(R.id.tvResetPassword).performClick()
        assertEquals(a.getString(R.string.verification_code_is), ShadowToast.getTextOfLatestToast())
        a.findViewById<EditText>(R.id.etInputVerificationCode).setText(code)
        // The right code with a different email is refused as overdue, so the code counts only for
        // the email it was sent to.
        a.findViewById<EditText>(R.id.etInputPhone).setText("other@b.com")
        a.findViewById<View>(R.id.tvResetPassword).performClick()
        assertEquals(a.getString(R.string.verification_code_is_overdue), ShadowToast.getTextOfLatestToast())
        a.findViewById<EditText>(R.id.etInputPhone).setText("r@b.com")
        a.findViewById<View>(R.id.tvResetPassword).performClick()
        val end2 = System.nanoTime() + TimeUnit.SECONDS.toNanos(60)
        // Waits up to 60 seconds for the screen to finish after a successful reset, advancing the
        // looper 100 ms at a time.
        while (!a.isFinishing) {
            check(System.nanoTime() < end2) { "not finished" }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.yield()
        }
        // Logging in with newpass99 returns the account's email, showing the backend took the new
        // password.
        assertTrue(backend.post("email_land", "email=r@b.com&user_pass=newpass99").contains("r@b.com"))
    }

    /**
     * The parameter is typed BaseViewModel, so any screen's view model can be passed. The cast
     * accepts a null stateData and then yields a null state.
     */
    private fun waitState(vm: garsaro.aiweiwang.cn.base.module.BaseViewModel): LoadingDialogStateType {
        fun state() = (vm.loading.value?.stateData as LoadingDialog<*>?)?.loadingDialogStateType
        waitFor { state().let { it != null && it != LoadingDialogStateType.LOADING } }
        return state()!!
    }

}
