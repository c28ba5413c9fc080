/*
 * Base for data-bound activities, fixing the order of setup in onCreate: no title bar, portrait
 * orientation, the saved language, optional Dagger injection, content binding, view model creation
 * and lifecycle registration, then the subclass initialize hook and the immersion bar. Subclasses
 * supply the layout id, a new view model and initialize; the view model is detached from the
 * lifecycle again in onDestroy.
 */
package garsaro.aiweiwang.cn.base.activity

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.finddreams.languagelib.MultiLanguageUtil
import com.gyf.immersionbar.ImmersionBar
import dagger.android.AndroidInjection
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.util.KeyboardUtils
import me.yokeyword.fragmentation.SupportActivity

abstract class BaseActivity<K : ViewDataBinding, V : BaseViewModel> : SupportActivity() {

    open lateinit var dataBinding: K
        protected set

    /**
     * Null until onCreate fills it from viewModel(), so subclasses must not read it earlier.
     */
    var viewModel:V?=null


    fun changeAppLanguage(){
        val languageLocale = MultiLanguageUtil.getLanguageLocale(this)
        val resources = resources
        val dm = resources.displayMetrics
        val config = resources.configuration
        // Writes the locale field directly and pushes the change with updateConfiguration on this
        // activity's own resources.
        config.locale = languageLocale
        resources.updateConfiguration(config, dm)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 去除标题栏
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        //强制与手机保持竖屏
        super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        // The window feature and orientation are requested before super.onCreate and before any
        // content view is set.
        super.onCreate(savedInstanceState)
        changeAppLanguage()
        if (isNeedInjection()) {
            // Injection runs before the layout and viewModel(), so injected fields are already
            // usable in viewModel() and initialize().
            AndroidInjection.inject(this)
        }
        dataBinding = DataBindingUtil.setContentView(this, getLayout())
        // Makes the binding lifecycle-aware, so LiveData bound in the layout updates the views.
        dataBinding.setLifecycleOwner(this)
        viewModel= viewModel()
        // Registered here and removed in onDestroy, so the view model gets this activity's
        // lifecycle callbacks only while it is alive.
        viewModel?.let { lifecycle.addObserver(it) }
        initialize()
        initImmersionBar()
    }

    /**
     * 初始化布局
     */
    abstract fun getLayout(): Int

    /**
     * 是否需要注入依赖 默认开启
     */
    open fun isNeedInjection(isNeedInjection: Boolean = true): Boolean {
        // onCreate calls this with no argument, so injection is on unless a subclass override
        // returns false.
        return isNeedInjection
    }

    /**
     * 初始化布局之后会默认回调此方法，可以在此进行一些初始化方法
     */
    abstract fun initialize()

    /**
     * 获取一个新的实例
     */
    abstract fun viewModel(): V?


    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    open fun initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).keyboardEnable(true).init()
    }
    override fun onDestroy() {
        super.onDestroy()
        viewModel?.let { lifecycle.removeObserver(it) }
    }

    override fun finish() {
        // The soft keyboard is hidden before the activity finishes.
        KeyboardUtils.hideSoftInput(this) //收起软键盘
        super.finish()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(MultiLanguageUtil.attachBaseActivityContext(newBase))
    }


}
