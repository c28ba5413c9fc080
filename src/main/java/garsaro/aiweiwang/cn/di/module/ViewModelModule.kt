/*
 * Registers screen models for dependency injection so that one factory can build any of them by
 * class. Each abstract @Binds/@IntoMap method tells Dagger to take an injectable concrete class
 * and add it, typed as ViewModel, to a multibound map keyed by the class named in ViewModelKey.
 * Two methods instead feed a separate map of Fragment values keyed by FragmentModelKey. Dagger
 * builds both maps at compile time, so the entries need no call order and share no runtime state.
 * The last binding makes ViewModelFactory the object that is injected wherever
 * ViewModelProvider.Factory is requested.
 */
package garsaro.aiweiwang.cn.di.module

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import garsaro.aiweiwang.cn.base.module.BaseApiViewModel
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.ui.category.PrintTemplatesListViewModel
import garsaro.aiweiwang.cn.ui.category.hn.TemplateListViewModeNew
import garsaro.aiweiwang.cn.ui.category.popular.CategoryViewModel
import garsaro.aiweiwang.cn.ui.category.shareadd.ShareAddViewModel
import garsaro.aiweiwang.cn.ui.category.shareinfo.ShareInfoViewModel
import garsaro.aiweiwang.cn.ui.category.user.UserTemplatesListViewModel
import garsaro.aiweiwang.cn.ui.common.FragmentCommentsFeedbackViewModel
import garsaro.aiweiwang.cn.ui.edit.MainEditViewModel
import garsaro.aiweiwang.cn.ui.edit.board.DrawingBoardViewModel
import garsaro.aiweiwang.cn.ui.edit.date.DateFragment
import garsaro.aiweiwang.cn.ui.edit.date.DateViewModel
import garsaro.aiweiwang.cn.ui.edit.date.TimeFragment
import garsaro.aiweiwang.cn.ui.edit.date.TimeViewModel
import garsaro.aiweiwang.cn.ui.edit.editbody.EditBodyViewModel
import garsaro.aiweiwang.cn.ui.edit.emoji.EmojiViewModel
import garsaro.aiweiwang.cn.ui.edit.font.FontContainerViewModel
import garsaro.aiweiwang.cn.ui.edit.font.FontsViewModel
import garsaro.aiweiwang.cn.ui.edit.frame.FrameViewModel
import garsaro.aiweiwang.cn.ui.edit.line.InsertLineViewModel
import garsaro.aiweiwang.cn.ui.edit.papertype.PaperTypeViewModel
import garsaro.aiweiwang.cn.ui.edit.ribbon.buy.BuyRibbonViewModel
import garsaro.aiweiwang.cn.ui.edit.ribbon.choose.ChooseRibbonViewModel
import garsaro.aiweiwang.cn.ui.edit.selectsize.SelectSizeViewModel
import garsaro.aiweiwang.cn.ui.edit.symbol.SymbolViewModel
import garsaro.aiweiwang.cn.ui.feedback.FeedbackViewModel
import garsaro.aiweiwang.cn.ui.font.FontViewModel
import garsaro.aiweiwang.cn.ui.home.HomeViewModel
import garsaro.aiweiwang.cn.ui.industry.IndustryMainViewModel
import garsaro.aiweiwang.cn.ui.industry.classify.ClassifyViewModel
import garsaro.aiweiwang.cn.ui.industry.edit.IndustryEditViewModel
import garsaro.aiweiwang.cn.ui.industry.excel.IndustryExcelViewModel
import garsaro.aiweiwang.cn.ui.industry.home.IndustryHomeViewModel
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryMyTemplateListViewModel
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryPdfFileListViewModel
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryPdfReadViewModel
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryPrinterViewModel
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryTemplateDetailsViewModel
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryTemplateListViewModel
import garsaro.aiweiwang.cn.ui.language.LanguageViewModel
import garsaro.aiweiwang.cn.ui.login.LoginViewModel
import garsaro.aiweiwang.cn.ui.main.MainViewModel
import garsaro.aiweiwang.cn.ui.mycount.MyCountViewModel
import garsaro.aiweiwang.cn.ui.printer.ScanRibbonViewModel
import garsaro.aiweiwang.cn.ui.printer.addprinter.addfail.AddPrinterViewModel
import garsaro.aiweiwang.cn.ui.printer.addprinter.addnew.AddNewPrinterViewModel
import garsaro.aiweiwang.cn.ui.printer.addprinter.addsuccess.PrinterDetailsViewModel
import garsaro.aiweiwang.cn.ui.printer.addprinter.searchprinter.SearchPrinterViewModel
import garsaro.aiweiwang.cn.ui.printer.list.PrinterListViewModel
import garsaro.aiweiwang.cn.ui.printer.upgrade.UpgradeFirmwareViewModel
import garsaro.aiweiwang.cn.ui.register.BindEmailViewModel
import garsaro.aiweiwang.cn.ui.register.RegisterViewModel
import garsaro.aiweiwang.cn.ui.register.ResetPasswordViewModel
import garsaro.aiweiwang.cn.ui.setting.SettingModel
import garsaro.aiweiwang.cn.ui.setting.main.SettingMainViewModel
import garsaro.aiweiwang.cn.ui.template.TemplateViewModel
import garsaro.aiweiwang.cn.ui.update.avatar.UpdateAvatarViewModel
import garsaro.aiweiwang.cn.ui.update.nickname.UpdateNicknameViewModel
import garsaro.aiweiwang.cn.ui.user.UserInfoViewModel

