/*
 * Hosts the app's main screen: a pager of five fragment tabs under a mirrored strip of dates and a
 * pop-up calendar, kept in step through shared preferences and the static date lists in
 * Vocab24App. onCreate does its setup in order: window features before content, then the login
 * check, the date lists, the tab pager, the date adapter, and background calls on one executor.
 * Picking a day in the strip or the calendar stores its position and pushes a day index into
 * whichever tab fragment is showing. Notification extras, at launch or through onNewIntent, can
 * switch tabs or open the purchase screen or a link. onResume rechecks prime expiry and the daily
 * tap count and registers the download receiver that onStop removes.
 */
package com.dalrovo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import androidx.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import androidx.annotation.NonNull;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrovo.Vocab24App;
import com.dalrovo.R;
import com.dalrovo.adapter.DateAdapterMain;
import com.dalrovo.adapters.FragPagerAdapter;
import com.dalrovo.custom.MainUtils;
import com.dalrovo.database.SharePrefrence;
import com.dalrovo.database.Utills;
import com.dalrovo.databinding.ActivityMainBinding;
import com.dalrovo.extra.CustomViewPager;
import com.dalrovo.extra.Storage;
import com.dalrovo.extra.Utils;
import com.dalrovo.fragment.PrimeNewFragment;
import com.dalrovo.fragment.HomeFragment;
import com.dalrovo.fragment.QuizFragment;
import com.dalrovo.fragment.SettingFragment;
import com.dalrovo.fragment.VocabFragment;
import com.dalrovo.interfaces.OnNewsItemSelectedListener;
import com.dalrovo.notifications.DictionaryDownloadedListener;
import com.dalrovo.presenter.MainPresenter;
import com.dalrovo.servicecall.SmartMeaningFindService;
import com.dalrovo.view.IMainView;
import com.dalrovo.activities.BaseActivity;
import com.dalrovo.newcode.login.AuthActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

/**
 * Acts as listener for its own date adapter, news items, presenter callbacks and calendar
 * selections, so all date navigation ends in the same pagerdate strip.
 */
@SuppressLint("StaticFieldLeak")
public class MainActivity extends BaseActivity implements DateAdapterMain.OnItemClickListener, OnNewsItemSelectedListener, IMainView, OnDateSelectedListener {
    /**
     * Static so other classes can reach the tab pager without an activity reference; onCreate
     * reassigns it on each creation, so it holds the most recently created activity's pager.
     */
    public static CustomViewPager pager;
    public static File DbFilePath;
    ActivityMainBinding binding;
    /**
     * True only during the 2000 ms after a first back press; a second press inside that window
     * exits.
     */
    boolean doubleBackToExitPressedOnce = false;
    HomeFragment pragraph;
    Animation anim;
    /**
     * Built in onCreate with the receiver's action string and reused by every onResume
     * registration.
     */
    IntentFilter eintentFilter;
    /**
     * The date strip's adapter; setupViewPager's local adapter of the same name is the tab adapter
     * and does not touch this field. Stays null until Daily runs, hence the null checks elsewhere.
     */
    DateAdapterMain adapter;
    public static String quizdate = "";
    MainPresenter presenter;
    DictionaryDownloadedListener DictionaryDownloadedListener;
    private Storage mStorage;
    /**
     * Both Utils background calls in onCreate receive this one single-thread executor, so any work
     * they submit runs one task at a time.
     */
    ExecutorService executorService;

    public static int full_screen_con;

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to be called before any content is set, so it comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        anim = AnimationUtils.loadAnimation(this, R.anim.clickanim);
        // Resets the stored strip position so a new screen starts at position 0, today's date.
        SharePrefrence.getInstance(MainActivity.this).putInteger("page_value", 0);
        pager = binding.pager;
        presenter = new MainPresenter();
        presenter.setView(this);

        // Mirrors the date strip horizontally; the arrow buttons in onClick and the hidden right
        // arrow at position 0 depend on this flip.
        binding.pagerdate.setRotationY(180f);
        binding.arrow.setImageResource(R.drawable.ic_keyboard_arrow_down);
        binding.arrow.setColorFilter(getResources().getColor(R.color.setting_icon));

