/*
 * Runs the label editing screen: it shows the label's name and size from the activity-wide view
 * model, loads the bottom menu and the main edit fragment as children, and swaps property menus
 * into BottomContainer. Keyed events from the event bus each clear BottomContainer and add one
 * menu view for the element that was sent, sized to 40% of the container's height, so only one
 * menu shows at a time. The last imported Excel entity is kept in a field and handed to the text,
 * QR code, bar code, form and decoration menus when they are built. Back presses close the print
 * setting or print preview child fragment first, and only then navigate up.
 */
package garsaro.aiweiwang.cn.ui.industry.edit

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.BundleEntitySealed
import garsaro.aiweiwang.cn.data.entities.ImportExcelEntity
import garsaro.aiweiwang.cn.data.entities.IndustryElement
import garsaro.aiweiwang.cn.data.entities.IndustryFormDecorationEntity
import garsaro.aiweiwang.cn.data.entities.IndustryFormViewEntity
import garsaro.aiweiwang.cn.databinding.IndustryFragmentEditBodyBinding
import garsaro.aiweiwang.cn.extension.loadRootFragmentAgency
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.ui.industry.IndustryMainViewModel
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryFragmentPrintPreview
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryPrintSettingFragment
import garsaro.aiweiwang.cn.ui.view.IndustryDateMenuLayout
import garsaro.aiweiwang.cn.ui.view.base.IndustryBarCodeMenuLayout
import garsaro.aiweiwang.cn.ui.view.base.IndustryDefinitionMenuLayout
import garsaro.aiweiwang.cn.ui.view.base.IndustryExpressionMenuLayout
import garsaro.aiweiwang.cn.ui.view.base.IndustryFormDecorateMenuLayout
import garsaro.aiweiwang.cn.ui.view.base.IndustryFormMenuLayout
import garsaro.aiweiwang.cn.ui.view.base.IndustryLineMenuLayout
import garsaro.aiweiwang.cn.ui.view.base.IndustryQrCodeMenuLayout
import garsaro.aiweiwang.cn.ui.view.base.IndustryShapeMenuLayout
import garsaro.aiweiwang.cn.ui.view.base.IndustryTextMenuLayout
import garsaro.aiweiwang.cn.util.FragmentUtils

/**
 * Edit host screen. Its own view model comes from the injected factory, and the main view model is
 * shared with the activity.
 */
