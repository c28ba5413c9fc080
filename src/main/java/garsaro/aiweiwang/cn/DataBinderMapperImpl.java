/*
 * Maps layout resources to their data-binding classes and back, so that a tagged, already-inflated
 * layout yields the matching binding object. A layout resource id goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a dense internal number from 1 to 128. That number picks one of
 * three switch methods in blocks of fifty, and the method checks the root view's tag against one
 * expected string before it constructs the binding or throws. getLayoutId runs the other way, from
 * a tag string to the resource id through InnerLayoutIdLookup, and convertBrIdToString turns a
 * binding-variable id into its name through InnerBrLookup. The constants, both tables and the
 * switch cases must list the same layouts under the same numbers and strings, or lookups fall
 * through to null or throw.
 */
package garsaro.aiweiwang.cn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import garsaro.aiweiwang.cn.databinding.ActivityAboutUsBindingImpl;
import garsaro.aiweiwang.cn.databinding.ActivityAddNewPrinterBindingImpl;
import garsaro.aiweiwang.cn.databinding.ActivityAddPrinterBindingImpl;
import garsaro.aiweiwang.cn.databinding.ActivityBindEmailBindingImpl;
import garsaro.aiweiwang.cn.databinding.ActivityBrowserBindingImpl;
import garsaro.aiweiwang.cn.databinding.ActivityBuyRibbonBindingImpl;
import garsaro.aiweiwang.cn.databinding.ActivityDensityBindingImpl;
import garsaro.aiweiwang.cn.databinding.ActivityEditBindingImpl;
import garsaro.aiweiwang.cn.databinding.ActivityFeedbackBindingImpl;
import garsaro.aiweiwang.cn.databinding.ActivityFontBindingImpl;
import garsaro.aiweiwang.cn.databinding.ActivityIndustryRegisterBindingImpl;
import garsaro.aiweiwang.cn.databinding.ActivityLanguageBindingImpl;
import garsaro.aiweiwang.cn.databinding.ActivityLoginBindingImpl;
import garsaro.aiweiwang.cn.databinding.ActivityMainBindingImpl;
import garsaro.aiweiwang.cn.databinding.ActivityMyAccountBindingImpl;
import garsaro.aiweiwang.cn.databinding.ActivityPrinterDetailsBindingImpl;
import garsaro.aiweiwang.cn.databinding.ActivityPrinterListBindingImpl;
import garsaro.aiweiwang.cn.databinding.ActivityRegisterBindingImpl;
import garsaro.aiweiwang.cn.databinding.ActivityResetPasswordBindingImpl;
import garsaro.aiweiwang.cn.databinding.ActivityScanBindingImpl;
import garsaro.aiweiwang.cn.databinding.ActivitySearchPrinterBindingImpl;
import garsaro.aiweiwang.cn.databinding.ActivitySettingBindingImpl;
import garsaro.aiweiwang.cn.databinding.ActivityShareAddBindingImpl;
import garsaro.aiweiwang.cn.databinding.ActivityShareInfoBindingImpl;
import garsaro.aiweiwang.cn.databinding.ActivitySplashBindingImpl;
import garsaro.aiweiwang.cn.databinding.ActivityTemplateBindingImpl;
import garsaro.aiweiwang.cn.databinding.ActivityTestBindingImpl;
import garsaro.aiweiwang.cn.databinding.ActivityUpdateAvatarBindingImpl;
import garsaro.aiweiwang.cn.databinding.ActivityUpdateNicknameBindingImpl;
import garsaro.aiweiwang.cn.databinding.ActivityUpgradeFirmwareBindingImpl;
import garsaro.aiweiwang.cn.databinding.ActivityWebBindingImpl;
import garsaro.aiweiwang.cn.databinding.ActivityWxEntryBindingImpl;
import garsaro.aiweiwang.cn.databinding.ConsumeListLayoutBindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentAddLineBindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentAddPrinterFailBindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentAddPrinterListBindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentAddPrinterLoadingBindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentAgencyBindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentBoardBindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentCategoryListingsBindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentChooseRibbonBindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentCommentsFeedback2BindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentCommentsFeedbackBindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentDateBindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentEditBodyBindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentEmojiBindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentFontBindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentFontsBindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentFrameBindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentHomePageBindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentHotAndNewBindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentIndustryAddPrinterLoadingBindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentLanguageSwitchBindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentMainBindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentMyAccountBindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentNewAndHotBindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentPaperTypeBindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentPrintTemplatesListBindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentScanBindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentScanPrinterQrCodeBindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentSearchAddPrinterBindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentSettingMainBindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentSizeBindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentSplashBindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentSymbolBindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentTemplateListNewBindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentTimeBindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentUserInfoBindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentUserPrintTemplatesListBindingImpl;
import garsaro.aiweiwang.cn.databinding.FragmentUserTemplatesBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryActivityEditBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryActivityExcelListBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryActivityLabelSetBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryActivityMainBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryActivityPdfReadBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryActivityScanBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryActivitySupermarketBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryActivityTextDiscernBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryActivityVoiceBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryAlignLayoutBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryFragmentClassifyBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryFragmentEditBodyBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryFragmentHomeBakBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryFragmentHomeBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryFragmentHomeTemplateListBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryFragmentImageClipBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryFragmentLoginBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryFragmentMainBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryFragmentMainEditBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryFragmentMyTemplateListBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryFragmentPdfFileListBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryFragmentPdfSettingBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryFragmentPdfShowBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryFragmentPrintPreviewBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryFragmentPrintSettingBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryFragmentResetPasswordBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryFragmentSearchBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryFragmentTemplateListBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryFragmentUserInfoBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryItemClassifyBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryItemClassifyListBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryItemFilterBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryItemSupermarketBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryLayoutEditMainBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryMenuLayoutBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryPrinterDetailBindingImpl;
import garsaro.aiweiwang.cn.databinding.IndustryTemplateDetailsBindingImpl;
import garsaro.aiweiwang.cn.databinding.ItemEditTypeBindingImpl;
import garsaro.aiweiwang.cn.databinding.ItemEmojiBindingImpl;
import garsaro.aiweiwang.cn.databinding.ItemEmojiTopBindingImpl;
import garsaro.aiweiwang.cn.databinding.ItemFontBindingImpl;
import garsaro.aiweiwang.cn.databinding.ItemFontsBindingImpl;
import garsaro.aiweiwang.cn.databinding.ItemFrameBindingImpl;
import garsaro.aiweiwang.cn.databinding.ItemFrameTopBindingImpl;
import garsaro.aiweiwang.cn.databinding.ItemGraffitiFeaturesBindingImpl;
import garsaro.aiweiwang.cn.databinding.ItemGraffitiPaintBindingImpl;
import garsaro.aiweiwang.cn.databinding.ItemHomeClassifyBindingImpl;
import garsaro.aiweiwang.cn.databinding.ItemHomeHotBindingImpl;
import garsaro.aiweiwang.cn.databinding.ItemLabelBindingImpl;
import garsaro.aiweiwang.cn.databinding.ItemLanguageBindingImpl;
import garsaro.aiweiwang.cn.databinding.ItemPrintTemplatesBindingImpl;
import garsaro.aiweiwang.cn.databinding.ItemRibbonBindingImpl;
import garsaro.aiweiwang.cn.databinding.LayoutEditMainBindingImpl;
import garsaro.aiweiwang.cn.databinding.LayoutInsertCodeBindingImpl;
import garsaro.aiweiwang.cn.databinding.MyAccountItemBindingImpl;
import garsaro.aiweiwang.cn.databinding.PopupviewPersonalShareTemplateBindingImpl;
import garsaro.aiweiwang.cn.databinding.PopupviewPrintBindingImpl;
import garsaro.aiweiwang.cn.databinding.PopupviewShareTemplateBindingImpl;

