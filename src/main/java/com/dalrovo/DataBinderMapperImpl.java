/*
 * Builds data binding objects for the app's layouts. Given a layout resource id and an inflated
 * root view, it picks the binding class whose tag string matches the view's tag. A static
 * SparseIntArray first turns the resource id into a small internal id. getDataBinder then sorts
 * that id into blocks of fifty and hands off to one of five private switch methods, and each of
 * those checks the tag and then either constructs the binding or throws. Two nested tables answer
 * the reverse questions, BR field id to property name and tag string to layout resource id. All
 * three tables are filled in static initializers, and the shown methods only read them afterwards.
 */
package com.dalrovo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.databinding.ActivityAppSettingBindingImpl;
import com.dalrovo.databinding.PrimeScreenBindingImpl;
import com.dalrovo.databinding.ActivityMobileConfirmBindingImpl;
import com.dalrovo.databinding.ActivityRegisterBindingImpl;
import com.dalrovo.databinding.ActivityAutoSearchWordBindingImpl;
import com.dalrovo.databinding.ActivityAwsBindingImpl;
import com.dalrovo.databinding.ActivityAzwordDetailBindingImpl;
import com.dalrovo.databinding.ActivityBalloonBindingImpl;
import com.dalrovo.databinding.ActivityBalloonGameNewBindingImpl;
import com.dalrovo.databinding.ActivityBoosterGameBindingImpl;
import com.dalrovo.databinding.ActivityCategoryBindingImpl;
import com.dalrovo.databinding.ActivityConversionListBindingImpl;
import com.dalrovo.databinding.ActivityDateSelectedBindingImpl;
import com.dalrovo.databinding.ActivityDicitonaryDetailBindingImpl;
import com.dalrovo.databinding.ActivityDicitonaryListBindingImpl;
import com.dalrovo.databinding.ActivityDictonaryBindingImpl;
import com.dalrovo.databinding.ActivityDrmBindingImpl;
import com.dalrovo.databinding.ActivityExoYoutubetestPlayerBindingImpl;
import com.dalrovo.databinding.ActivityForceUpgradeBindingImpl;
import com.dalrovo.databinding.ActivityGameResultBindingImpl;
import com.dalrovo.databinding.ActivityGamesBindingImpl;
import com.dalrovo.databinding.ActivityHomeBindingImpl;
import com.dalrovo.databinding.ActivityHomeBindingLargeImpl;
import com.dalrovo.databinding.ActivityHomeBindingXlargeImpl;
import com.dalrovo.databinding.ActivityHomeDetailBindingImpl;
import com.dalrovo.databinding.ActivityIdiomDetailBindingImpl;
import com.dalrovo.databinding.ActivityLanguageBindingImpl;
import com.dalrovo.databinding.ActivityLearnBindingImpl;
import com.dalrovo.databinding.ActivityLiveTalkBindingImpl;
import com.dalrovo.databinding.ActivityLiveVideoPlayerBindingImpl;
import com.dalrovo.databinding.ActivityMyBookMarkBindingImpl;
import com.dalrovo.databinding.ActivityMyDownloadBindingImpl;
import com.dalrovo.databinding.ActivityOfflinePlayerBindingImpl;
import com.dalrovo.databinding.ActivityPdfBindingImpl;
import com.dalrovo.databinding.ActivityPrimeBindingImpl;
import com.dalrovo.databinding.ActivityProfile2BindingImpl;
import com.dalrovo.databinding.ActivityPurchaseBindingImpl;
import com.dalrovo.databinding.ActivityPurchaseDesignBindingImpl;
import com.dalrovo.databinding.ActivityQuizAttempBindingImpl;
import com.dalrovo.databinding.ActivityQuizResultBindingImpl;
import com.dalrovo.databinding.ActivityQuizSoulationBindingImpl;
import com.dalrovo.databinding.ActivityRandomBindingImpl;
import com.dalrovo.databinding.ActivityRandomSearchBindingImpl;
import com.dalrovo.databinding.ActivityScannerReadBindingImpl;
import com.dalrovo.databinding.ActivityScrabbleBindingImpl;
import com.dalrovo.databinding.ActivityScrabbleGameBindingImpl;
import com.dalrovo.databinding.ActivitySpeakingVocabBindingImpl;
import com.dalrovo.databinding.ActivitySpeakingVoiceMatchBindingImpl;
import com.dalrovo.databinding.ActivitySpellingCheckBindingImpl;
import com.dalrovo.databinding.ActivitySplashBindingImpl;
import com.dalrovo.databinding.ActivityTabWordDetailBindingImpl;
import com.dalrovo.databinding.ActivityTilesGameBindingImpl;
import com.dalrovo.databinding.ActivityTopicTestBindingImpl;
import com.dalrovo.databinding.ActivityTranslateBindingImpl;
import com.dalrovo.databinding.ActivityVocabDetailBindingImpl;
import com.dalrovo.databinding.ActivityVoiceErrorBindingImpl;
import com.dalrovo.databinding.ActivityWebBindingImpl;
import com.dalrovo.databinding.ActivityWheelBindingImpl;
import com.dalrovo.databinding.ActivityWordCheckerBindingImpl;
import com.dalrovo.databinding.ActivityWordGuessBindingImpl;
import com.dalrovo.databinding.ActivityWordHindiBindingImpl;
import com.dalrovo.databinding.ActivityWordMoreDetailBindingImpl;
import com.dalrovo.databinding.ActivityZoomBindingImpl;
import com.dalrovo.databinding.AdapterPurchaseDesignBindingImpl;
import com.dalrovo.databinding.BoosterBindingImpl;
import com.dalrovo.databinding.ChangePasswordItemBindingImpl;
import com.dalrovo.databinding.ConversionCatAdapterBindingImpl;
import com.dalrovo.databinding.CourseItemBindingImpl;
import com.dalrovo.databinding.DashboardFragmentBindingImpl;
import com.dalrovo.databinding.DataLayoutBindingImpl;
import com.dalrovo.databinding.DateItemBindingImpl;
import com.dalrovo.databinding.DeletePopupBindingImpl;
import com.dalrovo.databinding.DialogFragmentLoginErrorBindingImpl;
import com.dalrovo.databinding.DialogFragmentNotificationBindingImpl;
import com.dalrovo.databinding.DialogHomeShareBindingImpl;
import com.dalrovo.databinding.DialogImageBindingImpl;
import com.dalrovo.databinding.DialogPaymentCancelBindingImpl;
import com.dalrovo.databinding.DialogPopupBindingImpl;
import com.dalrovo.databinding.DialogServerErrorBindingImpl;
import com.dalrovo.databinding.DialogShareBindingImpl;
import com.dalrovo.databinding.DialogSpeechBindingImpl;
import com.dalrovo.databinding.DicitonaryDetailItemBindingImpl;
import com.dalrovo.databinding.DictonaryItemBindingImpl;
import com.dalrovo.databinding.DictonaryListItemBindingImpl;
import com.dalrovo.databinding.DownloadItemBindingImpl;
import com.dalrovo.databinding.EarnLayoutBindingImpl;
import com.dalrovo.databinding.EditorialBookmarkItemBindingImpl;
import com.dalrovo.databinding.ExamItemBindingImpl;
import com.dalrovo.databinding.ExamSelectFragmentBindingImpl;
import com.dalrovo.databinding.FeedbackBindingImpl;
import com.dalrovo.databinding.FontItemBindingImpl;
import com.dalrovo.databinding.FragmentPlusBindingImpl;
import com.dalrovo.databinding.FragmentPrimeBindingImpl;
import com.dalrovo.databinding.FragmentScannertextErrorBindingImpl;
import com.dalrovo.databinding.FrameItemBindingImpl;
import com.dalrovo.databinding.GamePopupBindingImpl;
import com.dalrovo.databinding.GameResultItemBindingImpl;
import com.dalrovo.databinding.GamesBindingImpl;
import com.dalrovo.databinding.HindihelpBindingImpl;
import com.dalrovo.databinding.HistoryFragmentBindingImpl;
import com.dalrovo.databinding.HistoryItemBindingImpl;
import com.dalrovo.databinding.HomeDetailCategoaryAdapterBindingImpl;
import com.dalrovo.databinding.HomeFragmentBindingImpl;
import com.dalrovo.databinding.HomeParaItemBindingImpl;
import com.dalrovo.databinding.IdiomDetailFragmentBindingImpl;
import com.dalrovo.databinding.IdiomListItemBindingImpl;
import com.dalrovo.databinding.IdiomWordDetailBindingImpl;
import com.dalrovo.databinding.ItemDictnaryBindingImpl;
import com.dalrovo.databinding.ItemKeyboardBindingImpl;
import com.dalrovo.databinding.ItemSetionHeaderBindingImpl;
import com.dalrovo.databinding.ItemWordDefinationBindingImpl;
import com.dalrovo.databinding.LanguageItemBindingImpl;
import com.dalrovo.databinding.LayoutNetworkBindingImpl;
import com.dalrovo.databinding.ListHeaderBindingImpl;
import com.dalrovo.databinding.ListSubItemBindingImpl;
import com.dalrovo.databinding.MoreItemBindingImpl;
import com.dalrovo.databinding.MyWordItemBindingImpl;
import com.dalrovo.databinding.NewHomeDetailActivtyBindingImpl;
import com.dalrovo.databinding.NoDownloadLayoutBindingImpl;
import com.dalrovo.databinding.ParagraphHomeAdapterBindingImpl;
import com.dalrovo.databinding.ParagraphItemAdapterBindingImpl;
import com.dalrovo.databinding.PopupItemBindingImpl;
import com.dalrovo.databinding.QualityListBindingImpl;
import com.dalrovo.databinding.QuestionCountItemBindingImpl;
import com.dalrovo.databinding.QuizBookmarkItemBindingImpl;
import com.dalrovo.databinding.QuizFragmentBindingImpl;
import com.dalrovo.databinding.QuizHomeFragmentBindingImpl;
import com.dalrovo.databinding.QuizIndexItemBindingImpl;
import com.dalrovo.databinding.QuizItemBindingImpl;
import com.dalrovo.databinding.QuizPopupItemBindingImpl;
import com.dalrovo.databinding.QuizSubmitItemBindingImpl;
import com.dalrovo.databinding.RandomItemBindingImpl;
import com.dalrovo.databinding.ServiceAdapterBindingImpl;
import com.dalrovo.databinding.ServiceAdapterNewBindingImpl;
import com.dalrovo.databinding.SettingFragmentBindingImpl;
import com.dalrovo.databinding.ShareAppItemBindingImpl;
import com.dalrovo.databinding.SmartMeaningBindingImpl;
import com.dalrovo.databinding.SpeakingReceiverItemBindingImpl;
import com.dalrovo.databinding.SpeakingSenderItemBindingImpl;
import com.dalrovo.databinding.StatePopupBindingImpl;
import com.dalrovo.databinding.StorageItemBindingImpl;
import com.dalrovo.databinding.TabCountItemBindingImpl;
import com.dalrovo.databinding.TabCustomBindingImpl;
import com.dalrovo.databinding.TabCustomIdiomsBindingImpl;
import com.dalrovo.databinding.TabCustomPrimeBindingImpl;
import com.dalrovo.databinding.TestSeriesItemBindingImpl;
import com.dalrovo.databinding.ToastBindingImpl;
import com.dalrovo.databinding.ToolbarBindingImpl;
import com.dalrovo.databinding.TopicTestItemBindingImpl;
import com.dalrovo.databinding.TopicTestSubItemBindingImpl;
import com.dalrovo.databinding.TrickLayoutBindingImpl;
import com.dalrovo.databinding.UpgradePrimeLayoutBindingImpl;
import com.dalrovo.databinding.VideoItemBindingImpl;
import com.dalrovo.databinding.VideoListItemBindingImpl;
import com.dalrovo.databinding.VocabBookItemBindingImpl;
import com.dalrovo.databinding.VocabBookmarkFragmentBindingImpl;
import com.dalrovo.databinding.VocabDetailItemBindingImpl;
import com.dalrovo.databinding.VocabFragmentBindingImpl;
import com.dalrovo.databinding.VocabWordFooterBindingImpl;
import com.dalrovo.databinding.VoiceItemBindingImpl;
import com.dalrovo.databinding.WikipediaFragmentBindingImpl;
import com.dalrovo.databinding.WordSearchItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, so the library can ask it for three things:
 * a binding by layout id, a property name by BR id, and a layout id by tag. The private int
 * constants below are the internal ids, and their numeric values matter. getDataBinder derives the
 * dispatch method from each value, and each private method switches on the exact value. Ids 1
 * through 157 run without gaps. The later groups start at 158, 180, 195 and 210, which leaves
 * unused numbers between them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids begin at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats anything not above 0 as an unknown layout. With (id - 1) / 50 as the
   * block formula, this id gives 0 / 50 = 0, the first block.
   */
  private static final int LAYOUT_ACTIVITYAPPSETTING = 1;

  private static final int LAYOUT_ACTIVITYAUTOSEARCHWORD = 2;

  private static final int LAYOUT_ACTIVITYAWS = 3;

  private static final int LAYOUT_ACTIVITYAZWORDDETAIL = 4;

  private static final int LAYOUT_ACTIVITYBALLOON = 5;

  private static final int LAYOUT_ACTIVITYBALLOONGAMENEW = 6;

  private static final int LAYOUT_ACTIVITYBOOSTERGAME = 7;

  private static final int LAYOUT_ACTIVITYCATEGORY = 8;

  private static final int LAYOUT_ACTIVITYCONVERSIONLIST = 9;

  private static final int LAYOUT_ACTIVITYDATESELECTED = 10;

  private static final int LAYOUT_ACTIVITYDICITONARYDETAIL = 11;

  private static final int LAYOUT_ACTIVITYDICITONARYLIST = 12;

  private static final int LAYOUT_ACTIVITYDICTONARY = 13;

  private static final int LAYOUT_ACTIVITYDRM = 14;

  private static final int LAYOUT_ACTIVITYEXOYOUTUBETESTPLAYER = 15;

  private static final int LAYOUT_ACTIVITYFORCEUPGRADE = 16;

  private static final int LAYOUT_ACTIVITYGAMERESULT = 17;

  private static final int LAYOUT_ACTIVITYGAMES = 18;

  private static final int LAYOUT_ACTIVITYHOME = 19;

  private static final int LAYOUT_ACTIVITYHOMEDETAIL = 20;

  private static final int LAYOUT_ACTIVITYIDIOMDETAIL = 21;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 22;

  private static final int LAYOUT_ACTIVITYLEARN = 23;

  private static final int LAYOUT_ACTIVITYLIVETALK = 24;

  private static final int LAYOUT_ACTIVITYLIVEVIDEOPLAYER = 25;

  private static final int LAYOUT_ACTIVITYMYBOOKMARK = 26;

  private static final int LAYOUT_ACTIVITYMYDOWNLOAD = 27;

  private static final int LAYOUT_ACTIVITYOFFLINEPLAYER = 28;

  private static final int LAYOUT_ACTIVITYPDF = 29;

  private static final int LAYOUT_ACTIVITYPRIME = 30;

  private static final int LAYOUT_ACTIVITYPROFILE2 = 31;

  private static final int LAYOUT_ACTIVITYPURCHASE = 32;

  private static final int LAYOUT_ACTIVITYPURCHASEDESIGN = 33;

  private static final int LAYOUT_ACTIVITYQUIZATTEMP = 34;

  private static final int LAYOUT_ACTIVITYQUIZRESULT = 35;

  private static final int LAYOUT_ACTIVITYQUIZSOULATION = 36;

  private static final int LAYOUT_ACTIVITYRANDOM = 37;

  private static final int LAYOUT_ACTIVITYRANDOMSEARCH = 38;

  private static final int LAYOUT_ACTIVITYSCANNERREAD = 39;

  private static final int LAYOUT_ACTIVITYSCRABBLE = 40;

  private static final int LAYOUT_ACTIVITYSCRABBLEGAME = 41;

  private static final int LAYOUT_ACTIVITYSPEAKINGVOCAB = 42;

  private static final int LAYOUT_ACTIVITYSPEAKINGVOICEMATCH = 43;

  private static final int LAYOUT_ACTIVITYSPELLINGCHECK = 44;

  private static final int LAYOUT_ACTIVITYSPLASH = 45;

  private static final int LAYOUT_ACTIVITYTABWORDDETAIL = 46;

  private static final int LAYOUT_ACTIVITYTILESGAME = 47;

  private static final int LAYOUT_ACTIVITYTOPICTEST = 48;

  private static final int LAYOUT_ACTIVITYTRANSLATE = 49;

  /**
   * Last id of block 0, because (50 - 1) / 50 = 0, so internalGetViewDataBinding0 handles it. If a
   * constant is renumbered across a multiple of fifty, its case must move to the matching private
   * method. Otherwise the old method never receives the new value, and getDataBinder returns null
   * for that layout.
   */
  private static final int LAYOUT_ACTIVITYVOCABDETAIL = 50;

  /**
   * First id of block 1, because (51 - 1) / 50 = 1. That sends it to internalGetViewDataBinding1
   * rather than to the method holding the ids just before it.
   */
  private static final int LAYOUT_ACTIVITYVOICEERROR = 51;

  private static final int LAYOUT_ACTIVITYWEB = 52;

  private static final int LAYOUT_ACTIVITYWHEEL = 53;

  private static final int LAYOUT_ACTIVITYWORDCHECKER = 54;

  private static final int LAYOUT_ACTIVITYWORDGUESS = 55;

  private static final int LAYOUT_ACTIVITYWORDHINDI = 56;

  private static final int LAYOUT_ACTIVITYWORDMOREDETAIL = 57;

  private static final int LAYOUT_ACTIVITYZOOM = 58;

  private static final int LAYOUT_ADAPTERPURCHASEDESIGN = 59;

  private static final int LAYOUT_BOOSTER = 60;

  private static final int LAYOUT_CHANGEPASSWORDITEM = 61;

  private static final int LAYOUT_CONVERSIONCATADAPTER = 62;

  private static final int LAYOUT_COURSEITEM = 63;

  private static final int LAYOUT_DASHBOARDFRAGMENT = 64;

  private static final int LAYOUT_DATALAYOUT = 65;

  private static final int LAYOUT_DATEITEM = 66;

  private static final int LAYOUT_DELETEPOPUP = 67;

  private static final int LAYOUT_DIALOGFRAGMENTLOGINERROR = 68;

  private static final int LAYOUT_DIALOGFRAGMENTNOTIFICATION = 69;

  private static final int LAYOUT_DIALOGHOMESHARE = 70;

  private static final int LAYOUT_DIALOGIMAGE = 71;

  private static final int LAYOUT_DIALOGPAYMENTCANCEL = 72;

  private static final int LAYOUT_DIALOGPOPUP = 73;

  private static final int LAYOUT_DIALOGSERVERERROR = 74;

  private static final int LAYOUT_DIALOGSHARE = 75;

  private static final int LAYOUT_DIALOGSPEECH = 76;

  private static final int LAYOUT_DICITONARYDETAILITEM = 77;

  private static final int LAYOUT_DICTONARYITEM = 78;

  private static final int LAYOUT_DICTONARYLISTITEM = 79;

  private static final int LAYOUT_DOWNLOADITEM = 80;

  private static final int LAYOUT_EARNLAYOUT = 81;

  private static final int LAYOUT_EDITORIALBOOKMARKITEM = 82;

  private static final int LAYOUT_EXAMITEM = 83;

  private static final int LAYOUT_EXAMSELECTFRAGMENT = 84;

  private static final int LAYOUT_FEEDBACK = 85;

  private static final int LAYOUT_FONTITEM = 86;

  private static final int LAYOUT_FRAGMENTPLUS = 87;

  private static final int LAYOUT_FRAGMENTPRIME = 88;

  private static final int LAYOUT_FRAGMENTSCANNERTEXTERROR = 89;

  private static final int LAYOUT_FRAMEITEM = 90;

  private static final int LAYOUT_GAMEPOPUP = 91;

  private static final int LAYOUT_GAMERESULTITEM = 92;

  private static final int LAYOUT_GAMES = 93;

  private static final int LAYOUT_HINDIHELP = 94;

  private static final int LAYOUT_HISTORYFRAGMENT = 95;

  private static final int LAYOUT_HISTORYITEM = 96;

  private static final int LAYOUT_HOMEDETAILCATEGOARYADAPTER = 97;

  private static final int LAYOUT_HOMEFRAGMENT = 98;

  private static final int LAYOUT_HOMEPARAITEM = 99;

  /**
   * (100 - 1) / 50 = 1, so id 100 is still in block 1, which covers 51 through 100 inclusive.
   */
  private static final int LAYOUT_IDIOMDETAILFRAGMENT = 100;

  /**
   * (101 - 1) / 50 = 2, so from here to 150 the cases sit in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_IDIOMLISTITEM = 101;

  private static final int LAYOUT_IDIOMWORDDETAIL = 102;

  private static final int LAYOUT_ITEMDICTNARY = 103;

  private static final int LAYOUT_ITEMKEYBOARD = 104;

  private static final int LAYOUT_ITEMSETIONHEADER = 105;

  private static final int LAYOUT_ITEMWORDDEFINATION = 106;

  private static final int LAYOUT_LANGUAGEITEM = 107;

  private static final int LAYOUT_LAYOUTNETWORK = 108;

  private static final int LAYOUT_LISTHEADER = 109;

  private static final int LAYOUT_LISTSUBITEM = 110;

  private static final int LAYOUT_MOREITEM = 111;

  private static final int LAYOUT_MYWORDITEM = 112;

  private static final int LAYOUT_NEWHOMEDETAILACTIVTY = 113;

  private static final int LAYOUT_NODOWNLOADLAYOUT = 114;

  private static final int LAYOUT_PARAGRAPHHOMEADAPTER = 115;

  private static final int LAYOUT_PARAGRAPHITEMADAPTER = 116;

  private static final int LAYOUT_POPUPITEM = 117;

  private static final int LAYOUT_QUALITYLIST = 118;

  private static final int LAYOUT_QUESTIONCOUNTITEM = 119;

  private static final int LAYOUT_QUIZHOMEFRAGMENT = 120;

  private static final int LAYOUT_QUIZBOOKMARKITEM = 121;

  private static final int LAYOUT_QUIZFRAGMENT = 122;

  private static final int LAYOUT_QUIZINDEXITEM = 123;

  private static final int LAYOUT_QUIZITEM = 124;

  private static final int LAYOUT_QUIZPOPUPITEM = 125;

  private static final int LAYOUT_QUIZSUBMITITEM = 126;

  private static final int LAYOUT_RANDOMITEM = 127;

  private static final int LAYOUT_SERVICEADAPTER = 128;

  private static final int LAYOUT_SERVICEADAPTERNEW = 129;

  private static final int LAYOUT_SETTINGFRAGMENT = 130;

  private static final int LAYOUT_SHAREAPPITEM = 131;

  private static final int LAYOUT_SMARTMEANING = 132;

  private static final int LAYOUT_SPEAKINGRECEIVERITEM = 133;

  private static final int LAYOUT_SPEAKINGSENDERITEM = 134;

  private static final int LAYOUT_STATEPOPUP = 135;

  private static final int LAYOUT_STORAGEITEM = 136;

  private static final int LAYOUT_TABCOUNTITEM = 137;

  private static final int LAYOUT_TABCUSTOM = 138;

  private static final int LAYOUT_TABCUSTOMIDIOMS = 139;

  private static final int LAYOUT_TABCUSTOMPRIME = 140;

  private static final int LAYOUT_TESTSERIESITEM = 141;

  private static final int LAYOUT_TOAST = 142;

  private static final int LAYOUT_TOOLBAR = 143;

  private static final int LAYOUT_TOPICTESTITEM = 144;

  private static final int LAYOUT_TOPICTESTSUBITEM = 145;

  private static final int LAYOUT_TRICKLAYOUT = 146;

  private static final int LAYOUT_UPGRADEPRIMELAYOUT = 147;

  private static final int LAYOUT_VIDEOITEM = 148;

  private static final int LAYOUT_VIDEOLISTITEM = 149;

  /**
   * Last id of block 2, since (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_VOCABBOOKITEM = 150;

  /**
   * Block 3 starts here, because (151 - 1) / 50 = 3. The block reaches up to 200, since (200 - 1)
   * / 50 = 3 while (201 - 1) / 50 = 4, so the later groups at 158, 180 and 195 also fall into it.
   */
  private static final int LAYOUT_VOCABBOOKMARKFRAGMENT = 151;

  private static final int LAYOUT_VOCABDETAILITEM = 152;

  private static final int LAYOUT_VOCABFRAGMENT = 153;

  private static final int LAYOUT_VOCABWORDFOOTER = 154;

  private static final int LAYOUT_VOICEITEM = 155;

  private static final int LAYOUT_WIKIPEDIAFRAGMENT = 156;

  /**
   * Highest id in the unbroken run from 1. The constants declared after it pick up at 158 and then
   * jump to 180, 195 and 210. Numbers in those gaps match no constant and no table entry, so no
   * lookup can produce them.
   */
  private static final int LAYOUT_WORDSEARCHITEM = 157;

  /** [old] prime_screen (activity.PurchasePlanActivity). */
  private static final int LAYOUT_PRIMESCREEN = 158;

  /** activity_mobile_confirm (activities.MobileVerificationConfirmation). */
  private static final int LAYOUT_ACTIVITYMOBILECONFIRM = 159;

  /** activity_register (fragment.RegisterFragment). */
  private static final int LAYOUT_ACTIVITYREGISTER = 160;

  /** [old] activity_word_hindi_guess (activity.WordHindiGuessActivity). */
  private static final int LAYOUT_ACTIVITYWORDHINDIGUESS = 161;

  /** [old] activity_spelling_checker (activity.SpellingCheckerActivity). */
  private static final int LAYOUT_ACTIVITYSPELLINGCHECKER = 162;

  /** [old] activity_define. */
  private static final int LAYOUT_ACTIVITYDEFINE = 163;

  /** [old] activity_word_meaning_search. */
  private static final int LAYOUT_ACTIVITYWORDMEANINGSEARCH = 164;

  /** [old] activity_main (activity.MainActivity). */
  private static final int LAYOUT_ACTIVITYMAIN = 165;

  /** [old] date_pager (adapter.DateAdapterMain). */
  private static final int LAYOUT_DATEPAGER = 166;
  /** [old] activity_question_quiz (older quiz screens). */
  private static final int LAYOUT_ACTIVITYQUESTIONQUIZ = 180;

  /** [old] layout_solution_side_bar (older quiz screens). */
  private static final int LAYOUT_LAYOUTSOLUTIONSIDEBAR = 181;

  /** [old] list_item_solution_side (older quiz screens). */
  private static final int LAYOUT_LISTITEMSOLUTIONSIDE = 182;

  /** [old] start_test_adapter (older quiz screens). */
  private static final int LAYOUT_STARTTESTADAPTER = 183;

  /** [old] test_submit (older quiz screens). */
  private static final int LAYOUT_TESTSUBMIT = 184;

  /** [old] solution_adapter (older quiz screens). */
  private static final int LAYOUT_SOLUTIONADAPTER = 185;

  /** [old] start_test_activity (older quiz screens). */
  private static final int LAYOUT_STARTTESTACTIVITY = 186;
  /** [old] activity_categories (activity.CategoriesActivity). */
  private static final int LAYOUT_ACTIVITYCATEGORIES = 195;

  /** [old] spinner_layout (activity.CategoriesActivity). */
  private static final int LAYOUT_SPINNERLAYOUT = 196;

  /** [old] editorial_adapter (adapter.CategorieRecyclerAdapter). */
  private static final int LAYOUT_EDITORIALADAPTER = 197;

  /** [old] paragraph_adapter (fragments.ParaDetailFragment). */
  private static final int LAYOUT_PARAGRAPHADAPTER = 198;

  /** [old] popup_window (fragments.ParaDetailFragment). */
  private static final int LAYOUT_POPUPWINDOW = 199;
  /** [old] activity_a_to_z (activity.AtoZWordActvity). */
  private static final int LAYOUT_ACTIVITYATOZ = 210;

  /** [old] vertical_word_disc_pager (adapter.VericalWordDictonaryAdapter). */
  private static final int LAYOUT_VERTICALWORDDISCPAGER = 211;

  /** [old] activity_dicitonary_list_old (activity.DicitonaryListActivity). */
  private static final int LAYOUT_ACTIVITYDICITONARYLISTOLD = 212;

  /** [old] pdf_item (adapter.PDFAdapter). */
  private static final int LAYOUT_PDFITEM = 213;

  /** [old] activity_spoken_english (fragments.VideoListFragment). */
  private static final int LAYOUT_ACTIVITYSPOKENENGLISH = 214;

  /** [old] exam_view_layout (adapter.SpokenAdapter). */
  private static final int LAYOUT_EXAMVIEWLAYOUT = 215;

  /** [old] pdf_layout (fragments.VideoHindi). */
  private static final int LAYOUT_PDFLAYOUT = 216;

  /** [old] videoview_item (adapter.VideoAdapter). */
  private static final int LAYOUT_VIDEOVIEWITEM = 217;

  /**
   * Maps an R.layout resource id (the key) to an internal id (the value). 157 is only the initial
   * capacity, and SparseIntArray grows as the static block adds entries. Keys are kept sorted and
   * found by binary search, so the order of the put calls does not affect any lookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(157);

  static {
    // Runs once, when the class is initialized, before any method can read the table. Each put
    // pairs one layout resource with its internal id. A layout left out here makes getDataBinder
    // return null for it, even if a matching case exists in a private method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_app_setting, LAYOUT_ACTIVITYAPPSETTING);
        // For the first 157 puts, the internal ids rise by one in the same order as these lines,
        // starting at 1. That makes the block of any of these layouts easy to read off from its
        // position.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_auto_search_word, LAYOUT_ACTIVITYAUTOSEARCHWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_aws, LAYOUT_ACTIVITYAWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_azword_detail, LAYOUT_ACTIVITYAZWORDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_balloon, LAYOUT_ACTIVITYBALLOON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_balloon_game_new, LAYOUT_ACTIVITYBALLOONGAMENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_booster_game, LAYOUT_ACTIVITYBOOSTERGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_conversion_list, LAYOUT_ACTIVITYCONVERSIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_date_selected, LAYOUT_ACTIVITYDATESELECTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_dicitonary_detail, LAYOUT_ACTIVITYDICITONARYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_dicitonary_list, LAYOUT_ACTIVITYDICITONARYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_dictonary, LAYOUT_ACTIVITYDICTONARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_drm, LAYOUT_ACTIVITYDRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_exo_youtubetest_player, LAYOUT_ACTIVITYEXOYOUTUBETESTPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_force_upgrade, LAYOUT_ACTIVITYFORCEUPGRADE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_game_result, LAYOUT_ACTIVITYGAMERESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_games, LAYOUT_ACTIVITYGAMES);
        // activity_home has one entry, although its tags name three layout folders. All the
        // variants share this one R.layout id, so the choice between their binding classes is made
        // later, from the view's tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_home_detail, LAYOUT_ACTIVITYHOMEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_idiom_detail, LAYOUT_ACTIVITYIDIOMDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_learn, LAYOUT_ACTIVITYLEARN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_live_talk, LAYOUT_ACTIVITYLIVETALK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_live_video_player, LAYOUT_ACTIVITYLIVEVIDEOPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_my_book_mark, LAYOUT_ACTIVITYMYBOOKMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_my_download, LAYOUT_ACTIVITYMYDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_offline_player, LAYOUT_ACTIVITYOFFLINEPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_pdf, LAYOUT_ACTIVITYPDF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_prime, LAYOUT_ACTIVITYPRIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_profile2, LAYOUT_ACTIVITYPROFILE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_purchase, LAYOUT_ACTIVITYPURCHASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_purchase_design, LAYOUT_ACTIVITYPURCHASEDESIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_quiz_attemp, LAYOUT_ACTIVITYQUIZATTEMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_quiz_result, LAYOUT_ACTIVITYQUIZRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_quiz_soulation, LAYOUT_ACTIVITYQUIZSOULATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_random, LAYOUT_ACTIVITYRANDOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_random_search, LAYOUT_ACTIVITYRANDOMSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_scanner_read, LAYOUT_ACTIVITYSCANNERREAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_scrabble, LAYOUT_ACTIVITYSCRABBLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_scrabble_game, LAYOUT_ACTIVITYSCRABBLEGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_speaking_vocab, LAYOUT_ACTIVITYSPEAKINGVOCAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_speaking_voice_match, LAYOUT_ACTIVITYSPEAKINGVOICEMATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_spelling_check, LAYOUT_ACTIVITYSPELLINGCHECK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_tab_word_detail, LAYOUT_ACTIVITYTABWORDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_tiles_game, LAYOUT_ACTIVITYTILESGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_topic_test, LAYOUT_ACTIVITYTOPICTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_translate, LAYOUT_ACTIVITYTRANSLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_vocab_detail, LAYOUT_ACTIVITYVOCABDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_voice_error, LAYOUT_ACTIVITYVOICEERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_wheel, LAYOUT_ACTIVITYWHEEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_word_checker, LAYOUT_ACTIVITYWORDCHECKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_word_guess, LAYOUT_ACTIVITYWORDGUESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_word_hindi, LAYOUT_ACTIVITYWORDHINDI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_word_more_detail, LAYOUT_ACTIVITYWORDMOREDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_zoom, LAYOUT_ACTIVITYZOOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.adapter_purchase_design, LAYOUT_ADAPTERPURCHASEDESIGN);
        // booster maps to id 60, and (60 - 1) / 50 = 1 routes it to the block 1 method.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.booster, LAYOUT_BOOSTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.change_password_item, LAYOUT_CHANGEPASSWORDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.conversion_cat_adapter, LAYOUT_CONVERSIONCATADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.course_item, LAYOUT_COURSEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.dashboard_fragment, LAYOUT_DASHBOARDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.data_layout, LAYOUT_DATALAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.date_item, LAYOUT_DATEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.delete_popup, LAYOUT_DELETEPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.dialog_fragment_login_error, LAYOUT_DIALOGFRAGMENTLOGINERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.dialog_fragment_notification, LAYOUT_DIALOGFRAGMENTNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.dialog_home_share, LAYOUT_DIALOGHOMESHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.dialog_image, LAYOUT_DIALOGIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.dialog_payment_cancel, LAYOUT_DIALOGPAYMENTCANCEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.dialog_popup, LAYOUT_DIALOGPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.dialog_server_error, LAYOUT_DIALOGSERVERERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.dialog_share, LAYOUT_DIALOGSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.dialog_speech, LAYOUT_DIALOGSPEECH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.dicitonary_detail_item, LAYOUT_DICITONARYDETAILITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.dictonary_item, LAYOUT_DICTONARYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.dictonary_list_item, LAYOUT_DICTONARYLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.download_item, LAYOUT_DOWNLOADITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.earn_layout, LAYOUT_EARNLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.editorial_bookmark_item, LAYOUT_EDITORIALBOOKMARKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.exam_item, LAYOUT_EXAMITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.exam_select_fragment, LAYOUT_EXAMSELECTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.feedback, LAYOUT_FEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.font_item, LAYOUT_FONTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.fragment_plus, LAYOUT_FRAGMENTPLUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.fragment_prime, LAYOUT_FRAGMENTPRIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.fragment_scannertext_error, LAYOUT_FRAGMENTSCANNERTEXTERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.frame_item, LAYOUT_FRAMEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.game_popup, LAYOUT_GAMEPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.game_result_item, LAYOUT_GAMERESULTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.games, LAYOUT_GAMES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.hindihelp, LAYOUT_HINDIHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.history_fragment, LAYOUT_HISTORYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.history_item, LAYOUT_HISTORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.home_detail_categoary_adapter, LAYOUT_HOMEDETAILCATEGOARYADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.home_para_item, LAYOUT_HOMEPARAITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.idiom_detail_fragment, LAYOUT_IDIOMDETAILFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.idiom_list_item, LAYOUT_IDIOMLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.idiom_word_detail, LAYOUT_IDIOMWORDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.item_dictnary, LAYOUT_ITEMDICTNARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.item_keyboard, LAYOUT_ITEMKEYBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.item_setion_header, LAYOUT_ITEMSETIONHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.item_word_defination, LAYOUT_ITEMWORDDEFINATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.language_item, LAYOUT_LANGUAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.layout_network, LAYOUT_LAYOUTNETWORK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.list_header, LAYOUT_LISTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.list_sub_item, LAYOUT_LISTSUBITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.more_item, LAYOUT_MOREITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.my_word_item, LAYOUT_MYWORDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.new_home_detail_activty, LAYOUT_NEWHOMEDETAILACTIVTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.no_download_layout, LAYOUT_NODOWNLOADLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.paragraph_home_adapter, LAYOUT_PARAGRAPHHOMEADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.paragraph_item_adapter, LAYOUT_PARAGRAPHITEMADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.popup_item, LAYOUT_POPUPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.quality_list, LAYOUT_QUALITYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.question_count_item, LAYOUT_QUESTIONCOUNTITEM);
        // The resource quiz__home_fragment, with its double underscore, maps to id 120 in block 2.
        // The tag literal checked later keeps the same double underscore.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.quiz__home_fragment, LAYOUT_QUIZHOMEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.quiz_bookmark_item, LAYOUT_QUIZBOOKMARKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.quiz_fragment, LAYOUT_QUIZFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.quiz_index_item, LAYOUT_QUIZINDEXITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.quiz_item, LAYOUT_QUIZITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.quiz_popup_item, LAYOUT_QUIZPOPUPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.quiz_submit_item, LAYOUT_QUIZSUBMITITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.random_item, LAYOUT_RANDOMITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.service_adapter, LAYOUT_SERVICEADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.service_adapter_new, LAYOUT_SERVICEADAPTERNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.setting_fragment, LAYOUT_SETTINGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.share_app_item, LAYOUT_SHAREAPPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.smart_meaning, LAYOUT_SMARTMEANING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.speaking_receiver_item, LAYOUT_SPEAKINGRECEIVERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.speaking_sender_item, LAYOUT_SPEAKINGSENDERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.state_popup, LAYOUT_STATEPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.storage_item, LAYOUT_STORAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.tab_count_item, LAYOUT_TABCOUNTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.tab_custom, LAYOUT_TABCUSTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.tab_custom_idioms, LAYOUT_TABCUSTOMIDIOMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.tab_custom_prime, LAYOUT_TABCUSTOMPRIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.test_series_item, LAYOUT_TESTSERIESITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.toast, LAYOUT_TOAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.toolbar, LAYOUT_TOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.topic_test_item, LAYOUT_TOPICTESTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.topic_test_sub_item, LAYOUT_TOPICTESTSUBITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.trick_layout, LAYOUT_TRICKLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.upgrade_prime_layout, LAYOUT_UPGRADEPRIMELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.video_item, LAYOUT_VIDEOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.video_list_item, LAYOUT_VIDEOLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.vocab_book_item, LAYOUT_VOCABBOOKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.vocab_bookmark_fragment, LAYOUT_VOCABBOOKMARKFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.vocab_detail_item, LAYOUT_VOCABDETAILITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.vocab_fragment, LAYOUT_VOCABFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.vocab_word_footer, LAYOUT_VOCABWORDFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.voice_item, LAYOUT_VOICEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.wikipedia_fragment, LAYOUT_WIKIPEDIAFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.word_search_item, LAYOUT_WORDSEARCHITEM);
        // Entries from here map onto ids 158 and above. These fall into block 3 or block 4 of the
        // dispatch in getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.prime_screen, LAYOUT_PRIMESCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_mobile_confirm, LAYOUT_ACTIVITYMOBILECONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_word_hindi_guess, LAYOUT_ACTIVITYWORDHINDIGUESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_spelling_checker, LAYOUT_ACTIVITYSPELLINGCHECKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_define, LAYOUT_ACTIVITYDEFINE);
        // activity_main and date_pager are put before activity_word_meaning_search, although their
        // internal ids are higher. The order does not matter, because each put is keyed by
        // resource id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.date_pager, LAYOUT_DATEPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_word_meaning_search, LAYOUT_ACTIVITYWORDMEANINGSEARCH);
        // Ids 180 to 186 give (180 - 1) / 50 = 3 and (186 - 1) / 50 = 3. They go to
        // internalGetViewDataBinding3, together with ids 151 to 166.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_question_quiz, LAYOUT_ACTIVITYQUESTIONQUIZ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.layout_solution_side_bar, LAYOUT_LAYOUTSOLUTIONSIDEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.list_item_solution_side, LAYOUT_LISTITEMSOLUTIONSIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.start_test_adapter, LAYOUT_STARTTESTADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.test_submit, LAYOUT_TESTSUBMIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.solution_adapter, LAYOUT_SOLUTIONADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.start_test_activity, LAYOUT_STARTTESTACTIVITY);
        // Ids 195 to 199 also land in block 3, since (199 - 1) / 50 = 3. They are the last group
        // that block receives.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_categories, LAYOUT_ACTIVITYCATEGORIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.spinner_layout, LAYOUT_SPINNERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.editorial_adapter, LAYOUT_EDITORIALADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.paragraph_adapter, LAYOUT_PARAGRAPHADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.popup_window, LAYOUT_POPUPWINDOW);
        // Ids 210 to 217 give (210 - 1) / 50 = 4 through (217 - 1) / 50 = 4, so they are
        // dispatched to internalGetViewDataBinding4.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_a_to_z, LAYOUT_ACTIVITYATOZ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.vertical_word_disc_pager, LAYOUT_VERTICALWORDDISCPAGER);
        // activity_dicitonary_list_old is a separate resource from activity_dicitonary_list, which
        // maps to 12. It gets its own key and internal id 212.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_dicitonary_list_old, LAYOUT_ACTIVITYDICITONARYLISTOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.pdf_item, LAYOUT_PDFITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.activity_spoken_english, LAYOUT_ACTIVITYSPOKENENGLISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.exam_view_layout, LAYOUT_EXAMVIEWLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.pdf_layout, LAYOUT_PDFLAYOUT);
        // Last put. After this block the table holds 186 entries, one for each internal id
        // constant.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrovo.R.layout.videoview_item, LAYOUT_VIDEOVIEWITEM);
  }

  /**
   * Builds the binding for a single root view. It maps layoutId to an internal id, requires a view
   * tag, and picks one of five private methods from the id. That method checks the tag string and
   * calls the binding constructor. It returns null when layoutId is not in the table, which leaves
   * the layout to the other mappers the library merges in. Example: R.layout.activity_home maps to
   * 19, and (19 - 1) / 50 = 0, so internalGetViewDataBinding0 runs. A tag of
   * layout-large/activity_home_0 then yields ActivityHomeBindingLargeImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, because 0 is SparseIntArray's default for missing keys,
    // and no internal id is 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only mapped layouts go further. For an unmapped id the view is never touched, so even a null
    // view gets null back without an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the private methods compare strings without
      // calling getTag again.
      final Object tag = view.getTag();
      if(tag == null) {
        // A mapped layout whose root view has no tag cannot be matched to any binding class. This
        // fails with a RuntimeException rather than returning null, so the caller sees an error
        // instead of falling back to another mapper.
        throw new RuntimeException("view must have a tag");
      }
      // Splits internal ids into blocks of fifty: 1 to 50 give 0, 51 to 100 give 1, 101 to 150
      // give 2, 151 to 200 give 3, and 201 to 250 give 4. Example: prime_screen's id 158 gives 157
      // / 50 = 3, and videoview_item's id 217 gives 216 / 50 = 4. A result with no case, such as
      // one from an id of 251 or more, skips the switch and reaches the final return null.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0, ids 1 to 50. The method switches on the exact id, so an id from another block
        // would find no case there and come back as null.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1, ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2, ids 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3 mixes the tail of the first run, 151 to 157, with the groups that start at 158,
        // 180 and 195.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutId is absent from the table, or when the block number has no case. Null
    // tells the caller that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Overload for inflations that produce several root views. It returns null for a null or empty
   * array. For a mapped layout, it reads the tag from the first view and throws when that tag is
   * absent. Past that check it returns null on every path, so no binding is built here from a view
   * array for the layouts in this table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below. Without it, an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id lookup as in the single-view overload, where 0 means the layout is not in
    // the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // As in the single-view overload, only a mapped layout gets its tag checked, and an unknown
    // layout goes straight to null.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unmapped layouts and for mapped ones whose first view carries a tag.
    return null;
  }

  /**
   * Names the other mappers that the library combines with this one, covering layouts this table
   * does not list. The list has exactly one element, the mapper for
   * androidx.databinding.library.baseAdapters.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single element added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call; nothing here caches it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Block 0 dispatcher for ids 1 to 50. Each case compares the tag with the literal tag string for
   * that layout. On a match it constructs the binding class with the component and view, and on a
   * mismatch it throws IllegalArgumentException naming the received tag. The comparisons are
   * written as literal.equals(tag), so a tag that is not a String never matches and ends in that
   * exception rather than a ClassCastException.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId has already passed the block check in getDataBinder, so here it lies between 1
    // and 50.
    switch(internalId) {
      // The tag must equal layout/activity_app_setting_0 exactly. Any other string, including one
      // with a different folder prefix, takes the throw below.
      case  LAYOUT_ACTIVITYAPPSETTING: {
        if("layout/activity_app_setting_0".equals(tag)) {
          return new ActivityAppSettingBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, reports a view that was passed under this
        // layout's id but carries another tag. The tag is joined into the message by string
        // concatenation.
        throw new IllegalArgumentException("The tag for activity_app_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTOSEARCHWORD: {
        if("layout/activity_auto_search_word_0".equals(tag)) {
          return new ActivityAutoSearchWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_search_word is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAWS: {
        if("layout/activity_aws_0".equals(tag)) {
          return new ActivityAwsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aws is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAZWORDDETAIL: {
        if("layout/activity_azword_detail_0".equals(tag)) {
          return new ActivityAzwordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_azword_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBALLOON: {
        if("layout/activity_balloon_0".equals(tag)) {
          return new ActivityBalloonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_balloon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBALLOONGAMENEW: {
        if("layout/activity_balloon_game_new_0".equals(tag)) {
          return new ActivityBalloonGameNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_balloon_game_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOSTERGAME: {
        if("layout/activity_booster_game_0".equals(tag)) {
          return new ActivityBoosterGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booster_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORY: {
        if("layout/activity_category_0".equals(tag)) {
          return new ActivityCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSIONLIST: {
        if("layout/activity_conversion_list_0".equals(tag)) {
          return new ActivityConversionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversion_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATESELECTED: {
        if("layout/activity_date_selected_0".equals(tag)) {
          return new ActivityDateSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDICITONARYDETAIL: {
        if("layout/activity_dicitonary_detail_0".equals(tag)) {
          return new ActivityDicitonaryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dicitonary_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDICITONARYLIST: {
        if("layout/activity_dicitonary_list_0".equals(tag)) {
          return new ActivityDicitonaryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dicitonary_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDICTONARY: {
        if("layout/activity_dictonary_0".equals(tag)) {
          return new ActivityDictonaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dictonary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRM: {
        if("layout/activity_drm_0".equals(tag)) {
          return new ActivityDrmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXOYOUTUBETESTPLAYER: {
        if("layout/activity_exo_youtubetest_player_0".equals(tag)) {
          return new ActivityExoYoutubetestPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exo_youtubetest_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORCEUPGRADE: {
        if("layout/activity_force_upgrade_0".equals(tag)) {
          return new ActivityForceUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_force_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMERESULT: {
        if("layout/activity_game_result_0".equals(tag)) {
          return new ActivityGameResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMES: {
        if("layout/activity_games_0".equals(tag)) {
          return new ActivityGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_games is invalid. Received: " + tag);
      }
      // activity_home is the one case in this file with more than one accepted tag. Its three tags
      // name the default, layout-xlarge and layout-large folders, and each selects a different
      // binding class. All three share internal id 19, because the SparseIntArray is keyed by the
      // R.layout id the variants have in common.
      case  LAYOUT_ACTIVITYHOME: {
        if("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        // Tested after the default tag. The three strings are distinct, so the order of these
        // checks does not change which class is built.
        if("layout-xlarge/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingXlargeImpl(component, view);
        }
        // Example: a view tagged layout-large/activity_home_0 fails the first two equals calls and
        // is matched here, which yields ActivityHomeBindingLargeImpl.
        if("layout-large/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingLargeImpl(component, view);
        }
        // Reached when none of the three folder variants match; for example, a tag of
        // layout-land/activity_home_0 ends here.
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEDETAIL: {
        if("layout/activity_home_detail_0".equals(tag)) {
          return new ActivityHomeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDIOMDETAIL: {
        if("layout/activity_idiom_detail_0".equals(tag)) {
          return new ActivityIdiomDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_idiom_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGE: {
        if("layout/activity_language_0".equals(tag)) {
          return new ActivityLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEARN: {
        if("layout/activity_learn_0".equals(tag)) {
          return new ActivityLearnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learn is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVETALK: {
        if("layout/activity_live_talk_0".equals(tag)) {
          return new ActivityLiveTalkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_talk is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEVIDEOPLAYER: {
        if("layout/activity_live_video_player_0".equals(tag)) {
          return new ActivityLiveVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYBOOKMARK: {
        if("layout/activity_my_book_mark_0".equals(tag)) {
          return new ActivityMyBookMarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_book_mark is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYDOWNLOAD: {
        if("layout/activity_my_download_0".equals(tag)) {
          return new ActivityMyDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFLINEPLAYER: {
        if("layout/activity_offline_player_0".equals(tag)) {
          return new ActivityOfflinePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDF: {
        if("layout/activity_pdf_0".equals(tag)) {
          return new ActivityPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIME: {
        if("layout/activity_prime_0".equals(tag)) {
          return new ActivityPrimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prime is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE2: {
        if("layout/activity_profile2_0".equals(tag)) {
          return new ActivityProfile2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPURCHASE: {
        if("layout/activity_purchase_0".equals(tag)) {
          return new ActivityPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPURCHASEDESIGN: {
        if("layout/activity_purchase_design_0".equals(tag)) {
          return new ActivityPurchaseDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_design is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUIZATTEMP: {
        if("layout/activity_quiz_attemp_0".equals(tag)) {
          return new ActivityQuizAttempBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiz_attemp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUIZRESULT: {
        if("layout/activity_quiz_result_0".equals(tag)) {
          return new ActivityQuizResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiz_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUIZSOULATION: {
        if("layout/activity_quiz_soulation_0".equals(tag)) {
          return new ActivityQuizSoulationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiz_soulation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANDOM: {
        if("layout/activity_random_0".equals(tag)) {
          return new ActivityRandomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_random is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANDOMSEARCH: {
        if("layout/activity_random_search_0".equals(tag)) {
          return new ActivityRandomSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_random_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANNERREAD: {
        if("layout/activity_scanner_read_0".equals(tag)) {
          return new ActivityScannerReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scanner_read is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCRABBLE: {
        if("layout/activity_scrabble_0".equals(tag)) {
          return new ActivityScrabbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scrabble is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCRABBLEGAME: {
        if("layout/activity_scrabble_game_0".equals(tag)) {
          return new ActivityScrabbleGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scrabble_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPEAKINGVOCAB: {
        if("layout/activity_speaking_vocab_0".equals(tag)) {
          return new ActivitySpeakingVocabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_speaking_vocab is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPEAKINGVOICEMATCH: {
        if("layout/activity_speaking_voice_match_0".equals(tag)) {
          return new ActivitySpeakingVoiceMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_speaking_voice_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPELLINGCHECK: {
        if("layout/activity_spelling_check_0".equals(tag)) {
          return new ActivitySpellingCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spelling_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTABWORDDETAIL: {
        if("layout/activity_tab_word_detail_0".equals(tag)) {
          return new ActivityTabWordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tab_word_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTILESGAME: {
        if("layout/activity_tiles_game_0".equals(tag)) {
          return new ActivityTilesGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tiles_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPICTEST: {
        if("layout/activity_topic_test_0".equals(tag)) {
          return new ActivityTopicTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSLATE: {
        if("layout/activity_translate_0".equals(tag)) {
          return new ActivityTranslateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_translate is invalid. Received: " + tag);
      }
      // Last case of block 0, id 50. The next id, activity_voice_error at 51, is handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYVOCABDETAIL: {
        if("layout/activity_vocab_detail_0".equals(tag)) {
          return new ActivityVocabDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vocab_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for an id between 1 and 50 that has no case here. Each such value stored in the
    // table has a case, so this path is hit if a table entry is added without a matching case.
    // getDataBinder then returns null.
    return null;
  }

  /**
   * Block 1 dispatcher for ids 51 to 100. It works like the block 0 method: one case per id, one
   * accepted tag each, and an IllegalArgumentException for any other tag.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first in this block; getDataBinder chose this method because (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYVOICEERROR: {
        if("layout/activity_voice_error_0".equals(tag)) {
          return new ActivityVoiceErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWHEEL: {
        if("layout/activity_wheel_0".equals(tag)) {
          return new ActivityWheelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wheel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORDCHECKER: {
        if("layout/activity_word_checker_0".equals(tag)) {
          return new ActivityWordCheckerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_word_checker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORDGUESS: {
        if("layout/activity_word_guess_0".equals(tag)) {
          return new ActivityWordGuessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_word_guess is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORDHINDI: {
        if("layout/activity_word_hindi_0".equals(tag)) {
          return new ActivityWordHindiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_word_hindi is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORDMOREDETAIL: {
        if("layout/activity_word_more_detail_0".equals(tag)) {
          return new ActivityWordMoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_word_more_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZOOM: {
        if("layout/activity_zoom_0".equals(tag)) {
          return new ActivityZoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zoom is invalid. Received: " + tag);
      }
      // adapter_purchase_design (id 59) is a separate layout from activity_purchase_design (id 33,
      // block 0). Each tag selects its own binding class.
      case  LAYOUT_ADAPTERPURCHASEDESIGN: {
        if("layout/adapter_purchase_design_0".equals(tag)) {
          return new AdapterPurchaseDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_purchase_design is invalid. Received: " + tag);
      }
      // booster (id 60) and activity_booster_game (id 7) are separate layouts. Because equals
      // compares the whole string, the tag layout/activity_booster_game_0 would fail this check.
      case  LAYOUT_BOOSTER: {
        if("layout/booster_0".equals(tag)) {
          return new BoosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for booster is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEPASSWORDITEM: {
        if("layout/change_password_item_0".equals(tag)) {
          return new ChangePasswordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_password_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSIONCATADAPTER: {
        if("layout/conversion_cat_adapter_0".equals(tag)) {
          return new ConversionCatAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversion_cat_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEITEM: {
        if("layout/course_item_0".equals(tag)) {
          return new CourseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDFRAGMENT: {
        if("layout/dashboard_fragment_0".equals(tag)) {
          return new DashboardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DATALAYOUT: {
        if("layout/data_layout_0".equals(tag)) {
          return new DataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for data_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DATEITEM: {
        if("layout/date_item_0".equals(tag)) {
          return new DateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for date_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DELETEPOPUP: {
        if("layout/delete_popup_0".equals(tag)) {
          return new DeletePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delete_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTLOGINERROR: {
        if("layout/dialog_fragment_login_error_0".equals(tag)) {
          return new DialogFragmentLoginErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_login_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTNOTIFICATION: {
        if("layout/dialog_fragment_notification_0".equals(tag)) {
          return new DialogFragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOMESHARE: {
        if("layout/dialog_home_share_0".equals(tag)) {
          return new DialogHomeShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIMAGE: {
        if("layout/dialog_image_0".equals(tag)) {
          return new DialogImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYMENTCANCEL: {
        if("layout/dialog_payment_cancel_0".equals(tag)) {
          return new DialogPaymentCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOPUP: {
        if("layout/dialog_popup_0".equals(tag)) {
          return new DialogPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSERVERERROR: {
        if("layout/dialog_server_error_0".equals(tag)) {
          return new DialogServerErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_server_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARE: {
        if("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSPEECH: {
        if("layout/dialog_speech_0".equals(tag)) {
          return new DialogSpeechBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_speech is invalid. Received: " + tag);
      }
      case  LAYOUT_DICITONARYDETAILITEM: {
        if("layout/dicitonary_detail_item_0".equals(tag)) {
          return new DicitonaryDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dicitonary_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DICTONARYITEM: {
        if("layout/dictonary_item_0".equals(tag)) {
          return new DictonaryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dictonary_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DICTONARYLISTITEM: {
        if("layout/dictonary_list_item_0".equals(tag)) {
          return new DictonaryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dictonary_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADITEM: {
        if("layout/download_item_0".equals(tag)) {
          return new DownloadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for download_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EARNLAYOUT: {
        if("layout/earn_layout_0".equals(tag)) {
          return new EarnLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for earn_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITORIALBOOKMARKITEM: {
        if("layout/editorial_bookmark_item_0".equals(tag)) {
          return new EditorialBookmarkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for editorial_bookmark_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMITEM: {
        if("layout/exam_item_0".equals(tag)) {
          return new ExamItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMSELECTFRAGMENT: {
        if("layout/exam_select_fragment_0".equals(tag)) {
          return new ExamSelectFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_select_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACK: {
        if("layout/feedback_0".equals(tag)) {
          return new FeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FONTITEM: {
        if("layout/font_item_0".equals(tag)) {
          return new FontItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for font_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLUS: {
        if("layout/fragment_plus_0".equals(tag)) {
          return new FragmentPlusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plus is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIME: {
        if("layout/fragment_prime_0".equals(tag)) {
          return new FragmentPrimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prime is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANNERTEXTERROR: {
        if("layout/fragment_scannertext_error_0".equals(tag)) {
          return new FragmentScannertextErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scannertext_error is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMEITEM: {
        if("layout/frame_item_0".equals(tag)) {
          return new FrameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frame_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEPOPUP: {
        if("layout/game_popup_0".equals(tag)) {
          return new GamePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMERESULTITEM: {
        if("layout/game_result_item_0".equals(tag)) {
          return new GameResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_result_item is invalid. Received: " + tag);
      }
      // games (id 93) and activity_games (id 18) are separate layouts with separate tags and
      // binding classes. A view from one passed under the other's layout id throws below.
      case  LAYOUT_GAMES: {
        if("layout/games_0".equals(tag)) {
          return new GamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for games is invalid. Received: " + tag);
      }
      case  LAYOUT_HINDIHELP: {
        if("layout/hindihelp_0".equals(tag)) {
          return new HindihelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hindihelp is invalid. Received: " + tag);
      }
      case  LAYOUT_HISTORYFRAGMENT: {
        if("layout/history_fragment_0".equals(tag)) {
          return new HistoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for history_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HISTORYITEM: {
        if("layout/history_item_0".equals(tag)) {
          return new HistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEDETAILCATEGOARYADAPTER: {
        if("layout/home_detail_categoary_adapter_0".equals(tag)) {
          return new HomeDetailCategoaryAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_detail_categoary_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENT: {
        if("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPARAITEM: {
        if("layout/home_para_item_0".equals(tag)) {
          return new HomeParaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_para_item is invalid. Received: " + tag);
      }
      // Id 100, the last in this block; id 101 belongs to the block 2 method.
      case  LAYOUT_IDIOMDETAILFRAGMENT: {
        if("layout/idiom_detail_fragment_0".equals(tag)) {
          return new IdiomDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for idiom_detail_fragment is invalid. Received: " + tag);
      }
    }
    // Same fall-through as in block 0: reached only for an id between 51 and 100 that has no case.
    return null;
  }

  /**
   * Block 2 dispatcher for ids 101 to 150, built the same way as the other blocks.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101, routed here because (101 - 1) / 50 = 2.
      case  LAYOUT_IDIOMLISTITEM: {
        if("layout/idiom_list_item_0".equals(tag)) {
          return new IdiomListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for idiom_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_IDIOMWORDDETAIL: {
        if("layout/idiom_word_detail_0".equals(tag)) {
          return new IdiomWordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for idiom_word_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDICTNARY: {
        if("layout/item_dictnary_0".equals(tag)) {
          return new ItemDictnaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dictnary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKEYBOARD: {
        if("layout/item_keyboard_0".equals(tag)) {
          return new ItemKeyboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_keyboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETIONHEADER: {
        if("layout/item_setion_header_0".equals(tag)) {
          return new ItemSetionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setion_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORDDEFINATION: {
        if("layout/item_word_defination_0".equals(tag)) {
          return new ItemWordDefinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_word_defination is invalid. Received: " + tag);
      }
      case  LAYOUT_LANGUAGEITEM: {
        if("layout/language_item_0".equals(tag)) {
          return new LanguageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for language_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNETWORK: {
        if("layout/layout_network_0".equals(tag)) {
          return new LayoutNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_network is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTHEADER: {
        if("layout/list_header_0".equals(tag)) {
          return new ListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTSUBITEM: {
        if("layout/list_sub_item_0".equals(tag)) {
          return new ListSubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_sub_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MOREITEM: {
        if("layout/more_item_0".equals(tag)) {
          return new MoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYWORDITEM: {
        if("layout/my_word_item_0".equals(tag)) {
          return new MyWordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_word_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWHOMEDETAILACTIVTY: {
        if("layout/new_home_detail_activty_0".equals(tag)) {
          return new NewHomeDetailActivtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_home_detail_activty is invalid. Received: " + tag);
      }
      case  LAYOUT_NODOWNLOADLAYOUT: {
        if("layout/no_download_layout_0".equals(tag)) {
          return new NoDownloadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_download_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PARAGRAPHHOMEADAPTER: {
        if("layout/paragraph_home_adapter_0".equals(tag)) {
          return new ParagraphHomeAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paragraph_home_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_PARAGRAPHITEMADAPTER: {
        if("layout/paragraph_item_adapter_0".equals(tag)) {
          return new ParagraphItemAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paragraph_item_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPITEM: {
        if("layout/popup_item_0".equals(tag)) {
          return new PopupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_item is invalid. Received: " + tag);
      }
      case  LAYOUT_QUALITYLIST: {
        if("layout/quality_list_0".equals(tag)) {
          return new QualityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quality_list is invalid. Received: " + tag);
      }
      case  LAYOUT_QUESTIONCOUNTITEM: {
        if("layout/question_count_item_0".equals(tag)) {
          return new QuestionCountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_count_item is invalid. Received: " + tag);
      }
      // The tag keeps the double underscore, layout/quiz__home_fragment_0, while the constant and
      // class names drop it. A tag written with one underscore would fail this check.
      case  LAYOUT_QUIZHOMEFRAGMENT: {
        if("layout/quiz__home_fragment_0".equals(tag)) {
          return new QuizHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz__home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_QUIZBOOKMARKITEM: {
        if("layout/quiz_bookmark_item_0".equals(tag)) {
          return new QuizBookmarkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz_bookmark_item is invalid. Received: " + tag);
      }
      case  LAYOUT_QUIZFRAGMENT: {
        if("layout/quiz_fragment_0".equals(tag)) {
          return new QuizFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_QUIZINDEXITEM: {
        if("layout/quiz_index_item_0".equals(tag)) {
          return new QuizIndexItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz_index_item is invalid. Received: " + tag);
      }
      case  LAYOUT_QUIZITEM: {
        if("layout/quiz_item_0".equals(tag)) {
          return new QuizItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz_item is invalid. Received: " + tag);
      }
      case  LAYOUT_QUIZPOPUPITEM: {
        if("layout/quiz_popup_item_0".equals(tag)) {
          return new QuizPopupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz_popup_item is invalid. Received: " + tag);
      }
      case  LAYOUT_QUIZSUBMITITEM: {
        if("layout/quiz_submit_item_0".equals(tag)) {
          return new QuizSubmitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz_submit_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RANDOMITEM: {
        if("layout/random_item_0".equals(tag)) {
          return new RandomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for random_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEADAPTER: {
        if("layout/service_adapter_0".equals(tag)) {
          return new ServiceAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_adapter is invalid. Received: " + tag);
      }
      // service_adapter and service_adapter_new are two layouts with adjacent ids, 128 and 129,
      // and separate tags. A view inflated from one cannot be bound as the other.
      case  LAYOUT_SERVICEADAPTERNEW: {
        if("layout/service_adapter_new_0".equals(tag)) {
          return new ServiceAdapterNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_adapter_new is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGFRAGMENT: {
        if("layout/setting_fragment_0".equals(tag)) {
          return new SettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREAPPITEM: {
        if("layout/share_app_item_0".equals(tag)) {
          return new ShareAppItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_app_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SMARTMEANING: {
        if("layout/smart_meaning_0".equals(tag)) {
          return new SmartMeaningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_meaning is invalid. Received: " + tag);
      }
      case  LAYOUT_SPEAKINGRECEIVERITEM: {
        if("layout/speaking_receiver_item_0".equals(tag)) {
          return new SpeakingReceiverItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for speaking_receiver_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPEAKINGSENDERITEM: {
        if("layout/speaking_sender_item_0".equals(tag)) {
          return new SpeakingSenderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for speaking_sender_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STATEPOPUP: {
        if("layout/state_popup_0".equals(tag)) {
          return new StatePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for state_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_STORAGEITEM: {
        if("layout/storage_item_0".equals(tag)) {
          return new StorageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for storage_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TABCOUNTITEM: {
        if("layout/tab_count_item_0".equals(tag)) {
          return new TabCountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_count_item is invalid. Received: " + tag);
      }
      // tab_custom, tab_custom_idioms and tab_custom_prime are three layouts at ids 138 to 140.
      // The comparison covers the whole string, so layout/tab_custom_0 does not match the longer
      // names.
      case  LAYOUT_TABCUSTOM: {
        if("layout/tab_custom_0".equals(tag)) {
          return new TabCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_TABCUSTOMIDIOMS: {
        if("layout/tab_custom_idioms_0".equals(tag)) {
          return new TabCustomIdiomsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_custom_idioms is invalid. Received: " + tag);
      }
      case  LAYOUT_TABCUSTOMPRIME: {
        if("layout/tab_custom_prime_0".equals(tag)) {
          return new TabCustomPrimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_custom_prime is invalid. Received: " + tag);
      }
      case  LAYOUT_TESTSERIESITEM: {
        if("layout/test_series_item_0".equals(tag)) {
          return new TestSeriesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_series_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOAST: {
        if("layout/toast_0".equals(tag)) {
          return new ToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBAR: {
        if("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPICTESTITEM: {
        if("layout/topic_test_item_0".equals(tag)) {
          return new TopicTestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_test_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPICTESTSUBITEM: {
        if("layout/topic_test_sub_item_0".equals(tag)) {
          return new TopicTestSubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_test_sub_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRICKLAYOUT: {
        if("layout/trick_layout_0".equals(tag)) {
          return new TrickLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trick_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_UPGRADEPRIMELAYOUT: {
        if("layout/upgrade_prime_layout_0".equals(tag)) {
          return new UpgradePrimeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upgrade_prime_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOITEM: {
        if("layout/video_item_0".equals(tag)) {
          return new VideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOLISTITEM: {
        if("layout/video_list_item_0".equals(tag)) {
          return new VideoListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_list_item is invalid. Received: " + tag);
      }
      // Id 150, the last of block 2; vocab_bookmark_fragment at 151 starts block 3.
      case  LAYOUT_VOCABBOOKITEM: {
        if("layout/vocab_book_item_0".equals(tag)) {
          return new VocabBookItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vocab_book_item is invalid. Received: " + tag);
      }
    }
    // Same fall-through: reached only for an id between 101 and 150 that has no case.
    return null;
  }

  /**
   * Block 3 dispatcher. It holds the end of the first run (151 to 157) and the groups 158 to 166,
   * 180 to 186 and 195 to 199. Numbers in the gaps between those groups have no constant, so
   * nothing routes them here.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 151, the smallest in this block, since (151 - 1) / 50 = 3.
      case  LAYOUT_VOCABBOOKMARKFRAGMENT: {
        if("layout/vocab_bookmark_fragment_0".equals(tag)) {
          return new VocabBookmarkFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vocab_bookmark_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VOCABDETAILITEM: {
        if("layout/vocab_detail_item_0".equals(tag)) {
          return new VocabDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vocab_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VOCABFRAGMENT: {
        if("layout/vocab_fragment_0".equals(tag)) {
          return new VocabFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vocab_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VOCABWORDFOOTER: {
        if("layout/vocab_word_footer_0".equals(tag)) {
          return new VocabWordFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vocab_word_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_VOICEITEM: {
        if("layout/voice_item_0".equals(tag)) {
          return new VoiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WIKIPEDIAFRAGMENT: {
        if("layout/wikipedia_fragment_0".equals(tag)) {
          return new WikipediaFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wikipedia_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WORDSEARCHITEM: {
        if("layout/word_search_item_0".equals(tag)) {
          return new WordSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for word_search_item is invalid. Received: " + tag);
      }
      // Id 158 follows straight on from 157 within the same block. Its binding class is named
      // through the imports at the top, unlike most cases after it.
      case  LAYOUT_PRIMESCREEN: {
        if("layout/prime_screen_0".equals(tag)) {
          return new PrimeScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prime_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOBILECONFIRM: {
        if("layout/activity_mobile_confirm_0".equals(tag)) {
          return new ActivityMobileConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      // From here on, the binding classes are written with their full package name, because the
      // import list does not name them. The class resolved is the same either way.
      case  LAYOUT_ACTIVITYWORDHINDIGUESS: {
        if("layout/activity_word_hindi_guess_0".equals(tag)) {
          return new com.dalrovo.databinding.ActivityWordHindiGuessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_word_hindi_guess is invalid. Received: " + tag);
      }
      // activity_spelling_checker (162) and activity_spelling_check (44, in block 0) are different
      // layouts. Their tags differ only by the trailing letters, and each is matched exactly.
      case  LAYOUT_ACTIVITYSPELLINGCHECKER: {
        if("layout/activity_spelling_checker_0".equals(tag)) {
          return new com.dalrovo.databinding.ActivitySpellingCheckerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spelling_checker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEFINE: {
        if("layout/activity_define_0".equals(tag)) {
          return new com.dalrovo.databinding.ActivityDefineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_define is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORDMEANINGSEARCH: {
        if("layout/activity_word_meaning_search_0".equals(tag)) {
          return new com.dalrovo.databinding.ActivityWordMeaningSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_word_meaning_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if("layout/activity_main_0".equals(tag)) {
          return new com.dalrovo.databinding.ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // date_pager, at 166, is the last of the group that starts at 158.
      case  LAYOUT_DATEPAGER: {
        if("layout/date_pager_0".equals(tag)) {
          return new com.dalrovo.databinding.DatePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for date_pager is invalid. Received: " + tag);
      }
      // Id 180 opens a group after a gap from 166. (180 - 1) / 50 = 3 keeps it in this method.
      case  LAYOUT_ACTIVITYQUESTIONQUIZ: {
        if("layout/activity_question_quiz_0".equals(tag)) {
          return new com.dalrovo.databinding.ActivityQuestionQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_quiz is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSOLUTIONSIDEBAR: {
        if("layout/layout_solution_side_bar_0".equals(tag)) {
          return new com.dalrovo.databinding.LayoutSolutionSideBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_solution_side_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSOLUTIONSIDE: {
        if("layout/list_item_solution_side_0".equals(tag)) {
          return new com.dalrovo.databinding.ListItemSolutionSideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_solution_side is invalid. Received: " + tag);
      }
      case  LAYOUT_STARTTESTADAPTER: {
        if("layout/start_test_adapter_0".equals(tag)) {
          return new com.dalrovo.databinding.StartTestAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for start_test_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_TESTSUBMIT: {
        if("layout/test_submit_0".equals(tag)) {
          return new com.dalrovo.databinding.TestSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_SOLUTIONADAPTER: {
        if("layout/solution_adapter_0".equals(tag)) {
          return new com.dalrovo.databinding.SolutionAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for solution_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_STARTTESTACTIVITY: {
        if("layout/start_test_activity_0".equals(tag)) {
          return new com.dalrovo.databinding.StartTestActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for start_test_activity is invalid. Received: " + tag);
      }
      // Id 195 opens another group after a gap from 186, still in block 3.
      case  LAYOUT_ACTIVITYCATEGORIES: {
        if("layout/activity_categories_0".equals(tag)) {
          return new com.dalrovo.databinding.ActivityCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_SPINNERLAYOUT: {
        if("layout/spinner_layout_0".equals(tag)) {
          return new com.dalrovo.databinding.SpinnerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITORIALADAPTER: {
        if("layout/editorial_adapter_0".equals(tag)) {
          return new com.dalrovo.databinding.EditorialAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for editorial_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_PARAGRAPHADAPTER: {
        if("layout/paragraph_adapter_0".equals(tag)) {
          return new com.dalrovo.databinding.ParagraphAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paragraph_adapter is invalid. Received: " + tag);
      }
      // Id 199, the highest here. Block 3 could take ids up to 200 before (id - 1) / 50 reaches 4.
      case  LAYOUT_POPUPWINDOW: {
        if("layout/popup_window_0".equals(tag)) {
          return new com.dalrovo.databinding.PopupWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window is invalid. Received: " + tag);
      }
    }
    // Same fall-through: reached only for a block 3 id that has no case.
    return null;
  }

  /** Handles internal ids 201-250 (in use: 210-217). */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
    // Switches on the exact id. As in the other blocks, each case accepts one tag and otherwise
    // throws.
    switch(internalId) {
      // Id 210, routed here because (210 - 1) / 50 = 4.
      case  LAYOUT_ACTIVITYATOZ: {
        if("layout/activity_a_to_z_0".equals(tag)) {
          return new com.dalrovo.databinding.ActivityAToZBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_a_to_z is invalid. Received: " + tag);
      }
      case  LAYOUT_VERTICALWORDDISCPAGER: {
        if("layout/vertical_word_disc_pager_0".equals(tag)) {
          return new com.dalrovo.databinding.VerticalWordDiscPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vertical_word_disc_pager is invalid. Received: " + tag);
      }
      // activity_dicitonary_list_old has its own layout id and tag, separate from
      // activity_dicitonary_list (id 12, block 0), and each tag builds its own class.
      case  LAYOUT_ACTIVITYDICITONARYLISTOLD: {
        if("layout/activity_dicitonary_list_old_0".equals(tag)) {
          return new com.dalrovo.databinding.ActivityDicitonaryListOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dicitonary_list_old is invalid. Received: " + tag);
      }
      case  LAYOUT_PDFITEM: {
        if("layout/pdf_item_0".equals(tag)) {
          return new com.dalrovo.databinding.PdfItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdf_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPOKENENGLISH: {
        if("layout/activity_spoken_english_0".equals(tag)) {
          return new com.dalrovo.databinding.ActivitySpokenEnglishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spoken_english is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMVIEWLAYOUT: {
        if("layout/exam_view_layout_0".equals(tag)) {
          return new com.dalrovo.databinding.ExamViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_view_layout is invalid. Received: " + tag);
      }
      // pdf_layout (216), pdf_item (213) and activity_pdf (29, block 0) are three layouts with
      // three distinct tags and binding classes.
      case  LAYOUT_PDFLAYOUT: {
        if("layout/pdf_layout_0".equals(tag)) {
          return new com.dalrovo.databinding.PdfLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdf_layout is invalid. Received: " + tag);
      }
      // Id 217, the highest internal id in the file, routed here by 216 / 50 = 4.
      case  LAYOUT_VIDEOVIEWITEM: {
        if("layout/videoview_item_0".equals(tag)) {
          return new com.dalrovo.databinding.VideoviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for videoview_item is invalid. Received: " + tag);
      }
    }
    // Same fall-through: reached only for a block 4 id that has no case.
    return null;
  }

  /**
   * Turns a BR property id into its name for the library. The table lives in InnerBrLookup, whose
   * static block runs the first time sKeys is used, so the first call pays for filling it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For a BR id missing from the table, SparseArray.get gives null, and that null is returned
    // unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reverse of the tag check in getDataBinder. It takes a tag string and gives the R.layout id it
   * belongs to, or 0 when the tag is null or unknown. Example: layout-xlarge/activity_home_0
   * returns R.layout.activity_home, the same id that layout/activity_home_0 returns.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early so a null tag never reaches the map. 0 is what this method uses for no match.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its static initializer, which fills the map
    // before get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so this check turns an unknown tag
    // into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the table from BR id to property name. As a nested class, it is initialized on first
   * access, not when DataBinderMapperImpl loads. The table is therefore built only once
   * convertBrIdToString is called.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 25 equals the number of put calls below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Keys are the int constants from com.dalrovo.BR, and values are their names as strings. If
      // two constants shared a value, the later put would replace the earlier name.
      sKeys.put(com.dalrovo.BR._all, "_all");
      sKeys.put(com.dalrovo.BR.OnItemClickListener, "OnItemClickListener");
      sKeys.put(com.dalrovo.BR.Related, "Related");
      sKeys.put(com.dalrovo.BR.SelectedPos, "SelectedPos");
      sKeys.put(com.dalrovo.BR.activity, "activity");
      sKeys.put(com.dalrovo.BR.alpha, "alpha");
      sKeys.put(com.dalrovo.BR.book, "book");
      sKeys.put(com.dalrovo.BR.code, "code");
      sKeys.put(com.dalrovo.BR.correct, "correct");
      sKeys.put(com.dalrovo.BR.data, "data");
      sKeys.put(com.dalrovo.BR.fragment, "fragment");
      sKeys.put(com.dalrovo.BR.groupName, "groupName");
      sKeys.put(com.dalrovo.BR.index, "index");
      sKeys.put(com.dalrovo.BR.item, "item");
      sKeys.put(com.dalrovo.BR.model, "model");
      sKeys.put(com.dalrovo.BR.name, "name");
      // onItemClickListener and OnItemClickListener differ only in letter case. They are two
      // separate BR fields and are put as two separate names.
      sKeys.put(com.dalrovo.BR.onItemClickListener, "onItemClickListener");
      sKeys.put(com.dalrovo.BR.pkgTitle, "pkgTitle");
      sKeys.put(com.dalrovo.BR.quiz, "quiz");
      sKeys.put(com.dalrovo.BR.size, "size");
      sKeys.put(com.dalrovo.BR.subItem, "subItem");
      sKeys.put(com.dalrovo.BR.text, "text");
      sKeys.put(com.dalrovo.BR.type, "type");
      sKeys.put(com.dalrovo.BR.value, "value");
      sKeys.put(com.dalrovo.BR.video, "video");
    }
  }

  /**
   * Maps each tag string to its R.layout id for getLayoutId. Like InnerBrLookup, it is filled by
   * its own static initializer on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 159 is only the initial capacity. HashMap grows past it as entries are added, and the block
     * below puts 188 strings.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(159);

    static {
      // Each tag here has the form folder/name_0 and equals one literal in the private dispatch
      // methods. Each value is the same R.layout constant that keys INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_app_setting_0", com.dalrovo.R.layout.activity_app_setting);
      sKeys.put("layout/activity_auto_search_word_0", com.dalrovo.R.layout.activity_auto_search_word);
      sKeys.put("layout/activity_aws_0", com.dalrovo.R.layout.activity_aws);
      sKeys.put("layout/activity_azword_detail_0", com.dalrovo.R.layout.activity_azword_detail);
      sKeys.put("layout/activity_balloon_0", com.dalrovo.R.layout.activity_balloon);
      sKeys.put("layout/activity_balloon_game_new_0", com.dalrovo.R.layout.activity_balloon_game_new);
      sKeys.put("layout/activity_booster_game_0", com.dalrovo.R.layout.activity_booster_game);
      sKeys.put("layout/activity_category_0", com.dalrovo.R.layout.activity_category);
      sKeys.put("layout/activity_conversion_list_0", com.dalrovo.R.layout.activity_conversion_list);
      sKeys.put("layout/activity_date_selected_0", com.dalrovo.R.layout.activity_date_selected);
      sKeys.put("layout/activity_dicitonary_detail_0", com.dalrovo.R.layout.activity_dicitonary_detail);
      sKeys.put("layout/activity_dicitonary_list_0", com.dalrovo.R.layout.activity_dicitonary_list);
      sKeys.put("layout/activity_dictonary_0", com.dalrovo.R.layout.activity_dictonary);
      sKeys.put("layout/activity_drm_0", com.dalrovo.R.layout.activity_drm);
      sKeys.put("layout/activity_exo_youtubetest_player_0", com.dalrovo.R.layout.activity_exo_youtubetest_player);
      sKeys.put("layout/activity_force_upgrade_0", com.dalrovo.R.layout.activity_force_upgrade);
      sKeys.put("layout/activity_game_result_0", com.dalrovo.R.layout.activity_game_result);
      sKeys.put("layout/activity_games_0", com.dalrovo.R.layout.activity_games);
      // Three tags for activity_home point to one resource id. That is why this map has 188
      // entries while INTERNAL_LAYOUT_ID_LOOKUP has 186.
      sKeys.put("layout/activity_home_0", com.dalrovo.R.layout.activity_home);
      sKeys.put("layout-xlarge/activity_home_0", com.dalrovo.R.layout.activity_home);
      sKeys.put("layout-large/activity_home_0", com.dalrovo.R.layout.activity_home);
      sKeys.put("layout/activity_home_detail_0", com.dalrovo.R.layout.activity_home_detail);
      sKeys.put("layout/activity_idiom_detail_0", com.dalrovo.R.layout.activity_idiom_detail);
      sKeys.put("layout/activity_language_0", com.dalrovo.R.layout.activity_language);
      sKeys.put("layout/activity_learn_0", com.dalrovo.R.layout.activity_learn);
      sKeys.put("layout/activity_live_talk_0", com.dalrovo.R.layout.activity_live_talk);
      sKeys.put("layout/activity_live_video_player_0", com.dalrovo.R.layout.activity_live_video_player);
      sKeys.put("layout/activity_my_book_mark_0", com.dalrovo.R.layout.activity_my_book_mark);
      sKeys.put("layout/activity_my_download_0", com.dalrovo.R.layout.activity_my_download);
      sKeys.put("layout/activity_offline_player_0", com.dalrovo.R.layout.activity_offline_player);
      sKeys.put("layout/activity_pdf_0", com.dalrovo.R.layout.activity_pdf);
      sKeys.put("layout/activity_prime_0", com.dalrovo.R.layout.activity_prime);
      sKeys.put("layout/activity_profile2_0", com.dalrovo.R.layout.activity_profile2);
      sKeys.put("layout/activity_purchase_0", com.dalrovo.R.layout.activity_purchase);
      sKeys.put("layout/activity_purchase_design_0", com.dalrovo.R.layout.activity_purchase_design);
      sKeys.put("layout/activity_quiz_attemp_0", com.dalrovo.R.layout.activity_quiz_attemp);
      sKeys.put("layout/activity_quiz_result_0", com.dalrovo.R.layout.activity_quiz_result);
      sKeys.put("layout/activity_quiz_soulation_0", com.dalrovo.R.layout.activity_quiz_soulation);
      sKeys.put("layout/activity_random_0", com.dalrovo.R.layout.activity_random);
      sKeys.put("layout/activity_random_search_0", com.dalrovo.R.layout.activity_random_search);
      sKeys.put("layout/activity_scanner_read_0", com.dalrovo.R.layout.activity_scanner_read);
      sKeys.put("layout/activity_scrabble_0", com.dalrovo.R.layout.activity_scrabble);
      sKeys.put("layout/activity_scrabble_game_0", com.dalrovo.R.layout.activity_scrabble_game);
      sKeys.put("layout/activity_speaking_vocab_0", com.dalrovo.R.layout.activity_speaking_vocab);
      sKeys.put("layout/activity_speaking_voice_match_0", com.dalrovo.R.layout.activity_speaking_voice_match);
      sKeys.put("layout/activity_spelling_check_0", com.dalrovo.R.layout.activity_spelling_check);
      sKeys.put("layout/activity_splash_0", com.dalrovo.R.layout.activity_splash);
      sKeys.put("layout/activity_tab_word_detail_0", com.dalrovo.R.layout.activity_tab_word_detail);
      sKeys.put("layout/activity_tiles_game_0", com.dalrovo.R.layout.activity_tiles_game);
      sKeys.put("layout/activity_topic_test_0", com.dalrovo.R.layout.activity_topic_test);
      sKeys.put("layout/activity_translate_0", com.dalrovo.R.layout.activity_translate);
      sKeys.put("layout/activity_vocab_detail_0", com.dalrovo.R.layout.activity_vocab_detail);
      sKeys.put("layout/activity_voice_error_0", com.dalrovo.R.layout.activity_voice_error);
      sKeys.put("layout/activity_web_0", com.dalrovo.R.layout.activity_web);
      sKeys.put("layout/activity_wheel_0", com.dalrovo.R.layout.activity_wheel);
      sKeys.put("layout/activity_word_checker_0", com.dalrovo.R.layout.activity_word_checker);
      sKeys.put("layout/activity_word_guess_0", com.dalrovo.R.layout.activity_word_guess);
      sKeys.put("layout/activity_word_hindi_0", com.dalrovo.R.layout.activity_word_hindi);
      sKeys.put("layout/activity_word_more_detail_0", com.dalrovo.R.layout.activity_word_more_detail);
      sKeys.put("layout/activity_zoom_0", com.dalrovo.R.layout.activity_zoom);
      sKeys.put("layout/adapter_purchase_design_0", com.dalrovo.R.layout.adapter_purchase_design);
      sKeys.put("layout/booster_0", com.dalrovo.R.layout.booster);
      sKeys.put("layout/change_password_item_0", com.dalrovo.R.layout.change_password_item);
      sKeys.put("layout/conversion_cat_adapter_0", com.dalrovo.R.layout.conversion_cat_adapter);
      sKeys.put("layout/course_item_0", com.dalrovo.R.layout.course_item);
      sKeys.put("layout/dashboard_fragment_0", com.dalrovo.R.layout.dashboard_fragment);
      sKeys.put("layout/data_layout_0", com.dalrovo.R.layout.data_layout);
      sKeys.put("layout/date_item_0", com.dalrovo.R.layout.date_item);
      sKeys.put("layout/delete_popup_0", com.dalrovo.R.layout.delete_popup);
      sKeys.put("layout/dialog_fragment_login_error_0", com.dalrovo.R.layout.dialog_fragment_login_error);
      sKeys.put("layout/dialog_fragment_notification_0", com.dalrovo.R.layout.dialog_fragment_notification);
      sKeys.put("layout/dialog_home_share_0", com.dalrovo.R.layout.dialog_home_share);
      sKeys.put("layout/dialog_image_0", com.dalrovo.R.layout.dialog_image);
      sKeys.put("layout/dialog_payment_cancel_0", com.dalrovo.R.layout.dialog_payment_cancel);
      sKeys.put("layout/dialog_popup_0", com.dalrovo.R.layout.dialog_popup);
      sKeys.put("layout/dialog_server_error_0", com.dalrovo.R.layout.dialog_server_error);
      sKeys.put("layout/dialog_share_0", com.dalrovo.R.layout.dialog_share);
      sKeys.put("layout/dialog_speech_0", com.dalrovo.R.layout.dialog_speech);
      sKeys.put("layout/dicitonary_detail_item_0", com.dalrovo.R.layout.dicitonary_detail_item);
      sKeys.put("layout/dictonary_item_0", com.dalrovo.R.layout.dictonary_item);
      sKeys.put("layout/dictonary_list_item_0", com.dalrovo.R.layout.dictonary_list_item);
      sKeys.put("layout/download_item_0", com.dalrovo.R.layout.download_item);
      sKeys.put("layout/earn_layout_0", com.dalrovo.R.layout.earn_layout);
      sKeys.put("layout/editorial_bookmark_item_0", com.dalrovo.R.layout.editorial_bookmark_item);
      sKeys.put("layout/exam_item_0", com.dalrovo.R.layout.exam_item);
      sKeys.put("layout/exam_select_fragment_0", com.dalrovo.R.layout.exam_select_fragment);
      sKeys.put("layout/feedback_0", com.dalrovo.R.layout.feedback);
      sKeys.put("layout/font_item_0", com.dalrovo.R.layout.font_item);
      sKeys.put("layout/fragment_plus_0", com.dalrovo.R.layout.fragment_plus);
      sKeys.put("layout/fragment_prime_0", com.dalrovo.R.layout.fragment_prime);
      sKeys.put("layout/fragment_scannertext_error_0", com.dalrovo.R.layout.fragment_scannertext_error);
      sKeys.put("layout/frame_item_0", com.dalrovo.R.layout.frame_item);
      sKeys.put("layout/game_popup_0", com.dalrovo.R.layout.game_popup);
      sKeys.put("layout/game_result_item_0", com.dalrovo.R.layout.game_result_item);
      sKeys.put("layout/games_0", com.dalrovo.R.layout.games);
      sKeys.put("layout/hindihelp_0", com.dalrovo.R.layout.hindihelp);
      sKeys.put("layout/history_fragment_0", com.dalrovo.R.layout.history_fragment);
      sKeys.put("layout/history_item_0", com.dalrovo.R.layout.history_item);
      sKeys.put("layout/home_detail_categoary_adapter_0", com.dalrovo.R.layout.home_detail_categoary_adapter);
      sKeys.put("layout/home_fragment_0", com.dalrovo.R.layout.home_fragment);
      sKeys.put("layout/home_para_item_0", com.dalrovo.R.layout.home_para_item);
      sKeys.put("layout/idiom_detail_fragment_0", com.dalrovo.R.layout.idiom_detail_fragment);
      sKeys.put("layout/idiom_list_item_0", com.dalrovo.R.layout.idiom_list_item);
      sKeys.put("layout/idiom_word_detail_0", com.dalrovo.R.layout.idiom_word_detail);
      sKeys.put("layout/item_dictnary_0", com.dalrovo.R.layout.item_dictnary);
      sKeys.put("layout/item_keyboard_0", com.dalrovo.R.layout.item_keyboard);
      sKeys.put("layout/item_setion_header_0", com.dalrovo.R.layout.item_setion_header);
      sKeys.put("layout/item_word_defination_0", com.dalrovo.R.layout.item_word_defination);
      sKeys.put("layout/language_item_0", com.dalrovo.R.layout.language_item);
      sKeys.put("layout/layout_network_0", com.dalrovo.R.layout.layout_network);
      sKeys.put("layout/list_header_0", com.dalrovo.R.layout.list_header);
      sKeys.put("layout/list_sub_item_0", com.dalrovo.R.layout.list_sub_item);
      sKeys.put("layout/more_item_0", com.dalrovo.R.layout.more_item);
      sKeys.put("layout/my_word_item_0", com.dalrovo.R.layout.my_word_item);
      sKeys.put("layout/new_home_detail_activty_0", com.dalrovo.R.layout.new_home_detail_activty);
      sKeys.put("layout/no_download_layout_0", com.dalrovo.R.layout.no_download_layout);
      sKeys.put("layout/paragraph_home_adapter_0", com.dalrovo.R.layout.paragraph_home_adapter);
      sKeys.put("layout/paragraph_item_adapter_0", com.dalrovo.R.layout.paragraph_item_adapter);
      sKeys.put("layout/popup_item_0", com.dalrovo.R.layout.popup_item);
      sKeys.put("layout/quality_list_0", com.dalrovo.R.layout.quality_list);
      sKeys.put("layout/question_count_item_0", com.dalrovo.R.layout.question_count_item);
      sKeys.put("layout/quiz__home_fragment_0", com.dalrovo.R.layout.quiz__home_fragment);
      sKeys.put("layout/quiz_bookmark_item_0", com.dalrovo.R.layout.quiz_bookmark_item);
      sKeys.put("layout/quiz_fragment_0", com.dalrovo.R.layout.quiz_fragment);
      sKeys.put("layout/quiz_index_item_0", com.dalrovo.R.layout.quiz_index_item);
      sKeys.put("layout/quiz_item_0", com.dalrovo.R.layout.quiz_item);
      sKeys.put("layout/quiz_popup_item_0", com.dalrovo.R.layout.quiz_popup_item);
      sKeys.put("layout/quiz_submit_item_0", com.dalrovo.R.layout.quiz_submit_item);
      sKeys.put("layout/random_item_0", com.dalrovo.R.layout.random_item);
      sKeys.put("layout/service_adapter_0", com.dalrovo.R.layout.service_adapter);
      sKeys.put("layout/service_adapter_new_0", com.dalrovo.R.layout.service_adapter_new);
      sKeys.put("layout/setting_fragment_0", com.dalrovo.R.layout.setting_fragment);
      sKeys.put("layout/share_app_item_0", com.dalrovo.R.layout.share_app_item);
      sKeys.put("layout/smart_meaning_0", com.dalrovo.R.layout.smart_meaning);
      sKeys.put("layout/speaking_receiver_item_0", com.dalrovo.R.layout.speaking_receiver_item);
      sKeys.put("layout/speaking_sender_item_0", com.dalrovo.R.layout.speaking_sender_item);
      sKeys.put("layout/state_popup_0", com.dalrovo.R.layout.state_popup);
      sKeys.put("layout/storage_item_0", com.dalrovo.R.layout.storage_item);
      sKeys.put("layout/tab_count_item_0", com.dalrovo.R.layout.tab_count_item);
      sKeys.put("layout/tab_custom_0", com.dalrovo.R.layout.tab_custom);
      sKeys.put("layout/tab_custom_idioms_0", com.dalrovo.R.layout.tab_custom_idioms);
      sKeys.put("layout/tab_custom_prime_0", com.dalrovo.R.layout.tab_custom_prime);
      sKeys.put("layout/test_series_item_0", com.dalrovo.R.layout.test_series_item);
      sKeys.put("layout/toast_0", com.dalrovo.R.layout.toast);
      sKeys.put("layout/toolbar_0", com.dalrovo.R.layout.toolbar);
      sKeys.put("layout/topic_test_item_0", com.dalrovo.R.layout.topic_test_item);
      sKeys.put("layout/topic_test_sub_item_0", com.dalrovo.R.layout.topic_test_sub_item);
      sKeys.put("layout/trick_layout_0", com.dalrovo.R.layout.trick_layout);
      sKeys.put("layout/upgrade_prime_layout_0", com.dalrovo.R.layout.upgrade_prime_layout);
      sKeys.put("layout/video_item_0", com.dalrovo.R.layout.video_item);
      sKeys.put("layout/video_list_item_0", com.dalrovo.R.layout.video_list_item);
      sKeys.put("layout/vocab_book_item_0", com.dalrovo.R.layout.vocab_book_item);
      sKeys.put("layout/vocab_bookmark_fragment_0", com.dalrovo.R.layout.vocab_bookmark_fragment);
      sKeys.put("layout/vocab_detail_item_0", com.dalrovo.R.layout.vocab_detail_item);
      sKeys.put("layout/vocab_fragment_0", com.dalrovo.R.layout.vocab_fragment);
      sKeys.put("layout/vocab_word_footer_0", com.dalrovo.R.layout.vocab_word_footer);
      sKeys.put("layout/voice_item_0", com.dalrovo.R.layout.voice_item);
      sKeys.put("layout/wikipedia_fragment_0", com.dalrovo.R.layout.wikipedia_fragment);
      sKeys.put("layout/word_search_item_0", com.dalrovo.R.layout.word_search_item);
      // From prime_screen on, the entries cover the layouts with internal ids 158 and above. They
      // follow the same order as the SparseIntArray puts, except that activity_word_meaning_search
      // comes before activity_main and date_pager here. HashMap order has no effect on lookups.
      sKeys.put("layout/prime_screen_0", com.dalrovo.R.layout.prime_screen);
      sKeys.put("layout/activity_mobile_confirm_0", com.dalrovo.R.layout.activity_mobile_confirm);
      sKeys.put("layout/activity_register_0", com.dalrovo.R.layout.activity_register);
      sKeys.put("layout/activity_word_hindi_guess_0", com.dalrovo.R.layout.activity_word_hindi_guess);
      sKeys.put("layout/activity_spelling_checker_0", com.dalrovo.R.layout.activity_spelling_checker);
      sKeys.put("layout/activity_define_0", com.dalrovo.R.layout.activity_define);
      sKeys.put("layout/activity_word_meaning_search_0", com.dalrovo.R.layout.activity_word_meaning_search);
      sKeys.put("layout/activity_main_0", com.dalrovo.R.layout.activity_main);
      sKeys.put("layout/date_pager_0", com.dalrovo.R.layout.date_pager);
      sKeys.put("layout/activity_question_quiz_0", com.dalrovo.R.layout.activity_question_quiz);
      sKeys.put("layout/layout_solution_side_bar_0", com.dalrovo.R.layout.layout_solution_side_bar);
      sKeys.put("layout/list_item_solution_side_0", com.dalrovo.R.layout.list_item_solution_side);
      sKeys.put("layout/start_test_adapter_0", com.dalrovo.R.layout.start_test_adapter);
      sKeys.put("layout/test_submit_0", com.dalrovo.R.layout.test_submit);
      sKeys.put("layout/solution_adapter_0", com.dalrovo.R.layout.solution_adapter);
      sKeys.put("layout/start_test_activity_0", com.dalrovo.R.layout.start_test_activity);
      sKeys.put("layout/activity_categories_0", com.dalrovo.R.layout.activity_categories);
      sKeys.put("layout/spinner_layout_0", com.dalrovo.R.layout.spinner_layout);
      sKeys.put("layout/editorial_adapter_0", com.dalrovo.R.layout.editorial_adapter);
      sKeys.put("layout/paragraph_adapter_0", com.dalrovo.R.layout.paragraph_adapter);
      sKeys.put("layout/popup_window_0", com.dalrovo.R.layout.popup_window);
      sKeys.put("layout/activity_a_to_z_0", com.dalrovo.R.layout.activity_a_to_z);
      sKeys.put("layout/vertical_word_disc_pager_0", com.dalrovo.R.layout.vertical_word_disc_pager);
      sKeys.put("layout/activity_dicitonary_list_old_0", com.dalrovo.R.layout.activity_dicitonary_list_old);
      sKeys.put("layout/pdf_item_0", com.dalrovo.R.layout.pdf_item);
      sKeys.put("layout/activity_spoken_english_0", com.dalrovo.R.layout.activity_spoken_english);
      sKeys.put("layout/exam_view_layout_0", com.dalrovo.R.layout.exam_view_layout);
      sKeys.put("layout/pdf_layout_0", com.dalrovo.R.layout.pdf_layout);
      // Last entry, videoview_item, matching the tag that the block 4 method checks for id 217.
      sKeys.put("layout/videoview_item_0", com.dalrovo.R.layout.videoview_item);
    }
  }
}