        mStorage = new Storage(getApplicationContext());
        // finish() only schedules closing; the rest of onCreate still runs after AuthActivity is
        // started.
        if (!SharePrefrence.getLoginStatus(this).equals("Success")) {
            startActivity(new Intent(this, AuthActivity.class));
            finish();
        }
        executorService = Executors.newSingleThreadExecutor();


        // The strip adapter built in Daily reads arrDateItemwithBlank, so both lists are filled
        // here first whenever either is empty.
        if (Vocab24App.arrDateItemwithBlank.size() == 0 || Vocab24App.arrDateItem.size() == 0) {
            Vocab24App.setDates();
        }
        setupViewPager();

        // Clears the saved per-tab pager positions, so each tab opens fresh instead of at a
        // position left from an earlier session.
        setZero();

        DictionaryDownloadedListener = new DictionaryDownloadedListener();
        eintentFilter = new IntentFilter("com.dalrovo.Service.USER_ACTION");
        // Sends the action explicitly to the receiver field's own class, so only that receiver
        // class is addressed.
        Intent nIntent = new Intent("com.dalrovo.Service.USER_ACTION");
        nIntent.setClass(this, DictionaryDownloadedListener.getClass());
        sendBroadcast(nIntent);


        Daily();


        Utils.storage(this, mStorage);
        // The FCM key is fetched only while the stored value is empty; the prime status check
        // below runs on every creation.
        if (TextUtils.isEmpty(SharePrefrence.getInstance(getApplicationContext()).getString("Utills.FCMKEY"))) {
            Utils.fcmKeyGet(this, executorService, presenter);
        }
        Utils.checkPrimeMembershipStatus(this, executorService, presenter);


        checkAutoCopyStatus();

