/*
 * Maps an integer layout resource id to the typed binding object for that layout, so a caller
 * holding a plain View can get a ViewDataBinding subclass whose class matches the layout. The
 * single-View getDataBinder is the only path that can yield a binding. It switches on the id, and
 * each case passes the view and the DataBindingComponent to the matching class's static bind
 * method and returns that result at once. Ids that are not listed, and every call to the
 * View-array overload, yield null. The class holds no instance state, so any instance can serve
 * any number of calls in any order.
 */
package android.databinding;

import android.view.View;

import com.dalrovo.databinding.ActivityAlphabaticListBinding;
import com.dalrovo.databinding.ActivityAppSettingBinding;
import com.dalrovo.databinding.ActivityAutoSearchWordBinding;
import com.dalrovo.databinding.ActivityAwsBinding;
import com.dalrovo.databinding.ActivityBalloonBinding;
import com.dalrovo.databinding.ActivityBalloonGameBinding;
import com.dalrovo.databinding.ActivityBookmarkBinding;
import com.dalrovo.databinding.ActivityBoosterBinding;
import com.dalrovo.databinding.ActivityBoosterGameBinding;
import com.dalrovo.databinding.ActivityCategoriesBinding;
import com.dalrovo.databinding.ActivityComprehesionBinding;
import com.dalrovo.databinding.ActivityDictonaryOfflineBinding;
import com.dalrovo.databinding.ActivityDragVideoBinding;
import com.dalrovo.databinding.ActivityDrmBinding;
import com.dalrovo.databinding.ActivityEmailBinding;
import com.dalrovo.databinding.ActivityGameBinding;
import com.dalrovo.databinding.ActivityGrammerBinding;
import com.dalrovo.databinding.ActivityLoginNewBinding;
import com.dalrovo.databinding.ActivityMainBinding;
import com.dalrovo.databinding.ActivityMyDownloadsBinding;
import com.dalrovo.databinding.ActivityMyPlanBinding;
import com.dalrovo.databinding.ActivityPdfwebviewBinding;
import com.dalrovo.databinding.ActivityProfileBinding;
import com.dalrovo.databinding.ActivityQuestionQuizBinding;
import com.dalrovo.databinding.ActivitySpellingCheckerBinding;
import com.dalrovo.databinding.ActivitySpokenEnglishBinding;
import com.dalrovo.databinding.ActivityTilesGameBinding;
import com.dalrovo.databinding.ActivityTilesResultBinding;
import com.dalrovo.databinding.ActivityTranslateBinding;
import com.dalrovo.databinding.ActivityVideolistBinding;
import com.dalrovo.databinding.ActivityViewVideoBinding;
import com.dalrovo.databinding.ActivityVoiceChangeBinding;
import com.dalrovo.databinding.ActivityVoiceSettingBinding;
import com.dalrovo.databinding.ActivityWheelBinding;
import com.dalrovo.databinding.ActivityWordCheckerBinding;
import com.dalrovo.databinding.ActivityWordMeaningBinding;
import com.dalrovo.databinding.ActivityWordMeaningSearchBinding;
import com.dalrovo.databinding.ActivityWordScannerBinding;
import com.dalrovo.databinding.ActivityZoomBinding;
import com.dalrovo.databinding.AppTourBinding;
import com.dalrovo.databinding.BoosterBinding;
import com.dalrovo.databinding.CatPageAdapterBinding;
import com.dalrovo.databinding.DashboardFragmentBinding;
import com.dalrovo.databinding.DatePagerBinding;
import com.dalrovo.databinding.DateWordsBinding;
import com.dalrovo.databinding.DeletePopupBinding;
import com.dalrovo.databinding.DialogBinding;
import com.dalrovo.databinding.DialogMultipleBinding;
import com.dalrovo.databinding.DialogStartTestBinding;
import com.dalrovo.databinding.DictionaryDetailAdapterBinding;
import com.dalrovo.databinding.EditorialActivityBinding;
import com.dalrovo.databinding.EditorialAdapterBinding;
import com.dalrovo.databinding.ExamViewLayoutBinding;
import com.dalrovo.databinding.FeedbackBinding;
import com.dalrovo.databinding.FontBinding;
import com.dalrovo.databinding.ForgotpasswordpopupBinding;
import com.dalrovo.databinding.FragParagraphBinding;
import com.dalrovo.databinding.GamePopupBinding;
import com.dalrovo.databinding.GamesBinding;
import com.dalrovo.databinding.GrammarLayoutBinding;
import com.dalrovo.databinding.IdiomsHorizontalAdapterBinding;
import com.dalrovo.databinding.IdiomsListitemLayoutBinding;
import com.dalrovo.databinding.IdiomsPhraseActivityBinding;
import com.dalrovo.databinding.Instructio1Binding;
import com.dalrovo.databinding.Instructio2Binding;
import com.dalrovo.databinding.Instructio3Binding;
import com.dalrovo.databinding.Instructio4Binding;
import com.dalrovo.databinding.Instructio5Binding;
import com.dalrovo.databinding.ItemDictnaryBinding;
import com.dalrovo.databinding.ItemDragvideoBinding;
import com.dalrovo.databinding.ItemRecyclerViewLayoutBinding;
import com.dalrovo.databinding.ItemSearchwordBinding;
import com.dalrovo.databinding.LanguagePrefBinding;
import com.dalrovo.databinding.LayoutDataAvailableBinding;
import com.dalrovo.databinding.LayoutNetworkBinding;
import com.dalrovo.databinding.LayoutPrefAdapterBinding;
import com.dalrovo.databinding.LayoutSolutionSideBarBinding;
import com.dalrovo.databinding.LearnViewBinding;
import com.dalrovo.databinding.ListItemSolutionSideBinding;
import com.dalrovo.databinding.LogoutPopupBinding;
import com.dalrovo.databinding.ParagraphAdapterBinding;
import com.dalrovo.databinding.ParagraphAdapterInsideBinding;
import com.dalrovo.databinding.ParagraphBinding;
import com.dalrovo.databinding.PdfLayoutBinding;
import com.dalrovo.databinding.PersistentBottomsheetBinding;
import com.dalrovo.databinding.PlanDetailBinding;
import com.dalrovo.databinding.PlanFragmentBinding;
import com.dalrovo.databinding.PrimeScreenBinding;
import com.dalrovo.databinding.ProfilePopupBinding;
import com.dalrovo.databinding.QuizAdapterBinding;
import com.dalrovo.databinding.QuizInsideAdapterBinding;
import com.dalrovo.databinding.QuizTransferLayoutBinding;
import com.dalrovo.databinding.ServiceAdapterBinding;
import com.dalrovo.databinding.SettingProfileBinding;
import com.dalrovo.databinding.SimilarWordsAdapterBinding;
import com.dalrovo.databinding.SmartMeaningBinding;
import com.dalrovo.databinding.SolutionAdapterBinding;
import com.dalrovo.databinding.SpinnerLayoutBinding;
import com.dalrovo.databinding.StartTestActivityBinding;
import com.dalrovo.databinding.StartTestAdapterBinding;
import com.dalrovo.databinding.StarttestBinding;
import com.dalrovo.databinding.StoragePopupBinding;
import com.dalrovo.databinding.TabCustomBinding;
import com.dalrovo.databinding.TestSubmitBinding;
import com.dalrovo.databinding.ThemePopUpBinding;
import com.dalrovo.databinding.ToastBinding;
import com.dalrovo.databinding.ToolbarBinding;
import com.dalrovo.databinding.TopicTestRecyAdapterBinding;
import com.dalrovo.databinding.TopicWiseTestBinding;
import com.dalrovo.databinding.UpgradePrimeLayoutBinding;
import com.dalrovo.databinding.VerticalIdiomsAdapterBinding;
import com.dalrovo.databinding.VerticalWordBookmarkBinding;
import com.dalrovo.databinding.VerticalWordPagerBinding;
import com.dalrovo.databinding.VideoviewBinding;
import com.dalrovo.databinding.VideoviewItemBinding;
import com.dalrovo.databinding.WordPagerAdapterBinding;

