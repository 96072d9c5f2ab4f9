/*
 * Shows a finished quiz's questions with their solutions in a swipeable pager, next to a side-bar
 * panel of question tiles, and lets the user bookmark, report or share the question on screen. The
 * questions arrive as a serialized list in the launching Intent, and the pager position is used as
 * an index into that list for the toolbar actions. Bookmarks are stored locally under the test
 * name joined with the question id, and the bookmark presenter is told about each change. Touching
 * a word in an option's text can speak it and look up its meaning: the "hi" path checks prime
 * status or a tap quota, then two local databases, then the network, while other languages go to
 * the word-meaning presenter on a worker thread. Answers come back through onWordSucess and
 * onHindiSuccess, which write "word  =  meaning" into the meaning view of the page held in
 * binding1.
 */
package com.dalrovo.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalrovo.R;
import com.dalrovo.Vocab24App;
import com.dalrovo.activities.BaseActivity;
import com.dalrovo.adapter.SolutionAdapter;
import com.dalrovo.adapter.SolutionSideBarAdapter;
import com.dalrovo.custom.Constants;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.database.MyDatabase;
import com.dalrovo.database.SharePrefrence;
import com.dalrovo.database.Utills;
import com.dalrovo.databinding.ActivityQuestionQuizBinding;
import com.dalrovo.databinding.SolutionAdapterBinding;
import com.dalrovo.dialogFragments.FeedBackReportFrament;
import com.dalrovo.dialogFragments.ShareFrament;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.extra.Utils;
import com.dalrovo.modal.QuestionList;
import com.dalrovo.ui.presenter.BookmarkPresenter;
import com.dalrovo.ui.presenter.WordMeaningPresenter;
import com.dalrovo.ui.view.IWordMeaningView;
import com.dalrovo.yandtran.YandexTranslatorAPI;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the pager adapter's item-click listener, so taps inside a page arrive in onItemClick,
 * and as the word-meaning view, so the presenter's answers arrive in onWordSucess and
 * onHindiSuccess.
 */
public class SolutionActivity extends BaseActivity implements SolutionAdapter.OnItemClickListener,IWordMeaningView{

    ActivityQuestionQuizBinding binding;
    String test_name, QuizName;
     SolutionAdapter AdapterEnglish;
    /**
     * Replaced in onCreate by the list from the Intent, and indexed by pager position or by the
     * adapter's item position, so each page must map to the element at the same index.
     */
    ArrayList<QuestionList> testitem;
    DatabaseHandler db;
    SolutionSideBarAdapter adapter;
    /**
     * Kept as the String from the Intent and parsed only to size the pager's offscreen page limit.
     */
    String totalques;
    /**
     * Defaults to 1 when the extra is absent; feeds both the progress percentage and the side-bar
     * total label.
     */
    int attempques;
    MyDatabase myDatabase;
    private BookmarkPresenter presenter;
    WordMeaningPresenter wordpresenter;
    /**
     * Page binding from the most recent onItemClick; the lookup callbacks write into this page,
     * not into whichever page is on screen when they arrive.
     */
    SolutionAdapterBinding binding1;
    /**
     * Cleaned form of the last touched word, shared by the lookup methods, the callbacks and the
     * offline cache key.
     */
    String ClickedWord="";
    /**
     * Meaning of the last touched word: Gettext sets it from the local stores, onWordSucess
     * replaces it, onHindiSuccess appends to it, and it is passed on when WordMeaning is opened.
     */
    String translatedText="";

