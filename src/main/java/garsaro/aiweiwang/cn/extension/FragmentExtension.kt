/*
 * Extension helpers that let fragments move between screens, start activities, manage child
 * fragments, style the status bar and open the image picker. Navigation-graph moves all go through
 * the fragment's own NavController, and only the resId overload adds slide animations and swallows
 * errors. The loaders create a set of child fragments only once, and showHideFragmentAgency can
 * switch only between children they already created. The login-gated jumps check isLogged first
 * and send logged-out users to LoginActivity. The picker helpers forward the picker's result or
 * cancel to optional lambdas, and a null lambda ignores that outcome.
 */
package garsaro.aiweiwang.cn.extension

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.pictureselector.GlideEngine
import com.orhanobut.logger.Logger
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.BundleEntitySealed
import garsaro.aiweiwang.cn.data.entities.HomeTemplateType
import garsaro.aiweiwang.cn.ui.category.hn.HotAndNewFragment
import garsaro.aiweiwang.cn.ui.category.popular.CategoryFragment
import garsaro.aiweiwang.cn.ui.category.user.UserTemplatesFragment
import garsaro.aiweiwang.cn.ui.home.HomeFragment
import garsaro.aiweiwang.cn.ui.industry.home.IndustryHomeFragment
import garsaro.aiweiwang.cn.ui.industry.user.IndustryUserInfoFragment
import garsaro.aiweiwang.cn.ui.login.LoginActivity
import garsaro.aiweiwang.cn.ui.main.MainFragment
import garsaro.aiweiwang.cn.ui.user.UserInfoFragment
import me.yokeyword.fragmentation.SupportFragment

/**
 * Finishes the whole host activity, not just this fragment, so every fragment in it goes too.
 */
fun Fragment.finishMyself() {
    requireActivity().finish()
}

/**
 * withAnim of false or null navigates with no animations. With launchSingleTop false, a
 * destination already on top gets a new instance.
 */
fun Fragment.navigateNavHostAgency(
    resId: Int,
    args: Bundle? = null,
    withAnim: Boolean? = true
) {
    // Any exception, such as from an unknown action id or a fragment outside a nav host, is only
    // logged, so a failed move is silent to callers.
    try {
        nav().navigate(resId, args, navOptions {
            launchSingleTop = false
            if (withAnim == true) {
                anim {//设置动画
                    enter = R.anim.slide_in_right
                    exit = R.anim.slide_out_left
                    popEnter = R.anim.slide_in_left
                    popExit = R.anim.slide_out_right
                }
            }
        })
    } catch (e: Exception) {
        Logger.i("navigateNavHostAgency = ${e.message}")
    }
}


/**
 * Finds the controller from the given view and has no try, so failures reach the caller.
 */
fun Fragment.navigateNavHostAgency(
    view: View,
    resId: Int,
    args: Bundle? = null
) {
    Navigation.findNavController(view).navigate(resId, args)
}

/**
 * 跳转Activity
 *
 * @param cls class activity
 */
fun Fragment.startActivityAgency(cls: Class<*>, bundle: Bundle? = null) {
    // requireActivity throws if the fragment is not attached. Extras are copied only when bundle
    // is non-null.
    with(requireActivity()) {
        val intent = Intent(this, cls)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }
}


/**
 * inclusive true also pops resId itself. The Boolean result of popBackStack is dropped, so callers
 * can't tell when nothing was popped.
 */
fun Fragment.popProxy(@IdRes resId: Int, inclusive: Boolean = false) {
    nav().popBackStack(resId, inclusive)
}


/**
 * NavHostFragment.findNavController throws when the fragment sits in no nav host.
 */
private fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)


fun Fragment.initImmersion(
    isEnable: Boolean = true,
    @ColorRes statusBarColor: Int = R.color.colorFFFFFF,
    view: View? = null,
    autoDarkModeAlpha: Float = 0.2f,
    fits: Boolean = false,
) {
    // init must come last, because the earlier calls only configure the bar. The view passed to
    // titleBar is the one the library treats as the title bar.
    ImmersionBar.with(this)
        .fitsSystemWindows(fits)
        .titleBar(view, true)
        .statusBarColor(statusBarColor)
        .autoDarkModeEnable(isEnable, autoDarkModeAlpha)
        .init()
}

/**
 * load a fragment to SupportFragment
 */
fun <T : SupportFragment> SupportFragment.loadRootFragmentAgency(
    cls: Class<T>,
    @IdRes containerId: Int = R.id.container,
    bundle: Bundle? = null,
) {
    // Does nothing when a fragment of cls already exists, so repeated calls don't add a duplicate.
    // Otherwise cls needs a public no-arg constructor for newInstance.
    findFragment(cls) ?: let {
        val instance = cls.newInstance()
        bundle?.let {
            instance.arguments = it
        }
        loadRootFragment(containerId, instance)
    }
}

