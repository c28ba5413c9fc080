/*
 * Shows the main settings menu. When its views are lazily initialised, it hides the decorative
 * images in industry mode and tints the row icons with the theme colour. It also shows the image
 * loader's disk cache size at that point. Row taps open the density, font or language screens, or
 * clear the disk cache and then refresh the displayed size. The ViewModel holds no state; all
 * display values are read straight from ImageLoader and the extensions.
 */
package garsaro.aiweiwang.cn.ui.setting.main

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.orhanobut.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.databinding.FragmentSettingMainBinding
import garsaro.aiweiwang.cn.extension.isIndustry
import garsaro.aiweiwang.cn.extension.startActivityAgency
import garsaro.aiweiwang.cn.extension.themeColor
import garsaro.aiweiwang.cn.extension.glide.ImageLoader
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.ui.density.DensityActivity
import garsaro.aiweiwang.cn.ui.font.FontActivity
import garsaro.aiweiwang.cn.ui.language.LanguageActivity

/**
 *Description : 设置
 */

class SettingMainFragment : BaseVMFragment<FragmentSettingMainBinding, SettingMainViewModel>(),
    View.OnClickListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    override fun viewModel(): SettingMainViewModel = ViewModelProvider(
        this,
        viewModelFactory
    )[SettingMainViewModel::class.java]

    override fun lazyInitView() {
        dataBinding.listener = this
        // Both decorative images follow the same rule: they are visible only when isIndustry() is
        // false.
        dataBinding.ivBackground.visibility = if (!isIndustry()) View.VISIBLE else View.GONE
        dataBinding.ivFlower.visibility = if (isIndustry()) View.GONE else View.VISIBLE
        dataBinding.ivLanguage.setColorFilter(themeColor())
        dataBinding.ivFont.setColorFilter(themeColor())
        dataBinding.ivDensity.setColorFilter(themeColor())
        dataBinding.ivVersion.setColorFilter(themeColor())
        upCacheSize()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cl_Density -> {
                startActivityAgency(DensityActivity::class.java)
            }
            R.id.cl_Font -> {
                startActivityAgency(FontActivity::class.java)
            }
            R.id.cl_Language -> {
                val intent = Intent(activity, LanguageActivity::class.java)
                // The request is started from the host activity, so the result for code 11 is
                // delivered to the activity's onActivityResult. activity!! throws if the fragment
                // is detached.
                activity!!.startActivityForResult(intent, 11)
            }
            R.id.cl_Version -> showClearDialog()
        }
    }

    /**
     * 清除缓存
     */
    private fun showClearDialog() {
        // Despite its name, no dialog is shown and the cache is cleared at once. The disk work
        // runs on Dispatchers.IO, and upCacheSize resumes on the main thread only after clearing
        // finishes. The job is cancelled if the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                ImageLoader.getDefault().clearDiskCache(requireContext())
            }
            upCacheSize()
        }
    }

    /**
     * 缓存大小
     */
    private fun upCacheSize() {
        // This read exists only to log the value; the size that is displayed is read again below.
        // Both reads run on the calling thread.
        val cacheSize = ImageLoader.getDefault().getDiskCacheSize(requireContext())
        Logger.i("缓存大小${cacheSize}")
        val size = ImageLoader.getDefault().getDiskCacheSize(requireContext())
        // Uses integer division, so 3072 shows as "3M" and any value below 1024 shows as "0M".
        dataBinding.tvCacheSize.text = "${(size / 1024).toString()}M"
    }
    override fun getLayoutId() = R.layout.fragment_setting_main
}
