/*
 * The feedback contact screen: the support email comes from the backend's contact endpoint and
 * its copy button puts it on the clipboard; the WeChat contact shown is copied the same way.
 */
package garsaro.aiweiwang.cn.ui.feedback

import garsaro.aiweiwang.cn.BackendRule
import org.junit.Rule
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun contactEmailIsShownAndCopied() {
        // setup() creates and resumes the screen, which then asks the backend for the contact
        // email.
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // A 10-second deadline, in nanoseconds, for the email to arrive.
        val end = System.nanoTime() + 10_000_000_000
        var email: TextView? = null
        // Runs main-thread work until the text view shows the email or the deadline passes; the
        // assertion below then reports what was shown.
        while (email?.text?.toString() != "support@app.example" && System.nanoTime() < end) {
            ShadowLooper.idleMainLooper()
            email = activity.findViewById(R.id.email_tv)
        }
        assertEquals("support@app.example", email!!.text.toString())
        activity.findViewById<View>(R.id.copy_email_tv).performClick()
        // Reads primaryClip from the system clipboard that the copy button wrote to.
        val clip = (App.CONTEXT.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("support@app.example", clip.getItemAt(0).text.toString())
        // The WeChat contact is read from the screen right after the email copy.
        assertEquals("LabelPrinterService", activity.findViewById<TextView>(R.id.wechat_tv).text.toString())
        // Its copy button replaces the clipboard's primary clip with the WeChat contact.
        activity.findViewById<View>(R.id.copy_wechat_tv).performClick()
        assertEquals("LabelPrinterService", (App.CONTEXT.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .primaryClip!!.getItemAt(0).text.toString())
    }
}