    /**
     * Reports a screen view named "Quiz" to the app-level tracker each time the activity comes to
     * the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Vocab24App.getInstance().trackScreenView("Quiz");
    }

    /**
     * Window features must be requested before any content is added, which is why
     * requestWindowFeature comes before super.onCreate and the data-binding setContentView.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = DataBindingUtil.setContentView(SolutionActivity.this, R.layout.activity_question_quiz);
        db = new DatabaseHandler(SolutionActivity.this);
        presenter = new BookmarkPresenter();
        wordpresenter=new WordMeaningPresenter();
        wordpresenter.setView(this);
        myDatabase = new MyDatabase(SolutionActivity.this);

        // The quiz layout is reused in review form: the back icon becomes a black close icon, the
        // timer is hidden and the report and like views are shown.
        binding.backimage.setImageResource(R.drawable.ic_close_black_24dp);
        binding.backimage.setColorFilter(getResources().getColor(R.color.blackColor));
        binding.backimage.setPadding(0, 0, 0, 0);
        binding.timer.setVisibility(View.GONE);
        binding.icReportQuiz.setVisibility(View.VISIBLE);
        binding.likeText.setVisibility(View.VISIBLE);

        testitem = new ArrayList<>();
        test_name = getIntent().getStringExtra("testname");
        totalques = getIntent().getStringExtra("totalque");
        QuizName = getIntent().getStringExtra("QuizName");
        attempques = getIntent().getIntExtra("attempques", 1);
        // Setting the offscreen limit to the total question count keeps every page created once
        // built; Integer.parseInt throws NumberFormatException if the "totalque" extra is missing
        // or not a number.
        binding.pager.setOffscreenPageLimit(Integer.parseInt(totalques));
        // The extra must hold an ArrayList of QuestionList; this replaces the empty list created
        // above.
        testitem = (ArrayList<QuestionList>) getIntent().getSerializableExtra("testitem");
        int size=testitem.size();
        // Integer percentage of attempted questions, for example 7 attempted of 20 gives 700 / 20
        // = 35; an empty list would make this divide by zero and throw ArithmeticException.
        int c = (attempques * 100 / size);
        binding.pb.setProgress(c);
        // Passing this as the listener routes clicks on option texts, the sound button, the
        // meaning text and the page's scroll layout to onItemClick.
        AdapterEnglish = new SolutionAdapter(SolutionActivity.this, testitem,test_name,this);
        binding.pager.setAdapter(AdapterEnglish);
        try {
            if (AdapterEnglish!=null){
                AdapterEnglish.notifyDataSetChanged();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        binding.icShareQuiz.setVisibility(View.VISIBLE);
        // Position is zero-based, so the counter adds one: the third page of ten shows "3/10".
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.setIndexPos(position+1);
                binding.setIndexSize(testitem.size());
                binding.setStr((position + 1)+"/"+testitem.size());

            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        });

        binding.sideBar.testName.setText(QuizName);
        // Label is the quizs string followed by the attempted count, for example that text plus "
        // 12".
        binding.sideBar.tvTotalView.setText(getResources().getString(R.string.quizs)+" "+attempques);
        // The side-bar adapter is handed the pager and the root binding along with the total
        // label, so its tiles can act on the pager directly.
        adapter = new SolutionSideBarAdapter(SolutionActivity.this, testitem,test_name,"quizView",binding.sideBar.tvTotalView,binding.pager,binding);
        // Three tinted circles serve as the legend markers for correct, incorrect and unanswered
        // tiles.
        Drawable green = Utils.DrawableChange(SolutionActivity.this, R.drawable.solid_circle, getResources().getColor(R.color.green));
        Drawable red = Utils.DrawableChange(SolutionActivity.this, R.drawable.solid_circle, getResources().getColor(R.color.red));
        Drawable gray = Utils.DrawableChange(SolutionActivity.this, R.drawable.solid_circle, getResources().getColor(R.color.violet_transparent));
        binding.sideBar.Correct.setCompoundDrawablesWithIntrinsicBounds(green, null, null, null);
        binding.sideBar.InCorrect.setCompoundDrawablesWithIntrinsicBounds(red, null, null, null);
        binding.sideBar.unans.setCompoundDrawablesWithIntrinsicBounds(gray, null, null, null);
        // The side bar opens as a five-column grid with descriptions hidden; the list and grid
        // buttons below switch between this and a single-column list.
        GridLayoutManager LayoutManager_category = new GridLayoutManager(SolutionActivity.this, 5);
        binding.sideBar.recycler.setLayoutManager(LayoutManager_category);
        binding.sideBar.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.sideBar.recycler.setAdapter(adapter);
        adapter.showDescText(false);
        binding.sideBar.list.setColorFilter(getResources().getColor(R.color.grid_back));
        binding.sideBar.grid.setColorFilter(getResources().getColor(R.color.colorPrimaryDark));
        // Switching to list view highlights the list icon, dims the grid icon, swaps in a linear
        // layout manager and turns descriptions on.
        binding.sideBar.list.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v)
            {
                binding.sideBar.list.setColorFilter(getResources().getColor(R.color.colorPrimaryDark));
                binding.sideBar.grid.setColorFilter(getResources().getColor(R.color.grid_back));
                LinearLayoutManager LayoutManager_category = new LinearLayoutManager(SolutionActivity.this);
                binding.sideBar.recycler.setLayoutManager(LayoutManager_category);
                adapter.showDescText(true);

            }
        });

        // Switching back restores the five-column grid, the icon highlight and hidden
        // descriptions.
        binding.sideBar.grid.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v)
            {
                binding.sideBar.list.setColorFilter(getResources().getColor(R.color.grid_back));
                binding.sideBar.grid.setColorFilter(getResources().getColor(R.color.colorPrimaryDark));
                GridLayoutManager LayoutManager_category = new GridLayoutManager(SolutionActivity.this, 5);
                binding.sideBar.recycler.setLayoutManager(LayoutManager_category);
                adapter.showDescText(false);

            }
        });
        // The side-bar drawer opens from the end edge.
        binding.imgList.setOnClickListener(new View.OnClickListener()

        {
            public void onClick(View v)
            {
                binding.drawer.openDrawer(Gravity.END);
            }
        });


        // Second page listener that refreshes the bookmark icon for the page under the scroll,
        // using the same test_name plus id key that the bookmark actions add and delete.
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                boolean isBook=   db.CheckIsDataAlreadyInBookMarkQuiz(test_name + testitem.get(position).getId());
                binding.icBookmark.setImageDrawable(isBook?getResources().getDrawable(R.drawable.ic_favorite_assign):getResources().getDrawable(R.drawable.ic_favorite_border));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        });


    }

    /**
     * Dispatches by view id: the close icon finishes the activity, the bookmark icon toggles the
     * current question's bookmark, and the report and share icons capture a screenshot and open a
     * bottom sheet.
     */
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.backimage:
                SolutionActivity.this.finish();
                break;

