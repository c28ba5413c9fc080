/*
 * Registers each listed activity with dagger.android so it can receive field injection. For every
 * abstract method, Dagger generates an AndroidInjector subcomponent and a factory, and binds that
 * factory into a map keyed by the returned activity class. When an activity is injected, the
 * dispatching injector looks up its class in that map, builds the subcomponent and injects the
 * instance. The methods are never called, so only their return types and the modules listed in
 * each annotation matter. Methods that list FragmentBuilder make their activity's subcomponent the
 * parent of every fragment injector declared there.
 */
package garsaro.aiweiwang.cn.di.builder

import dagger.Module
import dagger.android.ContributesAndroidInjector

import garsaro.aiweiwang.cn.ui.category.shareadd.ShareAddActivity
import garsaro.aiweiwang.cn.ui.category.shareinfo.ShareInfoActivity
import garsaro.aiweiwang.cn.ui.edit.MainEditActivity
import garsaro.aiweiwang.cn.ui.edit.ribbon.buy.BuyRibbonActivity
import garsaro.aiweiwang.cn.ui.feedback.FeedbackActivity
import garsaro.aiweiwang.cn.ui.font.FontActivity
import garsaro.aiweiwang.cn.ui.industry.IndustryMainActivity
import garsaro.aiweiwang.cn.ui.industry.edit.IndustryEditActivity
import garsaro.aiweiwang.cn.ui.industry.excel.IndustryExcelListActivity
import garsaro.aiweiwang.cn.ui.industry.labelsettings.IndustryLabelSetActivity
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryPdfReadActivity
import garsaro.aiweiwang.cn.ui.industry.scan.IndustryScanActivity
import garsaro.aiweiwang.cn.ui.industry.scan.IndustryTextDiscernActivity
import garsaro.aiweiwang.cn.ui.industry.voice.IndustryVoiceActivity
import garsaro.aiweiwang.cn.ui.language.LanguageActivity
import garsaro.aiweiwang.cn.ui.login.LoginActivity
import garsaro.aiweiwang.cn.ui.main.MainActivity
import garsaro.aiweiwang.cn.ui.mycount.MyCountActivity
import garsaro.aiweiwang.cn.ui.printer.ScanRibbonActivity
import garsaro.aiweiwang.cn.ui.printer.addprinter.addfail.AddPrinterActivity
import garsaro.aiweiwang.cn.ui.printer.addprinter.addnew.AddNewPrinterActivity
import garsaro.aiweiwang.cn.ui.printer.addprinter.addsuccess.PrinterDetailsActivity
import garsaro.aiweiwang.cn.ui.printer.addprinter.searchprinter.SearchPrinterActivity
import garsaro.aiweiwang.cn.ui.printer.list.PrinterListActivity
import garsaro.aiweiwang.cn.ui.printer.scan.ScanActivity
import garsaro.aiweiwang.cn.ui.printer.upgrade.UpgradeFirmwareActivity
import garsaro.aiweiwang.cn.ui.register.BindEmailActivity
import garsaro.aiweiwang.cn.ui.register.RegisterActivity
import garsaro.aiweiwang.cn.ui.register.ResetPasswordActivity
import garsaro.aiweiwang.cn.ui.setting.SettingActivity
import garsaro.aiweiwang.cn.ui.splash.SplashActivity
import garsaro.aiweiwang.cn.ui.template.TemplateActivity
import garsaro.aiweiwang.cn.ui.update.avatar.UpdateAvatarActivity
import garsaro.aiweiwang.cn.ui.update.nickname.UpdateNicknameActivity
import garsaro.aiweiwang.cn.wxapi.WXEntryActivity

/**
 * 整个项目的activity，这里统一初始化和注入
 */
@Module
abstract class ActivityBuilder {

    /**
     * Empty parentheses install no extra modules. This subcomponent therefore sees only the
     * bindings inherited from its parent component, plus the activity instance that the generated
     * factory binds.
     */
    @ContributesAndroidInjector()
    abstract fun contributeSplashActivity(): SplashActivity

    @ContributesAndroidInjector()
    abstract fun contributeWXEntryActivity(): WXEntryActivity

    @ContributesAndroidInjector()
    abstract fun contributeLanguageActivity(): LanguageActivity

    @ContributesAndroidInjector()
    abstract fun contributeLoginActivity(): LoginActivity

    @ContributesAndroidInjector()
    abstract fun contributeRegisterActivity(): RegisterActivity

    @ContributesAndroidInjector()
    abstract fun contributeResetPasswordActivity(): ResetPasswordActivity

    @ContributesAndroidInjector()
    abstract fun contributeBindEmailActivity(): BindEmailActivity