/**
 * 同时加载多个Fragment
 */
fun SupportFragment.loadMultipleRootFragmentAgency(
    supportFragmentClass: Array<Class<out SupportFragment>> = arrayOf(
        HomeFragment::class.java,
        UserInfoFragment::class.java,
        CategoryFragment::class.java,
        HotAndNewFragment::class.java,
        UserTemplatesFragment::class.java,
    ),
    @IdRes containerId: Int = R.id.container
) {
    // Finding the first class is taken to mean the whole set was loaded. Index 0 is the child
    // shown first.
    findChildFragment(supportFragmentClass[0]) ?: let {
        val instanceList = ArrayList<SupportFragment>()
        supportFragmentClass.forEach { type ->
            instanceList.add(
                type.newInstance()
            )
        }
        loadMultipleRootFragment(
            containerId,
            0,
            *instanceList.toTypedArray()
        )
    }
}

fun SupportFragment.loadIndustryMultipleRootFragmentAgency(
    supportFragmentClass: Array<Class<out SupportFragment>> = arrayOf(
        IndustryHomeFragment::class.java,
        IndustryUserInfoFragment::class.java,
    ),
    @IdRes containerId: Int = R.id.container
) {
    // Same pattern as above for the two industry screens, with the first one shown.
    findChildFragment(supportFragmentClass[0]) ?: let {
        val instanceList = ArrayList<SupportFragment>()
        supportFragmentClass.forEach { type ->
            instanceList.add(
                type.newInstance()
            )
        }
        loadMultipleRootFragment(
            containerId,
            0,
            *instanceList.toTypedArray()
        )
    }
}


/**
 * @param cls fragment 跳转到该
 * fragment
 */
fun SupportFragment.showHideFragmentAgency(cls: Class<out SupportFragment>) {
    // Works only on a child already added by one of the loaders.
    showHideFragment(findChildFragment(cls))
}

/**
 * skip to user template fragment
 */
fun SupportFragment.jumpTemplatesList(userTemplateUI: Int, jump: Int) {
    // Posts both values before switching, so they are set by the time the templates child is
    // shown.
    isLogged({
        postObject(
            "USER_TEMPLATE_UI_KEY",
            userTemplateUI
        )
        postObject(
            "JUMP_MAIN_KEY",
            jump
        )
        (parentFragment as MainFragment).apply {
            showHideFragmentAgency(UserTemplatesFragment::class.java)
        }
    }, {
        startActivityAgency(LoginActivity::class.java)
    })
}

fun Fragment.openCameraAgency(
    onCameraCancelFunction: (() -> Unit)? = null,
    onCameraResultFunction: ((List<LocalMedia>) -> Unit)? = null
) {
    // Camera limited to images. The result list is passed on as the picker returns it.
    PictureSelector.create(this)
        .openCamera(SelectMimeType.ofImage())
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                onCameraResultFunction?.invoke(result)
            }

            override fun onCancel() {
                onCameraCancelFunction?.invoke()
            }
        })
}

fun Fragment.jumpMyTemplateListFragment(templateType: HomeTemplateType) {
    // Wraps templateType with a fresh IndustryTemplateSealed under "BUNDLE_DATA" and navigates
    // with the default slide animations.
    isLogged({
        val bundle = Bundle().apply {
            val bundleEntitySealed = BundleEntitySealed.IndustryMyTemplateSealed(
                BundleEntitySealed.IndustryTemplateSealed(), templateType
            )
            putParcelable("BUNDLE_DATA", bundleEntitySealed)
        }
        navigateNavHostAgency(R.id.action_industryMainFragment_to_industryMyTemplateListFragment, bundle)
    }, {
        startActivityAgency(LoginActivity::class.java)
    })
}


fun Fragment.openPhotoAlbumAgency(
    maxSelectNum: Int = 1,
    selectionData: List<LocalMedia>? = null,
    onCameraCancelFunction: (() -> Unit)? = null,
    onCameraResultFunction: ((List<LocalMedia>) -> Unit)? = null
) {
    val customExtraData = PictureSelector.create(this)
        .openGallery(SelectMimeType.ofImage())
    // An earlier selection is preselected only when it is non-null and non-empty.
    selectionData?.let {
        if (it.isNotEmpty()) {
            customExtraData.setSelectedData(it)
        }
    }
    // maxSelectNum defaults to 1, which means a single-image pick.
    customExtraData.setMaxSelectNum(maxSelectNum)
        .setImageEngine(GlideEngine.createGlideEngine())
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                onCameraResultFunction?.invoke(result)
            }

            override fun onCancel() {
                onCameraCancelFunction?.invoke()
            }
        })
}
