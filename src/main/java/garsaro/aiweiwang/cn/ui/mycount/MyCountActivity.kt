/*
 * Shows the signed-in user's account screen and handles its avatar and nickname edit links,
 * sign-out and account deletion. initialize sets up a title bar with a back action, switches
 * backgrounds and buttons depending on isIndustry, and binds the view model and click listener to
 * the layout. onResume reloads the user through the view model, or shows placeholder values when
 * nobody is logged in. Both deletion and sign-out end in loginOut, which ends any third-party
 * session, opens the matching main screen and removes the stored LOGGING_IN_ID.
 */
package garsaro.aiweiwang.cn.ui.mycount

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType
import com.facebook.login.LoginManager
import com.lxj.xpopup.XPopup
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.activity.BaseLoadingActivity
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.repository.AppDataManager
import garsaro.aiweiwang.cn.databinding.ActivityMyAccountBinding
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.extension.isIndustry
import garsaro.aiweiwang.cn.extension.isLogged
import garsaro.aiweiwang.cn.extension.startActivityAgency
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.CreateXPopupHelper
import garsaro.aiweiwang.cn.helper.PopupViewEntity
import garsaro.aiweiwang.cn.helper.loading.TitleBarAdapter
import garsaro.aiweiwang.cn.ui.industry.IndustryMainActivity
import garsaro.aiweiwang.cn.ui.main.MainActivity
import garsaro.aiweiwang.cn.ui.update.avatar.UpdateAvatarActivity
import garsaro.aiweiwang.cn.ui.update.nickname.UpdateNicknameActivity
import garsaro.aiweiwang.cn.ui.view.popuview.AlertPopupView
import garsaro.aiweiwang.cn.util.SpUtil
import garsaro.aiweiwang.cn.util.StringUtil
import garsaro.aiweiwang.cn.util.TencentUtil
import garsaro.aiweiwang.cn.util.WxUtil

class MyCountActivity : BaseLoadingActivity<ActivityMyAccountBinding, MyCountViewModel>(),
    HasAndroidInjector, View.OnClickListener {

    @Inject
    lateinit var appDataManager: AppDataManager

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun initialize() {

        val loadingHelper = LoadingHelper(this)
        // The title adapter's back action finishes this screen, so it behaves like the system back
        // button.
        loadingHelper.register(
            ViewType.TITLE,
            TitleBarAdapter(getString(R.string.my_account)) {
                finish()
            })
        loadingHelper.setDecorHeader(ViewType.TITLE)

        // Each isIndustry check picks one layout variant, for example showing slLoginOut and
        // hiding the flower image in industry mode, and doing the reverse otherwise.
        dataBinding.background.isSelected = isIndustry()
        dataBinding.shadowContainer.setBackgroundResource(if (isIndustry()) 0 else R.drawable.background_grey)

        dataBinding.slLoginOut.visibility = if (isIndustry()) View.VISIBLE else View.GONE
        dataBinding.ivTopGrassFlower.visibility = if (isIndustry()) View.GONE else View.VISIBLE
        dataBinding.ivSignOut.visibility = if (isIndustry()) View.INVISIBLE else View.VISIBLE

        dataBinding.listener = this
        dataBinding.viewModle = viewModel

        // Only values that pass the email check replace the bound-email text, so an invalid or
        // empty value leaves the previous text on screen.
        viewModel!!.mEmail.observe(this) { mail ->
            if (StringUtil.checkIsEmail(mail)) {
                dataBinding.tvBindEmail.text = mail
            }
        }

        // Both branches show a confirmation popup built with the logoutss text, and delUser runs
        // only when the user confirms.
        dataBinding.tvL.setOnClickListener {
            if (this.isIndustry()) {
                val content = getString(R.string.logoutss)
                CreateXPopupHelper.createShowStandardAlertPopupView(PopupViewEntity().apply {
                    context = this@MyCountActivity
                    isShow = true
                    standardAlertPopupViewContent = content
                    confirmFunction = {
                        delUser()
                    }
                })
            } else {
                XPopup.Builder(this).dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(AlertPopupView(this, getString(R.string.logoutss),
                        cancelText = getString(R.string.cancel),
                        confirmText = getString(R.string.confirm)).apply {
                        // The first lambda runs on confirm and the second on cancel, and both
                        // dismiss the popup.
                        this.setListener({
                            delUser()
                            this.dismiss()
                        }) {
                            this.dismiss()
                        }
                    }).show()
            }
        }
    }

    fun delUser() {
        // The repository call runs in a coroutine rather than on the main thread; a failed call
        // shows its error and keeps the user signed in.
        GlobalScope.launch {
            val userId = SpUtil.decodeLong("LOGGING_IN_ID")!!
            val result = appDataManager.deluser(userId.toString())
            // loginOut starts activities and reads view-model state, so it is posted back to the
            // UI thread.
            this@MyCountActivity.runOnUiThread {
                if (result is Result.Error) toast(StringUtil.getErrorMsg(result)) else loginOut()
            }
        }
    }

    /**
     * ViewModelProvider keeps one instance per activity, so every call returns the same
     * MyCountViewModel.
     */
    override fun viewModel(): MyCountViewModel? {
        return ViewModelProvider(this, viewModelFactory).get(MyCountViewModel::class.java)
    }

    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    override fun getLayout(): Int = R.layout.activity_my_account

    override fun onResume() {
        super.onResume()
        initImmersion(true)
        // This runs on every resume, so the user entity is requested again whenever the screen
        // returns to the front, for example after the avatar or nickname screens close. The stored
        // id is read again instead of using the callback's userId.
        isLogged(logged = { userId ->
            (viewModel as MyCountViewModel).findUserEntity(
                SpUtil.decodeLong("LOGGING_IN_ID")!!
            )
        }, logout = {
            (viewModel as MyCountViewModel).let {
                // postValue clears the avatar and sets the not-logged-in name text.
                it.mAvatar.postValue("")
                it.mNickname.postValue(getString(R.string.no_login_and_name))
            }
        })

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_avatar -> {
                this.startActivityAgency(UpdateAvatarActivity::class.java)
            }
            R.id.iv_icon_edit -> {
                this.startActivityAgency(UpdateNicknameActivity::class.java)
            }
            //退出
            R.id.iv_signOut, R.id.slLoginOut -> {
              // The header icon and the industry-mode slLoginOut button share the same sign-out
              // path.
              loginOut()
            }
        }

    }

    private fun loginOut() {
        // Only "wx", "qq" and "facebook" end an SDK session. A null or any other login type skips
        // straight to navigation.
        when ((viewModel as MyCountViewModel).mLoginType.value) {
            "wx" -> WxUtil.getIWXAPI(this).unregisterApp()
            "qq" -> TencentUtil.tencent.logout(this)
            "facebook" -> LoginManager.getInstance().logOut()
        }

        //清除登录记录
        if (isIndustry())
            this.startActivityAgency(IndustryMainActivity::class.java)
        else
            this.startActivityAgency(MainActivity::class.java)

        // The stored id is removed last, after the login type has been read and the next screen
        // has been started.
        SpUtil.removeKey("LOGGING_IN_ID")}
}
