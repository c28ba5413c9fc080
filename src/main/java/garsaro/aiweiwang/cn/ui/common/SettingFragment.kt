/*
 * Settings screen fragment. It wires itself as the click listener for the setting rows, tints the
 * row icons, and shows or hides the decorative images depending on isIndustry. It also displays
 * the image loader's disk cache size. The language row navigates inside the nav host, and the font
 * and density rows open their own activities. The version row clears the disk cache on an IO
 * thread and then refreshes the size label on the main thread.
 */
package garsaro.aiweiwang.cn.ui.common

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.databinding.FragmentSettingMainBinding
import garsaro.aiweiwang.cn.extension.glide.ImageLoader
import garsaro.aiweiwang.cn.extension.isIndustry
import garsaro.aiweiwang.cn.extension.navigateNavHostAgency
import garsaro.aiweiwang.cn.extension.startActivityAgency
import garsaro.aiweiwang.cn.extension.themeColor
import garsaro.aiweiwang.cn.helper.loading.TitleBarUniversalAdapter
import garsaro.aiweiwang.cn.ui.density.DensityActivity
import garsaro.aiweiwang.cn.ui.font.FontActivity

/**
 * 设置
 */
class SettingFragment : BaseVMFragment<FragmentSettingMainBinding, Nothing>(), View.OnClickListener {
    override fun isNeedInjection(isNeedInjection: Boolean): Boolean = false
    override fun viewModel(): Nothing? = null
    override fun getLayoutId(): Int = R.layout.fragment_setting_main
    override fun isEnableLoadingHelper(): Boolean = true
    /**
     * The title bar shows the set_up string, and its button clicks are routed to titleAction.
     */
    override fun getTitleBarUniversalAdapter(): TitleBarUniversalAdapter = TitleBarUniversalAdapter(
        getString(R.string.set_up),
        action = ::titleAction
    )

    override fun lazyInitView() {
        // Assigning the binding's listener lets the layout forward row clicks to onClick below.
        dataBinding.listener = this
        // Both decorative images are visible only when isIndustry is false.
        dataBinding.ivBackground.visibility =if (!isIndustry()) View.VISIBLE else View.GONE
        dataBinding.ivFlower.visibility =  if (isIndustry()) View.GONE else View.VISIBLE
        dataBinding.ivLanguage.setColorFilter(themeColor())
        dataBinding.ivFont.setColorFilter(themeColor())
        dataBinding.ivDensity.setColorFilter(themeColor())
        dataBinding.ivVersion.setColorFilter(themeColor())
        // The cache size is filled in during the initial view setup; showClearDialog refreshes it
        // after clearing.
        upCacheSize()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cl_Language -> navigateNavHostAgency(R.id.action_settingMainFragment2_to_languageSwitchFragment)
            R.id.cl_Font -> startActivityAgency(FontActivity::class.java)
            R.id.cl_Density -> startActivityAgency(DensityActivity::class.java)
            R.id.cl_Version -> showClearDialog()
        }
    }

    private fun showClearDialog() {
        lifecycleScope.launch {
            // The disk cache is cleared on Dispatchers.IO so the file work stays off the main
            // thread. Because it is launched in the fragment's lifecycleScope, it is cancelled if
            // that lifecycle ends first.
            withContext(Dispatchers.IO){ ImageLoader.getDefault().clearDiskCache(requireContext()) }
            // This runs back on the main dispatcher after withContext returns, so the label
            // reflects the state after clearing has finished.
            upCacheSize()
        }
    }

    private fun upCacheSize() {
        // The size is queried once for the log and again for the label.
        Logger.i("缓存大小" +ImageLoader.getDefault().getDiskCacheSize(requireContext()))
        // The reported size is divided by 1024 and shown with an M suffix.
        val  cacheSum = "${ImageLoader.getDefault().getDiskCacheSize(requireContext())/1024}M"
        dataBinding.tvCacheSize.text = cacheSum
    }
}