            case R.id.icBookmark:
                // The toggle keys on the pager's current item; removal deletes the local record,
                // calls the presenter's unbookmark with type "2" and the user id, and shows the
                // empty heart.
                if (db.CheckIsDataAlreadyInBookMarkQuiz(test_name + testitem.get(binding.pager.getCurrentItem()).getId())) {
                    toast(getResources().getString(R.string.remove_bookmark));
                    db.deleteBookQuiz(test_name + testitem.get(binding.pager.getCurrentItem()).getId());
                    presenter.getUnbookmark(testitem.get(binding.pager.getCurrentItem()).getId(),"2",SharePrefrence.getUserId(SolutionActivity.this));
                    binding.icBookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_favorite_border));
                } else {
                    binding.likeText.likeAnimation();
                    // getDrawable with a theme argument is used from API 21 on; older devices fall
                    // back to the one-argument call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        binding.icBookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_favorite_assign, getApplicationContext().getTheme()));
                    } else {
                        binding.icBookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_favorite_assign));
                    }
                    toast(getResources().getString(R.string.bookmark_added));
                    // The local record stores the question, answer, five options, explanation and
                    // direction, plus the composite key and the bare id.
                    db.addQuizBook(testitem.get(binding.pager.getCurrentItem()).getQuestion(), testitem.get(binding.pager.getCurrentItem()).getAnswer(),
                            testitem.get(binding.pager.getCurrentItem()).getOpt1(), testitem.get(binding.pager.getCurrentItem()).getOpt2(),
                            testitem.get(binding.pager.getCurrentItem()).getOpt3(), testitem.get(binding.pager.getCurrentItem()).getOpt4(),
                            testitem.get(binding.pager.getCurrentItem()).getOpt5(),
                            testitem.get(binding.pager.getCurrentItem()).getExplanation(), testitem.get(binding.pager.getCurrentItem()).getDirection(),
                            test_name + testitem.get(binding.pager.getCurrentItem()).getId(), testitem.get(binding.pager.getCurrentItem()).getId());
                    presenter.getBookmark(testitem.get(binding.pager.getCurrentItem()).getId(),"2",SharePrefrence.getUserId(SolutionActivity.this));

                }
                break;

            case R.id.icReportQuiz:
                // Report captures only the main layout; the bitmap is copied before the drawing
                // cache is disabled because disabling it drops the cached image.
                Bitmap bitmap = null;
                binding.mainLayout.setDrawingCacheEnabled(true);
                bitmap = Bitmap.createBitmap(binding.mainLayout.getDrawingCache());
                binding.mainLayout.setDrawingCacheEnabled(false);
                // The copy is resized through Utils.getResizedBitmap with 400 and sent as JPEG at
                // quality 80, together with the question id and TYPE "2".
                Bitmap bmp = Utils.getResizedBitmap(bitmap, 400);

                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                byte[] bytes = bos.toByteArray();
                Bundle bundle = new Bundle();
                bundle.putString("ID", testitem.get(binding.pager.getCurrentItem()).getId());
                bundle.putString("TYPE","2");
                bundle.putByteArray("IMAGE", bytes);
                FeedBackReportFrament bottomSheetFragment = new FeedBackReportFrament();
                bottomSheetFragment.setArguments(bundle);
                bottomSheetFragment.show(getSupportFragmentManager(), "FeedbackDialog");

                break;

            case R.id.icShareQuiz:
                Intent share = new Intent(Intent.ACTION_SEND);
                // Share captures the whole window's root view rather than the main layout, and
                // passes the full bitmap to the share sheet as a Parcelable with the greeting
                // message.
                View rootView = getWindow().getDecorView().getRootView();
                rootView.setDrawingCacheEnabled(true);
                Bitmap screenshot = Bitmap.createBitmap(rootView.getDrawingCache());
                rootView.setDrawingCacheEnabled(false);
                share.setType("*/*");
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                screenshot.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

                Bundle bundle1 = new Bundle();
                bundle1.putString("message", getResources().getString(R.string.hi_check_this_app));
                bundle1.putParcelable("IMAGE", screenshot);
                ShareFrament fragment = new ShareFrament();
                fragment.setArguments(bundle1);
                fragment.show(getSupportFragmentManager(), "BottomSheetFrament");

                break;


        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Stores the tapped page's binding first so later lookup callbacks can write into it, then
     * routes by the clicked view's id.
     */
    @Override
    public void onItemClick(View view, int pos, SolutionAdapterBinding bind) {
        binding1=bind;
        switch (view.getId()) {
            case R.id.tvOptionA:
                // Each option id hands its own text view to option, which attaches the touch
                // listener that does the word picking on that text.
                option(binding1.tvOptionA,bind);
                break;
            case R.id.tvOptionB:
                option(binding1.tvOptionB,bind);

                break;
            case R.id.tvOptionC:
                option(binding1.tvOptionC,bind);
                break;
            case R.id.tvOptionD:
                option(binding1.tvOptionD,bind);
                break;
            case R.id.tvOptionE:
                option(binding1.tvOptionE,bind);

                break;

            case R.id.soundplay:
                // The meaning view reads "word  =  meaning" once filled; splitting on " =" leaves
                // the word in the first part, for example "apple  =  fruit" gives "apple ".
                String wordsn = binding1.voiceMeaning.getText().toString().trim();
                String[] wordsnArray = wordsn.split(" =");
                try
                {
                    // Speech happens only when the AUTO_SWITCH preference is on; the utterance-id
                    // overload of speak exists from API 21, and QUEUE_FLUSH cuts off anything
                    // still playing.
                    if(SharePrefrence.getInstance(SolutionActivity.this).getBoolean(Utills.AUTO_SWITCH)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            String utteranceId = this.hashCode() + "";
                            Vocab24App.tts.speak(wordsnArray[0].replaceAll("[-+.^:,'?]", ""), TextToSpeech.QUEUE_FLUSH, null, utteranceId);

                        } else {
                            Vocab24App.tts.speak(wordsnArray[0].replaceAll("[-+.^:,'?]", ""), TextToSpeech.QUEUE_FLUSH, null);
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;

            case R.id.voiceMeaning:
                // The WordMeaning screen opens only when the first part is not empty and the view
                // no longer shows the placeholder; otherwise a hint toast is shown.
                String mean = binding1.voiceMeaning.getText().toString().trim();
                String[] arr = mean.split(" =");


                if (!arr[0].equalsIgnoreCase("") && !binding1.voiceMeaning.getText().toString().trim().equalsIgnoreCase("Tap any word for meaning")) {
                    Intent intent1 = new Intent(SolutionActivity.this, WordMeaning.class);
                    intent1.putExtra("word", arr[0]);
                    intent1.putExtra("translatedText", translatedText);
                    startActivity(intent1);

                } else {
                    toast(Constants.Tap_any_word_for_meaning);
                }
                break;

            case R.id.scrollViewLayout:
                // a double tap within 300 ms toggles the bookmark
                long clickTime = System.currentTimeMillis();
                // The double tap acts on the adapter's item position, not the pager's current
                // item; every tap stores its time, so taps at 0, 200 and 400 ms toggle the
                // bookmark twice.
                if ((clickTime - lastClickTime) < 300) {
                    if (db.CheckIsDataAlreadyInBookMarkQuiz(test_name + testitem.get(pos).getId())) {

                        toast(getResources().getString(R.string.remove_bookmark));
                        db.deleteBookQuiz(test_name + testitem.get(pos).getId());
                        presenter.getUnbookmark(testitem.get(pos).getId(),"2",SharePrefrence.getUserId(SolutionActivity.this));
                        binding.icBookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_favorite_border));

                    } else {
                        binding.likeText.likeAnimation();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            binding.icBookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_favorite_assign, getApplicationContext().getTheme()));
                        } else {
                            binding.icBookmark.setImageDrawable(getResources().getDrawable(R.drawable.ic_favorite_assign));
                        }
                        toast(getResources().getString(R.string.bookmark_added));
                        db.addQuizBook(testitem.get(pos).getQuestion(), testitem.get(pos).getAnswer(),
                                testitem.get(pos).getOpt1(), testitem.get(pos).getOpt2(),
                                testitem.get(pos).getOpt3(), testitem.get(pos).getOpt4(),
                                testitem.get(pos).getOpt5(),
                                testitem.get(pos).getExplanation(), testitem.get(pos).getDirection(),
                                test_name + testitem.get(pos).getId(), testitem.get(pos).getId());
                        presenter.getBookmark(testitem.get(pos).getId(),"2",SharePrefrence.getUserId(SolutionActivity.this));

                    }
                }
                lastClickTime = clickTime;
                break;



        }
    }
    /**
     * Starts at zero, so the first tap can never count as the second half of a double tap.
     */
    long lastClickTime = 0;

    /**
     * Attaches a touch listener to one option's text; on a press it converts the touch point into
     * a character offset, finds the word around it, shows it in the page's meaning view and starts
     * the lookup.
     */
    @SuppressLint("ClickableViewAccessibility")
    void option(TextView tvOptionA, SolutionAdapterBinding bind) {
        tvOptionA.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only the press event with some text is handled; returning false below leaves the
                // touch unconsumed, so normal click handling on the view still runs.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && tvOptionA.getText().toString().length() > 0) {
                    int offset = tvOptionA.getOffsetForPosition(motionEvent.getX(), motionEvent.getY());
                    String textTouched = Utils.findWordForRightHanded(tvOptionA.getText().toString(), offset);
                    if (textTouched.trim().length() > 0) {
                        bind.voiceMeaning.setText(Utils.findWordForRightHanded(tvOptionA.getText().toString(), offset));
                        try {

                            GetWord_Pronounce(Utils.findWordForRightHanded(tvOptionA.getText().toString().trim(), offset),bind);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * Speaks the touched word when AUTO_SWITCH is on, cleans it into ClickedWord, then picks a
     * lookup path from the saved language code: "hi" uses the local stores and quota, any other
     * code uses the translator presenter.
     */
    void GetWord_Pronounce(String word,SolutionAdapterBinding bind) {
        if (SharePrefrence.getInstance(SolutionActivity.this).getBoolean(Utills.AUTO_SWITCH)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                String utteranceId = this.hashCode() + "";
                Vocab24App.tts.speak(word.replaceAll("[-+.^:,'?]", ""), TextToSpeech.QUEUE_FLUSH, null, utteranceId);
            } else {
                Vocab24App.tts.speak(word.replaceAll("[-+.^:,'?]", ""), TextToSpeech.QUEUE_FLUSH, null);

            }
        }
        ClickedWord = word.trim();
        // Strips a set of punctuation and symbol characters and double quotes, so "(word),"
        // becomes "word".
        ClickedWord = ClickedWord.replaceAll("[-+.^:,'?\u201c()%$#@&*]", "").replace("\"", "");
        String selLanguage= com.dalrovo.preferences.AppPreferenceManager.getLangCode(SolutionActivity.this);
        String selLanguageApi= com.dalrovo.preferences.AppPreferenceManager.getLangApi(SolutionActivity.this);


        if (selLanguage.equalsIgnoreCase("hi")){
            // A user counts as prime when the PRIME_MEMBER key exists and its stored value is "1";
            // prime users skip the quota and time checks.
            if (SharePrefrence.getInstance(SolutionActivity.this).HasIntKey(Utills.PRIME_MEMBER)&& SharePrefrence.getInstance(SolutionActivity.this).GettPrime(Utills.PRIME_MEMBER).equalsIgnoreCase("1")){
                Gettext(word,bind);
            }else {
                // Non-prime users must have automatic time enabled, otherwise a dialog asks them
                // to turn it on.
                if (Utills.isTimeAutomatic(SolutionActivity.this)) {
                    int tapWordCount = SharePrefrence.getInstance(SolutionActivity.this).getInteger(Utills.TAP_WORD_COUNT);
                    // The count is raised and saved before each lookup; with a TAP_LIMIT of "5"
                    // and a starting count of 0, lookups run while the stored count is 0 through 5
                    // and the prime dialog appears on the next tap.
                    if (tapWordCount <= Integer.parseInt(SharePrefrence.getInstance(SolutionActivity.this).getString(Utills.TAP_LIMIT))) {
                        tapWordCount++;
                        SharePrefrence.getInstance(SolutionActivity.this).putInteger(Utills.TAP_WORD_COUNT, tapWordCount);
                        Gettext(word, bind);
                    } else {
                        Utills.AlertPrimeDialog(SolutionActivity.this);
                    }
                } else {
                    Utills.AlertAutoTimeSet(SolutionActivity.this);
                }
            }
        }else {
            // The translator key comes from the saved language API preference; here the word is
            // cleaned without trimming and the presenter, whose view was set to this activity in
            // onCreate, is called on a new thread.
            YandexTranslatorAPI.setKey(selLanguageApi);
            ClickedWord = word.replaceAll("[-+.^:,'?\u201c()%$#@&*]", "").replace("\"", "");
            Thread t1 = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        wordpresenter.getWordMeaning(SolutionActivity.this,selLanguageApi,ClickedWord,selLanguage,null);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            });
            t1.start();
        }

    }
    void Gettext(String word,SolutionAdapterBinding bind){
        // This cleaning removes a wider set than GetWord_Pronounce, including semicolons,
        // backticks and curly quotes, and does not trim.
        ClickedWord = word.replaceAll("[+.^:,;`\u2019\u2018'?\u201c()%$#@&*]", "").replace("\"", "");
        // The offline dictionary is searched by the letters-only form of the word; onHindiSuccess
        // fills this same store.
        String MyDbTrans=db.CheckIdOfflineAvailable(Utills.getOnlyStrings(ClickedWord));
        // The asset database is searched with one trailing "s" removed, so "books" is looked up as
        // "book" there but as "books" in the offline dictionary.
        String AssetTrans=myDatabase.GetWordHINDIWord(Utills.getOnlyStrings(ClickedWord.replaceAll("s$","")));


        // Both found gives "offline , asset", one found gives that one alone, neither gives an
        // empty string that sends the lookup to the network.
        if (MyDbTrans.trim().length()>0){
            if (AssetTrans.trim().length()>0){
                translatedText=MyDbTrans+ " , "+AssetTrans;
            }else {
                translatedText=MyDbTrans;
            }

        }else {
            if (AssetTrans.trim().length()>0){
                translatedText=AssetTrans;
            }else {
                translatedText="";
            }
        }

        if (translatedText.trim().length()>0){
            // The thread only posts the text update back to the main thread, so the view is
            // changed on the UI thread.
            Thread t1 = new Thread(new Runnable() {
                public void run() {
                    synchronized (SolutionActivity.this) {
                        runOnUiThread(new Runnable() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void run() {
                                bind.voiceMeaning.setText(ClickedWord + "  =  " + translatedText);
                            }
                        });
                    }
                }
            });
            t1.start();


        }else {

            // word is not available in offline db
            if (NetworkAlertUtility.isConnectingToInternet(SolutionActivity.this)) {
                // Online lookups go through the presenter with the flag true; offline users get a
                // connection toast and the meaning view keeps just the word.
                try {
                    wordpresenter.getHindiWordMeaning(SolutionActivity.this,ClickedWord,true);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

            } else {
                toast(getResources().getString(R.string.oops_connect_your_internet));
            }
        }
    }
    /**
     * Parses the translator reply; when "code" is the string "200" the first element of the "text"
     * array becomes the meaning, any other reply clears it, and the view update is posted to the
     * main thread.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onWordSucess(String response) {
        try {
            JSONObject jsonObject1 = new JSONObject(response);
            binding1.voiceMeaning.setText(ClickedWord + "  =  " + translatedText);
            if (jsonObject1.has("code") && jsonObject1.optString("code").equals("200")) {

                JSONArray jsonArray = jsonObject1.getJSONArray("text");
                translatedText = jsonArray.getString(0);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding1.voiceMeaning.setText(ClickedWord + "  =  " + translatedText);
                    }
                });


            } else {
                translatedText = "";
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding1.voiceMeaning.setText(ClickedWord + "  =  " + translatedText);
                    }
                });

            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Parses the reply's "data" object and, when it has "eh", joins the "i" string of every "trs"
     * entry onto translatedText, one per line with semicolons turned into commas.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onHindiSuccess(String response) {
        try {
            JSONObject data=new JSONObject(response).getJSONObject("data");

            if (data.has("eh")){
                JSONArray jsonArray=data.getJSONObject("eh").getJSONArray("trs");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject dataObject = jsonArray.getJSONObject(i);
                    // Appends rather than replaces, so with an empty start and entries "a;b" and
                    // "c" the result is "a,b\nc".
                    translatedText = translatedText.equals("") ? dataObject.getString("i").replace(";",",") : translatedText + "\n" + dataObject.getString("i").replace(";",",");
                }
            }

            // Caching under the letters-only word lets the next Gettext for this word find it in
            // the offline dictionary without a network call.
            db.addOfflineDic(translatedText,Utills.getOnlyStrings(ClickedWord),"");
            binding1.voiceMeaning.setText(ClickedWord + "  =  " +translatedText);

        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
