/*
 * Font management: the font list comes from the cached server list, a font counts as downloaded
 * only when its file is stored with the server's md5, and deleting it removes the file and marks it
 * not downloaded again.
 */
package garsaro.aiweiwang.cn.ui.font

import androidx.recyclerview.widget.RecyclerView
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.data.entities.Cache
import garsaro.aiweiwang.cn.data.entities.FontStatus
import garsaro.aiweiwang.cn.data.entities.FontsEntity
import garsaro.aiweiwang.cn.ui.edit.font.FontListAdapter
import garsaro.aiweiwang.cn.util.Md5Utils
import garsaro.aiweiwang.cn.util.RoomManagerUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FontActivityTest {

    /**
     * Polls the adapter's font statuses, running queued main-looper work between reads, until they
     * equal wanted or 5 s of real time pass. It returns the last list read, so on a timeout the
     * caller's assertEquals shows the actual statuses instead of failing here.
     */
    private fun statuses(list: RecyclerView, wanted: List<FontStatus>): List<FontStatus> {
        val end = System.nanoTime() + 5_000_000_000
        var now: List<FontStatus>
        do {
            ShadowLooper.idleMainLooper()
            // A missing adapter or data reads as an empty list, so polling goes on while the list
            // is not bound yet.
            now = (list.adapter as FontListAdapter?)?.data?.map { it.fontStatus }.orEmpty()
        } while (now != wanted && System.nanoTime() < end)
        return now
    }

    @Test
    fun downloadedStateFollowsStoredFileAndDelete() {
        // Only this file's md5 matters, and Serif's entry below takes its md5 from the same file,
        // so the stored file and the listed md5 agree.
        val file = File(App.CONTEXT.filesDir, "Serif.ttf").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Serif's cached status says not downloaded and Mono's says downloaded. The screen is
        // expected to go by the files instead, which gives DOWNLOADED then NO_DOWNLOAD_YET.
        val fonts = arrayListOf(
            FontsEntity(1, "Serif", "http://127.0.0.1/files/serif.ttf", FontStatus.NO_DOWNLOAD_YET, md5 = Md5Utils.getFileMD5(file)!!.uppercase()),
            FontsEntity(2, "Mono", "http://127.0.0.1/files/mono.ttf", FontStatus.DOWNLOADED, md5 = "0".repeat(32)),
        )
        // runBlocking waits for the write, so the cached list is in place before the activity is
        // built.
        runBlocking(Dispatchers.IO) { App.DB.cacheDao.insert(Cache("CACHE_GET_FONT_TYPE_LIST_DATA_KEY", RoomManagerUtil.toByteArray(fonts))) }
        val activity = Robolectric.buildActivity(FontActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvFonts)
        assertEquals(listOf(FontStatus.DOWNLOADED, FontStatus.NO_DOWNLOAD_YET), statuses(list, listOf(FontStatus.DOWNLOADED, FontStatus.NO_DOWNLOAD_YET)))
        val adapter = list.adapter as FontListAdapter
        // Invokes the adapter's delete callback with the first entry, Serif, as a tap on its
        // delete would.
        adapter.deleteClick!!.onClick(adapter.data[0])
        // No looper run happens before this check, so the file must already be gone when the
        // callback returns.
        assertFalse(file.exists())
        assertEquals(listOf(FontStatus.NO_DOWNLOAD_YET, FontStatus.NO_DOWNLOAD_YET), statuses(list, listOf(FontStatus.NO_DOWNLOAD_YET, FontStatus.NO_DOWNLOAD_YET)))
    }
}
