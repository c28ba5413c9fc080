/*
 * Extension functions that give activities and fragments one-call helpers for status-bar styling,
 * starting activities, Navigation graph control, Fragmentation root loading and show/hide
 * switching, and picking images from the gallery. Each helper builds a request on the library
 * object bound to its receiver and runs it at once, keeping no state between calls. The fragment
 * lookups assume a NavHostFragment sits first in the relevant fragment manager.
 * showHideFragmentAgency expects the fragment it is given to have been loaded already, for example
 * through loadMultipleRootFragmentAgency.
 */
package garsaro.aiweiwang.cn.extension

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.pictureselector.GlideEngine
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.fix.NavHostFragment
import garsaro.aiweiwang.cn.ui.edit.board.DrawingBoardFragment
import garsaro.aiweiwang.cn.ui.edit.date.DateFragment
import garsaro.aiweiwang.cn.ui.edit.date.TimeFragment
import garsaro.aiweiwang.cn.ui.edit.editbody.EditBodyFragment
import garsaro.aiweiwang.cn.ui.edit.emoji.EmojiFragment
import garsaro.aiweiwang.cn.ui.edit.font.FontContainerFragment
import garsaro.aiweiwang.cn.ui.edit.frame.FrameFragment
import garsaro.aiweiwang.cn.ui.edit.line.InsertLineFragment
import garsaro.aiweiwang.cn.ui.edit.papertype.PaperTypeFragment
import garsaro.aiweiwang.cn.ui.edit.ribbon.choose.ChooseRibbonFragment
import garsaro.aiweiwang.cn.ui.edit.selectsize.SelectSizeFragment
import garsaro.aiweiwang.cn.ui.edit.symbol.SymbolFragment
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportActivity
import me.yokeyword.fragmentation.SupportFragment

/**
 * 初始化 ImmersionBar
 * @param isEnable Boolean 是否变化字体颜色
 * @param statusBarColor Int 状态栏颜色
 * @param autoDarkModeAlpha Float 自动到darkmode时的透明度
 * @param fits Boolean 是否使用兼容到模式
 * @param keyboardEnable Boolean 是否处理软键盘
 */
fun Activity.initImmersion(
    isEnable: Boolean = true,
    @ColorRes statusBarColor: Int = R.color.colorFFFFFF,
    autoDarkModeAlpha: Float = 0.2f,
    fits: Boolean = false,
    keyboardEnable: Boolean = false
) = with(ImmersionBar.with(this)) {
    fitsSystemWindows(fits)
    statusBarColor(statusBarColor)
    autoDarkModeEnable(isEnable, autoDarkModeAlpha)
    keyboardEnable(keyboardEnable)
    // The calls above only record settings on the ImmersionBar builder, and init() applies them
    // all, so it has to stay last.
    init()
}

fun Activity.startActivityAgency(cls: Class<*>) = startActivity(Intent(this, cls))

fun Activity.startActivityLaunch(
    cls: Class<*>,
    flag: Int = Intent.FLAG_ACTIVITY_CLEAR_TOP,
    model: Int = Intent.FLAG_ACTIVITY_SINGLE_TOP
) = Intent(this, cls).run {
    // setFlags replaces any flags on the intent, then addFlags ORs in the second value. With the
    // defaults, if the target activity is already in the task, the activities above it are cleared
    // and the existing instance receives the intent instead of being recreated.
    setFlags(flag)
    addFlags(model)
    startActivity(this)
}

/**
 * 使用 nav 导航
 */
fun Activity.navigateNavHostAgency(view: View, @IdRes resId: Int, args: Bundle? = null) =
    Navigation.findNavController(this, view.id).navigate(resId, args)

/**
 *  在当前activity的NavHostFragment中查找指定类型Fragment，存在时执行 isExit，否则执行 isNotExit
 */
fun FragmentActivity.isExitFragment(
    clazz: Class<*>,
    isExit: ((Fragment) -> Unit)? = null,
    isNotExit: (() -> Unit)? = null
) {
    val fragments = supportFragmentManager.fragments
    // Only the first fragment is inspected. If it is not a NavHostFragment, the search is skipped
    // and isNotExit runs.
    if (fragments.isNotEmpty() && fragments[0] is NavHostFragment) {
        val navHostFragment = fragments[0] as NavHostFragment
        navHostFragment.childFragmentManager.fragments.forEach {
            // This matches when the fragment's runtime class is clazz or a subclass of it, not the
            // other way round.
            if (clazz.isAssignableFrom(it.javaClass)) {
                isExit?.invoke(it)
                // The return leaves the whole function from inside the inline forEach. Only the
                // first match gets isExit, and isNotExit is not called.
                return
            }
        }
    }
    isNotExit?.invoke()
}

/**
 *  在当前fragment的NavHostFragment中查找指定类型Fragment，存在时执行 isExit，否则执行 isNotExit
 */
