/*
 * Looks up the meaning of one word taken from a process-text intent extra (API 23+) or else the
 * clipboard, keeping only the first space-separated token. The punctuation-stripped word is first
 * checked in the offline database; if nothing is found and the device is online,
 * WordMeaningPresenter.getHindiWordMeaning is called and its reply arrives in onHindiSuccess,
 * which rewrites the displayed line. A cached HTML response for the word is rendered in the
 * WebView. The show_result button requests full detail through WordsDetailPresenter, answered in
 * onWordDetail. The voiceListen button speaks the word with the app-wide TextToSpeech.
 */
package com.dalrovo.activity;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Toast;

import com.dalrovo.Vocab24App;
import com.dalrovo.R;
import com.dalrovo.activities.BaseActivity;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.database.Utills;
import com.dalrovo.databinding.SmartMeaningBinding;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.extra.Utils;
import com.dalrovo.ui.presenter.WordMeaningPresenter;
import com.dalrovo.ui.presenter.WordsDetailPresenter;
import com.dalrovo.servicecall.SmartMeaningFindService;
import com.dalrovo.ui.view.IWordMeaningView;
import com.dalrovo.ui.view.IWordsDetailView;

import org.json.JSONArray;
import org.json.JSONObject;

public class SmartMeaningActivity extends BaseActivity implements IWordMeaningView, IWordsDetailView {
    SmartMeaningBinding binding;
    WordMeaningPresenter wordpresenter;
    WordsDetailPresenter presenter;
    String pasteText,translatedText;
    DatabaseHandler db;
    protected ServiceConnection mServerConn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };
    int sdk = android.os.Build.VERSION.SDK_INT;
    /**
     * Raw first token, before punctuation is stripped. It is used for display, speech and the
     * cached HTML lookup, while the stripped pasteText drives the database and network lookups.
     */
    String word="";
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new WordsDetailPresenter();
        presenter.setView(this);
        wordpresenter = new WordMeaningPresenter();
        wordpresenter.setView(this);

        // hiding title bar of this activity
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // making it full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.smart_meaning);
        try {
            ClipboardManager myClipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
            myClipboard.removePrimaryClipChangedListener(new ClipboardManager.OnPrimaryClipChangedListener() {
                public void onPrimaryClipChanged() {

                }
            });
            stopService(new Intent(getApplicationContext(),SmartMeaningFindService.class));
            db = new DatabaseHandler(getApplicationContext());
            // Below Honeycomb the legacy text clipboard is used. Newer versions read the first
            // clip item as text only when it is non-empty, otherwise pasteText stays null.
            if (sdk < Build.VERSION_CODES.HONEYCOMB) {
                android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                pasteText = clipboard.getText().toString();
            } else {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard.getPrimaryClip()!=null && clipboard.getPrimaryClip().getItemAt(0).coerceToText(getApplicationContext()).length()>0) {
                    pasteText = clipboard.getPrimaryClip().getItemAt(0).coerceToText(getApplicationContext()).toString();
                }

            }
            try {
                CharSequence charSequence = null;
                if (Build.VERSION.SDK_INT>= 23){
                    charSequence = getIntent().getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT);
                }

                // A process-text selection takes priority over the clipboard. Either source is cut
                // to its first word, e.g. "hello world" becomes "hello".
                if (charSequence != null && charSequence.length()>0) {
                    pasteText = String.valueOf(charSequence);
                    pasteText = pasteText.split(" ")[0];
                }else {
                    pasteText = pasteText.split(" ")[0];
                }
                word = pasteText;
                // Removes the listed punctuation, the curly quotes and straight double quotes,
                // e.g. "(word)," becomes "word".
                pasteText = pasteText.replaceAll("[+.^:,;`\u2019\u2018'?\u201c()%$#@&*]", "").replace( "\"", "");
                translatedText = db.CheckIdOfflineAvailable(Utills.getOnlyStrings(pasteText));
                // An empty offline result is the signal to fetch over the network when connected,
                // and otherwise to show the no-internet toast.
                if (translatedText.length()==0){
                    if (NetworkAlertUtility.isConnectingToInternet(this)) {
                        try {
                            wordpresenter.getHindiWordMeaning(this, pasteText, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.please_check_internet), Toast.LENGTH_SHORT).show();
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            binding.voiceMeaning.setText(word + "   =   " + translatedText);

            // The placeholder is only what is shown until onHindiSuccess replaces it; its first
            // entry assigns rather than appends, so the placeholder text is dropped.
            if (translatedText.length()==0){
                translatedText = "No Basic Result Found";
                binding.voiceMeaning.setText(word + "   =   " + translatedText);
            }
            if (db==null){
                db = new DatabaseHandler(getApplicationContext());
            }
            // The cached HTML is keyed by the unstripped word and is looked up a second time to
            // pass to the WebView helper.
            if (!TextUtils.isEmpty(db.WordMeaningHtmlResponce(word))){
                Utils.MeaningWebView(this, binding.webview, db.WordMeaningHtmlResponce(word));
            }else if (!NetworkAlertUtility.isConnectingToInternet(this)){
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.please_check_internet), Toast.LENGTH_SHORT).show();
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onWordSucess(String response) {

    }

    public void onClick(View view) {
        switch (view.getId()){
            case R.id.voiceListen:
                if(Build.VERSION.SDK_INT >= 21) {
                    // From API 21 the speak overload takes an utterance id, here the activity's
                    // hash code as a string; QUEUE_FLUSH drops any speech already queued.
                    Vocab24App.tts.speak(word, TextToSpeech.QUEUE_FLUSH, null, hashCode() + "");
                }else{
                    Vocab24App.tts.speak(word, TextToSpeech.QUEUE_FLUSH, null);
                }
                break;
            case R.id.show_result:
                // The progress bar shown here is hidden again in onWordDetail when the presenter
                // answers.
                binding.pb.setVisibility(View.VISIBLE);
                binding.webview.setVisibility(View.VISIBLE);
                presenter.getWordDetail(word,binding.webview,this);

                break;
        }
    }

    @Override
    public void onWordDetail(String response, WebView webview, String responce) {
        try {
            binding.pb.setVisibility(View.GONE);
            binding.webview.setVisibility(View.VISIBLE);
            binding.webDifination.setVisibility(View.GONE);
            binding.outerLayout.setBackgroundColor(Color.WHITE);

            ContentValues con=new ContentValues();
            con.put("jsonres",response);
            // Renders the detail response in the WebView after the loading state is cleared and
            // the definition view is hidden.
            Utils.MeaningWebView(this,binding.webview,response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHindiSuccess(String mResponse) {
        // Expects data.eh.trs as an array. Each entry's "i" text is joined with newlines and its
        // semicolons become commas, e.g. [{"i":"a;b"},{"i":"c"}] gives "a,b\nc", replacing the
        // placeholder. A reply without "eh" leaves translatedText unchanged.
        try {
            // A missing "data" object or a malformed reply throws here and is caught below,
            // leaving the displayed meaning unchanged.
            JSONObject json = new JSONObject(mResponse);
            JSONObject data = json.getJSONObject("data");
            if (data.has("eh")){
                JSONObject dataMeaning = data.getJSONObject("eh");
                JSONArray trs = dataMeaning.getJSONArray("trs");
                for (int i = 0; i<trs.length();i++){
                    JSONObject mData = trs.getJSONObject(i);
                    translatedText = i == 0 ? mData.getString("i").replace(";",",")
                            : translatedText +"\n"+mData.getString("i").replace(";",",");
                }
                binding.voiceMeaning.setText(word + "   =   " + translatedText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
