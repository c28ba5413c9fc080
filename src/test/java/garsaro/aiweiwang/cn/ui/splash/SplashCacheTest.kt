/*
 * The splash screen's background job: it fetches the frame, expression (both series), character,
 * font and machine lists from the backend and keeps each in the Room cache, with the first expression
 * and symbol entries saved for the editors.
 */
package garsaro.aiweiwang.cn.ui.splash

import garsaro.aiweiwang.cn.BackendRule
import org.junit.Rule
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.data.entities.FontsEntity
import garsaro.aiweiwang.cn.util.RoomManagerUtil
import garsaro.aiweiwang.cn.util.SpUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * One test starts SplashActivity and waits, without driving its looper, for the cache rows and
 * stored first entries to appear.
 */
@RunWith(RobolectricTestRunner::class)
class SplashCacheTest {
    @get:Rule
    val backend = BackendRule()

    @Before
    fun resetState() {
        // Setting the three first-entry keys to "" keeps the wait loop from ending on values left
        // by an earlier run.
        listOf("FIRST_ICON_SRC", "INDUSTRY_FIRST_ICON", "FIRST_SYMBOL_UNICODE_JS").forEach { SpUtil.encode(it, "") }
    }

    /**
     * Reads one Room cache row on Dispatchers.IO and blocks until the read completes. It returns
     * null while the key is absent.
     */
    private fun cached(key: String) = runBlocking(Dispatchers.IO) { App.DB.cacheDao.findByKey(key) }

    @Test
    fun splashFillsTheOfflineCaches() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Five keys of the form CACHE_GET_<name>_LIST_DATA_KEY plus the industry expression key,
        // six in all.
        val keys = listOf("FRAME", "EXPRESSION", "CHARACTERS", "FONT_TYPE", "MACHINE").map { "CACHE_GET_${it}_LIST_DATA_KEY" } +
            "CACHE_INDUSTRY_GET_EXPRESSION_LIST_DATA_KEY"
        val end = System.nanoTime() + 10_000_000_000
        val firsts = listOf("FIRST_ICON_SRC", "INDUSTRY_FIRST_ICON", "FIRST_SYMBOL_UNICODE_JS")
        // Yields for up to 10 seconds until all six rows exist and all three first-entry values
        // are non-empty.
        while ((keys.any { cached(it) == null } || firsts.any { SpUtil.decodeString(it).isNullOrEmpty() }) && System.nanoTime() < end) Thread.yield()
        // Each key is the assertion message, so a failure names the missing cache.
        keys.forEach { assertEquals(it, true, cached(it) != null) }
        // The font row's data is decoded back into a FontsEntity list, and its names are compared.
        val fonts: List<FontsEntity> = RoomManagerUtil.toObject(cached("CACHE_GET_FONT_TYPE_LIST_DATA_KEY")!!.data)
        assertEquals(listOf("WeiRuanYaHei"), fonts.map { it.name })
        // The expected URLs start with the backend address from the garsaro.backend.url system
        // property.
        assertEquals("${System.getProperty("garsaro.backend.url")}files/expression1_1.png", SpUtil.decodeString("FIRST_ICON_SRC"))
        assertEquals("${System.getProperty("garsaro.backend.url")}files/icon2_1.png", SpUtil.decodeString("INDUSTRY_FIRST_ICON"))
        assertEquals("\\u2190", SpUtil.decodeString("FIRST_SYMBOL_UNICODE_JS"))
    }
}
