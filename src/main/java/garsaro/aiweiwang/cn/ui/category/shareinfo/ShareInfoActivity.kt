/*
 * Shows one HNTemplateListEntity passed in through the intent and lets the user open its template
 * in the editor. initialize copies the intent extra into the view model's LiveData. It then
 * observes that LiveData to fill the views and asks the view model to load by id. Tapping
 * createBtn requests template details using the entity's tid together with a fixed series type and
 * pattern type. On completion, the callback first starts MainEditActivity and then posts a
 * TemplateInitEntity under "TEMPLATE_INIT" with a 500 delay, so the editor is started before the
 * template is delivered.
 */
package garsaro.aiweiwang.cn.ui.category.shareinfo

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.activity.BaseLoadingActivity
import garsaro.aiweiwang.cn.data.entities.HNTemplateListEntity
import garsaro.aiweiwang.cn.data.entities.PatternType
import garsaro.aiweiwang.cn.data.entities.SeriesType
import garsaro.aiweiwang.cn.data.entities.TemplateInitEntity
import garsaro.aiweiwang.cn.databinding.ActivityShareInfoBinding
import garsaro.aiweiwang.cn.extension.postDelayObject
import garsaro.aiweiwang.cn.extension.startActivityAgency
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.loading.TitleBarAdapter
import garsaro.aiweiwang.cn.ui.edit.MainEditActivity
import garsaro.aiweiwang.cn.ui.edit.editbody.EditBodyFragment

class ShareInfoActivity :
    BaseLoadingActivity<ActivityShareInfoBinding, ShareInfoViewModel>(), HasAndroidInjector,
    View.OnClickListener {
    /**
     * Dagger fills this, and androidInjector returns it so that child fragments can be injected.
     */
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun getLayout(): Int = R.layout.activity_share_info

    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }

    /**
     * The injected factory builds the view model, so the same instance comes back while this
     * activity's ViewModelStore lives.
     */
    override fun viewModel(): ShareInfoViewModel {
        return ViewModelProvider(this, viewModelFactory).get(ShareInfoViewModel::class.java)
    }

    override fun initialize() {
        dataBinding.viewModle = viewModel
        // The cast to a non-null type throws if the extra is missing or has another type. The
        // value is set before observe, so the observer receives it as soon as the activity becomes
        // active.
        viewModel?.hNTemplateListEntity?.value = intent.getSerializableExtra("hNTemplateListEntity") as HNTemplateListEntity
        initLoadingHelper()
        viewModel?.hNTemplateListEntity?.let {
            viewModel?.hNTemplateListEntity?.observe(this) {
                it?.let {
                    setViewData(it)
                }
            }
            // The value was assigned a few lines above, so the non-null assertion holds here.
            viewModel?.getById(it.value!!.id)
        }
        dataBinding.createBtn.setOnClickListener(this)
    }

    private fun initLoadingHelper() {
        LoadingHelper(this).apply {
            // The title bar's click handler closes the screen only when the back icon is tapped.
            register(ViewType.TITLE, TitleBarAdapter(getString(R.string.home_templates)) {
                if (it.id== R.id.ivBack){
                    finish()
                }
            })
            setDecorHeader(ViewType.TITLE)
        }
    }

    override fun onClick(v: View?) {
        if (v!!.id== R.id.createBtn){
            // Reads tid and the template at click time, so both LiveData values must already be
            // set when the button is pressed.
            viewModel?.requestGetTemplatesDetails(
                viewModel!!.hNTemplateListEntity.value!!.tid.toString(),
                SeriesType.CONSUMPTION_SERIES.remoteType,
                PatternType.PRINT_RECORD.type
            )
            {
                startActivityAgency(MainEditActivity::class.java)
                postDelayObject("TEMPLATE_INIT",
                    TemplateInitEntity(
                        template =  viewModel!!.template.value!!,
                        templateModel = EditBodyFragment.TemplateModel.EDIT
                    ),500)

            }
        }
    }

    /**
     * Loads the main picture with Glide. Each of the four image views is made visible only when
     * its string is non-null and non-empty. Nothing here hides a view, so views for empty images
     * keep their layout visibility.
     */
    fun setViewData(hNTemplateListEntity: HNTemplateListEntity){
        Glide.with(this)
            .load(hNTemplateListEntity.pic)
            .into(dataBinding.iv)
        hNTemplateListEntity.img1?.let {
            if (it.isNotEmpty() && it.isNotEmpty()){
                dataBinding.img1View.visibility=View.VISIBLE
            }
        }
        hNTemplateListEntity.img2?.let {
            if (it.isNotEmpty() && it.isNotEmpty()){
                dataBinding.img2View.visibility=View.VISIBLE
            }
        }
        hNTemplateListEntity.img3?.let {
            if (it.isNotEmpty() && it.isNotEmpty()){
                dataBinding.img3View.visibility=View.VISIBLE
            }
        }
        hNTemplateListEntity.img4?.let {
            if (it.isNotEmpty() && it.isNotEmpty()){
                dataBinding.img4View.visibility=View.VISIBLE
            }
        }
    }
}