/**
 *@description:
 * ViewModel module
 */
@Module
abstract class ViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun bindHomeModel(viewModel: HomeViewModel): ViewModel

    /**
     * Keys must be unique across the whole map. A second ViewModelKey(LoginViewModel::class) in
     * the same component is a compile-time duplicate-key error, not an override.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel

    /**
     * The map holds a Provider for each key, so RegisterViewModel is only constructed when that
     * entry is asked for, not when the component is built.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RegisterViewModel::class)
    abstract fun bindRegisterViewModel(viewModel: RegisterViewModel): ViewModel


    /**
     * Method names are never called and Dagger ignores them. Renaming this method changes nothing,
     * while changing the key or the parameter type changes the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BindEmailViewModel::class)
    abstract fun bindBindEmailViewModel(viewModel: BindEmailViewModel): ViewModel

    /**
     * Binds adds no scope of its own. Each request for this entry gives a new instance unless
     * ResetPasswordViewModel itself carries a scope annotation.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ResetPasswordViewModel::class)
    abstract fun bindResetPasswordViewModel(viewModel: ResetPasswordViewModel): ViewModel

    /**
     * FontViewModel is a different key from FontsViewModel and FontContainerViewModel further
     * down. Each class gets its own entry despite the similar names.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FontViewModel::class)
    abstract fun bindFontViewModel(viewModel: FontViewModel): ViewModel

    /**
     * The parameter name switches from viewModel to model from here on. Dagger ignores it, and
     * only the parameter type selects which binding this entry forwards to.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TemplateViewModel::class)
    abstract fun bindTemplateViewModel(model: TemplateViewModel): ViewModel

    /**
     * Map keys are exact classes, so a lookup for AddPrinterViewModel never returns the
     * AddNewPrinterViewModel entry, and the reverse holds too.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddNewPrinterViewModel::class)
    abstract fun bindAddNewPrinterViewModel(model: AddNewPrinterViewModel): ViewModel

    /**
     * This entry stands alone: removing or changing it leaves the add-new, list and details
     * entries around it untouched.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddPrinterViewModel::class)
    abstract fun bindAddPrinterViewModel(model: AddPrinterViewModel): ViewModel

    /**
     * Deleting an entry still compiles, because nothing in this module refers to it. The map
     * simply no longer contains a PrinterListViewModel key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PrinterListViewModel::class)
    abstract fun bindPrinterListViewModel(model: PrinterListViewModel): ViewModel

    /**
     * This binding only forwards to PrinterDetailsViewModel's own binding. Every dependency of its
     * constructor must therefore resolve in the same component.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PrinterDetailsViewModel::class)
    abstract fun bindPrinterDetailsViewModel(model: PrinterDetailsViewModel): ViewModel

    /**
     * A new model follows this same shape: Binds to alias the class, IntoMap to contribute it, and
     * the key annotation naming the same class as the parameter.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ScanRibbonViewModel::class)
    abstract fun bindScanRibbonViewModel(model: ScanRibbonViewModel): ViewModel

    /**
     * The key class is not checked against the parameter type. A mismatched pair still compiles as
     * long as the types fit, so keep key and parameter in step when editing.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DrawingBoardViewModel::class)
    abstract fun bindDrawingBoardViewModel(model: DrawingBoardViewModel): ViewModel

    /**
     * EditBodyViewModel is stored under the ViewModel supertype. Code reading the map receives a
     * ViewModel and has to cast it back to the concrete class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EditBodyViewModel::class)
    abstract fun bindEditBodyViewModel(model: EditBodyViewModel): ViewModel

    //emoji
    @Binds
    @IntoMap
    @ViewModelKey(EmojiViewModel::class)
    abstract fun bindEmojiFragmentViewModel(model: EmojiViewModel): ViewModel

    //font
    @Binds
    @IntoMap
    @ViewModelKey(FontsViewModel::class)
    abstract fun bindFontsViewModel(model: FontsViewModel): ViewModel

    //font 容器
    @Binds
    @IntoMap
    @ViewModelKey(FontContainerViewModel::class)
    abstract fun bindFontContainerViewModel(model: FontContainerViewModel): ViewModel

    //symbol
    @Binds
    @IntoMap
    @ViewModelKey(SymbolViewModel::class)
    abstract fun bindSymbolViewModel(model: SymbolViewModel): ViewModel

    //纸张类型
    @Binds
    @IntoMap
    @ViewModelKey(PaperTypeViewModel::class)
    abstract fun bindPaperTypeViewModel(model: PaperTypeViewModel): ViewModel

    /**
     * The order of methods in this class has no effect on which entry a key returns.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindMainViewModel(model: MainViewModel): ViewModel

    /**
     * CategoryViewModel's dependencies are checked when the component is compiled, so a missing
     * dependency shows up as a build error, not a crash.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CategoryViewModel::class)
    abstract fun bindCategoryViewModel(model: CategoryViewModel): ViewModel

    /**
     * The key is TemplateListViewModeNew exactly as the class is spelled, and a lookup must use
     * that same class literal.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TemplateListViewModeNew::class)
    abstract fun bindTemplateListViewModelNew(model: TemplateListViewModeNew): ViewModel

    /**
     * MainEditViewModel and the edit-tool models around it are separate keys, and nothing in this
     * module links their entries.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainEditViewModel::class)
    abstract fun bindMainEditViewModel(model: MainEditViewModel): ViewModel

    /**
     * Contributing PrintTemplatesListViewModel needs only this declaration; no provide method or
     * hand-made instance is involved.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PrintTemplatesListViewModel::class)
    abstract fun bindPrintTemplatesListViewModel(model: PrintTemplatesListViewModel): ViewModel

    //用户信息
    @Binds
    @IntoMap
    @ViewModelKey(UserInfoViewModel::class)
    abstract fun bindUserInfoViewModel(model: UserInfoViewModel): ViewModel

    //个人统计
    @Binds
    @IntoMap
    @ViewModelKey(MyCountViewModel::class)
    abstract fun bindMyCountViewModel(model: MyCountViewModel): ViewModel

    //用户模版集合
    @Binds
    @IntoMap
    @ViewModelKey(UserTemplatesListViewModel::class)
    abstract fun bindUserTemplatesListViewModel(model: UserTemplatesListViewModel): ViewModel

    /**
     * Like its neighbours, ShareInfoViewModel is keyed by its own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ShareInfoViewModel::class)
    abstract fun bindShareInfoViewModel(model: ShareInfoViewModel): ViewModel

    /**
     * ShareAddViewModel gets an entry that is independent of ShareInfoViewModel's.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ShareAddViewModel::class)
    abstract fun bindShareAddViewModel(model: ShareAddViewModel): ViewModel

    /**
     * FrameViewModel has to be injectable for this binding to compile.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FrameViewModel::class)
    abstract fun bindFrameViewModel(model: FrameViewModel): ViewModel

    /**
     * InsertLineViewModel is added to the ViewModel map under its own class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InsertLineViewModel::class)
    abstract fun bindInsertLineViewModel(model: InsertLineViewModel): ViewModel

    //纸张大小
    @Binds
    @IntoMap
    @ViewModelKey(SelectSizeViewModel::class)
    abstract fun bindSelectSizeViewModel(model: SelectSizeViewModel): ViewModel

    /**
     * ChooseRibbonViewModel and BuyRibbonViewModel below are two distinct keys.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChooseRibbonViewModel::class)
    abstract fun bindChooseRibbonViewModel(model: ChooseRibbonViewModel): ViewModel

    /**
     * BuyRibbonViewModel is only constructed when its entry is requested.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BuyRibbonViewModel::class)
    abstract fun bindBuyRibbonViewModel(model: BuyRibbonViewModel): ViewModel

    /**
     * DateViewModel goes into the ViewModel map, while DateFragment, bound just below, goes into a
     * different map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DateViewModel::class)
    abstract fun bindDateViewModel(model: DateViewModel): ViewModel

    /**
     * Because the return type is Fragment, this entry joins a separate multibound map keyed by
     * FragmentModelKey and never mixes with the ViewModel entries. DateFragment must be injectable
     * for the component to compile.
     */
    @Binds
    @IntoMap
    @FragmentModelKey(DateFragment::class)
    abstract fun bindDateFragment(fragment: DateFragment): Fragment

    /**
     * TimeViewModel pairs with TimeFragment below in the same way as the date entries: the model
     * goes in the ViewModel map and the fragment in the Fragment map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TimeViewModel::class)
    abstract fun bindTimeViewModel(model: TimeViewModel): ViewModel

    /**
     * This is the second value in the Fragment map. Its key must differ from DateFragment's, or
     * Dagger reports a duplicate key.
     */
    @Binds
    @IntoMap
    @FragmentModelKey(TimeFragment::class)
    abstract fun bindTimeFragment(fragment: TimeFragment): Fragment

    /**
     * LanguageViewModel is keyed by its own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LanguageViewModel::class)
    abstract fun bindLanguageViewModel(model: LanguageViewModel): ViewModel

    /**
     * UpdateNicknameViewModel is a separate entry from UpdateAvatarViewModel below.
     */
    @Binds
    @IntoMap
    @ViewModelKey(UpdateNicknameViewModel::class)
    abstract fun bindUpdateNicknameViewModel(model: UpdateNicknameViewModel): ViewModel

    /**
     * UpdateAvatarViewModel is constructed on demand through its Provider.
     */
    @Binds
    @IntoMap
    @ViewModelKey(UpdateAvatarViewModel::class)
    abstract fun bindUpdateAvatarViewModel(model: UpdateAvatarViewModel): ViewModel

    /**
     * FeedbackViewModel and FragmentCommentsFeedbackViewModel below are distinct keys with
     * separate entries.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FeedbackViewModel::class)
    abstract fun bindFeedbackViewModel(model: FeedbackViewModel): ViewModel

    /**
     * The long parameter type is both the key and the aliased class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FragmentCommentsFeedbackViewModel::class)
    abstract fun bindFragmentCommentsFeedbackViewModel(model: FragmentCommentsFeedbackViewModel): ViewModel

    /**
     * UpgradeFirmwareViewModel's dependencies must resolve in this component.
     */
    @Binds
    @IntoMap
    @ViewModelKey(UpgradeFirmwareViewModel::class)
    abstract fun bindUpgradeFirmwareViewModel(model: UpgradeFirmwareViewModel): ViewModel

    /**
     * SearchPrinterViewModel joins the same map as the other printer models.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SearchPrinterViewModel::class)
    abstract fun bindSearchPrinterViewModel(model: SearchPrinterViewModel): ViewModel

    /**
     * SettingMainViewModel and SettingModel below are two separate keys.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SettingMainViewModel::class)
    abstract fun bindSettingMainViewModel(model: SettingMainViewModel): ViewModel

    /**
     * SettingModel is a ViewModel subtype despite its name, or this binding would not compile.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SettingModel::class)
    abstract fun bindSettingModel(model: SettingModel): ViewModel

    //------------------------------------行业打印-----------------------------------------
    //行业模版列表
    @Binds
    @IntoMap
    @ViewModelKey(IndustryTemplateListViewModel::class)
    abstract fun bindIndustryTemplateListViewModel(model: IndustryTemplateListViewModel): ViewModel
    //行业模版详情
    @Binds
    @IntoMap
    @ViewModelKey(IndustryTemplateDetailsViewModel::class)
    abstract fun bindIndustryTemplateDetailsViewModel(model: IndustryTemplateDetailsViewModel): ViewModel

    /**
     * Key and parameter are both BaseApiViewModel, so the method name has no bearing. A lookup for
     * BaseApiViewModel itself finds this entry, while each subclass is found only under its own
     * key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BaseApiViewModel::class)
    abstract fun bindIndustryTemplateDetailsFragmentViewModel(model: BaseApiViewModel): ViewModel

    /**
     * IndustryMainViewModel is keyed by its own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(IndustryMainViewModel::class)
    abstract fun bindIndustryMainViewModel(model: IndustryMainViewModel): ViewModel

    /**
     * ClassifyViewModel has to be injectable for this entry to compile.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ClassifyViewModel::class)
    abstract fun bindClassifyViewModel(model: ClassifyViewModel): ViewModel

    /**
     * The word Update in this method name has no effect, since Dagger only uses the key and the
     * types.
     */
    @Binds
    @IntoMap
    @ViewModelKey(IndustryHomeViewModel::class)
    abstract fun bindUpdateIndustryHomeViewModel(model: IndustryHomeViewModel): ViewModel

    /**
     * IndustryPdfFileListViewModel is added under its own class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(IndustryPdfFileListViewModel::class)
    abstract fun bindUpdateIndustryPdfFileListViewModel(model: IndustryPdfFileListViewModel): ViewModel

    /**
     * IndustryPdfReadViewModel is a separate entry from the PDF file list above.
     */
    @Binds
    @IntoMap
    @ViewModelKey(IndustryPdfReadViewModel::class)
    abstract fun bindUpdateIndustryPdfReadViewModel(model: IndustryPdfReadViewModel): ViewModel

    /**
     * IndustryExcelViewModel is constructed only when its entry is requested.
     */
    @Binds
    @IntoMap
    @ViewModelKey(IndustryExcelViewModel::class)
    abstract fun bindIndustryExcelViewModel(model: IndustryExcelViewModel): ViewModel

    /**
     * IndustryEditViewModel is a separate key from MainEditViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(IndustryEditViewModel::class)
    abstract fun bindIndustryEditViewModel(model: IndustryEditViewModel): ViewModel

    /**
     * IndustryPrinterViewModel's entry is independent of the printer models registered earlier.
     */
    @Binds
    @IntoMap
    @ViewModelKey(IndustryPrinterViewModel::class)
    abstract fun bindUpdateIndustryPrinterViewModel(model: IndustryPrinterViewModel): ViewModel

    /**
     * IndustryMyTemplateListViewModel is the last ViewModel entry. Its key must stay unique within
     * the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(IndustryMyTemplateListViewModel::class)
    abstract fun bindIndustryMyTemplateListViewModel(model: IndustryMyTemplateListViewModel): ViewModel

    //------------------------------------行业打印-----------------------------------------
    @Binds
    internal abstract fun bindViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory
}
