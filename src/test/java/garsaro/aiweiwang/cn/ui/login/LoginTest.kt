/*
 * The login screen's view model, driven directly because LoginActivity itself cannot be created
 * here (the Facebook LoginManager it sets up needs androidx.browser, which the build leaves out): email login
 * against the backend stand-in with the user stored in Room and MMKV, its failure and input checks, and a
 * third-party (Facebook) sign-in of an account without email, which must hand over to registration.
 */
package garsaro.aiweiwang.cn.ui.login

import garsaro.aiweiwang.cn.BackendRule
import org.junit.Rule
import garsaro.aiweiwang.cn.waitFor
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.data.entities.LoadingDialog
import garsaro.aiweiwang.cn.data.entities.LoadingDialogStateType
import garsaro.aiweiwang.cn.data.entities.UserExtensionEntity
import garsaro.aiweiwang.cn.data.network.ApiHelperImpl
import garsaro.aiweiwang.cn.data.db.AppDbHelperImpl
import garsaro.aiweiwang.cn.data.repository.AppDataManagerImpl
import garsaro.aiweiwang.cn.util.SpUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val backend = BackendRule()

    private lateinit var vm: LoginViewModel

    @Before
    fun loggedOut() {
        SpUtil.encode("LOGGING_IN_ID", 0L)
        vm = LoginViewModel(AppDataManagerImpl(ApiHelperImpl(App.API), AppDbHelperImpl(App.DB)))
    }

    @Test
    fun emailLoginStoresUserAndLogsIn() {
        backend.post("email_register", "email=a@b.com&user_pass=secret12")
        vm.mEmail.set("a@b.com")
        vm.mPassword.set("secret12")
        vm.emailLogin()
        assertEquals(LoadingDialogStateType.SUCCESS, waitState())
        val id = SpUtil.decodeLong("LOGGING_IN_ID")!!
        assertTrue(id > 0)
        val user = runBlocking { App.DB.useInfoDao.findUseInfoById(id) }!!
        assertEquals("a@b.com", user.user_email)
        assertEquals("email", user.login_type)
    }

    @Test
    fun emailLoginFailuresLeaveUserLoggedOut() {
        backend.post("email_register", "email=a@b.com&user_pass=secret12")
        vm.mEmail.set("a@b.com")
        vm.mPassword.set("wrong123")
        vm.emailLogin()
        assertEquals(LoadingDialogStateType.ERROR, waitState())
        // a malformed email is refused before any request
        vm.loading.value = null
        vm.mEmail.set("not-an-email")
        vm.emailLogin()
        ShadowLooper.idleMainLooper()
        assertNull(vm.loading.value)
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
        assertEquals(0L, SpUtil.decodeLong("LOGGING_IN_ID"))
    }

    @Test
    fun thirdPartySignInWithoutEmailGoesToRegistration() {
        var handover: UserExtensionEntity? = null
        var jump = false
        LiveEventBus.get<UserExtensionEntity>("USE_INFO").observeForever(Observer { handover = it })
        LiveEventBus.get<Any>("JUMP_REGISTER_ACTIVITY_ACTION_KEY").observeForever(Observer { jump = true })
        vm.facebookLogin("facebook", "fb-42", "", "Ann")
        assertEquals(LoadingDialogStateType.DISMISS, waitState())
        ShadowLooper.idleMainLooper()
        assertTrue(jump)
        assertTrue(handover!!.isFromThirdLogin)
        val user = runBlocking { App.DB.useInfoDao.findUseInfoById(handover!!.userEntity!!.id.toLong()) }!!
        assertEquals("fb-42", user.open_id)
        assertEquals("facebook", user.login_type)
        assertEquals(0L, SpUtil.decodeLong("LOGGING_IN_ID"))
    }

    /** Runs the main looper until the view model's loading dialog leaves LOADING; returns its state. */
    private fun waitState(): LoadingDialogStateType {
        fun state() = (vm.loading.value?.stateData as LoadingDialog<*>?)?.loadingDialogStateType
        waitFor { state().let { it != null && it != LoadingDialogStateType.LOADING } }
        return state()!!
    }

}