/**
 * Package-private, so only types in android.databinding can name or create it. Its constant and
 * its two methods carry no mutable state, and every result depends only on the arguments of that
 * call. Adding a layout here takes two edits that must agree: an import of its binding class and a
 * case in the single-view switch. The import alone changes no behaviour.
 */
class DataBinderMapper {
  /**
   * Static and final, so the value is fixed and shared by every instance. Code in the same package
   * can read it as DataBinderMapper.TARGET_MIN_SDK without creating a mapper.
   */
  final static int TARGET_MIN_SDK = 16;

  /**
   * Sets nothing, because the class has no instance fields. Every new instance therefore behaves
   * exactly like any other.
   */
  public DataBinderMapper() {
  }

  /**
   * Returns the binding for a view inflated from the layout whose id is layoutId, or null when the
   * id matches no case. The result is whatever the chosen bind call returns. This method does no
   * caching, so two calls with the same view each call bind again. The argument order flips: this
   * method takes the component first, but each bind call takes the view first.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Java allows this switch only because every R.layout field named below is a compile-time
    // constant int. Two layouts that shared one value would fail to compile as duplicate case
    // labels. Each case ends in return, so nothing falls through and the order of cases does not
    // affect the result. The cases are sorted by layout name, which makes a missing or doubled
    // entry easy to spot.
    switch(layoutId) {
                // Example: a view inflated from activity_alphabatic_list, passed with that
                // layout's id, lands here and comes back as an ActivityAlphabaticListBinding typed
                // as ViewDataBinding. A caller that needs the concrete fields must cast it.
                // Because each bind result is returned directly, each binding class must be a
                // ViewDataBinding subtype or this file does not compile.
                case com.dalrovo.R.layout.activity_alphabatic_list:return ActivityAlphabaticListBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.activity_app_setting:return ActivityAppSettingBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.activity_auto_search_word:return ActivityAutoSearchWordBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.activity_aws:return ActivityAwsBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.activity_balloon:return ActivityBalloonBinding.bind(view, bindingComponent);
                // activity_balloon and activity_balloon_game are both listed and do not interfere.
                // The switch compares the int ids only, so one name being a prefix of another
                // plays no part in which case runs.
                case com.dalrovo.R.layout.activity_balloon_game:return ActivityBalloonGameBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.activity_bookmark:return ActivityBookmarkBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.activity_booster:return ActivityBoosterBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.activity_booster_game:return ActivityBoosterGameBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.activity_categories:return ActivityCategoriesBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.activity_comprehesion:return ActivityComprehesionBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.activity_dictonary_offline:return ActivityDictonaryOfflineBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.activity_drag_video:return ActivityDragVideoBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.activity_drm:return ActivityDrmBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.activity_email:return ActivityEmailBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.activity_game:return ActivityGameBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.activity_grammer:return ActivityGrammerBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.activity_login_new:return ActivityLoginNewBinding.bind(view, bindingComponent);
                // Trace: getDataBinder(component, v, R.layout.activity_main) matches only this
                // label and returns ActivityMainBinding.bind(v, component). For that id, the later
                // cases and the final return null never run.
                case com.dalrovo.R.layout.activity_main:return ActivityMainBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.activity_my_downloads:return ActivityMyDownloadsBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.activity_my_plan:return ActivityMyPlanBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.activity_pdfwebview:return ActivityPdfwebviewBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.activity_profile:return ActivityProfileBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.activity_question_quiz:return ActivityQuestionQuizBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.activity_spelling_checker:return ActivitySpellingCheckerBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.activity_spoken_english:return ActivitySpokenEnglishBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.activity_tiles_game:return ActivityTilesGameBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.activity_tiles_result:return ActivityTilesResultBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.activity_translate:return ActivityTranslateBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.activity_videolist:return ActivityVideolistBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.activity_view_video:return ActivityViewVideoBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.activity_voice_change:return ActivityVoiceChangeBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.activity_voice_setting:return ActivityVoiceSettingBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.activity_wheel:return ActivityWheelBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.activity_word_checker:return ActivityWordCheckerBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.activity_word_meaning:return ActivityWordMeaningBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.activity_word_meaning_search:return ActivityWordMeaningSearchBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.activity_word_scanner:return ActivityWordScannerBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.activity_zoom:return ActivityZoomBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.app_tour:return AppTourBinding.bind(view, bindingComponent);
                // booster and activity_booster are distinct layouts with distinct ids, and they
                // bind to BoosterBinding and ActivityBoosterBinding respectively. The switch picks
                // the class by the id alone and never inspects the view. A view inflated from one
                // layout but passed with the other's id is therefore handed to the other class's
                // bind.
                case com.dalrovo.R.layout.booster:return BoosterBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.cat_page_adapter:return CatPageAdapterBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.dashboard_fragment:return DashboardFragmentBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.date_pager:return DatePagerBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.date_words:return DateWordsBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.delete_popup:return DeletePopupBinding.bind(view, bindingComponent);
                // dialog, dialog_multiple and dialog_start_test share a prefix but are separate
                // constants. Only an exact id match selects each of these cases.
                case com.dalrovo.R.layout.dialog:return DialogBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.dialog_multiple:return DialogMultipleBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.dialog_start_test:return DialogStartTestBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.dictionary_detail_adapter:return DictionaryDetailAdapterBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.editorial_activity:return EditorialActivityBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.editorial_adapter:return EditorialAdapterBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.exam_view_layout:return ExamViewLayoutBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.feedback:return FeedbackBinding.bind(view, bindingComponent);
                // Single-word layout names such as font, feedback, games and toast follow the same
                // rule as the longer ones: the layout name fixes both the R.layout field and the
                // binding class name.
                case com.dalrovo.R.layout.font:return FontBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.forgotpasswordpopup:return ForgotpasswordpopupBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.frag_paragraph:return FragParagraphBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.game_popup:return GamePopupBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.games:return GamesBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.grammar_layout:return GrammarLayoutBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.idioms_horizontal_adapter:return IdiomsHorizontalAdapterBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.idioms_listitem_layout:return IdiomsListitemLayoutBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.idioms_phrase_activity:return IdiomsPhraseActivityBinding.bind(view, bindingComponent);
                // The five instructio layouts differ only in their trailing digit, and each has
                // its own id and its own binding class. For example, instructio3's id returns an
                // Instructio3Binding, never one of the other four.
                case com.dalrovo.R.layout.instructio1:return Instructio1Binding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.instructio2:return Instructio2Binding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.instructio3:return Instructio3Binding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.instructio4:return Instructio4Binding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.instructio5:return Instructio5Binding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.item_dictnary:return ItemDictnaryBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.item_dragvideo:return ItemDragvideoBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.item_recycler_view_layout:return ItemRecyclerViewLayoutBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.item_searchword:return ItemSearchwordBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.language_pref:return LanguagePrefBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.layout_data_available:return LayoutDataAvailableBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.layout_network:return LayoutNetworkBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.layout_pref_adapter:return LayoutPrefAdapterBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.layout_solution_side_bar:return LayoutSolutionSideBarBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.learn_view:return LearnViewBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.list_item_solution_side:return ListItemSolutionSideBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.logout_popup:return LogoutPopupBinding.bind(view, bindingComponent);
                // paragraph, paragraph_adapter, paragraph_adapter_inside and frag_paragraph each
                // map to a different binding class. Renaming any of these layouts changes its
                // R.layout field name. This label, its import and the class name must then change
                // to match, or the file stops compiling.
                case com.dalrovo.R.layout.paragraph:return ParagraphBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.paragraph_adapter:return ParagraphAdapterBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.paragraph_adapter_inside:return ParagraphAdapterInsideBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.pdf_layout:return PdfLayoutBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.persistent_bottomsheet:return PersistentBottomsheetBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.plan_detail:return PlanDetailBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.plan_fragment:return PlanFragmentBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.prime_screen:return PrimeScreenBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.profile_popup:return ProfilePopupBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.quiz_adapter:return QuizAdapterBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.quiz_inside_adapter:return QuizInsideAdapterBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.quiz_transfer_layout:return QuizTransferLayoutBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.service_adapter:return ServiceAdapterBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.setting_profile:return SettingProfileBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.similar_words_adapter:return SimilarWordsAdapterBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.smart_meaning:return SmartMeaningBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.solution_adapter:return SolutionAdapterBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.spinner_layout:return SpinnerLayoutBinding.bind(view, bindingComponent);
                // start_test_activity, start_test_adapter, starttest and dialog_start_test are
                // four separate layouts. starttest, with no underscore, maps to StarttestBinding.
                // The exact spelling of the layout name, not its meaning, decides which case runs.
                case com.dalrovo.R.layout.start_test_activity:return StartTestActivityBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.start_test_adapter:return StartTestAdapterBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.starttest:return StarttestBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.storage_popup:return StoragePopupBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.tab_custom:return TabCustomBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.test_submit:return TestSubmitBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.theme_pop_up:return ThemePopUpBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.toast:return ToastBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.toolbar:return ToolbarBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.topic_test_recy_adapter:return TopicTestRecyAdapterBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.topic_wise_test:return TopicWiseTestBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.upgrade_prime_layout:return UpgradePrimeLayoutBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.vertical_idioms_adapter:return VerticalIdiomsAdapterBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.vertical_word_bookmark:return VerticalWordBookmarkBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.vertical_word_pager:return VerticalWordPagerBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.videoview:return VideoviewBinding.bind(view, bindingComponent);
                case com.dalrovo.R.layout.videoview_item:return VideoviewItemBinding.bind(view, bindingComponent);
                // Last entry of the sorted list. A new layout should get a case here by name order
                // along with its import; the position keeps the list readable but does not change
                // any result.
                case com.dalrovo.R.layout.word_pager_adapter:return WordPagerAdapterBinding.bind(view, bindingComponent);
    }
    // Reached only when layoutId matches none of the labels above. Examples are the id of a layout
    // that is not listed, or any int that is not a layout id at all. Null then signals that no
    // binding class is known for that id, so callers must check for it before using the result.
    return null;
  }

  /**
   * Package-private overload for several root views at once. Whatever views and layoutId hold,
   * including null or an empty array, it returns null without reading them. A caller that reaches
   * it always gets no binding and must handle null.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Unconditional, unlike the single-view overload: no layout id is looked up and no bind method
    // is called.
    return null;
  }
}
