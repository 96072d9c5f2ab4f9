/*
 * Sets up process-wide state when the app starts and holds static data that screens read. onCreate
 * forces an English locale, records the instance, starts third-party services and initialises the
 * video extractor on a background thread. It also installs an RxJava error handler and an
 * uncaught-exception filter, builds the day list, and creates a shared TextToSpeech engine whose
 * language follows the voice preference. setDates turns the day list into newest-first date-pager
 * lists. The class also requests home-screen shortcuts to an activity, falling back to a launcher
 * broadcast where pinning is unsupported.
 */
package com.dalrovo;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.aspsine.multithreaddownload.DownloadConfiguration;
import com.aspsine.multithreaddownload.DownloadManager;
import com.dalrovo.backworddictionary.helpers.Utils;
import com.dalrovo.modal.DateItem;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.drmplayer.youtubeExtractor.DownloaderImpl;
import com.dalrovo.ui.drmplayer.youtubeExtractor.ExtractorHelper;
import com.dalrovo.ui.drmplayer.youtubeExtractor.Localization;
import com.dalrovo.ui.drmplayer.youtubeExtractor.ServiceHelper;
import com.dalrovo.ui.drmplayer.youtubeExtractor.StateSaver;
import com.google.firebase.FirebaseApp;
import com.onesignal.OneSignal;

import dagger.hilt.android.HiltAndroidApp;

import fr.maxcom.libmedia.Licensing;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import net.gotev.speech.Logger;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.downloader.Downloader;

/**
 * Implements TextToSpeech.OnInitListener, but the engine created in onCreate gets its own lambda,
 * so onInit plays no part in choosing the voice.
 */
@HiltAndroidApp(Application.class)
public class Vocab24App extends Hilt_Vocab24App implements TextToSpeech.OnInitListener {

    private static final String TAG = "Vocab24App";
    /**
     * Set at the start of onCreate; getAppContext returns null until then.
     */
    private static Vocab24App mInstance;
    public static File DbFilePath;

    public static boolean likeFlag;
    public static String likedate = "";
    public static boolean sfotFlag = true;
    public static boolean sfotUpdate = true;

