/*
 * The consumer label editor (jobs E1-E20): a new label from the consumer main screen's "new" button, and the
 * editor's events driving the canvas in MainEditActivity/EditBodyFragment, against the backend stand-in.
 */
package garsaro.aiweiwang.cn.ui.edit

import android.view.View
import backend.BackendServer
import com.jeremyliao.liveeventbus.LiveEventBus
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.ui.edit.editbody.EditBodyFragment
import garsaro.aiweiwang.cn.ui.main.MainActivity
import garsaro.aiweiwang.cn.ui.main.MainFragment
import garsaro.aiweiwang.cn.ui.view.popuview.BottomSelectPageTypePopupView
import garsaro.aiweiwang.cn.util.SpUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainEditTest {

    @Before
    fun startBackend() {
        System.setProperty("garsaro.backend.url", BackendServer.start(0))
    }

    @After
    fun stopBackend() = BackendServer.stop()

    @Test
    fun newLabelOpensEditorWithBlankCanvasOfChosenPaperType() {
        SpUtil.encode("LOGGING_IN_ID", 7L)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val mainFragment = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().first()
        val newButton = mainFragment.requireView().findViewById<View>(R.id.cl_new)
        newButton.performClick()
        ShadowLooper.idleMainLooper()
        val popup = findView(main.window.decorView, BottomSelectPageTypePopupView::class.java)!!
        popup.onClick(popup.jianxi_ll)
        popup.onClick(popup.choiceBtn)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MainEditActivity::class.java.name, intent.component!!.className)

        val edit = Robolectric.buildActivity(MainEditActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper(1300, java.util.concurrent.TimeUnit.MILLISECONDS)
        val body = edit.supportFragmentManager.fragments.filterIsInstance<EditBodyFragment>().first()
        val template = body.viewModel!!.mTemplateEntity.value!!
        assertEquals(2, template.paper_type)
        assertEquals(7L, template.userID)
        assertEquals(30f, template.canvasWidth)
        assertEquals(0, body.mEditBodyAdapter.data.size)
    }

    private fun <T> findView(v: View, c: Class<T>): T? {
        if (c.isInstance(v)) return c.cast(v)
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findView(v.getChildAt(i), c)?.let { return it }
        return null
    }
}
