/*
 * The login screen's view model (jobs A1, A7), driven directly because LoginActivity itself cannot be created
 * here (the Facebook LoginManager it sets up needs androidx.browser, which the build leaves out): email login
 * against the backend stand-in with the user stored in Room and MMKV, its failure and input checks, and a
 * third-party (Facebook) sign-in of an account without email, which must hand over to registration.
 */
package garsaro.aiweiwang.cn.ui.login

import androidx.lifecycle.Observer
import backend.BackendServer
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
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    companion object {
        private lateinit var base: String

        // The app builds its ApiService when the App is created, before @Before, so the stand-in's address
        // is fixed for the class and the stand-in is restarted on it for each test.
        @BeforeClass @JvmStatic
        fun startBackend() {
            base = BackendServer.start(0)
            System.setProperty("garsaro.backend.url", base)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = BackendServer.stop()
    }

    private lateinit var vm: LoginViewModel

    @Before
    fun freshBackend() {
        BackendServer.stop()
        BackendServer.start(URL(base).port)
        SpUtil.encode("LOGGING_IN_ID", 0L)
        vm = LoginViewModel(AppDataManagerImpl(ApiHelperImpl(App.API), AppDbHelperImpl(App.DB)))
    }

    @Test
    fun emailLoginStoresUserAndLogsIn() {
        post("email_register", "email=a@b.com&user_pass=secret12")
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
        post("email_register", "email=a@b.com&user_pass=secret12")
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
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(60)
        while (true) {
            ShadowLooper.idleMainLooper()
            val s = (vm.loading.value?.stateData as LoadingDialog<*>?)?.loadingDialogStateType
            if (s != null && s != LoadingDialogStateType.LOADING) return s
            check(System.nanoTime() < end) { "timed out" }
            Thread.yield()
        }
    }

    private fun post(path: String, body: String) {
        val c = URL("${base}api/demo/index/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(body.toByteArray()) }
        assertTrue(c.inputStream.readBytes().decodeToString().contains("\"code\":1"))
    }
}
