/*
 * Hosts the user template list as its root child fragment, with a MergeCWHView tab bar above it.
 * Sticky observers keep the selected tab in step with USER_TEMPLATE_UI_KEY and record from
 * JUMP_MAIN_KEY where back navigation should go. Tab taps are sent on as indexes on
 * USER_TEMPLATE_UI_KEY1 for other screens to react to. On back, the parent MainFragment is asked
 * to switch to the home or user-info fragment.
 */
package garsaro.aiweiwang.cn.ui.category.user

import android.view.View
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BasePressedCallbackFragment
import garsaro.aiweiwang.cn.databinding.FragmentUserTemplatesBinding
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.extension.loadRootFragmentAgency
import garsaro.aiweiwang.cn.extension.observeObjectSticky
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.ui.home.HomeFragment
import garsaro.aiweiwang.cn.ui.main.MainFragment
import garsaro.aiweiwang.cn.ui.user.UserInfoFragment
import garsaro.aiweiwang.cn.ui.view.MergeCWHView

class UserTemplatesFragment :
    BasePressedCallbackFragment<FragmentUserTemplatesBinding, UserTemplatesListViewModel>(),
    MergeCWHView.CallBackClick {

    /**
     * Selected tab index, starting at 0 and replaced by each sticky USER_TEMPLATE_UI_KEY value.
     */
    var userTemplateTap = 0
    /**
     * Back target: 0 shows HomeFragment, 1 shows UserInfoFragment, and any other value makes back
     * do nothing here.
     */
    var jumpMain = 0

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun viewModel(): UserTemplatesListViewModel {
        return ViewModelProvider(this, viewModelFactory)[UserTemplatesListViewModel::class.java]
    }

    override fun getLayoutId(): Int = R.layout.fragment_user_templates


    /**
     * The ViewModel's userTemplateTap receives the field value once, before the observers attach,
     * so later sticky updates change only the field and the tab view.
     */
    override fun lazyInitView() {
        (viewModel as UserTemplatesListViewModel).userTemplateTap.value = userTemplateTap
        // Sticky observation delivers a value that was posted before this fragment subscribed.
        observeObjectSticky("USER_TEMPLATE_UI_KEY", this, Int::class.java) {
            userTemplateTap = it
            MergeCWHView.setSelected(dataBinding.mergeCWH, userTemplateTap)
        }
        observeObjectSticky("JUMP_MAIN_KEY", this, Int::class.java) {
            jumpMain = it
        }
        loadRootFragmentAgency(UserFragmentPrintTemplatesList::class.java)
        dataBinding.mergeCWH.callBackClick = this

    }

    /**
     * Maps connect to 0, works to 1 and history to 2, so the indexes do not follow the order of
     * the branches.
     */
    override fun callBackOnClick(view: View) {
        when (view.id) {
            R.id.cl_connect -> {
                postObject("USER_TEMPLATE_UI_KEY1", 0)
            }


            R.id.cl_history -> {
                postObject("USER_TEMPLATE_UI_KEY1", 2)
            }

            R.id.cl_works -> {
                postObject("USER_TEMPLATE_UI_KEY1", 1)
            }

        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Runs every time the fragment becomes visible, so the white status-bar styling with the
        // placeholder view is applied again after returning.
        initImmersion(true, R.color.colorFFFFFF, dataBinding.placeholder)
    }

    override fun onBackDoingSomething() {
        // The parent must be a MainFragment, because it owns the home and user-info fragments that
        // back navigation switches to.
        val mainFragment = parentFragment as MainFragment
        val mHomeFragment = mainFragment.findChildFragment(HomeFragment::class.java)
        val mMineFragment = mainFragment.findChildFragment(UserInfoFragment::class.java)
        when (jumpMain) {
            0 -> {
                mainFragment.showHideFragment(mHomeFragment,this)
            }
            1 -> {
                mainFragment.showHideFragment(mMineFragment,this)
            }
        }
    }

}
