/*
 * Screen for editing the nickname. initialize attaches a title bar whose back action finishes the
 * activity, binds the activity as navigator and the view model into the layout, loads the
 * logged-in user, and switches between two sets of buttons and decoration depending on isIndustry.
 * The layout calls saveNickname and cancel. Saving validates the bound nickname, sends it with the
 * stored user id, and finishes once the view model's callback runs.
 */
package garsaro.aiweiwang.cn.ui.update.nickname

import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.activity.BaseLoadingActivity
import garsaro.aiweiwang.cn.databinding.ActivityUpdateNicknameBinding
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.extension.isIndustry
import garsaro.aiweiwang.cn.extension.isLogged
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.loading.TitleBarAdapter
import garsaro.aiweiwang.cn.util.SpUtil
import garsaro.aiweiwang.cn.util.StringUtil

class UpdateNicknameActivity :
    BaseLoadingActivity<ActivityUpdateNicknameBinding, UpdateNicknameViewModel>(),
    HasAndroidInjector,
    UpdateNicknameNavigator {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * ViewModelProvider ties the factory-built instance to this activity, so the same view model
     * survives configuration changes.
     */
    override fun viewModel(): UpdateNicknameViewModel = ViewModelProvider(
        this,
        viewModelFactory
    ).get(UpdateNicknameViewModel::class.java)


    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    override fun getLayout(): Int {
        return R.layout.activity_update_nickname
    }

    override fun initialize() {
        LoadingHelper(this).apply {
            register(ViewType.TITLE, TitleBarAdapter(getString(R.string.modify_user_name)) {
                finish()
            })
            setDecorHeader(ViewType.TITLE)
        }
        dataBinding.apply {
            navigator = this@UpdateNicknameActivity
            viewModel = this@UpdateNicknameActivity.viewModel
        }
        // Runs only for a logged-in user; the !! throws if no LOGGING_IN_ID is stored.
        isLogged(logged = {
            viewModel!!.findUserEntity(SpUtil.decodeLong("LOGGING_IN_ID")!!)
        })
        // With isIndustry the plain background and the sl buttons are used; otherwise the grey
        // background, top images and image buttons are shown.
        dataBinding.clContainer.setBackgroundResource(if (isIndustry()) 0 else R.drawable.background_grey)
        dataBinding.ivTop.visibility = if (!isIndustry()) View.VISIBLE else View.GONE
        dataBinding.ivTopGrassFlower.visibility =
            if (!isIndustry()) View.VISIBLE else View.GONE// 花草
        dataBinding.slCancel.visibility = if (isIndustry()) View.VISIBLE else View.GONE
        dataBinding.slSave.visibility = if (isIndustry()) View.VISIBLE else View.GONE
        dataBinding.ivSave.visibility = if (!isIndustry()) View.VISIBLE else View.GONE
        dataBinding.ivCancel.visibility = if (isIndustry()) View.GONE else View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        initImmersion(true)
    }

    override fun saveNickname() {
        // checkIsName gets a lambda that toasts its message; a false result stops the save before
        // any request is sent.
        if (!StringUtil.checkIsName(viewModel!!.mNickname.get() ?: "") { toast(it) }) return
        viewModel!!.requestUploadName(mapOf(
            "user_id" to SpUtil.decodeLong("LOGGING_IN_ID")!!.toString(),
            "user_nickname" to viewModel!!.mNickname.get()!!
        )) {
            finish()
        }
    }

    override fun cancel() {
        finish()
    }

}
