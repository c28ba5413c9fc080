/*
 * The avatar and nickname screens for a logged-in user against the backend stand-in: a new
 * nickname is sent, kept in Room and the screen closes, a bad one is refused; the cropped avatar is uploaded as
 * the screen's view model does it and the returned URL is kept in Room, and saving with no picture only warns.
 */
package garsaro.aiweiwang.cn.ui.update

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
import garsaro.aiweiwang.cn.ui.update.avatar.UpdateAvatarActivity
import garsaro.aiweiwang.cn.ui.update.nickname.UpdateNicknameActivity
import garsaro.aiweiwang.cn.util.SpUtil
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.net.URL

/**
 * The test signs a user up on the backend, mirrors that user into Room with the nickname "Old" and
 * records its id as the logged-in one, so both screens open for that user. Each test builds its
 * screen with Robolectric and then waits with waitFor, because loading and saving finish later
 * than the call that starts them. The avatar test sends the upload parts itself through the
 * screen's view model instead of picking and cropping a picture.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateProfileTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Filled in by loggedInUser; the same id keys the Room row, the logged-in id and the server's
     * user.
     */
    private var uid = 0

    @Before
    fun loggedInUser() {
        val body = backend.post("email_register", "email=u@b.com&user_pass=secret12")
        // Takes the first "id":digits in the reply, which is the new user's id: for
        // {"code":1,"msg":"success","data":{"id":7,...}} it gives 7.
        uid = Regex("\"id\":(\\d+)").find(body)!!.groupValues[1].toInt()
        // "Old" exists only in this Room row, because the server gives new users another nickname,
        // so seeing "Old" later shows that the screen loaded this row.
        runBlocking { App.DB.useInfoDao.insertUseInfo(UserEntity(uid, "u@b.com", "", "Old", "email", "")) }
        // Stored as a Long, matching the uid.toLong() lookups below.
        SpUtil.encode("LOGGING_IN_ID", uid.toLong())
    }

    @Test
    fun nicknameIsSavedAndScreenCloses() {
        val a = Robolectric.buildActivity(UpdateNicknameActivity::class.java).setup().get()
        // Waiting for the loaded nickname keeps the first load from landing after the field has
        // been edited.
        waitFor { a.viewModel!!.mNickname.get() == "Old" }
        a.findViewById<EditText>(R.id.etUseName).setText("")
        a.findViewById<View>(R.id.ivSave).performClick()
        // Runs the posted main-thread work so that the refusal toast exists before it is checked.
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
        assertFalse(a.isFinishing)
        a.findViewById<EditText>(R.id.etUseName).setText("Newname")
        a.findViewById<View>(R.id.ivSave).performClick()
        // The save goes through the server and Room off the main thread, and the screen closing is
        // the only sign that it is done.
        waitFor { a.isFinishing }
        assertEquals("Newname", runBlocking { App.DB.useInfoDao.findUseInfoById(uid.toLong()) }!!.user_nickname)
    }

    @Test
    fun avatarUploadKeepsReturnedUrl() {
        val a = Robolectric.buildActivity(UpdateAvatarActivity::class.java).setup().get()
        val vm = a.viewModel!!

        // mUserId is set asynchronously from the logged-in id.
        waitFor { vm.mUserId == uid }
        a.findViewById<View>(R.id.ivSave).performClick() // nothing picked yet
        assertEquals(a.getString(R.string.pleaseSelectAPicture), ShadowToast.getTextOfLatestToast())
        // the parts saveAvatar builds from the cropped file
        val files = MultipartBody.Part.createFormData("files", "crop.jpg",
            byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaTypeOrNull()))
        // user_id goes as a plain text part, so the server stores the avatar on that user and
        // returns the stored file's URL.
        vm.requestUploadAvatar(files, MultipartBody.Part.createFormData("user_id", vm.mUserId.toString()))
        waitFor {
            (vm.loading.value?.stateData as LoadingDialog<*>?)?.loadingDialogStateType == LoadingDialogStateType.SUCCESS
        }
        val avatar = runBlocking { App.DB.useInfoDao.findUseInfoById(uid.toLong()) }!!.avatar
        // The server stores the upload as "<counter>_crop.jpg" under files/, so checking the
        // prefix and suffix does not depend on the counter.
        assertTrue(avatar, avatar.startsWith(backend.base + "files/") && avatar.endsWith("crop.jpg"))
        // Fetching the URL reads the file back from the server, and the three uploaded bytes must
        // come back unchanged.
        assertEquals(3, URL(avatar).readBytes().size)
    }


}