    @Override
    public void onCreate() {
        super.onCreate();
        // The default locale and resource configuration are forced to English before anything else
        // loads, so later formatting and resource lookups use English whatever the device
        // language.
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        // Stored before any service starts, because the TextToSpeech callback below reads
        // mInstance to fetch the voice preference.
        mInstance = this;


        Licensing.allow(this);
        Licensing.setDeveloperMode(true);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        FirebaseApp.initializeApp(getApplicationContext());
        // Configures the multi-thread download manager singleton; see initDownloader.
        initDownloader();

        // Localization, NewPipe, StateSaver and ServiceHelper are initialised on their own thread,
        // and nothing in onCreate waits for it, so startup continues while they run.
        new Thread(() -> {
            Localization.init();
            NewPipe.init(getDownloader());
            StateSaver.init(Vocab24App.this);
            ServiceHelper.initServices(Vocab24App.this);
        }, "newpipe-init").start();

        // Installed before handleGMSError, but reportException looks up the uncaught handler only
        // when it runs, so reported errors still pass through the filter installed next.
        configureRxJavaErrorHandler();
        // Fills DatesList and pagerValue at startup so screens can read them without calling
        // getDatesList first.
        getDatesList();
        // Must run here on the main thread, since handleGMSError records the calling thread's id
        // as the UI thread.
        handleGMSError();

        // The callback rereads the voice preference each time it runs. India gives en-IN, US and
        // UK give their locales, any other value gives the default locale, and an ERROR status
        // also falls back to the default. Any exception is printed and ignored.
        tts = new TextToSpeech(getApplicationContext(), i -> {

            try {
                if (i != TextToSpeech.ERROR) {
                    if (AppPreferenceManager.getVoice(mInstance).equalsIgnoreCase("India")) {
                        tts.setLanguage(new Locale("en", "IN"));
                    } else if (AppPreferenceManager.getVoice(mInstance).equalsIgnoreCase("US")) {
                        tts.setLanguage(Locale.US);
                    } else if (AppPreferenceManager.getVoice(mInstance).equalsIgnoreCase("UK")) {
                        tts.setLanguage(Locale.UK);
                    } else {
                        tts.setLanguage(Locale.getDefault());
                    }
                } else {
                    tts.setLanguage(Locale.getDefault());
                }
            } catch (Exception e) {
                e.printStackTrace();

            }

        });

        // Only the theme value Night, in any letter case, turns night mode on; any other value
        // turns it off.
        AppCompatDelegate.setDefaultNightMode((AppPreferenceManager.getTheme(this).equalsIgnoreCase("Night") ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO));

        // A throwaway WebView is created only when night mode is on, which the log text ties to a
        // night mode issue; a failure is logged and startup goes on.
        if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO) {
            try {
                new WebView(getApplicationContext());
            } catch (Exception e) {
                Log.e("", "Got exception while trying to instantiate WebView to avoid night mode issue. Ignoring problem.", e);
            }
        }
        Utils.setSharedPrefs(this);
        OneSignal.initWithContext(this, "YOUR_ONESIGNAL_APP_ID");
        OneSignal.setDisableGMSMissingPrompt(true);
    }

    /**
     * Supplies the Downloader that the background init thread passes to NewPipe.init; it is
     * protected, so a subclass can return another.
     */
    protected Downloader getDownloader() {
        return DownloaderImpl.init(null);
    }

    public static Context getAppContext() {
        return Vocab24App.mInstance;
    }

    /** Name of the screen the user is on, as the screens report it in onResume. */
    public String currentScreen = "";

    public void trackScreenView(String screenName) {
        currentScreen = screenName;
    }

    public static synchronized Vocab24App getInstance() {
        if (mInstance == null) {
            mInstance = new Vocab24App();
        }
        return mInstance;
    }


    /**
     * Three-letter month names, indexed by month value minus one in getDatesList.
     */
    private static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    /**
     * Index of today's entry in DatesList, set by getDatesList to the list size minus one.
     */
    public static int pagerValue;
    /**
     * Day strings such as 2017-Jan-01, oldest first, filled by getDatesList.
     */
    public static ArrayList<String> DatesList;
    /**
     * [old] The older home's date pager (activity.MainActivity): one DateItem per DatesList entry,
     * today first (position 0) and back to DatesList's oldest day; filled by setDates.
     */
    public static ArrayList<DateItem> arrDateItem = new ArrayList<>();
    /**
     * Holds the same DateItem objects as arrDateItem in the same order; setDates clears and
     * refills both together.
     */
    public static ArrayList<DateItem> arrDateItemwithBlank = new ArrayList<>();
    public static int full_screen_con;
    /**
     * Shared engine created in onCreate; null until then.
     */
    public static TextToSpeech tts;
    /**
     * Logs the engine's init status through the speech library's Logger; any status other than
     * ERROR or SUCCESS is logged as unknown.
     */
    public static TextToSpeech.OnInitListener mTttsInitListener = status -> {
        switch (status) {
            case TextToSpeech.ERROR:
                Logger.error(TAG, "Error while initializing TextToSpeech engine!");
                break;
            case TextToSpeech.SUCCESS:
                Logger.info(TAG, "TextToSpeech engine successfully started");
                break;
            default:
                Logger.error(TAG, "Unknown TextToSpeech status: " + status);
                break;
        }
    };

    public static boolean Offer_show = false;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onInit(int i) {
        // nothing to do for now
    }

    /**
     * Builds DatesList with one entry per day from 1 January 2017 through today inclusive, as
     * year, three-letter month and two-digit day. totalDays only presizes the list. For example,
     * on 3 January 2017 the day count between the dates is 2, giving 3 slots; the loop adds
     * 2017-Jan-01, 2017-Jan-02 and 2017-Jan-03, leaving pagerValue at 2.
     */
    public static void getDatesList() {
        LocalDate today = LocalDate.now();

        LocalDate current = LocalDate.of(2017, 1, 1);
        int totalDays = (int) ChronoUnit.DAYS.between(current, today) + 1;
        ArrayList datesList = new ArrayList<>(totalDays);

        // One builder is reused for every day; setLength(0) empties it at the top of each pass.
        StringBuilder dateStr = new StringBuilder(11);

        while (!current.isAfter(today)) {
            dateStr.setLength(0);

            dateStr.append(current.getYear());
            dateStr.append('-');

            dateStr.append(MONTHS[current.getMonthValue() - 1]);
            dateStr.append('-');

            // Only the day is zero-padded, so the 5th becomes 05.
            if (current.getDayOfMonth() < 10) {
                dateStr.append('0');
            }

            dateStr.append(current.getDayOfMonth());

            datesList.add(dateStr.toString());

            current = current.plusDays(1);
        }
        // DatesList is replaced by a new list rather than edited, so a caller holding the old list
        // keeps its old contents.
        DatesList = datesList;
        pagerValue = datesList.size() - 1;
    }

    /** [old] Fills both date-pager lists from DatesList, today first, each day shown as "07 Apr,2019". */
    public static void setDates() {
        // Builds DatesList first if it was never filled, so setDates can be called on its own.
        if (DatesList == null) getDatesList();
        arrDateItem.clear();
        arrDateItemwithBlank.clear();
        // Walks DatesList from its last entry, today, back to 2017-Jan-01, so position 0 is today.
        for (int i = DatesList.size() - 1; i >= 0; i--) {
            String id = DatesList.get(i);
            // Every entry from getDatesList has exactly two dashes, so 2019-Apr-07 splits into
            // 2019, Apr and 07, which the next line rearranges into 07 Apr,2019.
            String[] part = id.split("-");
            DateItem item = new DateItem(id, part[2] + " " + part[1] + "," + part[0]);
            arrDateItem.add(item);
            arrDateItemwithBlank.add(item);
        }
    }

    /**
     * Initialises the download manager singleton with the application context, a thread count of
     * 10 and a maximum thread count of 20.
     */
    private void initDownloader() {
        final DownloadConfiguration configuration = new DownloadConfiguration();
        configuration.setMaxThreadNum(20);
        configuration.setThreadNum(10);
        DownloadManager.getInstance().init(getApplicationContext(), configuration);
    }

    /**
     * Requests a home-screen shortcut with the given id and label that opens actClass. The normal
     * path and the exception path both end in the same createShortcutWith call with the launcher
     * icon, so a failure in the drawable lookup only adds a log line.
     */
    public void createShortcut(String id, String shortLabel, Class actClass) {

        try {
            getResources().getDrawable(R.mipmap.ic_launcher);
            createShortcutWith(id, shortLabel, createSimpleIcon(), actClass);
        } catch (Exception e) {
            Log.e("Exception ", " while adding shortcut" + e);
            createShortcutWith(id, shortLabel, createSimpleIcon(), actClass);
        }

    }

    /**
     * Where the launcher supports pin requests, asks it to pin a shortcut that starts actClass
     * with ACTION_MAIN. It passes startHomeScreen's sender, which the system sends once the pin
     * succeeds. Otherwise it broadcasts the launcher install-shortcut action with an intent that
     * opens actClass in a new task, clearing any activities above it.
     */
    private void createShortcutWith(String id, String shortLabel, IconCompat icon, Class actClass) {
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(getApplicationContext())) {
            //Creating the instance of ShortcutInfo
            ShortcutInfoCompat pinShortcutInfo = new ShortcutInfoCompat.Builder(getApplicationContext(), id)
                    .setIntent(new Intent(getApplicationContext(), actClass).setAction(Intent.ACTION_MAIN))
                    .setShortLabel(shortLabel).setIcon(icon).build();
            ShortcutManagerCompat.requestPinShortcut(getApplicationContext(), pinShortcutInfo, startHomeScreen());
        } else {
            Intent shortcutIntent = new Intent(getApplicationContext(), actClass);
            shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            Intent intent = new Intent();
            intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
            intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "Test");
            intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                    Intent.ShortcutIconResource.fromContext(getApplicationContext(),
                            R.mipmap.ic_launcher));
            intent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");

            getApplicationContext().sendBroadcast(intent);
        }

    }

    private IconCompat createSimpleIcon() {

        return IconCompat.createWithResource(this, R.mipmap.ic_launcher);
    }


    /**
     * Wraps homeScreenIntent in an immutable activity PendingIntent. Request code 0 with
     * FLAG_UPDATE_CURRENT means repeated calls reuse one PendingIntent.
     */
    private IntentSender startHomeScreen() {
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, homeScreenIntent(), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent.getIntentSender();
    }

    /**
     * Builds an intent that opens the launcher; NEW_TASK lets it start outside an activity's task.
     */
    public static Intent homeScreenIntent() {
        final Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return intent;
    }

    /**
     * The handler in place before handleGMSError replaced it; exceptions the filter does not
     * swallow are passed to it.
     */
    private Thread.UncaughtExceptionHandler mDefaultExceptionHandler;
    /**
     * Id of the thread that called handleGMSError, treated as the UI thread.
     */
    private long mUIThreadId;

    /**
     * Replaces the default uncaught-exception handler with a filter that swallows exactly one
     * case. That case is an exception on a thread other than the UI thread whose top stack frame
     * mentions com.google.android.gms and whose message contains Results have already been set.
     * Everything else goes to the previous handler; if there was none, the exception is dropped
     * without a log.
     */
    private void handleGMSError() {

        // Set up the default exception handler
        mDefaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();

        mUIThreadId = Thread.currentThread().getId();

        // Set up the custom exception handler
        Thread.setDefaultUncaughtExceptionHandler((thread, exception) -> {
            boolean ignoredException = false;

            // UI-thread exceptions are never swallowed, even when they match.
            if (thread.getId() != mUIThreadId) {
                String stackTrace;

                exception.getStackTrace();
                if (exception.getStackTrace().length > 0) {
                    // Only the first frame, where the exception was thrown, is checked.
                    stackTrace = exception.getStackTrace()[0].toString();
                    if (stackTrace.contains("com.google.android.gms")) {
                        if (exception != null && exception.getMessage() != null) {
                            String message = exception.getMessage();
                            if (message.contains("Results have already been set")) {
                                ignoredException = true;
                            }
                        }
                    }
                }
            }

            if (ignoredException == false) {
                if(mDefaultExceptionHandler!=null)
                    mDefaultExceptionHandler.uncaughtException(thread, exception);
            }
        });
    }

    /**
     * Installs the global RxJava error handler, which receives errors RxJava cannot deliver to a
     * subscriber.
     */
    private void configureRxJavaErrorHandler() {
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @SuppressLint("LongLogTag")
            @Override
            public void accept(@NonNull Throwable throwable) {
                // Logs the class of the throwable as received, before any UndeliverableException
                // is unwrapped.
                Log.e(Vocab24App.class.getSimpleName(), "RxJavaPlugins.ErrorHandler called with -> : throwable = [" + throwable.getClass().getName() + "]");

                if (throwable instanceof UndeliverableException) {
                    // As UndeliverableException is a wrapper, get the cause of it to get the "real" exception
                    throwable = throwable.getCause();
                }

                final List<Throwable> errors;
                // A CompositeException is checked member by member; anything else is checked as a
                // one-item list.
                if (throwable instanceof CompositeException) {
                    errors = ((CompositeException) throwable).getExceptions();
                } else {
                    errors = Collections.singletonList(throwable);
                }

                // Errors are checked in list order, and for each one the ignore test runs before
                // the critical test. The first match decides: an ignored error ends handling
                // silently, and a critical one is reported. So if an earlier error counts as
                // ignored, a later critical one is never reported.
                for (final Throwable error : errors) {
                    if (isThrowableIgnored(error)) return;
                    if (isThrowableCritical(error)) {
                        reportException(error);
                        return;
                    }
                }

                // Remaining exceptions are only reported when the subclass asks for it
                if (isDisposedRxExceptionsReported()) {
                    reportException(throwable);
                    return;
                }

                // Reached when no error matched and isDisposedRxExceptionsReported returned false,
                // as it does here; the error is only logged.
                Log.e(Vocab24App.class.getSimpleName(), "RxJavaPlugin: Undeliverable Exception received: ", throwable);
            }

            // True when ExtractorHelper matches the throwable against these I/O or interruption
            // types; such errors end handling without any report.
            private boolean isThrowableIgnored(@NonNull final Throwable throwable) {
                return ExtractorHelper.hasAssignableCauseThrowable(throwable,
                        IOException.class, SocketException.class,
                        InterruptedException.class, InterruptedIOException.class);
            }

            // Checked only after isThrowableIgnored has returned false for the same error.
            private boolean isThrowableCritical(@NonNull final Throwable throwable) {
                // These exceptions are reported instead of ignored
                return ExtractorHelper.hasAssignableCauseThrowable(throwable,
                        NullPointerException.class, IllegalArgumentException.class,
                        OnErrorNotImplementedException.class, MissingBackpressureException.class,
                        IllegalStateException.class);
            }

            // A thread without its own handler resolves to its thread group, which passes the
            // error to the default handler. That default is the filter from handleGMSError, which
            // then hands the error to the previous handler.
            private void reportException(@NonNull final Throwable throwable) {
                // Hand the exception to the current thread's uncaught exception handler
                Thread.currentThread().getUncaughtExceptionHandler()
                        .uncaughtException(Thread.currentThread(), throwable);
            }
        });
    }

    /**
     * Override to alter the result of {@link #configureRxJavaErrorHandler()}.
     *
     * @return {@code false} to ignore RxJava exceptions, {@code true} to receive RxJava exceptions globally.
     */
    protected boolean isDisposedRxExceptionsReported() {
        return false;
    }
}
