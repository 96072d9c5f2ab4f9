/*
 * Builds a vertical list of chat-style bubbles from intent extras and reads them aloud with
 * text-to-speech, either one tapped bubble at a time or as a continuous playback that walks down
 * the list. onCreate picks one of three builders based on the "fromScreen" and "list" extras. Each
 * builder fills chatList with SpeakingChat entries, where type 0 uses the receiver fields and type
 * 1 the sender fields, then attaches an adapter with a mode number. Playback state is shared
 * through count (the current index), repeatCount (copies per utterance) and the visibility of the
 * pause button, which the completion callback checks before it moves on. The Speech singleton is
 * initialised on resume and again before each utterance, and menu items let the user pick
 * recognition languages and voices reported by the engine.
 */
package com.dalrovo.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.Voice;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrovo.R;
import com.dalrovo.Vocab24App;
import com.dalrovo.adapters.SpeakingVocabAdapter;
import com.dalrovo.databinding.ActivitySpeakingVocabBinding;
import com.dalrovo.dialogFragments.SpeechFragment;
import com.dalrovo.dialogFragments.VoiceFragment;
import com.dalrovo.modal.ConversionListModel;
import com.dalrovo.modal.SpeakingChat;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.VocabWordItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.gotev.speech.Speech;
import net.gotev.speech.SpeechDelegate;
import net.gotev.speech.SpeechUtil;
import net.gotev.speech.SupportedLanguagesListener;
import net.gotev.speech.TextToSpeechCallback;
import net.gotev.speech.UnsupportedReason;

