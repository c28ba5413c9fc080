/*
 * Density settings screen. initialize sets the binding's click listener and installs a title bar
 * through LoadingHelper as the decor header. The title bar's action goes to titleAction, which
 * opens the industry edit screen when the right button is tapped. Immersive styling is applied
 * again on every resume.
 */
package garsaro.aiweiwang.cn.ui.density

import android.view.View
import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.activity.BaseActivity
import garsaro.aiweiwang.cn.databinding.ActivityDensityBinding
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.extension.startActivityAgency
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.helper.loading.TitleBarUniversalAdapter
import garsaro.aiweiwang.cn.ui.industry.edit.IndustryEditActivity

class DensityActivity :
    BaseActivity<ActivityDensityBinding, Nothing>(), View.OnClickListener {

    override fun initialize() {
        dataBinding.listener = this;
        //标题栏
        val helper = LoadingHelper(this)
        // The title adapter has to be registered under ViewType.TITLE before setDecorHeader can
        // place that view type above the content.
        helper.register(ViewType.TITLE, TitleBarUniversalAdapter(
            getString(R.string.label_settings),
            action = ::titleAction
        ))
        helper.setDecorHeader(ViewType.TITLE)
    }

            /**
     * 标题栏右边按钮
     */
    fun titleAction(v: View) {
        // Only ivRight is handled here; other title bar views do nothing.
        when (v.id) {
            R.id.ivRight -> {
                // 查看，编辑行业
                startActivityAgency(IndustryEditActivity::class.java)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This is reapplied on each resume, so the styling is restored after coming back from
        // another activity, such as the industry edit screen.
        initImmersion(true)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The back button closes this activity and returns to the previous screen.
            R.id.ivBack -> {
                finish()
            }
            R.id.cl_default_ly -> {
                toast("暂未实现")
            }
            R.id.cl_lighter -> {
                toast("暂未实现")
            }
            R.id.cl_deeper -> {
                toast("暂未实现")
            }
        }
    }

    /**
     * No view model or injection is used; the content comes from activity_density.
     */
    override fun viewModel(): Nothing? = null
    override fun getLayout(): Int = R.layout.activity_density
    override fun isNeedInjection(isNeedInjection: Boolean): Boolean = false
}