    @ContributesAndroidInjector()
    abstract fun contributeScanActivity(): ScanActivity

    @ContributesAndroidInjector()
    abstract fun contributeScanRibbonActivity(): ScanRibbonActivity

    @ContributesAndroidInjector()
    abstract fun contributeShareInfoActivity(): ShareInfoActivity

    @ContributesAndroidInjector()
    abstract fun contributeShareAddActivity(): ShareAddActivity

    /**
     * Listing FragmentBuilder nests every fragment injector from that module under this activity's
     * subcomponent. Fragments injected while attached here find their factories through the
     * activity and can use the activity's bindings. Activities without it carry no fragment
     * injectors of their own.
     */
    @ContributesAndroidInjector(modules = [FragmentBuilder::class])
    abstract fun contributePrinterListActivity(): PrinterListActivity

    @ContributesAndroidInjector(modules = [FragmentBuilder::class])
    abstract fun contributeAddPrinterActivity(): AddPrinterActivity

    @ContributesAndroidInjector()
    abstract fun contributeUpgradeFirmwareActivity(): UpgradeFirmwareActivity

    @ContributesAndroidInjector()
    abstract fun contributeAddNewPrinterActivity(): AddNewPrinterActivity

    /**
     * The map key comes from the return type, not the method name, so this registers
     * SearchPrinterActivity. Two methods returning the same class would clash as duplicate keys at
     * compile time.
     */
    @ContributesAndroidInjector()
    abstract fun contributeAddSearchPrinterActivity(): SearchPrinterActivity

    @ContributesAndroidInjector()
    abstract fun contributePrinterDetailsActivity(): PrinterDetailsActivity

    /**
     * Installing FragmentBuilder here puts the fragment factories into this activity's
     * subcomponent. Removing it would drop them from this activity.
     */
    @ContributesAndroidInjector(modules = [FragmentBuilder::class])
    abstract fun contributeSettingActivity(): SettingActivity

    @ContributesAndroidInjector()
    abstract fun contributeMyCountActivity(): MyCountActivity

    @ContributesAndroidInjector()
    abstract fun contributeUpdateAvatarActivity(): UpdateAvatarActivity

    @ContributesAndroidInjector()
    abstract fun contributeUpdateNicknameActivity(): UpdateNicknameActivity

    @ContributesAndroidInjector(modules = [FragmentBuilder::class])
    abstract fun contributeFontActivity(): FontActivity

    @ContributesAndroidInjector(modules = [FragmentBuilder::class])
    abstract fun contributeTemplateActivity(): TemplateActivity

    @ContributesAndroidInjector()
    abstract fun contributeBuyRibbonActivity(): BuyRibbonActivity

    @ContributesAndroidInjector(modules = [FragmentBuilder::class])
    abstract fun contributeFeedbackActivity(): FeedbackActivity

    /**
    编辑列表类型界面
     */
    @ContributesAndroidInjector(modules = [FragmentBuilder::class])
    abstract fun contributeMainEditActivity(): MainEditActivity

    /**
     * Each activity that lists FragmentBuilder gets its own generated copy of every fragment
     * subcomponent. A fragment declared there therefore becomes injectable under all of these
     * activities at once.
     */
    @ContributesAndroidInjector(modules = [FragmentBuilder::class])
    abstract fun contributeMainActivity(): MainActivity

    @ContributesAndroidInjector(modules = [FragmentBuilder::class])
    abstract fun contributeIndustryMainActivity(): IndustryMainActivity

    @ContributesAndroidInjector(modules = [FragmentBuilder::class])
    abstract fun contributeIndustryPdfReadActivity(): IndustryPdfReadActivity

    @ContributesAndroidInjector(modules = [FragmentBuilder::class])
    abstract fun contributeIndustryEditActivity(): IndustryEditActivity

    /**
     * Despite the method name, the registered class is IndustryVoiceActivity. This one installs no
     * modules, so no fragment injectors are nested under it.
     */
    @ContributesAndroidInjector()
    abstract fun contributeIndustryVoiceScanActivity(): IndustryVoiceActivity

    @ContributesAndroidInjector()
    abstract fun contributeIndustryTextDiscernActivity(): IndustryTextDiscernActivity

    @ContributesAndroidInjector()
    abstract fun contributeIndustryScanActivity(): IndustryScanActivity

    @ContributesAndroidInjector(modules = [FragmentBuilder::class])
    abstract fun contributeIndustryExcelListActivity(): IndustryExcelListActivity

    /**
     * A new activity needs its own abstract method here. Add FragmentBuilder to it only if
     * fragments inside it are injected.
     */
    @ContributesAndroidInjector(modules = [FragmentBuilder::class])
    abstract fun contributeLabelSetActivity(): IndustryLabelSetActivity
}
