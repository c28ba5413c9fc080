/*
 * Declares the fragment injectors that activities pull in by listing this module. Each abstract
 * method makes Dagger generate an AndroidInjector subcomponent for the returned fragment class and
 * bind its factory under that class key. Because the module is installed inside activity
 * subcomponents, each fragment subcomponent is a child of the hosting activity's subcomponent and
 * can draw on its bindings. At injection time the fragment's class is looked up through its parent
 * fragment, then its activity, then the application, and the matching subcomponent is built and
 * injects the fields. Every fragment subcomponent here installs ViewModelModule, and a few add one
 * more module.
 */
package garsaro.aiweiwang.cn.di.builder

import dagger.Module
import dagger.android.ContributesAndroidInjector

import garsaro.aiweiwang.cn.di.module.PublicModule
import garsaro.aiweiwang.cn.di.module.ViewModelModule
import garsaro.aiweiwang.cn.ui.category.FragmentPrintTemplatesList
import garsaro.aiweiwang.cn.ui.category.hn.HotAndNewFragment
import garsaro.aiweiwang.cn.ui.category.hn.TemplateListFragment
import garsaro.aiweiwang.cn.ui.category.hn.TemplateListFragmentNew
import garsaro.aiweiwang.cn.ui.category.popular.CategoryFragment
import garsaro.aiweiwang.cn.ui.category.user.UserFragmentPrintTemplatesList
import garsaro.aiweiwang.cn.ui.category.user.UserTemplatesFragment
import garsaro.aiweiwang.cn.ui.common.FragmentCommentsFeedbackFragment
import garsaro.aiweiwang.cn.ui.edit.board.DrawingBoardFragment
import garsaro.aiweiwang.cn.ui.edit.date.DateFragment
import garsaro.aiweiwang.cn.ui.edit.date.TimeFragment
import garsaro.aiweiwang.cn.ui.edit.editbody.EditBodyFragment
import garsaro.aiweiwang.cn.ui.edit.emoji.EmojiFragment
import garsaro.aiweiwang.cn.ui.edit.font.FontContainerFragment
import garsaro.aiweiwang.cn.ui.edit.font.FontsFragment
import garsaro.aiweiwang.cn.ui.edit.frame.FrameFragment
import garsaro.aiweiwang.cn.ui.edit.line.InsertLineFragment
import garsaro.aiweiwang.cn.ui.edit.papertype.PaperTypeFragment
import garsaro.aiweiwang.cn.ui.edit.ribbon.choose.ChooseRibbonFragment
import garsaro.aiweiwang.cn.ui.edit.selectsize.SelectSizeFragment
import garsaro.aiweiwang.cn.ui.edit.symbol.SymbolFragment
import garsaro.aiweiwang.cn.ui.feedback.FeedbackFragment
import garsaro.aiweiwang.cn.ui.home.HomeFragment
import garsaro.aiweiwang.cn.ui.home.HomeModule
import garsaro.aiweiwang.cn.ui.industry.classify.ClassifyFragment
import garsaro.aiweiwang.cn.ui.industry.edit.IndustryFragmentEditBody
import garsaro.aiweiwang.cn.ui.industry.edit.IndustryMainEditFragment
import garsaro.aiweiwang.cn.ui.industry.edit.IndustryMenuFragment
import garsaro.aiweiwang.cn.ui.industry.home.IndustryHomeFragment
import garsaro.aiweiwang.cn.ui.industry.labelsettings.IndustryLabelSetFragment
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryFragmentPrintPreview
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryHomeTemplateListFragment
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryImageClipFragment
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryMyTemplateListFragment
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryPdfFileListFragment
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryPdfSettingFragment
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryPdfShowFragment
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryPrintSettingFragment
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryPrinterDetailFragment
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryPrinterFragment
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustrySearchFragment
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryTemplateDetailsFragment
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryTemplateListFragment
import garsaro.aiweiwang.cn.ui.industry.scan.IndustryScanFragment
import garsaro.aiweiwang.cn.ui.industry.user.IndustryUserInfoFragment
import garsaro.aiweiwang.cn.ui.printer.addprinter.addfail.PrinterListFragment
import garsaro.aiweiwang.cn.ui.printer.addprinter.addfail.PrinterListLoadingFragment
import garsaro.aiweiwang.cn.ui.setting.main.SettingMainFragment
import garsaro.aiweiwang.cn.ui.user.UserInfoFragment

/**
 * 各个模块对应的Fragment
 */
@Module
abstract class FragmentBuilder {

    /*分类界面*/
    @ContributesAndroidInjector(
        modules = [(ViewModelModule::class)]
    )
    /**
     * ViewModelModule is installed per fragment rather than once on the activity, so its bindings
     * are resolved within each fragment's own subcomponent. The parentheses around the class
     * literal only group it and change nothing.
     */
    abstract fun provideCategoryFragmentFactory(): CategoryFragment

    /*首页界面*/
    @ContributesAndroidInjector(
        modules = [(ViewModelModule::class), (HomeModule::class)]
    )
    /**
     * HomeModule is installed only in this subcomponent, so its bindings are visible to
     * HomeFragment and to nothing else declared here. Another fragment that needs them must list
     * HomeModule in its own annotation.
     */
    abstract fun provideHomeFragmentFactory(): HomeFragment