fun Fragment.isExitFragment(
    clazz: Class<*>,
    isExit: ((Fragment) -> Unit)? = null,
    isNotExit: (() -> Unit)? = null
) {
    // Same search as the activity version, but it starts from this fragment's child fragments.
    val fragments = childFragmentManager.fragments
    if (fragments.isNotEmpty() && fragments[0] is NavHostFragment) {
        val navHostFragment = fragments[0] as NavHostFragment
        navHostFragment.childFragmentManager.fragments.forEach {
            if (clazz.isAssignableFrom(it.javaClass)) {
                isExit?.invoke(it)
                return
            }
        }
    }
    isNotExit?.invoke()
}

/**
 * 加载根fragment
 */
fun <T : SupportFragment> SupportActivity.loadRootFragmentAgency(
    cls: Class<T>,
    containerId: Int = R.id.container
) {
    // The check keeps a second root from being added when the fragment manager already holds one,
    // for example after the activity is recreated. newInstance needs a public no-argument
    // constructor.
    if (findFragment(cls) == null) {
        loadRootFragment(containerId, cls.newInstance())
    }
}

/**
 * 加载多个根布局
 */
fun SupportActivity.loadMultipleRootFragmentAgency(
    supportFragmentClass: Array<Class<out SupportFragment>> =
        arrayOf(
            EmojiFragment::class.java,
            FontContainerFragment::class.java,
            ChooseRibbonFragment::class.java,
            DrawingBoardFragment::class.java,
            FrameFragment::class.java,
            PaperTypeFragment::class.java,
            SelectSizeFragment::class.java,
            SymbolFragment::class.java,
            DateFragment::class.java,
            TimeFragment::class.java,
            InsertLineFragment::class.java
        ),
    containerId: Int = R.id.container
) {
    // The first class serves as a marker for the whole set. If it is already present, none of the
    // fragments are created again.
    if (findFragment(supportFragmentClass[0]) == null) {
        // Index 0 selects the fragment shown at first. With the default array that is
        // EmojiFragment, and the other ten are added hidden.
        loadMultipleRootFragment(
            containerId,
            0, *supportFragmentClass.map { it.newInstance() }.toTypedArray()
        )
    }
}

/**
 * 显示指定的fragment，并隐藏当前可见的fragment
 */
fun SupportActivity.showHideFragmentAgency(cls: Class<out SupportFragment>) {
    var supportFragment: SupportFragment? = null
    // This scans every fragment and keeps the last visible SupportFragment that is not an
    // EditBodyFragment. If none qualify, null is passed as the fragment to hide.
    supportFragmentManager.fragments.forEach {
        if (it::class.java != EditBodyFragment::class.java &&
            it.isVisible && SupportFragment::class.java.isAssignableFrom(it::class.java)
        ) {
            supportFragment = it as SupportFragment
        }
    }
    showHideFragment(findFragment(cls), supportFragment as ISupportFragment?)
}


/**
 * 将navigation当中的startDestId，为activity开启指定开始的Fragment
 * @param navigationId 将要使用的Navigation
 * @param startDestId Navigation 当中的Fragment
 * @param containerId 容器ID，用以得到navController
 * @param bundle bundle数据
 */

fun Activity.startDestination(
    @NavigationRes navigationId: Int,
    @IdRes startDestId: Int,
    @IdRes containerId: Int = R.id.container,
    bundle: (() -> Bundle?)? = null

) = Navigation.findNavController(this, containerId).run {
    // A fresh graph is inflated so the start destination can be replaced before setGraph. The
    // controller then opens directly at startDestId.
    val graph = navInflater.inflate(navigationId).apply {
        setStartDestination(startDestId)
    }
    // The bundle becomes the start destination's arguments, falling back to an empty Bundle when
    // there is no lambda or it returns null.
    setGraph(graph, bundle?.invoke() ?: Bundle())
}

/**
 * 使用pictureSelector 调用相册
 * @param maxSelectNum 默认最大可选数量
 * @param selectionData 默认已选数据
 * @param onCameraCancelFunction 打开相机取消操作回调
 * @param onCameraResultFunction 打开相机返回结果回调
 * openGallery(SelectMimeType.ofImage()) 设置仅选择图片
 * */
fun Activity.openPhotoAlbumAgency(
    maxSelectNum: Int = 1,
    selectionData: List<LocalMedia>? = null,
    onCameraCancelFunction: (() -> Unit)? = null,
    onCameraResultFunction: ((List<LocalMedia>) -> Unit)? = null
) =
    PictureSelector.create(this).openGallery(
        SelectMimeType.ofImage()
    ).run {
        // The earlier selection is applied only when it has items, so null and empty lists both
        // start the picker with nothing preselected.
        if (!selectionData.isNullOrEmpty())
            setSelectedData(selectionData)
        setMaxSelectNum(maxSelectNum)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object :
                OnResultCallbackListener<LocalMedia> {

                override fun onResult(result: ArrayList<LocalMedia>) {

                    // The picker's result list is handed straight to the caller, and nothing
                    // happens if no callback was supplied.
                    onCameraResultFunction?.invoke(result)
                }

                override fun onCancel() {

                    // Cancelling the picker only triggers the optional cancel callback, and the
                    // result callback is not invoked.
                    onCameraCancelFunction?.invoke()
                }
            })
    }