        binding.pagerdate.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position here is the page on the lower-index side of a scroll, so the right
                // arrow disappears only at position 0, the newest day, where pagerRight's
                // decrement would have no page to reach.
                if (position == 0)
                    binding.pagerRight.setVisibility(View.GONE);
                else
                    binding.pagerRight.setVisibility(View.VISIBLE);


            }

            @Override
            public void onPageSelected(int position) {
                SharePrefrence.getInstance(MainActivity.this).putInteger("page_value", position);
                // Finds the showing tab's fragment by the "android:switcher:" tag; if none carries
                // that tag the result is null and none of the setPos branches run.
                // setOffscreenPageLimit(4) keeps all five tabs alive, so the lookup can find any
                // of them.
                Fragment currentFragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + binding.pager.getCurrentItem());
                // The tabs' pages count the days from the oldest (Vocab24App.DatesList) and open on
                // Vocab24App.pagerValue when shown; this strip counts them from today back.
                int dayIndex = Vocab24App.DatesList.size() - 1 - position;
                // Example: with 30 entries in DatesList, strip position 0 gives dayIndex 29 and
                // position 29 gives 0.
                Vocab24App.pagerValue = dayIndex;
                if (currentFragment instanceof HomeFragment) {
                    ((HomeFragment) currentFragment).setPos(dayIndex);
                } else if (currentFragment instanceof VocabFragment) {
                    ((VocabFragment) currentFragment).setPos(dayIndex);
                } else if (currentFragment instanceof QuizFragment) {
                    ((QuizFragment) currentFragment).setPos(dayIndex);
                }


                SharePrefrence.getInstance(getContext()).putInteger(Utills.POSI_VIEWPAGER_WORD, position);

                // Only when the calendar is open it is moved to the day now shown; MainUtils
                // returns a 1-based month, hence the minus one for GregorianCalendar.
                if (binding.datePicker.getVisibility() == View.VISIBLE) {
                    binding.datePicker.clearSelection();
                    CalendarDay day = CalendarDay.from(new GregorianCalendar(Integer.parseInt(MainUtils.year(binding.pagerdate.getCurrentItem())), Integer.parseInt(MainUtils.month(binding.pagerdate.getCurrentItem())) - 1, Integer.parseInt(MainUtils.day(binding.pagerdate.getCurrentItem())))
                            .getTime());
                    binding.datePicker.setCurrentDate(day);
                    binding.datePicker.setDateSelected(day, true);


                }

            }
        });


        binding.datePicker.setOnDateChangedListener(this);
    }


    private void checkAutoCopyStatus() {
        try {
            // Starts or stops SmartMeaningFindService to match the stored switch. An exception
            // from either call also skips the notificationData handling that follows, since both
            // share this try.
            if (SharePrefrence.getInstance(getApplicationContext()).getBoolean(Utills.AUTO_NOTI_SWITCH)) {
                startService(new Intent(getApplicationContext(), SmartMeaningFindService.class));
            } else {
                stopService(new Intent(getApplicationContext(), SmartMeaningFindService.class));
            }

            notificationData(getIntent().getExtras());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupViewPager() {
        // Each coach hint is shown once: the flag is written right after showing, so later
        // launches skip it.
        if (!SharePrefrence.getInstance(this).getBoolean("CoachHome")) {
            Utils.showTapView(this, binding.img1, getResources().getString(R.string.coach_tab1_title), getResources().getString(R.string.coach_tab1), 30, null);
            SharePrefrence.getInstance(this).putBoolean("CoachHome", true);
        }

        pragraph = new HomeFragment();
        FragPagerAdapter adapter = new FragPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(pragraph, getResources().getString(R.string.tab1));
        adapter.addFragment(new VocabFragment(), getResources().getString(R.string.tab2));
        adapter.addFragment(new QuizFragment(), getResources().getString(R.string.tab3));
        adapter.addFragment(new PrimeNewFragment(), getResources().getString(R.string.tab4));
        adapter.addFragment(new SettingFragment(), getResources().getString(R.string.tab5));
        binding.pager.setAdapter(adapter);
        // With five tabs a limit of four keeps every tab fragment in memory at all times.
        binding.pager.setOffscreenPageLimit(4);
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.setupWithViewPager(binding.pager);

        try {
            // Tab 0 starts in the selected colour and the others in gray, matching the pager's
            // first page.
            binding.tabLayout.getTabAt(0).setCustomView(customTab(R.drawable.ic_compass, getResources().getColor(R.color.setting_icon), getResources().getString(R.string.tab1)));
            binding.tabLayout.getTabAt(0).setTag(getResources().getString(R.string.tab1));
            binding.tabLayout.getTabAt(1).setCustomView(customTab(R.drawable.ic_book, getResources().getColor(R.color.gray_4), getResources().getString(R.string.tab2)));
            binding.tabLayout.getTabAt(1).setTag(getResources().getString(R.string.tab2));
            binding.tabLayout.getTabAt(2).setCustomView(customTab(R.drawable.ic_antivirus, getResources().getColor(R.color.gray_4), getResources().getString(R.string.tab3)));
            binding.tabLayout.getTabAt(2).setTag(getResources().getString(R.string.tab3));
            binding.tabLayout.getTabAt(3).setCustomView(customTab(R.drawable.ic_brain, getResources().getColor(R.color.gray_4), getResources().getString(R.string.tab4)));
            binding.tabLayout.getTabAt(3).setTag(getResources().getString(R.string.tab4));
            binding.tabLayout.getTabAt(4).setCustomView(customTab(R.drawable.ic_settings_black_24dp, getResources().getColor(R.color.gray_4), getResources().getString(R.string.tab5)));
            binding.tabLayout.getTabAt(4).setTag(getResources().getString(R.string.tab5));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        // Added after setupWithViewPager, so the selection made during setup does not reach this
        // listener while the date adapter field is still null.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.pager) {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                // Relies on the custom tab layout holding the icon as child 0 and the label as
                // child 1, the order customTab's layout provides.
                ImageView imgTab = (ImageView) ((RelativeLayout) tab.getCustomView()).getChildAt(0);
                TextView text = ((TextView) ((RelativeLayout) tab.getCustomView()).getChildAt(1));
                text.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.setting_icon));
                imgTab.setColorFilter(getResources().getColor(R.color.setting_icon));
                switch (tab.getPosition()) {

                    case 0:
                        // TabBack's first argument sets the top bar's visibility and the second
                        // the search view's; the third is the 1-based tab number stored as
                        // WHICH_SELECTED.
                        TabBack(VISIBLE, VISIBLE, "1");
                        break;
                    case 1:
                        if (!SharePrefrence.getInstance(MainActivity.this).getBoolean("CoachVocab")) {
                            Utils.showTapView(MainActivity.this, binding.img2, getResources().getString(R.string.coach_tab2_title), getResources().getString(R.string.coach_tab2), 30, null);
                            SharePrefrence.getInstance(MainActivity.this).putBoolean("CoachVocab", true);
                        }
                        TabBack(VISIBLE, GONE, "2");
                        break;
                    case 2:
                        if (!SharePrefrence.getInstance(MainActivity.this).getBoolean("CoachQuiz")) {
                            Utils.showTapView(MainActivity.this, binding.img3, getResources().getString(R.string.coach_tab3_title), getResources().getString(R.string.coach_tab3), 30, null);
                            SharePrefrence.getInstance(MainActivity.this).putBoolean("CoachQuiz", true);
                        }
                        TabBack(VISIBLE, GONE, "3");

                        break;
                    case 3:
                        if (!SharePrefrence.getInstance(MainActivity.this).getBoolean("CoachPrime")) {
                            Utils.showTapView(MainActivity.this, binding.img4, getResources().getString(R.string.coach_tab4_title), getResources().getString(R.string.coach_tab4), 30, null);
                            SharePrefrence.getInstance(MainActivity.this).putBoolean("CoachPrime", true);
                        }
                        TabBack(GONE, GONE, "4");

                        break;
                    case 4:
                        if (!SharePrefrence.getInstance(MainActivity.this).getBoolean("CoachSetting")) {
                            Utils.showTapView(MainActivity.this, binding.img5, getResources().getString(R.string.coach_tab5_title), getResources().getString(R.string.coach_tab5), 30, null);
                            SharePrefrence.getInstance(MainActivity.this).putBoolean("CoachSetting", true);
                        }
                        TabBack(GONE, GONE, "5");

                        break;

                }


                Animation anim = AnimationUtils.loadAnimation(MainActivity.this, R.anim.clockwise);
                imgTab.startAnimation(anim);

                // Refreshes the date strip adapter through the outer field, not the local tab
                // adapter.
                MainActivity.this.adapter.notifyDataSetChanged();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                super.onTabUnselected(tab);

                ImageView imgtab = (ImageView) ((RelativeLayout) tab.getCustomView()).getChildAt(0);
                TextView text = ((TextView) ((RelativeLayout) tab.getCustomView()).getChildAt(1));
                text.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.gray_4));
                imgtab.setColorFilter(getResources().getColor(R.color.gray_4));

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

                super.onTabReselected(tab);
            }
        });


    }

    /**
     * Builds one tab view from icon, tint and label; the same colour goes to both icon and text so
     * that selection changes can recolour them together.
     */
    RelativeLayout customTab(int resId, int color, String Name) {
        RelativeLayout ll = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.custom_view_home_tab, null);
        ((ImageView) ll.findViewById(R.id.img_tab)).setImageResource(resId);
        ((ImageView) ll.findViewById(R.id.img_tab)).setColorFilter(color);
        ((TextView) ll.findViewById(R.id.Tab_name)).setTextColor(color);
        ((TextView) ll.findViewById(R.id.Tab_name)).setText(Name);
        return ll;
    }


    /**
     * Every tab change also hides the calendar, whatever the two visibilities passed in.
     */
    void TabBack(int VISIBLE, int GONE, String Selected) {
        binding.topLayout.setVisibility(VISIBLE);
        binding.datePicker.setVisibility(View.GONE);
        binding.SearchWordDB.setVisibility(GONE);
        SharePrefrence.getInstance(this).putString(Utills.WHICH_SELECTED, Selected);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Extras are handled first; then any intent whose extras lack calltoaction returns the
        // screen to the first tab with the top bar shown. An intent with no extras changes
        // nothing.
        notificationData(intent.getExtras());

        if (intent.getExtras() != null) {
            if (!intent.getExtras().containsKey("calltoaction")) {
                SharePrefrence.getInstance(this).putString(Utills.WHICH_SELECTED, "1");
                binding.pager.setCurrentItem(0);
                binding.topLayout.setVisibility(VISIBLE);
            }
        }
    }


    void notificationData(Bundle bundle) {
        try {
            if (bundle != null) {
                // Only an empty calltoaction triggers any action; a non-empty one, or a missing
                // calltolink, leaves the screen as it is.
                if (bundle.containsKey("calltoaction")) {
                    String val_calltoaction = bundle.getString("calltoaction");
                    if (val_calltoaction.length() == 0) {
                        if (bundle.containsKey("calltolink")) {
                            String val_calltolink = bundle.getString("calltolink");
                            // Comparison is trimmed and case-insensitive; the test-series branch
                            // compares with the lowercased resource string and then switches to
                            // tab index 2, stored as "3".
                            if (val_calltolink.trim().equalsIgnoreCase(getResources().getString(R.string.call_to_action_prime))) {
                                startActivity(new Intent(this, PurchasePlanActivity.class));
                            } else if (val_calltolink.length() > 0 && val_calltolink.trim().equalsIgnoreCase(getResources().getString(R.string.test_series).toLowerCase())) {
                                setZero();
                                SharePrefrence.getInstance(this).putString(Utills.WHICH_SELECTED, "3");
                                binding.pager.setCurrentItem(2);
                                binding.topLayout.setVisibility(VISIBLE);

                            } else {
                                try {
                                    // Any other link is opened as a view intent; a link no app can
                                    // handle throws here and is only logged.
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bundle.getString("calltolink"))));
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
    }

    private void setZero() {
        SharePrefrence.getInstance(this).prefDeleteKey(Utills.POSI_VIEWPAGER_PARA);
        SharePrefrence.getInstance(this).prefDeleteKey(Utills.POSI_VIEWPAGER_WORD);
        SharePrefrence.getInstance(this).prefDeleteKey(Utills.POSI_VIEWPAGER_QUIZ);


    }

    @Override
    public void onBackPressed() {
        // On the second press within the window the app is exited; otherwise the flag is set and a
        // delayed reset clears it 2000 ms later on the main thread's handler.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            System.exit(0);
            // (System.runFinalizersOnExit(true) stood here: the platform no longer has it.)
            moveTaskToBack(true);
            finish();

        }
        this.doubleBackToExitPressedOnce = true;
        toast("Please click BACK again to exit");
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1) {
            // For request code 1, repeats the Utils.storage call from onCreate once the first
            // requested permission is granted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Utils.storage(this, mStorage);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            System.gc();
            // The two branches differ only in where today's date comes from: the clock when device
            // time is automatic, the stored CURRENT_DATE otherwise, so a manually set clock does
            // not decide the day count.
            if (Utills.isTimeAutomatic(getApplicationContext())) {
                Settings.System.putInt(getApplication().getContentResolver(), Settings.Global.AUTO_TIME, 1);
                String prefKey = SharePrefrence.getInstance(getApplicationContext()).getExpiryDate(Utills.PRIME_MEMBER_EXPIREDATE);
                String currentdate = Utills.GetToday();

                if (prefKey.trim().length() > 0) {
                    String dayleft = Utills.printDifference(currentdate, prefKey);
                    int day = Integer.parseInt(dayleft);
                    // A result of zero or fewer days left clears both prime keys and stores prime
                    // as "0"; the expiry message is still shown either way.
                    if (day <= 0) {
                        SharePrefrence.getInstance(getApplicationContext()).prefDelete(Utills.PRIME_MEMBER);
                        SharePrefrence.getInstance(getApplicationContext()).prefDelete(Utills.PRIME_MEMBER_EXPIREDATE);
                        SharePrefrence.getInstance(getApplicationContext()).SetPrime(Utills.PRIME_MEMBER, "0");
                    }
                    MainUtils.ExpireDayMessage(prefKey, currentdate, this);
                }

            } else {
                String prefKey = SharePrefrence.getInstance(getApplicationContext()).getExpiryDate(Utills.PRIME_MEMBER_EXPIREDATE);
                String currentdate = SharePrefrence.getInstance(getApplicationContext()).getString(Utills.CURRENT_DATE);

                if (prefKey.trim().length() > 0) {
                    String dayleft = Utills.printDifference(currentdate, prefKey);
                    int day = Integer.parseInt(dayleft);
                    if (day <= 0) {
                        SharePrefrence.getInstance(getApplicationContext()).prefDelete(Utills.PRIME_MEMBER);
                        SharePrefrence.getInstance(getApplicationContext()).prefDelete(Utills.PRIME_MEMBER_EXPIREDATE);
                        SharePrefrence.getInstance(getApplicationContext()).SetPrime(Utills.PRIME_MEMBER, "0");
                    }
                    MainUtils.ExpireDayMessage(prefKey, currentdate, this);
                }
            }

            if (Utills.isTimeAutomatic(getApplicationContext())) {
                String tap_date = SharePrefrence.getInstance(getApplicationContext()).getString(Utills.TAP_DATE);
                String today_date = Utills.GetDateTAP();
                // The daily tap counter resets to 0 the first time the screen resumes on a new
                // day, judged only when device time is automatic.
                if (!tap_date.equalsIgnoreCase(today_date)) {
                    SharePrefrence.getInstance(getApplicationContext()).putInteger(Utills.TAP_WORD_COUNT, 0);
                    SharePrefrence.getInstance(getApplicationContext()).putString(Utills.TAP_DATE, Utills.GetDateTAP());
                }
            }


            Vocab24App.getInstance().trackScreenView("Home Screen");
            // Registered on each resume and removed in onStop. Being inside the try, any earlier
            // exception, such as a non-numeric day difference, skips this registration; onStop's
            // unregister failure is then caught.
            registerReceiver(DictionaryDownloadedListener, eintentFilter);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onNewsItemPicked(int pos) {
        // Smooth-scrolls the strip; the adapter may still be null if this is called before Daily.
        binding.pagerdate.setCurrentItem(pos, true);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // Request 100 opens the topic result screen; a missing extra is sent as the text
            // "null" because of the string concatenation. A null data intent throws and is caught
            // below.
            if (requestCode == 100) {
                String Uid = data.getStringExtra("UID");
                String RankUid = data.getStringExtra("RANKUID");
                Intent intent = new Intent(this, TopicResultActivity.class);
                intent.putExtra("testId", "" + Uid);
                intent.putExtra("Id", "" + RankUid);
                startActivity(intent);
            } else if (requestCode == 42) {
                // Request 42 carries a document-tree URI: a subdirectory named by
                // Utills.sdcard_path is created in it and read/write access is persisted so it
                // survives restarts.
                Uri treeUri = data.getData();
                DocumentFile pickedDir = DocumentFile.fromTreeUri(this, data.getData());
                pickedDir.createDirectory(Utills.sdcard_path);
                mStorage.createDirectory(new File(treeUri.toString()));
                getContentResolver().takePersistableUriPermission(data.getData(), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                grantUriPermission(getPackageName(), data.getData(), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                getContentResolver().takePersistableUriPermission(data.getData(), Intent.FLAG_GRANT_READ_URI_PERMISSION |
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else if (requestCode == 101) {
                // Request 101 refreshes the date strip and passes the result on only when the home
                // tab is the one showing.
                adapter.notifyDataSetChanged();
                Fragment currentFragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + binding.pager.getCurrentItem());
                if (currentFragment instanceof HomeFragment) {
                    currentFragment.onActivityResult(requestCode, resultCode, data);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Marks tab 1 as selected and binds the date strip to Vocab24App.arrDateItemwithBlank; it must
     * run after those lists are filled.
     */
    public void Daily() {
        SharePrefrence.getInstance(this).putString(Utills.WHICH_SELECTED, "1");
        try {
            adapter = new DateAdapterMain(this, Vocab24App.arrDateItemwithBlank, this);
            binding.pagerdate.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            if (DictionaryDownloadedListener != null) {
                unregisterReceiver(DictionaryDownloadedListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public ActivityMainBinding getBinding() {
        return binding;
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        // Takes the text between the braces of date.toString() and splits it on "-". Example:
        // "CalendarDay{2019-0-5}" gives ["2019","0","5"].
        String dateOfBirth = date.toString().trim();
        dateOfBirth = dateOfBirth.substring(dateOfBirth.indexOf("{") + 1);
        String dob = dateOfBirth.substring(0, dateOfBirth.indexOf("}"));
        String[] timeTemp = dob.split("-");
        Calendar cal = Calendar.getInstance();
        // avoid rolling into the next month when today's day doesn't exist in the target month
        cal.set(Calendar.DAY_OF_MONTH, 1);
        // The middle field goes straight into Calendar.MONTH, so it is used as a zero-based month:
        // 0 formats as "Jan".
        cal.set(Calendar.MONTH, Integer.parseInt(timeTemp[1]));
        String month_name = new SimpleDateFormat("MMM", new Locale("en")).format(cal.getTime());

        // Pads single-digit days, so the example becomes "05 Jan,2019", the form matched against
        // arrDateItem entries.
        String day = String.valueOf(timeTemp[2]);
        if (String.valueOf(timeTemp[2]).length() == 1)
            day = "0" + day;

        // The loop has no break, so the last matching entry wins; with no match the strip keeps
        // its position, and the calendar still closes.
        for (int k = 0; k < Vocab24App.arrDateItem.size(); k++) {
            if (Vocab24App.arrDateItem.get(k).getDate().equals(day + " " + month_name + "," + timeTemp[0])) {
                binding.pagerdate.setCurrentItem(k, true);
            }
        }


        binding.datePicker.setVisibility(View.GONE);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @SuppressLint("SimpleDateFormat")
    void calendar() {
        if (binding.datePicker.getVisibility() == View.VISIBLE) {
            binding.datePicker.setVisibility(View.GONE);
        } else {


            binding.datePicker.clearSelection();
            binding.datePicker.state()
                    .edit()
                    .setMinimumDate(CalendarDay.from(new GregorianCalendar(2016, 9, 1)))
                    .setMaximumDate(CalendarDay.from(new GregorianCalendar(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH))))
                    .commit();
            CalendarDay day = CalendarDay.from(new GregorianCalendar(Integer.parseInt(MainUtils.year(binding.pagerdate.getCurrentItem())), Integer.parseInt(MainUtils.month(binding.pagerdate.getCurrentItem())) - 1, Integer.parseInt(MainUtils.day(binding.pagerdate.getCurrentItem())))
                    .getTime());
            binding.datePicker.setCurrentDate(day);
            binding.datePicker.setDateSelected(day, true);
            binding.datePicker.setVisibility(View.VISIBLE);
            binding.arrow.setImageResource(R.drawable.ic_keyboard_arrow_up);
            binding.datePicker.setOnDateChangedListener(this);

        }
    }


    /**
     * pagerLeft increments and pagerRight decrements the strip position; imgDate toggles the
     * calendar and searchIcon opens the search screen with no transition animation.
     */
    public void onClick(View view) {
        switch (view.getId()) {

            // the date pager is mirrored, so the left arrow moves to the next item
            case R.id.pagerLeft:
                binding.pagerdate.setCurrentItem(binding.pagerdate.getCurrentItem() + 1);
                break;
            case R.id.pagerRight:
                binding.pagerdate.setCurrentItem(binding.pagerdate.getCurrentItem() - 1);
                break;
            case R.id.imgDate:
                calendar();
                break;
            case R.id.searchIcon:
                Intent intent = new Intent(this, AutoSearchWord.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;

        }
    }

    @Override
    public void onDateClick(View view) {
        calendar();
    }

    /**
     * Closes the calendar if it is open and resets the arrow icon to point down in the primary
     * colour; does nothing when it is already hidden.
     */
    public void CalanderVisi() {

        try {
            if (binding.datePicker.getVisibility() == View.VISIBLE) {
                binding.datePicker.setVisibility(View.GONE);
                binding.arrow.setImageDrawable(Utils.DrawableChange(this, R.drawable.ic_keyboard_arrow_down, getResources().getColor(R.color.colorPrimary)));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public Context getContext() {
        return this;
    }
}