    /*个人中心界面*/
    @ContributesAndroidInjector(
        modules = [(ViewModelModule::class)]
    )
    /**
     * Name aside, the map key is the return type, so this registers UserInfoFragment. The method
     * itself is never invoked.
     */
    abstract fun provideUserInfoFragmentFactory(): UserInfoFragment

    /**
     * Each fragment class must appear in only one method here, because repeated class keys fail at
     * compile time.
     */
    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideDrawingBoardFragment():DrawingBoardFragment

    /*打印机反馈意见列表*/
    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideFragmentCommentsFeedbackFragment():FragmentCommentsFeedbackFragment


    /**
     * This fragment, like every one listed here, can be injected only while its hosting activity's
     * subcomponent includes FragmentBuilder or an outer component supplies the same factory.
     */
    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun providePaperTypeFragment():PaperTypeFragment

    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideEditBodyFragment():EditBodyFragment

    /**
     * The method name says font, but the key is FontContainerFragment. The separate FontsFragment
     * below has its own entry, so each class has its injection registered independently.
     */
    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideFontFragment():FontContainerFragment

    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideEmojiFragment():EmojiFragment

    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideInsertLineFragment():InsertLineFragment

    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideFrameFragment():FrameFragment

    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideSymbolFragment():SymbolFragment

    /**
     * DateFragment and TimeFragment are separate keys, so each gets a distinct subcomponent even
     * though both come from the same package.
     */
    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideDateFragment():DateFragment

    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideTimeFragment():TimeFragment

    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideSelectSizeFragment():SelectSizeFragment

    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideFontsFragment():FontsFragment

    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideFragmentPrintTemplatesList(): FragmentPrintTemplatesList

    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideUserFragmentPrintTemplatesList(): UserFragmentPrintTemplatesList

    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideHotAndNewFragment(): HotAndNewFragment

    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideTemplateListFragment(): TemplateListFragment

    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideUserTemplatesFragment(): UserTemplatesFragment

    /**
     * PublicModule is added only here. Its bindings reach ChooseRibbonFragment and whatever it
     * injects, but no other fragment subcomponent in this module.
     */
    @ContributesAndroidInjector(modules = [ViewModelModule::class,PublicModule::class])
    abstract fun provideChooseRibbonFragment(): ChooseRibbonFragment

    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideFeedbackFragment(): FeedbackFragment

    /**
     * PrinterListFragment and the loading fragment below share a package with AddPrinterActivity,
     * which installs FragmentBuilder. When attached there, they resolve their injector through
     * that activity.
     */
    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun providePrinterListFragment(): PrinterListFragment

    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun providePrinterListLoadingFragment(): PrinterListLoadingFragment

    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideSettingMainFragment(): SettingMainFragment

    /**
     * This is a distinct class from TemplateListFragment, so both keys coexist without clashing.
     */
    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideTemplateListFragmentNew(): TemplateListFragmentNew

    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideIndustryMainEditFragment(): IndustryMainEditFragment

    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideIndustryFragmentEditBody(): IndustryFragmentEditBody

    /*行业主页*/
    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideIndustryHomeFragment(): IndustryHomeFragment

    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideIndustrySearchFragment(): IndustrySearchFragment

    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideIndustryUserInfoFragment(): IndustryUserInfoFragment

    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideIndustryHomeTemplateListFragment(): IndustryHomeTemplateListFragment

    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideIndustryTemplateDetailsFragment(): IndustryTemplateDetailsFragment

    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideIndustryMyTemplateListFragment(): IndustryMyTemplateListFragment

    /**
     * Despite the name, this registers IndustryTemplateListFragment. That key differs from
     * IndustryMyTemplateListFragment above, so neither entry shadows the other.
     */
    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideIndustryMyTemplateChildListFragment(): IndustryTemplateListFragment

    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideIndustryPdfFileListFragment(): IndustryPdfFileListFragment

    /**
     * Each injection builds a fresh subcomponent for that fragment instance, so any scoped binding
     * inside one is not shared with another fragment.
     */
    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideIndustryFragmentPrintPreview(): IndustryFragmentPrintPreview

    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideIndustryPrintSettingFragment(): IndustryPrintSettingFragment

    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideIndustryPrinterFragment(): IndustryPrinterFragment

    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideIndustryPrinterDetailFragment(): IndustryPrinterDetailFragment

    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideIndustryMenuFragment(): IndustryMenuFragment

    /**
     * The name says industry, but the key is ClassifyFragment from the industry classify package.
     * Only the class matters to the lookup.
     */
    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideIndustryClassifyFragment(): ClassifyFragment

    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideIndustryPdfSettingFragment(): IndustryPdfSettingFragment

    /**
     * The repeated word in this method name is harmless, because the generated factory is keyed by
     * IndustryPdfShowFragment alone.
     */
    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideIndustryIndustryPdfShowFragment(): IndustryPdfShowFragment

    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideIndustryImageClipFragment(): IndustryImageClipFragment

    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideIndustryScanFragment(): IndustryScanFragment

    /**
     * To add a fragment, write one more abstract method here returning its class, listing
     * ViewModelModule like the rest if it needs that module's bindings. Also make sure its host
     * activity installs FragmentBuilder.
     */
    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun provideIndustryLabelSetFragment(): IndustryLabelSetFragment

}
