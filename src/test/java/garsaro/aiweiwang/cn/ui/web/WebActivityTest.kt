/*
 * The in-app web viewer: it loads the page it is given, keeps followed links inside, and the
 * back key walks the page history before it closes the screen.
 */
package garsaro.aiweiwang.cn.ui.web

import android.content.Intent
import android.webkit.WebView
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.WebEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The test starts WebActivity with a WebEntity under WEB_PARAMETER. Through Robolectric's WebView
 * shadow, it checks the page that was loaded, how the client handles a link, and when the back key
 * moves through history or closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    @Test
    fun loadsPageKeepsLinksAndGoesBackThroughHistory() {
        val intent = Intent().putExtra("WEB_PARAMETER", WebEntity("Help", "http://127.0.0.1/portal/index/help"))
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val web = activity.findViewById<WebView>(R.id.webView)
        val shadow = shadowOf(web)
        assertEquals("http://127.0.0.1/portal/index/help", shadow.lastLoadedUrl)
        // The client returns true and loads the link into the same WebView itself, which is why
        // the last loaded URL changes to it.
        assertTrue(shadow.webViewClient.shouldOverrideUrlLoading(web, "http://127.0.0.1/portal/index/about"))
        assertEquals("http://127.0.0.1/portal/index/about", shadow.lastLoadedUrl)
        shadow.setCanGoBack(true)
        // While the shadow reports history, back calls goBack once and leaves the screen open;
        // without history, it finishes the activity.
        activity.onBackPressedSupport()
        assertEquals(1, shadow.goBackInvocations)
        assertFalse(activity.isFinishing)
        shadow.setCanGoBack(false)
        activity.onBackPressedSupport()
        assertTrue(activity.isFinishing)
    }
}
