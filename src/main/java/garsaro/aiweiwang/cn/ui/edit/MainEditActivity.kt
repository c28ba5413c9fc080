/*
 * Hosts the edit screen. initialize registers the event observers, builds the title bar through
 * LoadingHelper, loads the body and manager fragments, and starts a soft-keyboard watcher. The
 * back arrow and the system back action both post "ASK_NEED_SAVE" rather than closing the screen.
 * A tap on the title opens a page-type picker, and the "PAPER_TYPE_CHOICED_CONFIRM" result then
 * updates the title and the menu list. "SHOW_FRAGMENT" events switch the managed fragment and fade
 * the mv view in or out.
 */
package garsaro.aiweiwang.cn.ui.edit

import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.lifecycle.ViewModelProvider
import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType
import com.gyf.immersionbar.ImmersionBar
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.activity.BaseLoadingActivity
import garsaro.aiweiwang.cn.data.entities.ShowEditFragmentEntity
import garsaro.aiweiwang.cn.databinding.ActivityEditBinding
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.extension.loadMultipleRootFragmentAgency
import garsaro.aiweiwang.cn.extension.loadRootFragmentAgency
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.showHideFragmentAgency
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.CreateXPopupHelper
import garsaro.aiweiwang.cn.helper.PopupViewEntity
import garsaro.aiweiwang.cn.helper.keyboard.SoftKeyboardWatcherHelper
import garsaro.aiweiwang.cn.helper.loading.TitleBarAdapter
import garsaro.aiweiwang.cn.ui.edit.editbody.EditBodyFragment
import garsaro.aiweiwang.cn.util.KeyboardUtils
import garsaro.aiweiwang.cn.util.SoftKeyboardStateWatcher

/**
 * HasAndroidInjector lets the fragments hosted here be injected through
 * fragmentDispatchingAndroidInjector.
 */
class MainEditActivity : BaseLoadingActivity<ActivityEditBinding, MainEditViewModel>(), HasAndroidInjector {
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Assigned in initLoadingHelper. The paper-type observer reads it later to change the title
     * text.
     */
    lateinit var titleBarAdapter: TitleBarAdapter


    /**
     * Uses the injected factory so that MainEditViewModel can receive constructor-injected
     * dependencies.
     */
    override fun viewModel(): MainEditViewModel {
        return ViewModelProvider(this, viewModelFactory).get(MainEditViewModel::class.java)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }

    override fun getLayout(): Int {
        return R.layout.activity_edit
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).init()
    }

    override fun initialize() {
        initDataBinding()
        liveEventBusAccept()
        initLoadingHelper()
        initFragment()

        initKeyboardStateWatcher()
    }

    private fun initLoadingHelper() {
        val loadingHelper = LoadingHelper(this)
        // The callback receives the clicked view. Only ivBack and tvTitle are handled, and any
        // other id does nothing.
        titleBarAdapter = TitleBarAdapter(getString(R.string.edit_label)) {
            when (it.id) {
                R.id.ivBack -> {
                    // Hides the soft keyboard first, then posts ASK_NEED_SAVE with an empty
                    // payload. onBackPressedSupport posts the same event, so both exits share one
                    // path.
                    KeyboardUtils.hideSoftInput(dataBinding.root)
                    postObject("ASK_NEED_SAVE", Any())
                }
                R.id.tvTitle -> {
                    val popupViewEntity = PopupViewEntity()
                    popupViewEntity.isShow = true
                    popupViewEntity.context = this
                    // The chosen type comes back as a PAPER_TYPE_CHOICED_CONFIRM event, which
                    // liveEventBusAccept handles.
                    CreateXPopupHelper.createShowSelectPageTypePopupView(popupViewEntity, 1)
                }
            }
        }
        loadingHelper.register(ViewType.TITLE, titleBarAdapter)
        // Makes the registered title view the decor header above the content.
        loadingHelper.setDecorHeader(ViewType.TITLE)

        // Starts on paper type 1, with the switch icon drawn to the right of the title text until
        // the picker confirms another choice.
        titleBarAdapter.titleView.text = getString(R.string.paper_type_1)
        titleBarAdapter.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_change_paper_type, 0)
    }

    /**
     * Holds the last touch position the activity itself received. It is updated on every such
     * touch.
     */
    var touchX = 0f
    var touchY = 0f
    override fun onTouchEvent(event: MotionEvent): Boolean {
        Log.d("onTouchEvent", "onTouchEvent: x=" + event.x)
        Log.d("onTouchEvent", "onTouchEvent: y=" + event.y)
        touchX = event.x
        touchY = event.y
        // Only records the coordinates. Returning super's result keeps the default touch handling.
        return super.onTouchEvent(event)
    }


    private fun initFragment() {
        loadRootFragmentAgency(EditBodyFragment::class.java)
        loadMultipleRootFragmentAgency(containerId = R.id.managerContainer)
    }

    private fun initDataBinding() {

    }

    private fun liveEventBusAccept() {
        // Passes this activity as the lifecycle owner to the menu view and the three insert views.
        dataBinding.clMenu.addLifecycleOwner(this)
        dataBinding.insertFont.addLifecycleOwner(this)
        dataBinding.insertOneCodeView.addLifecycleOwner(this)
        dataBinding.insertQRCodeView.addLifecycleOwner(this)

        observeObject<ShowEditFragmentEntity>("SHOW_FRAGMENT", this, ShowEditFragmentEntity::class.java) {
            // On show, the activity switches to the reifiedClass fragment, shows the container,
            // and fades mv from alpha 0 to 1 over 300 ms.
            if (it.showHide) {
                showHideFragmentAgency(it.reifiedClass)
                dataBinding.managerContainer.showHide(true)
                dataBinding.mv.visibility = View.VISIBLE
                val animation = AlphaAnimation(0f, 1f)
                animation.duration = 300
                dataBinding.mv.startAnimation(animation)
            } else {
                dataBinding.managerContainer.showHide(false)
                val animation = AlphaAnimation(1f, 0f)
                animation.duration = 300
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {

                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        dataBinding.mv.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation?) {

                    }
                })
                dataBinding.mv.startAnimation(animation)
            }
        }
        observeObject<Int>("PAPER_TYPE_CHOICED_CONFIRM", this, Int::class.java) {
            // Any value other than 1, such as 2 or 0, shows the paper type 2 text. The same value
            // is passed to clMenu.changeList.
            if (it == 1) {
                titleBarAdapter.titleView.text = it.getString(R.string.paper_type_1)
            } else {
                titleBarAdapter.titleView.text = it.getString(R.string.paper_type_2)
            }
            dataBinding.clMenu.changeList(it)

        }
    }

    private fun initKeyboardStateWatcher() {
        // The helper gets a watcher on clRoot plus the status bar and navigation bar heights. No
        // reference to it is kept here.
        SoftKeyboardWatcherHelper(
            SoftKeyboardStateWatcher(
                dataBinding.clRoot, this
            ),
            ImmersionBar.getStatusBarHeight(this),
            ImmersionBar.getNavigationBarHeight(this),
            this
        )
    }

    override fun onResume() {
        super.onResume()
        // Reapplies immersion on every resume, including a return from another screen.
        initImmersion(true)
    }

    /**
     * Does not call super, so the back action alone never closes the activity here. It only posts
     * ASK_NEED_SAVE.
     */
    override fun onBackPressedSupport() {
        postObject("ASK_NEED_SAVE", Any())
    }

}
