/*
 * The activity shows a label settings screen. initialize routes layout clicks to this activity's
 * onClick, installs a title bar through LoadingHelper whose right icon opens IndustryEditActivity,
 * and fills the angle radio group from a string array. Clicks on the label width or height field
 * build a PopupViewEntity tied to this activity and hand it to CreateXPopupHelper to show a size
 * input popup. The MainViewModel comes from the injected factory, and the injected dispatching
 * injector is exposed so Dagger can inject objects hosted by this activity.
 */
package garsaro.aiweiwang.cn.ui.industry.labelsettings

import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.activity.BaseActivity
import garsaro.aiweiwang.cn.databinding.IndustryActivityLabelSetBinding
import garsaro.aiweiwang.cn.extension.startActivityAgency
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.CreateXPopupHelper
import garsaro.aiweiwang.cn.helper.PopupViewEntity
import garsaro.aiweiwang.cn.helper.loading.TitleBarUniversalAdapter
import garsaro.aiweiwang.cn.ui.industry.edit.IndustryEditActivity
import garsaro.aiweiwang.cn.ui.main.MainViewModel
import garsaro.aiweiwang.cn.ui.view.CustomRadioGroup

class IndustryLabelSetActivity : BaseActivity<IndustryActivityLabelSetBinding, MainViewModel>(), HasAndroidInjector, View.OnClickListener{

    override fun getLayout(): Int = R.layout.industry_activity_label_set

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory


    /**
     * ViewModelProvider scoped to this activity returns the same MainViewModel across
     * configuration changes; viewModelFactory must already be injected when this runs.
     */
    override fun viewModel(): MainViewModel? {
        return ViewModelProvider(this, viewModelFactory).get(MainViewModel::class.java)
    }

    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    override fun initialize() {
        // Assigning the listener lets click bindings in the layout reach onClick below.
        dataBinding.listener = this
        val loadingHelper = LoadingHelper(this)
        // titleAction is passed as the title bar's click handler, so taps on its views arrive
        // there by id.
        loadingHelper.register(
                ViewType.TITLE,
                TitleBarUniversalAdapter(
                        getString(R.string.label_settings), 0, R.drawable.blue_ok,
                ::titleAction, false, true
        ))
        // Places the registered title view above the content; it must follow register for the same
        // ViewType.
        loadingHelper.setDecorHeader(ViewType.TITLE)
        initRadioGroup()
    }

    private fun titleAction(v: View) {
        when (v.id){
            // Only the right icon reacts; any other title bar id falls through with no action.
            R.id.ivRight -> {
                startActivityAgency(IndustryEditActivity::class.java)
            }
        }
    }

    private fun initRadioGroup(){
        // The group's options come from the angles array resource, in array order.
        dataBinding.angleRadioGroup.setStringResource(R.array.angles)
        dataBinding.angleRadioGroup.setOnClickProxyListener(object :
            CustomRadioGroup.OnClickProxyListener {
            override fun onClick(index: Int, isSelect: Boolean) {
                toast("Not yet implemented")
            }
        })
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.tvLabelWidth -> {
                // A fresh entity is built per click, holding this activity as its context and
                // isShow set to true before the popup helper reads it.
                val entity = PopupViewEntity()
                entity.context = this
                setTitle(getString(R.string.width_setting))
                entity.isShow = true
                CreateXPopupHelper.createInputSizePopupView(entity)
            }
            R.id.tvLabelHeight -> {
                val entity = PopupViewEntity()
                entity.context = this
                setTitle(getString(R.string.width_setting))
                entity.isShow = true
                CreateXPopupHelper.createInputSizePopupView(entity)
            }
        }
    }
}
