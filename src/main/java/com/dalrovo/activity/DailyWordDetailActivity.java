/*
 * Shows the meaning of the current reminder word: a one-line translation above an HTML definition,
 * plus a pronounce button. onCreate takes the word from the stored reminder and looks up both
 * parts in DatabaseHandler first. When online, it asks WordMeaningPresenter or
 * WordsDetailPresenter for whichever part is missing. Their replies arrive in onHindiSuccess,
 * which rewrites the translation line, and in onWordDetail, which renders the HTML into the web
 * view.
 */
package com.dalrovo.activity;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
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
import com.dalrovo.database.SharePrefrence;
import com.dalrovo.database.Utills;
import com.dalrovo.databinding.SmartMeaningBinding;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.extra.Utils;
import com.dalrovo.ui.presenter.WordMeaningPresenter;
import com.dalrovo.ui.presenter.WordsDetailPresenter;
import com.dalrovo.ui.view.IWordMeaningView;
import com.dalrovo.ui.view.IWordsDetailView;

import org.json.JSONArray;
import org.json.JSONObject;

public class DailyWordDetailActivity extends BaseActivity implements IWordMeaningView,IWordsDetailView{

    SmartMeaningBinding binding;
    String pasteText;
    DatabaseHandler db;
    String word="",translatedText;
    WordsDetailPresenter presenter;
    WordMeaningPresenter wordpresenter;
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new WordsDetailPresenter();
        presenter.setView(this);
        wordpresenter = new WordMeaningPresenter();
        wordpresenter.setView(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.smart_meaning);
        binding.webDifination.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        try {
            db = new DatabaseHandler(getApplicationContext());
            // The stored reminder id minus one is the index passed to getReminderData.
            int index = SharePrefrence.getRemindersId(this)-1;
            pasteText = db.getReminderData(index);
            // Keeps only the text before the first space, so "quick fox" becomes "quick".
            pasteText = pasteText.split(" ")[0];
            pasteText = pasteText.split(" ")[0];
            word=pasteText;
            // Strips the listed punctuation and then double quotes for the translation look-up
            // only, so "don't?" becomes "dont". word keeps the raw token for display, speech and
            // the HTML look-up.
            String textcategorynew = pasteText.replaceAll("[+.^:,;`’‘'?“()%$#@&*]","");
            textcategorynew = textcategorynew.replace("\"","");
            translatedText = db.CheckIdOfflineAvailable(Utills.getOnlyStrings(textcategorynew));
            // An empty result means there is no offline translation. The request is then sent
            // online, and its reply, if any, lands in onHindiSuccess after the placeholder below
            // has been shown.
            if(translatedText.length() == 0)
            {
                if (NetworkAlertUtility.isConnectingToInternet(DailyWordDetailActivity.this)) {
                    wordpresenter.getHindiWordMeaning(DailyWordDetailActivity.this, textcategorynew, true);
                }else{
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_msg_connection), Toast.LENGTH_SHORT).show();
                }
            }
            binding.voiceMeaning.setText(word +"   =   "+ translatedText);
            // Until a reply arrives, the line shows a placeholder; onHindiSuccess overwrites it
            // only with a non-empty translation.
            if(translatedText.length() == 0)
            {
                translatedText = "No Basic Result Found";
                binding.voiceMeaning.setText(word +"   =   "+ translatedText);
            }
            // Cached HTML is rendered directly. Otherwise the progress bar stays visible until
            // onWordDetail renders the fetched page.
            if(!TextUtils.isEmpty(db.WordMeaningHtmlResponce(word))){
                Utils.MeaningWebView(DailyWordDetailActivity.this,binding.webview,db.WordMeaningHtmlResponce(word));
            }else{
                if (NetworkAlertUtility.isConnectingToInternet(DailyWordDetailActivity.this)) {
                    binding.pb.setVisibility(View.VISIBLE);
                    binding.webview.setVisibility(View.VISIBLE);
                    presenter.getWordDetail(word,binding.webview, DailyWordDetailActivity.this);
                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_msg_connection), Toast.LENGTH_SHORT).show();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }



    }

    public void onClick(View view) {
       switch (view.getId()){
           case R.id.pronounce:
               // Lollipop and later use the speak overload with an utterance id built from this
               // activity's hash code; older releases use the three-argument form. QUEUE_FLUSH
               // drops any speech still queued.
               if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                   Vocab24App.tts.speak(word, TextToSpeech.QUEUE_FLUSH, null, "" + this.hashCode());
               } else {
                   Vocab24App.tts.speak(word, TextToSpeech.QUEUE_FLUSH, null);
               }
               break;
       }
    }

    @Override
    public void onWordDetail(String responseData, WebView webView, String word) {
        try{
            // Swaps the progress bar and the alternate definition view for the web view on a white
            // background before rendering.
            binding.pb.setVisibility(View.GONE);
            binding.webview.setVisibility(View.VISIBLE);
            binding.webDifination.setVisibility(View.GONE);
            binding.outerLayout.setBackgroundColor(Color.WHITE);
            ContentValues values = new ContentValues();
            values.put("jsonres",responseData);
            Utils.MeaningWebView(DailyWordDetailActivity.this,binding.webview,responseData);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onWordSucess(String responseData) {

    }

    @Override
    public void onHindiSuccess(String responText) {
        try {
            // Expects data.eh.trs to be an array of objects with a string field "i". A missing
            // data or trs key throws and is only logged, while a missing eh leaves the line
            // unchanged.
            JSONObject reader = new JSONObject(responText);
            JSONObject sys = reader.getJSONObject("data");
            if (sys.has("eh")) {
                JSONObject sys1 = sys.getJSONObject("eh");
                JSONArray jArray = sys1.getJSONArray("trs");
                String result = "";
                // Join the translations, one per line
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject json_data = jArray.getJSONObject(i);
                    String data = json_data.getString("i");
                    // Semicolons become commas, so entries "a;b" and "c" give "a,b" on one line
                    // and "c" on the next.
                    data = data.replace(";", ",");
                    if (result.equals(""))
                        result = data;
                    else
                        result = result + "\n" + data;
                }
                // An empty join keeps the placeholder or offline text already shown.
                if (result.length() > 0) {
                    translatedText = result;
                    binding.voiceMeaning.setText(word + "   =   " + translatedText);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
