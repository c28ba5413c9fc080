/*
 * Shows the account page: a title bar with a back button, the avatar and nickname bound from
 * MyCountViewModel, and sign-out controls whose visibility depends on whether the industry edition
 * is active. Each resume reloads the user record for the stored LOGGING_IN_ID, or posts an empty
 * avatar and a placeholder name when no one is logged in. Clicks open the avatar or nickname
 * editor, or sign out. Signing out ends the third-party session that matches mLoginType, opens
 * that edition's home screen and then removes the stored user id.
 */
package garsaro.aiweiwang.cn.ui.mycount

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.facebook.login.LoginManager
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.activity.BaseLoadingActivity
import garsaro.aiweiwang.cn.databinding.ActivityMyAccountBinding
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.extension.isIndustry
import garsaro.aiweiwang.cn.extension.isLogged
import garsaro.aiweiwang.cn.extension.startActivityAgency
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.loading.TitleBarAdapter
import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType
import garsaro.aiweiwang.cn.ui.industry.IndustryMainActivity
import garsaro.aiweiwang.cn.ui.main.MainActivity
import garsaro.aiweiwang.cn.ui.update.avatar.UpdateAvatarActivity
import garsaro.aiweiwang.cn.ui.update.nickname.UpdateNicknameActivity
import garsaro.aiweiwang.cn.util.SpUtil
import garsaro.aiweiwang.cn.util.TencentUtil
import garsaro.aiweiwang.cn.util.WxUtil

class BindEmailActivity : BaseLoadingActivity<ActivityMyAccountBinding, MyCountViewModel>(),
    HasAndroidInjector, View.OnClickListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    override fun getLayout(): Int {
        return R.layout.activity_my_account
    }

    override fun viewModel(): MyCountViewModel {
        return ViewModelProvider(this, viewModelFactory).get(MyCountViewModel::class.java)
    }

    override fun initialize() {

        // LoadingHelper wraps the content with a title header registered under ViewType.TITLE; its
        // back arrow just finishes this activity.
        LoadingHelper(this)
            .run {
                register(
                    ViewType.TITLE,
                    TitleBarAdapter(
                        getString(R.string.my_account),
                        onBackListener = { finish() })
                )
                setDecorHeader(ViewType.TITLE)
            }

        // Industry edition gets a selected background with no grey card and shows only slLoginOut
        // for signing out. The standard edition gets the grey background, the flower image and
        // ivSignOut.
        dataBinding.background.isSelected = isIndustry()
        dataBinding.shadowContainer.setBackgroundResource(if (isIndustry()) 0 else R.drawable.background_grey)
        dataBinding.slLoginOut.visibility = if (isIndustry()) View.VISIBLE else View.GONE
        dataBinding.ivTopGrassFlower.visibility = if (isIndustry()) View.GONE else View.VISIBLE
        dataBinding.ivSignOut.visibility = if (isIndustry()) View.GONE else View.VISIBLE
        // The binding routes view clicks to onClick below and reads the avatar and nickname from
        // the view model.
        dataBinding.listener = this
        dataBinding.viewModle = viewModel
    }


    override fun onResume() {
        super.onResume()
        initImmersion(true)
        // Runs on every resume rather than once in initialize, so returning from the avatar or
        // nickname editor reloads the user record.
        this.isLogged({
            viewModel!!.findUserEntity(SpUtil.decodeLong("LOGGING_IN_ID")!!)
        }, {
            viewModel!!.mAvatar.postValue("")
            viewModel!!.mNickname.postValue(getString(R.string.no_login_and_name))
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_avatar -> startActivityAgency(UpdateAvatarActivity::class.java)
            R.id.iv_icon_edit -> startActivityAgency(UpdateNicknameActivity::class.java)
            // Both sign-out views take the same path; the edition decides which of them is
            // visible.
            R.id.iv_signOut -> loginOut()
            R.id.slLoginOut -> loginOut()
        }
    }


    private fun loginOut() {

        // Only the types qq, wx and facebook end a third-party session; a null or unknown type
        // skips straight to navigation.
        viewModel!!.mLoginType.value?.let { type ->
            when (type) {
                "qq" -> {
                    TencentUtil.tencent.logout(this)
                }
                "wx" -> {
                    WxUtil.getIWXAPI(this).unregisterApp()
                }
                "facebook" -> LoginManager.getInstance().logOut()
            }
        }
        // The home screen is started before the stored id is removed.
        if (isIndustry()) {
            //进入产业版 首页
            startActivityAgency(IndustryMainActivity::class.java)
        } else {
            //进入主页
            startActivityAgency(MainActivity::class.java)
        }

        // Removing LOGGING_IN_ID marks the user as logged out for later readers of that key.
        SpUtil.removeKey("LOGGING_IN_ID")
    }
}