public class SpeakingVocabActivity extends BaseActivity implements SpeakingVocabAdapter.OnItemClickListener, SpeechDelegate {
    ActivitySpeakingVocabBinding binding;
    /**
     * Raw items from the "list" extra, which vocabwords casts to VocabWordItem. It is null when
     * that extra was not sent.
     */
    ArrayList list;
    SpeakingVocabAdapter adapter;
    /**
     * Rows shown by the adapter, all SpeakingChat entries. Each builder clears this list and
     * refills it before creating a new adapter over it.
     */
    ArrayList chatList;
    String fromScreen;
    private final int PERMISSIONS_REQUEST = 1;
    /**
     * Index in chatList of the entry being spoken or last started. Taps set it, the playback
     * completion callback advances it, and onSpeech wraps it back to 0 once it passes the end.
     */
    int count = 0;
    /**
     * Number of copies spoken per item during continuous playback. It stays 0, which means a
     * single copy, until the repeat card is first tapped.
     */
    int repeatCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_speaking_vocab);

        // Pads the root by the system bar heights so content sits between the status and
        // navigation bars. Returning CONSUMED stops child views from applying the same insets
        // again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, systemBars.top, 0, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        chatList = new ArrayList();
        if (getIntent().hasExtra("list")) {

            list = (ArrayList) getIntent().getSerializableExtra("list");
        }
        // A "fromScreen" equal to ConversionListActivity's simple name means "editorial" holds a
        // ConversionListModel.List. Any other value means "editorial" is a plain string. Without
        // "fromScreen" the vocabulary list from "list" is used, so that extra must then be
        // present.
        if (getIntent().hasExtra("fromScreen")) {
            fromScreen = getIntent().getStringExtra("fromScreen");
            if (getIntent().getStringExtra("fromScreen").equalsIgnoreCase(ConversionListActivity.class.getSimpleName())) {
                initConversionList(((ConversionListModel.List) getIntent().getSerializableExtra("editorial")).getList());
                binding.headerTitle.setText("Listening is THE KEY to better English speaking. The more REAL English conversations you listen to, the more fluent you will become, to be sure.");

            } else {
                initEditorailSpeak(getIntent().getStringExtra("editorial"));
            }
        } else {
            vocabwords();
        }

        binding.toolbar.back.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * Alternates speakers by source index: even positions become receiver bubbles (type 0) and odd
     * positions sender bubbles (type 1), shown in adapter mode 3. Empty titles are skipped but
     * still use up an index. For titles A, "", C, D the chat is therefore A receiver, C receiver,
     * D sender.
     */
    private void initConversionList(List list) {
        if (chatList != null) {
            chatList.clear();
        }
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(((ConversionListModel.List.Title) list.get(i)).getTitle())) {
                if (i % 2 == 0) {
                    SpeakingChat receiverModel = new SpeakingChat();
                    receiverModel.setReceiver(((ConversionListModel.List.Title) list.get(i)).getTitle());
                    // The shown text keeps its markup for display, while the spoken copy has tags
                    // stripped so the engine never reads angle-bracket markup.
                    receiverModel.setReceiverSpeaking(removeTags(((ConversionListModel.List.Title) list.get(i)).getTitle()));
                    receiverModel.setType(0);
                    chatList.add(receiverModel);
                } else {
                    SpeakingChat senderModel = new SpeakingChat();
                    senderModel.setSender(((ConversionListModel.List.Title) list.get(i)).getTitle());
                    senderModel.setSenderSpeaking(removeTags(((ConversionListModel.List.Title) list.get(i)).getTitle()));
                    senderModel.setType(1);
                    chatList.add(senderModel);
                }
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.speakingVocabList.setHasFixedSize(true);
        binding.speakingVocabList.setLayoutManager(layoutManager);
        adapter = new SpeakingVocabAdapter(this, chatList, this::onItemClick, 3);
        binding.speakingVocabList.setAdapter(adapter);
    }

    /**
     * Splits the text on the exact "<br><br>" separator into paragraphs and makes each one a
     * receiver bubble (type 0) in adapter mode 1. Text without the separator yields a single
     * bubble, and consecutive separators yield an empty bubble.
     */
    private void initEditorailSpeak(String editorial) {
        if (chatList != null) {
            chatList.clear();
        }
        String[] ped = editorial.split("<br><br>");

        for (int i = 0; i < ped.length; i++) {
            new SpeakingChat();
            SpeakingChat receiverModel = new SpeakingChat();
            receiverModel.setReceiver(ped[i]);
            receiverModel.setReceiverSpeaking(removeTags(ped[i]));
            receiverModel.setType(0);
            chatList.add(receiverModel);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.speakingVocabList.setHasFixedSize(true);
        binding.speakingVocabList.setLayoutManager(layoutManager);
        adapter = new SpeakingVocabAdapter(this, chatList, this::onItemClick, 1);
        binding.speakingVocabList.setAdapter(adapter);
    }

    /**
     * Adds two bubbles for every vocabulary item: the word as a receiver (type 0), then its
     * example as a sender (type 1). N items therefore give 2N rows in adapter mode 2, and the word
     * and its example alternate.
     */
    public void vocabwords() {
        if (chatList != null) {
            chatList.clear();
        }
        for (int i = 0; i < list.size(); i++) {
            SpeakingChat receiverModel = new SpeakingChat();
            receiverModel.setReceiver(((VocabWordItem) list.get(i)).getWord());
            receiverModel.setReceiverSpeaking(removeTags(((VocabWordItem) list.get(i)).getWord()));
            receiverModel.setType(0);
            chatList.add(receiverModel);

            SpeakingChat senderModel = new SpeakingChat();
            senderModel.setSender(((VocabWordItem) list.get(i)).getExample());
            senderModel.setSenderSpeaking(removeTags(((VocabWordItem) list.get(i)).getExample()));
            senderModel.setType(1);
            chatList.add(senderModel);


        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.speakingVocabList.setHasFixedSize(true);
        binding.speakingVocabList.setLayoutManager(layoutManager);
        adapter = new SpeakingVocabAdapter(this, chatList, this::onItemClick, 2);
        binding.speakingVocabList.setAdapter(adapter);

    }

    /**
     * The reluctant "+?" makes each tag match on its own, so "<b>hi</b> there" becomes "hi there".
     * A greedy match would also delete the text between the first and last tag.
     */
    private static final Pattern REMOVE_TAGS = Pattern.compile("<.+?>");

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.card_repeat:
                // The counter cycles 1, 2, 3, 4, 1: a shown 4 wraps to 1 and any lower value goes
                // up by one. The label must hold an integer for parseInt to succeed.
                repeatCount = Integer.parseInt(binding.cardRepeatCount.getText().toString());
                if (repeatCount < 4) {
                    repeatCount = repeatCount + 1;
                } else {
                    repeatCount = 1;
                }
                binding.cardRepeatCount.setText("" + repeatCount);
                break;
            case R.id.card_setting:
                VoiceFragment voiceDialog = new VoiceFragment();
                voiceDialog.show(getSupportFragmentManager(), "VoiceChangeDialog");
                break;
            case R.id.card_speak:
                SpeechFragment speakingDialog = new SpeechFragment();
                speakingDialog.show(getSupportFragmentManager(), "SpeechFragment");
                break;
            // Play and pause share one control, and the visible button decides the direction. Play
            // resumes from count, so it continues from the last spoken or tapped row rather than
            // the top. Pause stops the current utterance and clears highlighting, and a queued
            // next item is dropped because its runnable checks the pause button.
            case R.id.layout_ripplepulse:
                if (binding.playButton.getVisibility() == View.VISIBLE) {
                    binding.pauseButton.setVisibility(View.VISIBLE);
                    binding.playButton.setVisibility(View.GONE);
                    binding.playCard.setCardBackgroundColor(getColor(2131099788));
                    onSpeech(count);
                } else {
                    binding.pauseButton.setVisibility(View.GONE);
                    binding.playButton.setVisibility(View.VISIBLE);
                    binding.playCard.setCardBackgroundColor(getColor(2131099707));
                    if (Speech.getInstance().isSpeaking()) {
                        Speech.getInstance().stopTextToSpeech();
                    }
                    if (adapter != null) {
                        adapter.removeAllSelected();
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-creates the Speech singleton each time the activity resumes, using the app-wide init
        // listener. Posting defers this until the current main-thread message has finished.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                Speech.init(SpeakingVocabActivity.this, getPackageName(), Vocab24App.mTttsInitListener);
            }
        });
    }

    @Override
    public void onItemClick(View view, int position, SpeakingChat speakingChat) {

        // The voice card opens the match screen with the row's text: the sender display text for
        // type 1 and the tag-stripped receiver text for type 0. Continuous playback is stopped
        // first, so the list is not still talking when the new screen opens.
        if (view.getId() == R.id.card_voice) {
            Intent intent = new Intent(SpeakingVocabActivity.this, SpeakingVoiceMatchActivity.class);
            if (((SpeakingChat) chatList.get(position)).getType() == 1) {
                intent.putExtra("text", ((SpeakingChat) chatList.get(position)).getSender());
            } else {
                intent.putExtra("text", ((SpeakingChat) chatList.get(position)).getReceiverSpeaking());
            }
            adapter.removeAllSelected();
            adapter.notifyDataSetChanged();
            if (binding.pauseButton.getVisibility() == View.VISIBLE) {
                binding.pauseButton.setVisibility(View.GONE);
                binding.playButton.setVisibility(View.VISIBLE);
                binding.playCard.setCardBackgroundColor(getColor(2131099707));
                if (Speech.getInstance().isSpeaking()) {
                    Speech.getInstance().stopTextToSpeech();
                }
                if (adapter != null) {
                    adapter.removeAllSelected();
                    adapter.notifyDataSetChanged();
                }
            }
            startActivity(intent);
        } else {
            // Any other click speaks just that row once, ignoring repeatCount. It sets count to
            // the row, so a later Play continues from here.
            String text = "";
            if (((SpeakingChat) chatList.get(position)).getType() == 1) {
                text = ((SpeakingChat) chatList.get(position)).getSenderSpeaking();
            } else {
                text = ((SpeakingChat) chatList.get(position)).getReceiverSpeaking();
            }

            count = position;

            Locale locale;
            // The stored voice preference maps "India", "US" and "UK", case-insensitively, to
            // locales. Any other value falls back to the device default locale.
            if (AppPreferenceManager.getVoice(this).equalsIgnoreCase("India")) {
                locale = new Locale("en", "IN");
            } else if (AppPreferenceManager.getVoice(this).equalsIgnoreCase("US")) {
                locale = Locale.US;
            } else if (AppPreferenceManager.getVoice(this).equalsIgnoreCase("UK")) {
                locale = Locale.UK;
            } else {
                locale = Locale.getDefault();
            }
            Set<String> set = new HashSet<>();
            set.add("male");/// Male Voice
            // Speech is re-initialised here, and the chain applies a rate of 0.8, the fixed male
            // voice descriptor and then the chosen locale, in that order, before speaking.
            Voice voice = new Voice("en-us-x-sfg#male_2-local", new Locale("en", "US"), 400, 200, true, set);
            Speech.init(this, getPackageName(), Vocab24App.mTttsInitListener).setTextToSpeechRate(0.8f).setVoice(voice).setLocale(locale);
            Speech.getInstance().say(text, new TextToSpeechCallback() {
                @Override
                public void onStart() {
                    // Highlights the row at count as speech starts. The size check covers count
                    // having moved past the list in the meantime.
                    if (adapter != null) {
                        if (count < chatList.size()) {
                            adapter.removeAllSelected();
                            adapter.setSelectedItem((SpeakingChat) chatList.get(count));
                            adapter.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onCompleted() {
                    // A single tap only scrolls to the row and clears highlighting. It never
                    // advances count or queues the next row.
                    binding.speakingVocabList.smoothScrollToPosition(count);
                    if (adapter != null) {
                        adapter.removeAllSelected();
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError() {
                    Toast.makeText(SpeakingVocabActivity.this, "TTS onError", Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    /**
     * Speaks one row, repeated repeatCount times, and on completion chains to the next row. An
     * index at or past the end restarts from 0: if count equals the size after a finished run,
     * Play begins again at the top. chatList must be non-empty for get(0) to succeed.
     */
    public void onSpeech(int position) {
        count = position;
        if (position >= chatList.size()) {
            count = 0;
        }
        String text = "";
        if (((SpeakingChat) chatList.get(count)).getType() == 1) {
            text = ((SpeakingChat) chatList.get(count)).getSenderSpeaking();
        } else {
            text = ((SpeakingChat) chatList.get(count)).getReceiverSpeaking();
        }
        // Repetition joins copies of the text with a space in between. For example, "cat" with
        // repeatCount 3 becomes "cat cat cat". Any value other than 2, 3 or 4, including the initial
        // 0, speaks it once.
        if (repeatCount == 2) {
            text = text + " " + text;
        } else if (repeatCount == 3) {
            text = text + " " + text + " " + text;
        } else if (repeatCount == 4) {
            text = text + " " + text + " " + text + " " + text;
        }
        Set<String> set = new HashSet<>();
        set.add("male");/// Male Voice
        Locale locale;
        // Uses the same preference-to-locale mapping as the single-item path, so a tap and
        // continuous playback sound alike.
        if (AppPreferenceManager.getVoice(this).equalsIgnoreCase("India")) {
            locale = new Locale("en", "IN");
        } else if (AppPreferenceManager.getVoice(this).equalsIgnoreCase("US")) {
            locale = Locale.US;
        } else if (AppPreferenceManager.getVoice(this).equalsIgnoreCase("UK")) {
            locale = Locale.UK;
        } else {
            locale = Locale.getDefault();
        }
        Voice voice = new Voice("en-us-x-sfg#male_2-local", new Locale("en", "US"), 400, 200, true, set);
        Speech.init(this, getPackageName(), Vocab24App.mTttsInitListener).setTextToSpeechRate(0.8f).setVoice(voice).setLocale(locale);
        String finalText = text;
        Speech.getInstance().say(finalText, new TextToSpeechCallback() {
            @Override
            public void onStart() {
                if (adapter != null) {
                    if (count < chatList.size()) {
                        adapter.removeAllSelected();
                        adapter.setSelectedItem((SpeakingChat) chatList.get(count));
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onCompleted() {
                // After row i finishes, count becomes i + 1. With 4 rows, finishing row 3 sets
                // count to 4, so nothing is queued and the controls reset. The next Play then
                // wraps to 0.
                count = count + 1;
                binding.speakingVocabList.smoothScrollToPosition(count);
                if (count < chatList.size()) {
                    // The next row starts after a 1000 ms pause, posted to the main looper because
                    // it touches views and the adapter.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Re-checks the pause button when the delay ends, so pausing during
                            // the one-second gap ends the chain.
                            if (binding.pauseButton.getVisibility() == View.VISIBLE) {
                                onSpeech(count);
                            }
                        }
                    }, 1000);
                } else {
                    // When the last row has been spoken, the controls return to the play state,
                    // and this is done on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.pauseButton.setVisibility(View.GONE);
                            binding.playButton.setVisibility(View.VISIBLE);
                            binding.playCard.setCardBackgroundColor(getColor(2131099707));
                        }
                    });
                }

                // Clears the highlight after every utterance. Later rows are highlighted again by
                // their own onStart callbacks.
                if (adapter != null) {
                    adapter.removeAllSelected();
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError() {
                Toast.makeText(SpeakingVocabActivity.this, "TTS onError", Toast.LENGTH_SHORT).show();
            }
        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.speaking_menu, menu);
        // Inflating the activity's own menu first adds its items to whatever the superclass adds.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.supportedSTTLanguages:
                onSetSpeechToTextLanguage();
                return true;

            case R.id.supportedTTSLanguages:
                onSetTextToSpeechVoice();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Asks the engine for its speech recognition languages asynchronously and lists them in a
     * dialog. A choice is turned into a Locale with forLanguageTag and set on the Speech instance.
     */
    public void onSetSpeechToTextLanguage() {
        Speech.getInstance().getSupportedSpeechToTextLanguages(new SupportedLanguagesListener() {
            @Override
            public void onSupportedLanguages(final List<String> supportedLanguages) {

                // Copies the languages into an array, in the same order, because the dialog needs
                // an array and the tap index must map back to the list.
                final CharSequence[] items = new CharSequence[supportedLanguages.size()];
                supportedLanguages.toArray(items);

                new AlertDialog.Builder(SpeakingVocabActivity.this)
                        .setTitle("Current language: " + Speech.getInstance().getSpeechToTextLanguage())
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Locale locale = Locale.forLanguageTag(supportedLanguages.get(which));
                                Speech.getInstance().setLocale(locale);

                                Toast.makeText(SpeakingVocabActivity.this, "Selected: " + items[which], Toast.LENGTH_LONG).show();
                            }
                        })
                        .setPositiveButton("Cancel", null)
                        .create()
                        .show();

            }

            @Override
            public void onNotSupported(UnsupportedReason reason) {
                // Only two reasons are handled. A missing recognition app offers the store, an
                // empty language list shows a message, and any other reason shows nothing.
                switch (reason) {
                    case GOOGLE_APP_NOT_FOUND:
                        showSpeechNotSupportedDialog();
                        break;

                    case EMPTY_SUPPORTED_LANGUAGES:
                        new AlertDialog.Builder(SpeakingVocabActivity.this)
                                .setTitle(R.string.set_stt_langs)
                                .setMessage(R.string.no_langs)
                                .setPositiveButton("OK", null)
                                .show();
                        break;
                }
            }
        });
    }

    /**
     * Lists the engine's available voices, each labelled only by its locale, so several voices
     * with one locale look like identical rows. An empty list shows a message instead of a picker.
     */
    public void onSetTextToSpeechVoice() {
        final List<Voice> supportedVoices = Speech.getInstance().getSupportedTextToSpeechVoices();

        if (supportedVoices.isEmpty()) {
            new AlertDialog.Builder(SpeakingVocabActivity.this)
                    .setTitle(R.string.set_tts_voices)
                    .setMessage(R.string.no_tts_voices)
                    .setPositiveButton("OK", null)
                    .show();

        } else {
            final CharSequence[] items = new CharSequence[supportedVoices.size()];

            int c = 0;
            // Fills items in the list's own order, so the tapped index "which" picks the matching
            // Voice from supportedVoices.
            for (Voice v : supportedVoices) {
                items[c++] = "" + v.getLocale();
            }

            new AlertDialog.Builder(SpeakingVocabActivity.this)
                    .setTitle("Current: " + Speech.getInstance().getTextToSpeechVoice())
                    .setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Speech.getInstance().setVoice(supportedVoices.get(which));

                            Toast.makeText(SpeakingVocabActivity.this, "Selected: " + items[which], Toast.LENGTH_LONG).show();
                        }
                    })
                    .setPositiveButton("Cancel", null)
                    .create()
                    .show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, final int[] grantResults) {
        // Only PERMISSIONS_REQUEST is handled here. A denial, or an empty result from a cancelled
        // request, shows a toast, and other request codes go to the superclass.
        switch (requestCode) {
            case PERMISSIONS_REQUEST: {
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, R.string.permission_required, Toast.LENGTH_LONG).show();
                }
                break;
            }

            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void onStartOfSpeech() {
        // Recognition progress callbacks from the Speech delegate are only logged and do not
        // change the UI.
        Log.e(getClass().getSimpleName(), "Speech recognition is start");

    }

    @Override
    public void onSpeechRmsChanged(float value) {
        Log.e(getClass().getSimpleName(), "Speech recognition rms is now " + value + "dB");

    }

    @Override
    public void onSpeechResult(String result) {
        // Reads the recognised text back aloud. An empty result speaks the repeat prompt string
        // instead.
        if (result.isEmpty()) {
            Speech.getInstance().say(getString(R.string.repeat));
        } else {
            Speech.getInstance().say(result);
        }


    }

    @Override
    public void onSpeechPartialResults(List<String> results) {
        Log.e(getClass().getSimpleName(), "Speech recognition rms is now " + results);
    }

    /**
     * Asks whether to install the recognition app. Yes opens its store page through SpeechUtil and
     * No just closes the dialog. The dialog cannot be cancelled, so one of the two buttons must be
     * chosen.
     */
    private void showSpeechNotSupportedDialog() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        SpeechUtil.redirectUserToGoogleAppOnPlayStore(SpeakingVocabActivity.this);
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        break;
                }
            }
        };

        new AlertDialog.Builder(SpeakingVocabActivity.this)
                .setMessage(R.string.speech_not_available)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, dialogClickListener)
                .setNegativeButton(R.string.no, dialogClickListener)
                .show();
    }

    public static String removeTags(String string) {
        // Null and empty input are returned unchanged, so callers can pass missing titles or
        // examples without a check.
        if (string == null || string.length() == 0) {
            return string;
        }

        Matcher m = REMOVE_TAGS.matcher(string);
        return m.replaceAll("");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, stops any speech in progress and shuts down the engine.
        // onResume creates it again if the activity comes back.
        if (Speech.getInstance().isSpeaking()) {
            Speech.getInstance().stopTextToSpeech();
        }
        Speech.getInstance().shutdown();
    }
}