/**
 * Extends DataBinderMapper and overrides its lookup methods. It holds no instance state: every
 * table is static, filled once during class initialization and only read afterwards. Any number of
 * instances therefore share the same data, and each call is a pure lookup plus at most one binding
 * construction.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The LAYOUT_ constants number the layouts 1 through 128 with no gaps, in the alphabetical order
   * of their resource names. The numbers are private to this class and are independent of the
   * R.layout values they stand for. None is 0, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder treats anything not above 0 as unknown. Example: activity_about_us is 1,
   * and (1 - 1) / 50 = 0 sends it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDNEWPRINTER = 2;

  private static final int LAYOUT_ACTIVITYADDPRINTER = 3;

  private static final int LAYOUT_ACTIVITYBINDEMAIL = 4;

  private static final int LAYOUT_ACTIVITYBROWSER = 5;

  private static final int LAYOUT_ACTIVITYBUYRIBBON = 6;

  private static final int LAYOUT_ACTIVITYDENSITY = 7;

  private static final int LAYOUT_ACTIVITYEDIT = 8;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 9;

  private static final int LAYOUT_ACTIVITYFONT = 10;

  private static final int LAYOUT_ACTIVITYINDUSTRYREGISTER = 11;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 15;

  private static final int LAYOUT_ACTIVITYPRINTERDETAILS = 16;

  private static final int LAYOUT_ACTIVITYPRINTERLIST = 17;

  private static final int LAYOUT_ACTIVITYREGISTER = 18;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 19;

  private static final int LAYOUT_ACTIVITYSCAN = 20;

  private static final int LAYOUT_ACTIVITYSEARCHPRINTER = 21;

  private static final int LAYOUT_ACTIVITYSETTING = 22;

  private static final int LAYOUT_ACTIVITYSHAREADD = 23;

  private static final int LAYOUT_ACTIVITYSHAREINFO = 24;

  private static final int LAYOUT_ACTIVITYSPLASH = 25;

  private static final int LAYOUT_ACTIVITYTEMPLATE = 26;

  private static final int LAYOUT_ACTIVITYTEST = 27;

  private static final int LAYOUT_ACTIVITYUPDATEAVATAR = 28;

  private static final int LAYOUT_ACTIVITYUPDATENICKNAME = 29;

  private static final int LAYOUT_ACTIVITYUPGRADEFIRMWARE = 30;

  private static final int LAYOUT_ACTIVITYWEB = 31;

  private static final int LAYOUT_ACTIVITYWXENTRY = 32;

  /**
   * consume_list_layout carries neither the activity_ nor the fragment_ prefix, yet it sits in the
   * same single numbering. The tables record no kind of layout, only a resource id, a number and a
   * tag string, so any layout with a binding class joins the sequence at its sorted place.
   */
  private static final int LAYOUT_CONSUMELISTLAYOUT = 33;

  private static final int LAYOUT_FRAGMENTADDLINE = 34;

  private static final int LAYOUT_FRAGMENTADDPRINTERFAIL = 35;

  private static final int LAYOUT_FRAGMENTADDPRINTERLIST = 36;

  private static final int LAYOUT_FRAGMENTADDPRINTERLOADING = 37;

  private static final int LAYOUT_FRAGMENTAGENCY = 38;

  private static final int LAYOUT_FRAGMENTBOARD = 39;

  private static final int LAYOUT_FRAGMENTCATEGORYLISTINGS = 40;

  private static final int LAYOUT_FRAGMENTCHOOSERIBBON = 41;

  /**
   * The numbering follows the plain sort of the names. fragment_comments_feedback is 42 and
   * fragment_comments_feedback2 is 43, because the shorter name sorts before the longer one that
   * extends it. Adding a layout in the middle of the sort shifts every later number, and its
   * switch case and block must shift with it.
   */
  private static final int LAYOUT_FRAGMENTCOMMENTSFEEDBACK = 42;

  private static final int LAYOUT_FRAGMENTCOMMENTSFEEDBACK2 = 43;

  private static final int LAYOUT_FRAGMENTDATE = 44;

  private static final int LAYOUT_FRAGMENTEDITBODY = 45;

  private static final int LAYOUT_FRAGMENTEMOJI = 46;

  private static final int LAYOUT_FRAGMENTFONT = 47;

  private static final int LAYOUT_FRAGMENTFONTS = 48;

  private static final int LAYOUT_FRAGMENTFRAME = 49;

  /**
   * 50 is the last id of the first block, since (50 - 1) / 50 = 0. fragment_home_page is therefore
   * the final case in internalGetViewDataBinding0. If an earlier layout is inserted, this layout
   * moves to 51 and its case has to move to internalGetViewDataBinding1. Otherwise the dispatcher
   * sends it to a method with no matching case.
   */
  private static final int LAYOUT_FRAGMENTHOMEPAGE = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so fragment_hot_and_new is routed to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTHOTANDNEW = 51;

  private static final int LAYOUT_FRAGMENTINDUSTRYADDPRINTERLOADING = 52;

  private static final int LAYOUT_FRAGMENTLANGUAGESWITCH = 53;

  private static final int LAYOUT_FRAGMENTMAIN = 54;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 55;

  private static final int LAYOUT_FRAGMENTNEWANDHOT = 56;

  private static final int LAYOUT_FRAGMENTPAPERTYPE = 57;

  private static final int LAYOUT_FRAGMENTPRINTTEMPLATESLIST = 58;

  private static final int LAYOUT_FRAGMENTSCAN = 59;

  private static final int LAYOUT_FRAGMENTSCANPRINTERQRCODE = 60;

  private static final int LAYOUT_FRAGMENTSEARCHADDPRINTER = 61;

  private static final int LAYOUT_FRAGMENTSETTINGMAIN = 62;

  private static final int LAYOUT_FRAGMENTSIZE = 63;

  private static final int LAYOUT_FRAGMENTSPLASH = 64;

  private static final int LAYOUT_FRAGMENTSYMBOL = 65;

  private static final int LAYOUT_FRAGMENTTEMPLATELISTNEW = 66;

  private static final int LAYOUT_FRAGMENTTIME = 67;

  private static final int LAYOUT_FRAGMENTUSERINFO = 68;

  private static final int LAYOUT_FRAGMENTUSERPRINTTEMPLATESLIST = 69;

  private static final int LAYOUT_FRAGMENTUSERTEMPLATES = 70;

  /**
   * The industry_ layouts start at 71 and run to 107, so they span the second and third blocks.
   * The name prefix never decides which switch method handles a layout; only the number and the
   * division by fifty do.
   */
  private static final int LAYOUT_INDUSTRYACTIVITYEDIT = 71;

  private static final int LAYOUT_INDUSTRYACTIVITYEXCELLIST = 72;

  private static final int LAYOUT_INDUSTRYACTIVITYLABELSET = 73;

  private static final int LAYOUT_INDUSTRYACTIVITYMAIN = 74;

  private static final int LAYOUT_INDUSTRYACTIVITYPDFREAD = 75;

  private static final int LAYOUT_INDUSTRYACTIVITYSCAN = 76;

  private static final int LAYOUT_INDUSTRYACTIVITYSUPERMARKET = 77;

  private static final int LAYOUT_INDUSTRYACTIVITYTEXTDISCERN = 78;

  private static final int LAYOUT_INDUSTRYACTIVITYVOICE = 79;

  private static final int LAYOUT_INDUSTRYALIGNLAYOUT = 80;

  private static final int LAYOUT_INDUSTRYFRAGMENTCLASSIFY = 81;

  private static final int LAYOUT_INDUSTRYFRAGMENTEDITBODY = 82;

  /**
   * industry_fragment_home is 83 and industry_fragment_home_bak is 84, again by sort order. The
   * two are unrelated entries with their own binding classes and tag strings.
   */
  private static final int LAYOUT_INDUSTRYFRAGMENTHOME = 83;

  private static final int LAYOUT_INDUSTRYFRAGMENTHOMEBAK = 84;

  private static final int LAYOUT_INDUSTRYFRAGMENTHOMETEMPLATELIST = 85;

  private static final int LAYOUT_INDUSTRYFRAGMENTIMAGECLIP = 86;

  private static final int LAYOUT_INDUSTRYFRAGMENTLOGIN = 87;

  private static final int LAYOUT_INDUSTRYFRAGMENTMAIN = 88;

  private static final int LAYOUT_INDUSTRYFRAGMENTMAINEDIT = 89;

  private static final int LAYOUT_INDUSTRYFRAGMENTMYTEMPLATELIST = 90;

  private static final int LAYOUT_INDUSTRYFRAGMENTPDFFILELIST = 91;

  private static final int LAYOUT_INDUSTRYFRAGMENTPDFSETTING = 92;

  private static final int LAYOUT_INDUSTRYFRAGMENTPDFSHOW = 93;

  private static final int LAYOUT_INDUSTRYFRAGMENTPRINTPREVIEW = 94;

  private static final int LAYOUT_INDUSTRYFRAGMENTPRINTSETTING = 95;

  private static final int LAYOUT_INDUSTRYFRAGMENTRESETPASSWORD = 96;

  private static final int LAYOUT_INDUSTRYFRAGMENTSEARCH = 97;

  private static final int LAYOUT_INDUSTRYFRAGMENTTEMPLATELIST = 98;

  private static final int LAYOUT_INDUSTRYFRAGMENTUSERINFO = 99;

  /**
   * 100 is the last id handled by internalGetViewDataBinding1, since (100 - 1) / 50 = 1. The next
   * id, 101, gives 2.
   */
  private static final int LAYOUT_INDUSTRYITEMCLASSIFY = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 = 2 routes industry_item_classify_list to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_INDUSTRYITEMCLASSIFYLIST = 101;

  private static final int LAYOUT_INDUSTRYITEMFILTER = 102;

  private static final int LAYOUT_INDUSTRYITEMSUPERMARKET = 103;

  private static final int LAYOUT_INDUSTRYLAYOUTEDITMAIN = 104;

  private static final int LAYOUT_INDUSTRYMENULAYOUT = 105;

  private static final int LAYOUT_INDUSTRYPRINTERDETAIL = 106;

  private static final int LAYOUT_INDUSTRYTEMPLATEDETAILS = 107;

  private static final int LAYOUT_ITEMEDITTYPE = 108;

  private static final int LAYOUT_ITEMEMOJI = 109;

  private static final int LAYOUT_ITEMEMOJITOP = 110;

  private static final int LAYOUT_ITEMFONT = 111;

  private static final int LAYOUT_ITEMFONTS = 112;

  private static final int LAYOUT_ITEMFRAME = 113;

  private static final int LAYOUT_ITEMFRAMETOP = 114;

  private static final int LAYOUT_ITEMGRAFFITIFEATURES = 115;

  private static final int LAYOUT_ITEMGRAFFITIPAINT = 116;

  private static final int LAYOUT_ITEMHOMECLASSIFY = 117;

  private static final int LAYOUT_ITEMHOMEHOT = 118;

  private static final int LAYOUT_ITEMLABEL = 119;

  private static final int LAYOUT_ITEMLANGUAGE = 120;

  private static final int LAYOUT_ITEMPRINTTEMPLATES = 121;

  private static final int LAYOUT_ITEMRIBBON = 122;

  /**
   * layout_edit_main's number is the only one also matched in the View[] overload of
   * getDataBinder. Both places build LayoutEditMainBindingImpl from an array of views, not from a
   * single view.
   */
  private static final int LAYOUT_LAYOUTEDITMAIN = 123;

  private static final int LAYOUT_LAYOUTINSERTCODE = 124;

  private static final int LAYOUT_MYACCOUNTITEM = 125;

  private static final int LAYOUT_POPUPVIEWPERSONALSHARETEMPLATE = 126;

  private static final int LAYOUT_POPUPVIEWPRINT = 127;

  /**
   * 128 is the highest id, and (128 - 1) / 50 = 2. A layout numbered 151 or above would compute
   * group 3. The group switch in getDataBinder has no case for group 3, so such a layout would
   * fall through and yield null, even though it is in the table.
   */
  private static final int LAYOUT_POPUPVIEWSHARETEMPLATE = 128;

  /**
   * Maps R.layout resource ids, whose values come from the resource system, to the dense LAYOUT_
   * numbers. The capacity of 128 equals the number of entries put below, so filling it needs no
   * growth. SparseIntArray keeps its keys sorted and finds them by binary search, so lookups work
   * for arbitrary resource id values. Both getDataBinder overloads read the table, and nothing
   * writes to it after the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(128);

  static {
    // Runs once when the class is initialized, so the table is full before any getDataBinder call
    // can read it. Each pair must use the constant whose name matches its layout. If two entries
    // were crossed, a view would reach the wrong case, and that case's tag check would throw
    // IllegalArgumentException rather than build the wrong binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.activity_add_new_printer, LAYOUT_ACTIVITYADDNEWPRINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.activity_add_printer, LAYOUT_ACTIVITYADDPRINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.activity_bind_email, LAYOUT_ACTIVITYBINDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.activity_browser, LAYOUT_ACTIVITYBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.activity_buy_ribbon, LAYOUT_ACTIVITYBUYRIBBON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.activity_density, LAYOUT_ACTIVITYDENSITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.activity_font, LAYOUT_ACTIVITYFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.activity_industry_register, LAYOUT_ACTIVITYINDUSTRYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.activity_my_account, LAYOUT_ACTIVITYMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.activity_printer_details, LAYOUT_ACTIVITYPRINTERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.activity_printer_list, LAYOUT_ACTIVITYPRINTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.activity_search_printer, LAYOUT_ACTIVITYSEARCHPRINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.activity_share_add, LAYOUT_ACTIVITYSHAREADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.activity_share_info, LAYOUT_ACTIVITYSHAREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.activity_template, LAYOUT_ACTIVITYTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.activity_update_avatar, LAYOUT_ACTIVITYUPDATEAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.activity_update_nickname, LAYOUT_ACTIVITYUPDATENICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.activity_upgrade_firmware, LAYOUT_ACTIVITYUPGRADEFIRMWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.activity_wx_entry, LAYOUT_ACTIVITYWXENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.consume_list_layout, LAYOUT_CONSUMELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_add_line, LAYOUT_FRAGMENTADDLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_add_printer_fail, LAYOUT_FRAGMENTADDPRINTERFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_add_printer_list, LAYOUT_FRAGMENTADDPRINTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_add_printer_loading, LAYOUT_FRAGMENTADDPRINTERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_agency, LAYOUT_FRAGMENTAGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_board, LAYOUT_FRAGMENTBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_category_listings, LAYOUT_FRAGMENTCATEGORYLISTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_choose_ribbon, LAYOUT_FRAGMENTCHOOSERIBBON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_comments_feedback, LAYOUT_FRAGMENTCOMMENTSFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_comments_feedback2, LAYOUT_FRAGMENTCOMMENTSFEEDBACK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_date, LAYOUT_FRAGMENTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_edit_body, LAYOUT_FRAGMENTEDITBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_emoji, LAYOUT_FRAGMENTEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_font, LAYOUT_FRAGMENTFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_fonts, LAYOUT_FRAGMENTFONTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_frame, LAYOUT_FRAGMENTFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_hot_and_new, LAYOUT_FRAGMENTHOTANDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_industry_add_printer_loading, LAYOUT_FRAGMENTINDUSTRYADDPRINTERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_language_switch, LAYOUT_FRAGMENTLANGUAGESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_new_and_hot, LAYOUT_FRAGMENTNEWANDHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_paper_type, LAYOUT_FRAGMENTPAPERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_print_templates_list, LAYOUT_FRAGMENTPRINTTEMPLATESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_scan_printer_qr_code, LAYOUT_FRAGMENTSCANPRINTERQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_search_add_printer, LAYOUT_FRAGMENTSEARCHADDPRINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_setting_main, LAYOUT_FRAGMENTSETTINGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_size, LAYOUT_FRAGMENTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_symbol, LAYOUT_FRAGMENTSYMBOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_template_list_new, LAYOUT_FRAGMENTTEMPLATELISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_time, LAYOUT_FRAGMENTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_user_print_templates_list, LAYOUT_FRAGMENTUSERPRINTTEMPLATESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.fragment_user_templates, LAYOUT_FRAGMENTUSERTEMPLATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_activity_edit, LAYOUT_INDUSTRYACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_activity_excel_list, LAYOUT_INDUSTRYACTIVITYEXCELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_activity_label_set, LAYOUT_INDUSTRYACTIVITYLABELSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_activity_main, LAYOUT_INDUSTRYACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_activity_pdf_read, LAYOUT_INDUSTRYACTIVITYPDFREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_activity_scan, LAYOUT_INDUSTRYACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_activity_supermarket, LAYOUT_INDUSTRYACTIVITYSUPERMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_activity_text_discern, LAYOUT_INDUSTRYACTIVITYTEXTDISCERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_activity_voice, LAYOUT_INDUSTRYACTIVITYVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_align_layout, LAYOUT_INDUSTRYALIGNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_fragment_classify, LAYOUT_INDUSTRYFRAGMENTCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_fragment_edit_body, LAYOUT_INDUSTRYFRAGMENTEDITBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_fragment_home, LAYOUT_INDUSTRYFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_fragment_home_bak, LAYOUT_INDUSTRYFRAGMENTHOMEBAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_fragment_home_template_list, LAYOUT_INDUSTRYFRAGMENTHOMETEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_fragment_image_clip, LAYOUT_INDUSTRYFRAGMENTIMAGECLIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_fragment_login, LAYOUT_INDUSTRYFRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_fragment_main, LAYOUT_INDUSTRYFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_fragment_main_edit, LAYOUT_INDUSTRYFRAGMENTMAINEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_fragment_my_template_list, LAYOUT_INDUSTRYFRAGMENTMYTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_fragment_pdf_file_list, LAYOUT_INDUSTRYFRAGMENTPDFFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_fragment_pdf_setting, LAYOUT_INDUSTRYFRAGMENTPDFSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_fragment_pdf_show, LAYOUT_INDUSTRYFRAGMENTPDFSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_fragment_print_preview, LAYOUT_INDUSTRYFRAGMENTPRINTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_fragment_print_setting, LAYOUT_INDUSTRYFRAGMENTPRINTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_fragment_reset_password, LAYOUT_INDUSTRYFRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_fragment_search, LAYOUT_INDUSTRYFRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_fragment_template_list, LAYOUT_INDUSTRYFRAGMENTTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_fragment_user_info, LAYOUT_INDUSTRYFRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_item_classify, LAYOUT_INDUSTRYITEMCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_item_classify_list, LAYOUT_INDUSTRYITEMCLASSIFYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_item_filter, LAYOUT_INDUSTRYITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_item_supermarket, LAYOUT_INDUSTRYITEMSUPERMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_layout_edit_main, LAYOUT_INDUSTRYLAYOUTEDITMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_menu_layout, LAYOUT_INDUSTRYMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_printer_detail, LAYOUT_INDUSTRYPRINTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.industry_template_details, LAYOUT_INDUSTRYTEMPLATEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.item_edit_type, LAYOUT_ITEMEDITTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.item_emoji, LAYOUT_ITEMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.item_emoji_top, LAYOUT_ITEMEMOJITOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.item_font, LAYOUT_ITEMFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.item_fonts, LAYOUT_ITEMFONTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.item_frame, LAYOUT_ITEMFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.item_frame_top, LAYOUT_ITEMFRAMETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.item_graffiti_features, LAYOUT_ITEMGRAFFITIFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.item_graffiti_paint, LAYOUT_ITEMGRAFFITIPAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.item_home_classify, LAYOUT_ITEMHOMECLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.item_home_hot, LAYOUT_ITEMHOMEHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.item_label, LAYOUT_ITEMLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.item_print_templates, LAYOUT_ITEMPRINTTEMPLATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.item_ribbon, LAYOUT_ITEMRIBBON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.layout_edit_main, LAYOUT_LAYOUTEDITMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.layout_insert_code, LAYOUT_LAYOUTINSERTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.my_account_item, LAYOUT_MYACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.popupview_personal_share_template, LAYOUT_POPUPVIEWPERSONALSHARETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.popupview_print, LAYOUT_POPUPVIEWPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(garsaro.aiweiwang.cn.R.layout.popupview_share_template, LAYOUT_POPUPVIEWSHARETEMPLATE);
  }

  /**
   * Handles internal ids 1 to 50. For the given id it compares the root view's tag with the one
   * expected tag string. On a match it constructs that layout's binding, passing the component and
   * view straight through. Otherwise it throws IllegalArgumentException naming the layout and the
   * tag it received. tag is never null here, because getDataBinder throws before calling this
   * method if the tag is null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case body ends in a return or a throw, so no case falls through into the next. Only
    // ids with no case at all reach the return null after the switch.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The literal is the receiver of equals, so a tag of any type, including a non-String
        // object, simply yields false instead of a ClassCastException. Only an exact string match
        // builds the binding. For activity_about_us, the root view must carry
        // "layout/activity_about_us_0".
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // Reached when the layout id is known but the tag differs, for example when the root view
        // carries a tag set for some other purpose. The tag is concatenated into the message, so
        // its toString appears in the exception text.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDNEWPRINTER: {
        if ("layout/activity_add_new_printer_0".equals(tag)) {
          return new ActivityAddNewPrinterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_new_printer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPRINTER: {
        if ("layout/activity_add_printer_0".equals(tag)) {
          return new ActivityAddPrinterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_printer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDEMAIL: {
        if ("layout/activity_bind_email_0".equals(tag)) {
          return new ActivityBindEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROWSER: {
        if ("layout/activity_browser_0".equals(tag)) {
          return new ActivityBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUYRIBBON: {
        if ("layout/activity_buy_ribbon_0".equals(tag)) {
          return new ActivityBuyRibbonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_ribbon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDENSITY: {
        if ("layout/activity_density_0".equals(tag)) {
          return new ActivityDensityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_density is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDIT: {
        if ("layout/activity_edit_0".equals(tag)) {
          return new ActivityEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFONT: {
        if ("layout/activity_font_0".equals(tag)) {
          return new ActivityFontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_font is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINDUSTRYREGISTER: {
        if ("layout/activity_industry_register_0".equals(tag)) {
          return new ActivityIndustryRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_industry_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGE: {
        if ("layout/activity_language_0".equals(tag)) {
          return new ActivityLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYACCOUNT: {
        if ("layout/activity_my_account_0".equals(tag)) {
          return new ActivityMyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRINTERDETAILS: {
        if ("layout/activity_printer_details_0".equals(tag)) {
          return new ActivityPrinterDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_printer_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRINTERLIST: {
        if ("layout/activity_printer_list_0".equals(tag)) {
          return new ActivityPrinterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_printer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCAN: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHPRINTER: {
        if ("layout/activity_search_printer_0".equals(tag)) {
          return new ActivitySearchPrinterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_printer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREADD: {
        if ("layout/activity_share_add_0".equals(tag)) {
          return new ActivityShareAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREINFO: {
        if ("layout/activity_share_info_0".equals(tag)) {
          return new ActivityShareInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPLATE: {
        if ("layout/activity_template_0".equals(tag)) {
          return new ActivityTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEAVATAR: {
        if ("layout/activity_update_avatar_0".equals(tag)) {
          return new ActivityUpdateAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATENICKNAME: {
        if ("layout/activity_update_nickname_0".equals(tag)) {
          return new ActivityUpdateNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPGRADEFIRMWARE: {
        if ("layout/activity_upgrade_firmware_0".equals(tag)) {
          return new ActivityUpgradeFirmwareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upgrade_firmware is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWXENTRY: {
        if ("layout/activity_wx_entry_0".equals(tag)) {
          return new ActivityWxEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wx_entry is invalid. Received: " + tag);
      }
      // consume_list_layout follows the same compare-then-construct pattern as the activity
      // layouts. Nothing in its case depends on its name prefix.
      case  LAYOUT_CONSUMELISTLAYOUT: {
        if ("layout/consume_list_layout_0".equals(tag)) {
          return new ConsumeListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consume_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDLINE: {
        if ("layout/fragment_add_line_0".equals(tag)) {
          return new FragmentAddLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_line is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDPRINTERFAIL: {
        if ("layout/fragment_add_printer_fail_0".equals(tag)) {
          return new FragmentAddPrinterFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_printer_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDPRINTERLIST: {
        if ("layout/fragment_add_printer_list_0".equals(tag)) {
          return new FragmentAddPrinterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_printer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDPRINTERLOADING: {
        if ("layout/fragment_add_printer_loading_0".equals(tag)) {
          return new FragmentAddPrinterLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_printer_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAGENCY: {
        if ("layout/fragment_agency_0".equals(tag)) {
          return new FragmentAgencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agency is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOARD: {
        if ("layout/fragment_board_0".equals(tag)) {
          return new FragmentBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_board is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORYLISTINGS: {
        if ("layout/fragment_category_listings_0".equals(tag)) {
          return new FragmentCategoryListingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_listings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSERIBBON: {
        if ("layout/fragment_choose_ribbon_0".equals(tag)) {
          return new FragmentChooseRibbonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_ribbon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTSFEEDBACK: {
        if ("layout/fragment_comments_feedback_0".equals(tag)) {
          return new FragmentCommentsFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comments_feedback is invalid. Received: " + tag);
      }
      // fragment_comments_feedback2 has its own binding class,
      // FragmentCommentsFeedback2BindingImpl, and its own tag string. It does not fall back to the
      // case for fragment_comments_feedback.
      case  LAYOUT_FRAGMENTCOMMENTSFEEDBACK2: {
        if ("layout/fragment_comments_feedback2_0".equals(tag)) {
          return new FragmentCommentsFeedback2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comments_feedback2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATE: {
        if ("layout/fragment_date_0".equals(tag)) {
          return new FragmentDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITBODY: {
        if ("layout/fragment_edit_body_0".equals(tag)) {
          return new FragmentEditBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_body is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMOJI: {
        if ("layout/fragment_emoji_0".equals(tag)) {
          return new FragmentEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFONT: {
        if ("layout/fragment_font_0".equals(tag)) {
          return new FragmentFontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_font is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFONTS: {
        if ("layout/fragment_fonts_0".equals(tag)) {
          return new FragmentFontsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fonts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRAME: {
        if ("layout/fragment_frame_0".equals(tag)) {
          return new FragmentFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_frame is invalid. Received: " + tag);
      }
      // This is the last case of the first block, id 50. A case placed in a method whose block
      // does not contain its id is never reached, because getDataBinder chooses the method from
      // the id alone.
      case  LAYOUT_FRAGMENTHOMEPAGE: {
        if ("layout/fragment_home_page_0".equals(tag)) {
          return new FragmentHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that no case above matches. getDataBinder sends just 1 to 50 here,
    // and each of those has a case, so every routed call either returns a binding or throws.
    return null;
  }

  /**
   * Handles the second block, ids 51 to 100, with the same compare-then-construct-or-throw rule as
   * internalGetViewDataBinding0. component is passed unchanged to each binding constructor, and
   * tag is non-null by the time this method runs.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of this block: fragment_hot_and_new is 51, and (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTHOTANDNEW: {
        if ("layout/fragment_hot_and_new_0".equals(tag)) {
          return new FragmentHotAndNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_and_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINDUSTRYADDPRINTERLOADING: {
        if ("layout/fragment_industry_add_printer_loading_0".equals(tag)) {
          return new FragmentIndustryAddPrinterLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_industry_add_printer_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANGUAGESWITCH: {
        if ("layout/fragment_language_switch_0".equals(tag)) {
          return new FragmentLanguageSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYACCOUNT: {
        if ("layout/fragment_my_account_0".equals(tag)) {
          return new FragmentMyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWANDHOT: {
        if ("layout/fragment_new_and_hot_0".equals(tag)) {
          return new FragmentNewAndHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_and_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAPERTYPE: {
        if ("layout/fragment_paper_type_0".equals(tag)) {
          return new FragmentPaperTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paper_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRINTTEMPLATESLIST: {
        if ("layout/fragment_print_templates_list_0".equals(tag)) {
          return new FragmentPrintTemplatesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_print_templates_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCAN: {
        if ("layout/fragment_scan_0".equals(tag)) {
          return new FragmentScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANPRINTERQRCODE: {
        if ("layout/fragment_scan_printer_qr_code_0".equals(tag)) {
          return new FragmentScanPrinterQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_printer_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHADDPRINTER: {
        if ("layout/fragment_search_add_printer_0".equals(tag)) {
          return new FragmentSearchAddPrinterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_add_printer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGMAIN: {
        if ("layout/fragment_setting_main_0".equals(tag)) {
          return new FragmentSettingMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIZE: {
        if ("layout/fragment_size_0".equals(tag)) {
          return new FragmentSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_size is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYMBOL: {
        if ("layout/fragment_symbol_0".equals(tag)) {
          return new FragmentSymbolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_symbol is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPLATELISTNEW: {
        if ("layout/fragment_template_list_new_0".equals(tag)) {
          return new FragmentTemplateListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_list_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIME: {
        if ("layout/fragment_time_0".equals(tag)) {
          return new FragmentTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERINFO: {
        if ("layout/fragment_user_info_0".equals(tag)) {
          return new FragmentUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPRINTTEMPLATESLIST: {
        if ("layout/fragment_user_print_templates_list_0".equals(tag)) {
          return new FragmentUserPrintTemplatesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_print_templates_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERTEMPLATES: {
        if ("layout/fragment_user_templates_0".equals(tag)) {
          return new FragmentUserTemplatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_templates is invalid. Received: " + tag);
      }
      // industry_activity_edit is 71, the first industry_ layout, and it lives here in the middle
      // of the second block. This shows again that placement follows the number, not the prefix.
      case  LAYOUT_INDUSTRYACTIVITYEDIT: {
        if ("layout/industry_activity_edit_0".equals(tag)) {
          return new IndustryActivityEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_activity_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYACTIVITYEXCELLIST: {
        if ("layout/industry_activity_excel_list_0".equals(tag)) {
          return new IndustryActivityExcelListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_activity_excel_list is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYACTIVITYLABELSET: {
        if ("layout/industry_activity_label_set_0".equals(tag)) {
          return new IndustryActivityLabelSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_activity_label_set is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYACTIVITYMAIN: {
        if ("layout/industry_activity_main_0".equals(tag)) {
          return new IndustryActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYACTIVITYPDFREAD: {
        if ("layout/industry_activity_pdf_read_0".equals(tag)) {
          return new IndustryActivityPdfReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_activity_pdf_read is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYACTIVITYSCAN: {
        if ("layout/industry_activity_scan_0".equals(tag)) {
          return new IndustryActivityScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_activity_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYACTIVITYSUPERMARKET: {
        if ("layout/industry_activity_supermarket_0".equals(tag)) {
          return new IndustryActivitySupermarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_activity_supermarket is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYACTIVITYTEXTDISCERN: {
        if ("layout/industry_activity_text_discern_0".equals(tag)) {
          return new IndustryActivityTextDiscernBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_activity_text_discern is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYACTIVITYVOICE: {
        if ("layout/industry_activity_voice_0".equals(tag)) {
          return new IndustryActivityVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_activity_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYALIGNLAYOUT: {
        if ("layout/industry_align_layout_0".equals(tag)) {
          return new IndustryAlignLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_align_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYFRAGMENTCLASSIFY: {
        if ("layout/industry_fragment_classify_0".equals(tag)) {
          return new IndustryFragmentClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_fragment_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYFRAGMENTEDITBODY: {
        if ("layout/industry_fragment_edit_body_0".equals(tag)) {
          return new IndustryFragmentEditBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_fragment_edit_body is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYFRAGMENTHOME: {
        if ("layout/industry_fragment_home_0".equals(tag)) {
          return new IndustryFragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_fragment_home is invalid. Received: " + tag);
      }
      // industry_fragment_home_bak (84) is matched on its own tag string. A view tagged for
      // industry_fragment_home (83) cannot reach this binding, because the table routes that
      // resource id to case 83.
      case  LAYOUT_INDUSTRYFRAGMENTHOMEBAK: {
        if ("layout/industry_fragment_home_bak_0".equals(tag)) {
          return new IndustryFragmentHomeBakBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_fragment_home_bak is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYFRAGMENTHOMETEMPLATELIST: {
        if ("layout/industry_fragment_home_template_list_0".equals(tag)) {
          return new IndustryFragmentHomeTemplateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_fragment_home_template_list is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYFRAGMENTIMAGECLIP: {
        if ("layout/industry_fragment_image_clip_0".equals(tag)) {
          return new IndustryFragmentImageClipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_fragment_image_clip is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYFRAGMENTLOGIN: {
        if ("layout/industry_fragment_login_0".equals(tag)) {
          return new IndustryFragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYFRAGMENTMAIN: {
        if ("layout/industry_fragment_main_0".equals(tag)) {
          return new IndustryFragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYFRAGMENTMAINEDIT: {
        if ("layout/industry_fragment_main_edit_0".equals(tag)) {
          return new IndustryFragmentMainEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_fragment_main_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYFRAGMENTMYTEMPLATELIST: {
        if ("layout/industry_fragment_my_template_list_0".equals(tag)) {
          return new IndustryFragmentMyTemplateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_fragment_my_template_list is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYFRAGMENTPDFFILELIST: {
        if ("layout/industry_fragment_pdf_file_list_0".equals(tag)) {
          return new IndustryFragmentPdfFileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_fragment_pdf_file_list is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYFRAGMENTPDFSETTING: {
        if ("layout/industry_fragment_pdf_setting_0".equals(tag)) {
          return new IndustryFragmentPdfSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_fragment_pdf_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYFRAGMENTPDFSHOW: {
        if ("layout/industry_fragment_pdf_show_0".equals(tag)) {
          return new IndustryFragmentPdfShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_fragment_pdf_show is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYFRAGMENTPRINTPREVIEW: {
        if ("layout/industry_fragment_print_preview_0".equals(tag)) {
          return new IndustryFragmentPrintPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_fragment_print_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYFRAGMENTPRINTSETTING: {
        if ("layout/industry_fragment_print_setting_0".equals(tag)) {
          return new IndustryFragmentPrintSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_fragment_print_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYFRAGMENTRESETPASSWORD: {
        if ("layout/industry_fragment_reset_password_0".equals(tag)) {
          return new IndustryFragmentResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_fragment_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYFRAGMENTSEARCH: {
        if ("layout/industry_fragment_search_0".equals(tag)) {
          return new IndustryFragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYFRAGMENTTEMPLATELIST: {
        if ("layout/industry_fragment_template_list_0".equals(tag)) {
          return new IndustryFragmentTemplateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_fragment_template_list is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYFRAGMENTUSERINFO: {
        if ("layout/industry_fragment_user_info_0".equals(tag)) {
          return new IndustryFragmentUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_fragment_user_info is invalid. Received: " + tag);
      }
      // Id 100, the last case of the second block. industry_item_classify_list, which sorts next,
      // is 101 and is handled in internalGetViewDataBinding2.
      case  LAYOUT_INDUSTRYITEMCLASSIFY: {
        if ("layout/industry_item_classify_0".equals(tag)) {
          return new IndustryItemClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_item_classify is invalid. Received: " + tag);
      }
    }
    // Same fallback as in internalGetViewDataBinding0. It is never hit for the ids getDataBinder
    // routes here, because all of 51 to 100 have cases.
    return null;
  }

  /**
   * Handles the third block, ids 101 to 128. The block holds 28 layouts, so 22 more ids (129 to
   * 150) still fit before a fourth group would be reached. Besides the single-view bindings, it
   * also handles layout_edit_main, whose binding constructor takes an array of views.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the third block: 101 gives (101 - 1) / 50 = 2.
      case  LAYOUT_INDUSTRYITEMCLASSIFYLIST: {
        if ("layout/industry_item_classify_list_0".equals(tag)) {
          return new IndustryItemClassifyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_item_classify_list is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYITEMFILTER: {
        if ("layout/industry_item_filter_0".equals(tag)) {
          return new IndustryItemFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_item_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYITEMSUPERMARKET: {
        if ("layout/industry_item_supermarket_0".equals(tag)) {
          return new IndustryItemSupermarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_item_supermarket is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYLAYOUTEDITMAIN: {
        if ("layout/industry_layout_edit_main_0".equals(tag)) {
          return new IndustryLayoutEditMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_layout_edit_main is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYMENULAYOUT: {
        if ("layout/industry_menu_layout_0".equals(tag)) {
          return new IndustryMenuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_menu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYPRINTERDETAIL: {
        if ("layout/industry_printer_detail_0".equals(tag)) {
          return new IndustryPrinterDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_printer_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYTEMPLATEDETAILS: {
        if ("layout/industry_template_details_0".equals(tag)) {
          return new IndustryTemplateDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_template_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITTYPE: {
        if ("layout/item_edit_type_0".equals(tag)) {
          return new ItemEditTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMOJI: {
        if ("layout/item_emoji_0".equals(tag)) {
          return new ItemEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMOJITOP: {
        if ("layout/item_emoji_top_0".equals(tag)) {
          return new ItemEmojiTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFONT: {
        if ("layout/item_font_0".equals(tag)) {
          return new ItemFontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_font is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFONTS: {
        if ("layout/item_fonts_0".equals(tag)) {
          return new ItemFontsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fonts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAME: {
        if ("layout/item_frame_0".equals(tag)) {
          return new ItemFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAMETOP: {
        if ("layout/item_frame_top_0".equals(tag)) {
          return new ItemFrameTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_frame_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRAFFITIFEATURES: {
        if ("layout/item_graffiti_features_0".equals(tag)) {
          return new ItemGraffitiFeaturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_graffiti_features is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRAFFITIPAINT: {
        if ("layout/item_graffiti_paint_0".equals(tag)) {
          return new ItemGraffitiPaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_graffiti_paint is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECLASSIFY: {
        if ("layout/item_home_classify_0".equals(tag)) {
          return new ItemHomeClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEHOT: {
        if ("layout/item_home_hot_0".equals(tag)) {
          return new ItemHomeHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hot is invalid. Received: " + tag);
      }
      // Round-trip example: getLayoutId("layout/item_label_0") returns R.layout.item_label.
      // getDataBinder with that id finds 119 in INTERNAL_LAYOUT_ID_LOOKUP, and (119 - 1) / 50 = 2
      // picks this method. The tag check here then requires the same string that getLayoutId was
      // given.
      case  LAYOUT_ITEMLABEL: {
        if ("layout/item_label_0".equals(tag)) {
          return new ItemLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGE: {
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRINTTEMPLATES: {
        if ("layout/item_print_templates_0".equals(tag)) {
          return new ItemPrintTemplatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_print_templates is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRIBBON: {
        if ("layout/item_ribbon_0".equals(tag)) {
          return new ItemRibbonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ribbon is invalid. Received: " + tag);
      }
      // layout_edit_main (123) is the one layout here whose binding constructor takes View[]. On
      // this single-view path, the root view is wrapped below in a one-element array so that the
      // same constructor serves both getDataBinder overloads.
      case  LAYOUT_LAYOUTEDITMAIN: {
        if ("layout/layout_edit_main_0".equals(tag)) {
          return new LayoutEditMainBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_edit_main is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINSERTCODE: {
        if ("layout/layout_insert_code_0".equals(tag)) {
          return new LayoutInsertCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_insert_code is invalid. Received: " + tag);
      }
      case  LAYOUT_MYACCOUNTITEM: {
        if ("layout/my_account_item_0".equals(tag)) {
          return new MyAccountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_account_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPVIEWPERSONALSHARETEMPLATE: {
        if ("layout/popupview_personal_share_template_0".equals(tag)) {
          return new PopupviewPersonalShareTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupview_personal_share_template is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPVIEWPRINT: {
        if ("layout/popupview_print_0".equals(tag)) {
          return new PopupviewPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupview_print is invalid. Received: " + tag);
      }
      // Last case, id 128, the highest number assigned. A layout sorting after
      // popupview_share_template would take 129 and need its case in this same method.
      case  LAYOUT_POPUPVIEWSHARETEMPLATE: {
        if ("layout/popupview_share_template_0".equals(tag)) {
          return new PopupviewShareTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupview_share_template is invalid. Received: " + tag);
      }
    }
    // Fallback for ids with no case. getDataBinder sends only 101 to 128 here, and all of them
    // have cases.
    return null;
  }

  /**
   * Turns a layout resource id into a binding for an already-inflated root view. A resource id
   * absent from the table reads as 0 and returns null, which tells the caller this mapper has no
   * binding for it. A known id requires a non-null tag and is dispatched by block to one of the
   * three switch methods. A missing tag raises RuntimeException and a wrong tag raises
   * IllegalArgumentException, so a known layout never yields null here. view must not be null,
   * because getTag is called on it unchecked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put. Because no LAYOUT_ constant is 0,
    // the result 0 unambiguously means the layout is not in this mapper.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any result not above 0 skips the tag read entirely, so unknown layouts never throw here.
    // They fall straight to the final return null.
    if (internalId > 0) {
      // Only the root view's tag is read. It must be set before this call, and its value is
      // compared by string equality in the chosen switch method.
      Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error, not as "unknown". The
      // caller gets an exception rather than null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      int group = (internalId - 1) / 50;
      // Worked numbers: id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, and id 128 gives 127 /
      // 50 = 2. The check above keeps internalId at 1 or more, and integer division of a
      // non-negative value rounds down, so group is never negative.
      switch(group) {
        case(0) : {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case(1) : {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case(2) : {
          // The group switch has no default. A group above 2 would skip all three cases and reach
          // the final return null.
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Null only for a layout id absent from the table. For any id present, every path above
    // returns a binding or throws.
    return null;
  }

  /**
   * Builds bindings for layouts handed over as several root views. It returns null for a null or
   * empty array, for an unknown layout id, and for any known layout other than layout_edit_main.
   * Only that layout is constructed here, from the whole array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read; an empty array would otherwise throw
    // ArrayIndexOutOfBoundsException. It also comes before the table lookup, so empty input costs
    // nothing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-means-unknown rule as the single-view overload.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only the first view's tag is read and checked. Views from index 1 onward are passed on
      // without any tag check, and a null first element would fail on getTag.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only LAYOUT_LAYOUTEDITMAIN has a case. Any other known layout with a valid tag falls out
      // of this switch and returns null instead of throwing, unlike the single-view overload.
      switch(internalId) {
        case  LAYOUT_LAYOUTEDITMAIN: {
          if ("layout/layout_edit_main_0".equals(tag)) {
            // The caller's array is passed on as it is, with all its views. The single-view path
            // reaches the same constructor through a one-element array.
            return new LayoutEditMainBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_edit_main is invalid. Received: " + tag);
        }
      }
    }
    // Covers three outcomes: an unknown layout id, and a known layout that has no multi-view case.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string such as "layout/item_label_0" into
   * R.layout.item_label. It returns 0 for a null or unrecognised tag, the same value the
   * SparseIntArray gives for a missing key, so 0 always means "not a layout of this mapper". The
   * first call with a non-null tag initializes InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup. The map holds no null key, so the
    // result is the same as a failed lookup.
    if (tag == null) {
      return 0;
    }
    // Keys are exact strings, with no trimming or case folding. "Layout/item_label_0", or a tag
    // without the trailing "_0", therefore gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Auto-unboxing a missing entry directly would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding-variable id in InnerBrLookup. Ids 0 to 16 have names, and any
   * other id returns null, since SparseArray.get returns null for keys never put. The first call
   * initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 4 gives "editTypeEntity", and 17 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding two further mapper instances on every call, sized 2 to fit them
   * exactly. Their order is the order in which they are added below. Callers do not share one list
   * across calls, so modifying a returned list affects nothing else.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx.databinding.library.baseAdapters mapper comes first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The com.chad.library mapper comes second.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder for the variable-name table. In Java, a nested class is initialized on the first
   * use of its static field, not together with the outer class. The table is therefore built only
   * when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 17 matches the keys 0 through 16 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // The ids are contiguous from 0 to 16, and the names follow alphabetical order. Id 0 is
      // "_all", which sorts first because '_' precedes the lowercase letters.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "bindParams");
      sKeys.put(3, "change");
      sKeys.put(4, "editTypeEntity");
      sKeys.put(5, "emojiEntity");
      sKeys.put(6, "emojiFatherEntity");
      sKeys.put(7, "font");
      sKeys.put(8, "graffitiFeatures");
      sKeys.put(9, "graffitiPaintSize");
      sKeys.put(10, "homeHotEntity");
      sKeys.put(11, "language");
      sKeys.put(12, "listener");
      sKeys.put(13, "navigator");
      sKeys.put(14, "templateClassifyEntity");
      // "viewModel" (15) and "viewModle" (16) are separate ids with separate names. A lookup for
      // one never returns the other.
      sKeys.put(15, "viewModel");
      sKeys.put(16, "viewModle");
    }
  }

  /**
   * Nested holder for the tag-to-resource map, built on the first getLayoutId call that gets past
   * its null check. Each key must match, character for character, the tag string tested in the
   * switch methods. That way, a resource id returned by getLayoutId leads getDataBinder to a case
   * that accepts the same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 128 entries, one per layout. Both the keys and the resource ids are unique here, so no put
     * overwrites an earlier one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(128);

    static {
      // The values are R.layout ids, not LAYOUT_ numbers. getLayoutId hands back what
      // getDataBinder expects as its layoutId, and getDataBinder converts it to the internal
      // number itself.
      sKeys.put("layout/activity_about_us_0", garsaro.aiweiwang.cn.R.layout.activity_about_us);
      sKeys.put("layout/activity_add_new_printer_0", garsaro.aiweiwang.cn.R.layout.activity_add_new_printer);
      sKeys.put("layout/activity_add_printer_0", garsaro.aiweiwang.cn.R.layout.activity_add_printer);
      sKeys.put("layout/activity_bind_email_0", garsaro.aiweiwang.cn.R.layout.activity_bind_email);
      sKeys.put("layout/activity_browser_0", garsaro.aiweiwang.cn.R.layout.activity_browser);
      sKeys.put("layout/activity_buy_ribbon_0", garsaro.aiweiwang.cn.R.layout.activity_buy_ribbon);
      sKeys.put("layout/activity_density_0", garsaro.aiweiwang.cn.R.layout.activity_density);
      sKeys.put("layout/activity_edit_0", garsaro.aiweiwang.cn.R.layout.activity_edit);
      sKeys.put("layout/activity_feedback_0", garsaro.aiweiwang.cn.R.layout.activity_feedback);
      sKeys.put("layout/activity_font_0", garsaro.aiweiwang.cn.R.layout.activity_font);
      sKeys.put("layout/activity_industry_register_0", garsaro.aiweiwang.cn.R.layout.activity_industry_register);
      sKeys.put("layout/activity_language_0", garsaro.aiweiwang.cn.R.layout.activity_language);
      sKeys.put("layout/activity_login_0", garsaro.aiweiwang.cn.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", garsaro.aiweiwang.cn.R.layout.activity_main);
      sKeys.put("layout/activity_my_account_0", garsaro.aiweiwang.cn.R.layout.activity_my_account);
      sKeys.put("layout/activity_printer_details_0", garsaro.aiweiwang.cn.R.layout.activity_printer_details);
      sKeys.put("layout/activity_printer_list_0", garsaro.aiweiwang.cn.R.layout.activity_printer_list);
      sKeys.put("layout/activity_register_0", garsaro.aiweiwang.cn.R.layout.activity_register);
      sKeys.put("layout/activity_reset_password_0", garsaro.aiweiwang.cn.R.layout.activity_reset_password);
      sKeys.put("layout/activity_scan_0", garsaro.aiweiwang.cn.R.layout.activity_scan);
      sKeys.put("layout/activity_search_printer_0", garsaro.aiweiwang.cn.R.layout.activity_search_printer);
      sKeys.put("layout/activity_setting_0", garsaro.aiweiwang.cn.R.layout.activity_setting);
      sKeys.put("layout/activity_share_add_0", garsaro.aiweiwang.cn.R.layout.activity_share_add);
      sKeys.put("layout/activity_share_info_0", garsaro.aiweiwang.cn.R.layout.activity_share_info);
      sKeys.put("layout/activity_splash_0", garsaro.aiweiwang.cn.R.layout.activity_splash);
      sKeys.put("layout/activity_template_0", garsaro.aiweiwang.cn.R.layout.activity_template);
      sKeys.put("layout/activity_test_0", garsaro.aiweiwang.cn.R.layout.activity_test);
      sKeys.put("layout/activity_update_avatar_0", garsaro.aiweiwang.cn.R.layout.activity_update_avatar);
      sKeys.put("layout/activity_update_nickname_0", garsaro.aiweiwang.cn.R.layout.activity_update_nickname);
      sKeys.put("layout/activity_upgrade_firmware_0", garsaro.aiweiwang.cn.R.layout.activity_upgrade_firmware);
      sKeys.put("layout/activity_web_0", garsaro.aiweiwang.cn.R.layout.activity_web);
      sKeys.put("layout/activity_wx_entry_0", garsaro.aiweiwang.cn.R.layout.activity_wx_entry);
      sKeys.put("layout/consume_list_layout_0", garsaro.aiweiwang.cn.R.layout.consume_list_layout);
      sKeys.put("layout/fragment_add_line_0", garsaro.aiweiwang.cn.R.layout.fragment_add_line);
      sKeys.put("layout/fragment_add_printer_fail_0", garsaro.aiweiwang.cn.R.layout.fragment_add_printer_fail);
      sKeys.put("layout/fragment_add_printer_list_0", garsaro.aiweiwang.cn.R.layout.fragment_add_printer_list);
      sKeys.put("layout/fragment_add_printer_loading_0", garsaro.aiweiwang.cn.R.layout.fragment_add_printer_loading);
      sKeys.put("layout/fragment_agency_0", garsaro.aiweiwang.cn.R.layout.fragment_agency);
      sKeys.put("layout/fragment_board_0", garsaro.aiweiwang.cn.R.layout.fragment_board);
      sKeys.put("layout/fragment_category_listings_0", garsaro.aiweiwang.cn.R.layout.fragment_category_listings);
      sKeys.put("layout/fragment_choose_ribbon_0", garsaro.aiweiwang.cn.R.layout.fragment_choose_ribbon);
      sKeys.put("layout/fragment_comments_feedback_0", garsaro.aiweiwang.cn.R.layout.fragment_comments_feedback);
      sKeys.put("layout/fragment_comments_feedback2_0", garsaro.aiweiwang.cn.R.layout.fragment_comments_feedback2);
      sKeys.put("layout/fragment_date_0", garsaro.aiweiwang.cn.R.layout.fragment_date);
      sKeys.put("layout/fragment_edit_body_0", garsaro.aiweiwang.cn.R.layout.fragment_edit_body);
      sKeys.put("layout/fragment_emoji_0", garsaro.aiweiwang.cn.R.layout.fragment_emoji);
      sKeys.put("layout/fragment_font_0", garsaro.aiweiwang.cn.R.layout.fragment_font);
      sKeys.put("layout/fragment_fonts_0", garsaro.aiweiwang.cn.R.layout.fragment_fonts);
      sKeys.put("layout/fragment_frame_0", garsaro.aiweiwang.cn.R.layout.fragment_frame);
      sKeys.put("layout/fragment_home_page_0", garsaro.aiweiwang.cn.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_hot_and_new_0", garsaro.aiweiwang.cn.R.layout.fragment_hot_and_new);
      sKeys.put("layout/fragment_industry_add_printer_loading_0", garsaro.aiweiwang.cn.R.layout.fragment_industry_add_printer_loading);
      sKeys.put("layout/fragment_language_switch_0", garsaro.aiweiwang.cn.R.layout.fragment_language_switch);
      sKeys.put("layout/fragment_main_0", garsaro.aiweiwang.cn.R.layout.fragment_main);
      sKeys.put("layout/fragment_my_account_0", garsaro.aiweiwang.cn.R.layout.fragment_my_account);
      sKeys.put("layout/fragment_new_and_hot_0", garsaro.aiweiwang.cn.R.layout.fragment_new_and_hot);
      sKeys.put("layout/fragment_paper_type_0", garsaro.aiweiwang.cn.R.layout.fragment_paper_type);
      sKeys.put("layout/fragment_print_templates_list_0", garsaro.aiweiwang.cn.R.layout.fragment_print_templates_list);
      sKeys.put("layout/fragment_scan_0", garsaro.aiweiwang.cn.R.layout.fragment_scan);
      sKeys.put("layout/fragment_scan_printer_qr_code_0", garsaro.aiweiwang.cn.R.layout.fragment_scan_printer_qr_code);
      sKeys.put("layout/fragment_search_add_printer_0", garsaro.aiweiwang.cn.R.layout.fragment_search_add_printer);
      sKeys.put("layout/fragment_setting_main_0", garsaro.aiweiwang.cn.R.layout.fragment_setting_main);
      sKeys.put("layout/fragment_size_0", garsaro.aiweiwang.cn.R.layout.fragment_size);
      sKeys.put("layout/fragment_splash_0", garsaro.aiweiwang.cn.R.layout.fragment_splash);
      sKeys.put("layout/fragment_symbol_0", garsaro.aiweiwang.cn.R.layout.fragment_symbol);
      sKeys.put("layout/fragment_template_list_new_0", garsaro.aiweiwang.cn.R.layout.fragment_template_list_new);
      sKeys.put("layout/fragment_time_0", garsaro.aiweiwang.cn.R.layout.fragment_time);
      sKeys.put("layout/fragment_user_info_0", garsaro.aiweiwang.cn.R.layout.fragment_user_info);
      sKeys.put("layout/fragment_user_print_templates_list_0", garsaro.aiweiwang.cn.R.layout.fragment_user_print_templates_list);
      sKeys.put("layout/fragment_user_templates_0", garsaro.aiweiwang.cn.R.layout.fragment_user_templates);
      sKeys.put("layout/industry_activity_edit_0", garsaro.aiweiwang.cn.R.layout.industry_activity_edit);
      sKeys.put("layout/industry_activity_excel_list_0", garsaro.aiweiwang.cn.R.layout.industry_activity_excel_list);
      sKeys.put("layout/industry_activity_label_set_0", garsaro.aiweiwang.cn.R.layout.industry_activity_label_set);
      sKeys.put("layout/industry_activity_main_0", garsaro.aiweiwang.cn.R.layout.industry_activity_main);
      sKeys.put("layout/industry_activity_pdf_read_0", garsaro.aiweiwang.cn.R.layout.industry_activity_pdf_read);
      sKeys.put("layout/industry_activity_scan_0", garsaro.aiweiwang.cn.R.layout.industry_activity_scan);
      sKeys.put("layout/industry_activity_supermarket_0", garsaro.aiweiwang.cn.R.layout.industry_activity_supermarket);
      sKeys.put("layout/industry_activity_text_discern_0", garsaro.aiweiwang.cn.R.layout.industry_activity_text_discern);
      sKeys.put("layout/industry_activity_voice_0", garsaro.aiweiwang.cn.R.layout.industry_activity_voice);
      sKeys.put("layout/industry_align_layout_0", garsaro.aiweiwang.cn.R.layout.industry_align_layout);
      sKeys.put("layout/industry_fragment_classify_0", garsaro.aiweiwang.cn.R.layout.industry_fragment_classify);
      sKeys.put("layout/industry_fragment_edit_body_0", garsaro.aiweiwang.cn.R.layout.industry_fragment_edit_body);
      sKeys.put("layout/industry_fragment_home_0", garsaro.aiweiwang.cn.R.layout.industry_fragment_home);
      sKeys.put("layout/industry_fragment_home_bak_0", garsaro.aiweiwang.cn.R.layout.industry_fragment_home_bak);
      sKeys.put("layout/industry_fragment_home_template_list_0", garsaro.aiweiwang.cn.R.layout.industry_fragment_home_template_list);
      sKeys.put("layout/industry_fragment_image_clip_0", garsaro.aiweiwang.cn.R.layout.industry_fragment_image_clip);
      sKeys.put("layout/industry_fragment_login_0", garsaro.aiweiwang.cn.R.layout.industry_fragment_login);
      sKeys.put("layout/industry_fragment_main_0", garsaro.aiweiwang.cn.R.layout.industry_fragment_main);
      sKeys.put("layout/industry_fragment_main_edit_0", garsaro.aiweiwang.cn.R.layout.industry_fragment_main_edit);
      sKeys.put("layout/industry_fragment_my_template_list_0", garsaro.aiweiwang.cn.R.layout.industry_fragment_my_template_list);
      sKeys.put("layout/industry_fragment_pdf_file_list_0", garsaro.aiweiwang.cn.R.layout.industry_fragment_pdf_file_list);
      sKeys.put("layout/industry_fragment_pdf_setting_0", garsaro.aiweiwang.cn.R.layout.industry_fragment_pdf_setting);
      sKeys.put("layout/industry_fragment_pdf_show_0", garsaro.aiweiwang.cn.R.layout.industry_fragment_pdf_show);
      sKeys.put("layout/industry_fragment_print_preview_0", garsaro.aiweiwang.cn.R.layout.industry_fragment_print_preview);
      sKeys.put("layout/industry_fragment_print_setting_0", garsaro.aiweiwang.cn.R.layout.industry_fragment_print_setting);
      sKeys.put("layout/industry_fragment_reset_password_0", garsaro.aiweiwang.cn.R.layout.industry_fragment_reset_password);
      sKeys.put("layout/industry_fragment_search_0", garsaro.aiweiwang.cn.R.layout.industry_fragment_search);
      sKeys.put("layout/industry_fragment_template_list_0", garsaro.aiweiwang.cn.R.layout.industry_fragment_template_list);
      sKeys.put("layout/industry_fragment_user_info_0", garsaro.aiweiwang.cn.R.layout.industry_fragment_user_info);
      sKeys.put("layout/industry_item_classify_0", garsaro.aiweiwang.cn.R.layout.industry_item_classify);
      sKeys.put("layout/industry_item_classify_list_0", garsaro.aiweiwang.cn.R.layout.industry_item_classify_list);
      sKeys.put("layout/industry_item_filter_0", garsaro.aiweiwang.cn.R.layout.industry_item_filter);
      sKeys.put("layout/industry_item_supermarket_0", garsaro.aiweiwang.cn.R.layout.industry_item_supermarket);
      sKeys.put("layout/industry_layout_edit_main_0", garsaro.aiweiwang.cn.R.layout.industry_layout_edit_main);
      sKeys.put("layout/industry_menu_layout_0", garsaro.aiweiwang.cn.R.layout.industry_menu_layout);
      sKeys.put("layout/industry_printer_detail_0", garsaro.aiweiwang.cn.R.layout.industry_printer_detail);
      sKeys.put("layout/industry_template_details_0", garsaro.aiweiwang.cn.R.layout.industry_template_details);
      sKeys.put("layout/item_edit_type_0", garsaro.aiweiwang.cn.R.layout.item_edit_type);
      sKeys.put("layout/item_emoji_0", garsaro.aiweiwang.cn.R.layout.item_emoji);
      sKeys.put("layout/item_emoji_top_0", garsaro.aiweiwang.cn.R.layout.item_emoji_top);
      sKeys.put("layout/item_font_0", garsaro.aiweiwang.cn.R.layout.item_font);
      sKeys.put("layout/item_fonts_0", garsaro.aiweiwang.cn.R.layout.item_fonts);
      sKeys.put("layout/item_frame_0", garsaro.aiweiwang.cn.R.layout.item_frame);
      sKeys.put("layout/item_frame_top_0", garsaro.aiweiwang.cn.R.layout.item_frame_top);
      sKeys.put("layout/item_graffiti_features_0", garsaro.aiweiwang.cn.R.layout.item_graffiti_features);
      sKeys.put("layout/item_graffiti_paint_0", garsaro.aiweiwang.cn.R.layout.item_graffiti_paint);
      sKeys.put("layout/item_home_classify_0", garsaro.aiweiwang.cn.R.layout.item_home_classify);
      sKeys.put("layout/item_home_hot_0", garsaro.aiweiwang.cn.R.layout.item_home_hot);
      sKeys.put("layout/item_label_0", garsaro.aiweiwang.cn.R.layout.item_label);
      sKeys.put("layout/item_language_0", garsaro.aiweiwang.cn.R.layout.item_language);
      sKeys.put("layout/item_print_templates_0", garsaro.aiweiwang.cn.R.layout.item_print_templates);
      sKeys.put("layout/item_ribbon_0", garsaro.aiweiwang.cn.R.layout.item_ribbon);
      // layout_edit_main appears here like any other layout. Its multi-view handling exists only
      // in getDataBinder, so getLayoutId returns its resource id the same way as for single-view
      // layouts.
      sKeys.put("layout/layout_edit_main_0", garsaro.aiweiwang.cn.R.layout.layout_edit_main);
      sKeys.put("layout/layout_insert_code_0", garsaro.aiweiwang.cn.R.layout.layout_insert_code);
      sKeys.put("layout/my_account_item_0", garsaro.aiweiwang.cn.R.layout.my_account_item);
      sKeys.put("layout/popupview_personal_share_template_0", garsaro.aiweiwang.cn.R.layout.popupview_personal_share_template);
      sKeys.put("layout/popupview_print_0", garsaro.aiweiwang.cn.R.layout.popupview_print);
      sKeys.put("layout/popupview_share_template_0", garsaro.aiweiwang.cn.R.layout.popupview_share_template);
    }
  }
}