class IndustryFragmentEditBody : BaseVMFragment<IndustryFragmentEditBodyBinding, IndustryEditViewModel>(),
    View.OnClickListener {

    /**
     * Must be injected before viewModel() runs, because viewModel() reads it with no null check.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the activity, so the machine data it holds is shared with the other screens of the
     * same activity.
     */
    private val mIndustryMainViewModel: IndustryMainViewModel by activityViewModels()

    /**
     * Null until an INDUSTRY_IMPORT_EXCEL_ENTITY event arrives. Menus read it only when they are
     * built, so a later import does not reach a menu that is already showing.
     */
    var mImportExcelEntity: ImportExcelEntity? = null

    /**
     * Read from the arguments in lazyInitView and passed on unchanged to IndustryMainEditFragment.
     */
    private var mBundleDeleteSealed: BundleEntitySealed.BundleDeleteSealed? = null

    override fun viewModel(): IndustryEditViewModel {
        // Scoped to this fragment, so repeated calls return the same instance for as long as the
        // fragment lives.
        return ViewModelProvider(this, viewModelFactory).get(IndustryEditViewModel::class.java)
    }

    override fun lazyInitView() {
        // Stays null when there are no arguments or no BUNDLE_DATA entry, and that null is
        // forwarded as it is.
        mBundleDeleteSealed = arguments?.getParcelable("BUNDLE_DATA")
        ImmersionBar.setTitleBar(requireActivity(), dataBinding.placeholderView)
        dataBinding.listener = this

        // The title falls back to new_template1 when user_label_name is null. The subtitle for
        // width 50 and height 30 reads "50 mm x 30 mm".
        mIndustryMainViewModel.mMachine.observe(this@IndustryFragmentEditBody, {
            dataBinding.tvTitle.text = it.user_label_name ?: getString(R.string.new_template1)

            val string = "${it.user_width_size} mm x ${it.user_height_size} mm"
            dataBinding.tvSubtitle.text = string
        })

        // The menu fragment goes into BottomMenuContainer. The edit fragment call passes no
        // container id, so it uses the extension's default container.
        loadRootFragmentAgency(IndustryMenuFragment::class.java, R.id.BottomMenuContainer)
        loadRootFragmentAgency(
            IndustryMainEditFragment::class.java, bundle = bundleOf("BUNDLE_DATA" to mBundleDeleteSealed)
        )

        viewModel!!.mGrowingModeCount.observe(this, {
            Logger.i("GrowingModeCount 数量 = $it")
        })

        // Fills mFrameListLiveData, which the icon handler needs. An icon event that arrives
        // before the list is loaded shows no menu.
        viewModel!!.getFrameList()

        // Tells other screens whether to show paging: a count of 0 posts false, and a count of 3
        // posts true.
        viewModel!!.mExcelModeCount.observe(this, {
            postObject("INDUSTRY_IS_SHOW_PAGE_KEY", it > 0)
        })

        observeObject("ACCEPT_INDUSTRY_ICON", this, IndustryElement::class.java) {
            // The old menu is cleared even when no new one is added, because the frame list may
            // still be null.
            dataBinding.BottomContainer.removeAllViews()

            // The height is measured when the event arrives. A container 1000 px tall gives a menu
            // 400 px tall, and a container that has not been laid out yet gives 0.
            viewModel!!.mFrameListLiveData.value?.let { expression ->
                dataBinding.BottomContainer.addView(
                    IndustryExpressionMenuLayout(requireActivity(), it).apply {
                        this.initExpressionManageView(expression)
                    },
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        (dataBinding.BottomContainer.height * 0.4).toInt(),
                        Gravity.BOTTOM
                    )
                )
            }
        }


        observeObject("ACCEPT_INDUSTRY_TEXT", this, IndustryElement::class.java) {
            dataBinding.BottomContainer.removeAllViews()
            dataBinding.BottomContainer.addView(
                IndustryTextMenuLayout(requireActivity(), it, mImportExcelEntity).apply {
                    // The text, QR code, bar code and form menus get this fragment as both their
                    // view model store owner and their lifecycle owner.
                    this.setViewModelStoreOwner(this@IndustryFragmentEditBody)
                    this.addLifecycleOwner(this@IndustryFragmentEditBody)
                },
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    (dataBinding.BottomContainer.height * 0.4).toInt(),
                    Gravity.BOTTOM
                )
            )
        }


        observeObject("ACCEPT_INDUSTRY_QR_CODE", this, IndustryElement::class.java) {
            dataBinding.BottomContainer.removeAllViews()
            dataBinding.BottomContainer.addView(
                IndustryQrCodeMenuLayout(requireActivity(), it, mImportExcelEntity).apply {
                    this.setViewModelStoreOwner(this@IndustryFragmentEditBody)
                    this.addLifecycleOwner(this@IndustryFragmentEditBody)
                },
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    (dataBinding.BottomContainer.height * 0.4).toInt(),
                    Gravity.BOTTOM
                )
            )
        }


        observeObject("ACCEPT_INDUSTRY_BAR_CODE", this, IndustryElement::class.java) {
            dataBinding.BottomContainer.removeAllViews()
            dataBinding.BottomContainer.addView(
                IndustryBarCodeMenuLayout(requireActivity(), it, mImportExcelEntity).apply {
                    this.setViewModelStoreOwner(this@IndustryFragmentEditBody)
                    this.addLifecycleOwner(this@IndustryFragmentEditBody)
                },
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    (dataBinding.BottomContainer.height * 0.4).toInt(),
                    Gravity.BOTTOM
                )
            )
        }


        observeObject("ACCEPT_INDUSTRY_FORM", this, IndustryFormViewEntity::class.java) {
            dataBinding.BottomContainer.removeAllViews()
            dataBinding.BottomContainer.addView(
                IndustryFormMenuLayout(requireActivity(), it, mImportExcelEntity).apply {
                    this.setViewModelStoreOwner(this@IndustryFragmentEditBody)
                    this.addLifecycleOwner(this@IndustryFragmentEditBody)
                },
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    (dataBinding.BottomContainer.height * 0.4).toInt(),
                    Gravity.BOTTOM
                )
            )
        }

        // The decoration menu receives the Excel entity but no view model store owner or lifecycle
        // owner.
        observeObject(
            "INDUSTRY_FORM_DECORATION_INIT",
            this@IndustryFragmentEditBody,
            IndustryFormDecorationEntity::class.java
        ) {
            dataBinding.BottomContainer.removeAllViews()
            dataBinding.BottomContainer.addView(
                IndustryFormDecorateMenuLayout(requireActivity(), it, mImportExcelEntity),
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    (dataBinding.BottomContainer.height * 0.4).toInt(),
                    Gravity.BOTTOM
                )
            )
        }


        // The date menu gets only a lifecycle owner and no Excel entity.
        observeObject("ACCEPT_INDUSTRY_DATE", this, IndustryElement::class.java) {
            dataBinding.BottomContainer.removeAllViews()
            dataBinding.BottomContainer.addView(
                IndustryDateMenuLayout(requireActivity(), it).apply {
                    this.addLifecycleOwner(this@IndustryFragmentEditBody)
                },
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    (dataBinding.BottomContainer.height * 0.4).toInt(),
                    Gravity.BOTTOM
                )
            )
        }

        // The line, picture and shape menus are built with just the element and no owners.
        observeObject("ACCEPT_INDUSTRY_LINE", this, IndustryElement::class.java) {
            dataBinding.BottomContainer.removeAllViews()
            dataBinding.BottomContainer.addView(
                IndustryLineMenuLayout(requireActivity(), it),
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    (dataBinding.BottomContainer.height * 0.4).toInt(),
                    Gravity.BOTTOM
                )
            )
        }

        //图片
        observeObject("ACCEPT_INDUSTRY_PICTURE", this, IndustryElement::class.java) {
            dataBinding.BottomContainer.removeAllViews()
            dataBinding.BottomContainer.addView(
                IndustryDefinitionMenuLayout(requireActivity(), it),
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    (dataBinding.BottomContainer.height * 0.4).toInt(),
                    Gravity.BOTTOM
                )
            )
        }

        //形状
        observeObject("ACCEPT_INDUSTRY_SHAPE", this, IndustryElement::class.java) {
            dataBinding.BottomContainer.removeAllViews()
            dataBinding.BottomContainer.addView(
                IndustryShapeMenuLayout(requireActivity(), it),
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    (dataBinding.BottomContainer.height * 0.4).toInt(),
                    Gravity.BOTTOM
                )
            )
        }

        // Only stores the entity. It is used the next time a text, QR code, bar code, form or
        // decoration menu is built.
        observeObject("INDUSTRY_IMPORT_EXCEL_ENTITY", this, ImportExcelEntity::class.java) {
            mImportExcelEntity = it
        }

        //关闭所有的菜单
        observeObject("CLOSE_ALL_MENU", this, Any::class.java) {
            dataBinding.BottomContainer.removeAllViews()
        }

        // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed. Print settings is checked before print preview, and navigateUp runs only when
        // neither is present. The !! relies on getAppointFragment using the same match test as
        // hasFragment.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                when {
                    hasFragment(IndustryPrintSettingFragment::class.java) -> {
                        FragmentUtils.remove(getAppointFragment(IndustryPrintSettingFragment::class.java)!!)
                    }

                    hasFragment(IndustryFragmentPrintPreview::class.java) -> {
                        FragmentUtils.remove(getAppointFragment(IndustryFragmentPrintPreview::class.java)!!)
                    }

                    else -> {
                        Navigation.findNavController(mRootView).navigateUp()
                    }
                }
            }
        })
    }

    /**
     * Matches when a child's runtime class is clazz itself or a supertype of clazz, because
     * isAssignableFrom is called on the child's class. It returns false when there are no
     * children.
     */
    fun hasFragment(clazz: Class<*>): Boolean {
        childFragmentManager.fragments.forEach {
            if (it.javaClass.isAssignableFrom(clazz)) {
                return true
            }
        }
        return false
    }


    /**
     * Returns the first child, in childFragmentManager order, that passes the same test as
     * hasFragment, or null if none does.
     */
    fun getAppointFragment(clazz: Class<*>): Fragment? {
        childFragmentManager.fragments.forEach {
            if (it.javaClass.isAssignableFrom(clazz)) {
                return it
            }
        }
        return null
    }


    /**
     * Existing arguments on the fragment are kept when bundle is null. The fragment is added into
     * containerView, which is the container the back handler later looks in.
     */
    fun <T : Fragment> addFragment(clazz: T, bundle: Bundle? = null) {
        if (bundle != null) {
            clazz.arguments = bundle
        }
        FragmentUtils.add(childFragmentManager, clazz, R.id.containerView)
    }

    /**
     * Runs each time the fragment becomes visible, so the dark status bar font comes back after
     * other screens have changed it.
     */
    override fun onSupportVisible() {
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(false).init()
    }

    override fun onClick(v: View) {
        // The toolbar back arrow navigates up at once, without the print fragment checks that the
        // system back handler makes.
        if (v.id == R.id.ivLeft) {
            Navigation.findNavController(mRootView).navigateUp()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.industry_fragment_edit_body
    }

    /**
     * Turns off the base class loading helper for this screen.
     */
    override fun isEnableLoadingHelper(): Boolean {
        return false
    }
}
