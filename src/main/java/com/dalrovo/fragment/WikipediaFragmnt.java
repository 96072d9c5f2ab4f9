/*
 * Shows a Wikipedia summary for the word passed in the fragment arguments under "word", reading a
 * cached response from DatabaseHandler and requesting a fresh one through DictonaryPresenter when
 * the device is online. Lifecycle order matters: onCreate reads the word, onCreateView inflates
 * the binding and creates the presenter and database that later steps use, and onActivityCreated
 * sets up the WebView and starts the load. The presenter reports back through onSuccess, which
 * stores the response and hands it to parasData. parasData fills the title and definition and
 * loads the first article link into the WebView.
 */
package com.dalrovo.fragment;

import android.content.ContentValues;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.WikipediaFragmentBinding;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.ui.presenter.DictonaryPresenter;
import com.dalrovo.ui.view.IDectinoryView;

import java.net.URLEncoder;

import org.json.JSONArray;

public class WikipediaFragmnt extends BaseFragment implements IDectinoryView {
    String word;
    WikipediaFragmentBinding binding;

    DictonaryPresenter presenter;
    DatabaseHandler db;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the key is absent, word stays null; getArguments() must not return null here.
        if (getArguments().containsKey("word")) {
            word = getArguments().getString("word");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.wikipedia_fragment, container, false);

        presenter = new DictonaryPresenter();
        presenter.setView(this);
        // One handler per created view, shared by onActivityCreated (cache read) and onSuccess
        // (cache write).
        db=new DatabaseHandler(getActivity());
        return binding.getRoot();
    }

        @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.wvWiki.getSettings().setLoadsImagesAutomatically (true);
        // A plain WebViewClient keeps link navigation inside wvWiki instead of handing it to an
        // outside browser.
        binding.wvWiki.setWebViewClient (new WebViewClient());
        binding.wvWiki.getSettings().setJavaScriptEnabled (true);
        binding.wvWiki.setScrollBarStyle (View.SCROLLBARS_INSIDE_OVERLAY);


        try {
            // Cache rows are keyed by the URL-encoded word, so "ice cream" is stored and looked up
            // as "ice+cream".
            if(db.checkDicWikiData(URLEncoder.encode(word, "UTF-8"))){
                String response = db.getDicWikiresponse(URLEncoder.encode(word, "UTF-8"),"wiki");
                // Only a non-empty cached "wiki" value is shown; an empty one falls through to a
                // network request, or to an alert when offline.
                if (response != null && !response.equalsIgnoreCase("")) {
                    parasData(db.getDicWikiresponse(URLEncoder.encode(word, "UTF-8"),"wiki"));
                }else{
                    if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                        presenter.getWiki(getActivity(), URLEncoder.encode(word, "UTF-8"));
                    }
                    else {
                        NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                    }
                }
            }
            // This check runs after the cache branch, whatever it did, so when online a request is
            // also sent and its onSuccess redraws the views; offline, the no-internet panel is
            // shown instead of an alert.
            if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                presenter.getWiki(getActivity(), URLEncoder.encode(word, "UTF-8"));
            } else {
                binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Retry repeats the online check; on success, onSuccess hides the no-internet panel again.
        binding.noInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {

                        presenter.getWiki(getActivity(), URLEncoder.encode(word, "UTF-8"));
                    } else {
                        binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The regex strips ; / : * ? " < > | & and ' from the word before it goes into the URL, so
        // "rock & roll" becomes "rock  roll" with two spaces.
        String mVocabArr = "<html>" + "<div class=\"source\">"
                + "Source : <a target=\"_blank\" href=\"http://en.wikipedia.org/wiki/"
                + word.replaceAll ("[;/:*?\"<>|&\']", "") + "\""
                + " rel=\"nofollow\" class=\"clickable\">Wikipedia</a></div>" + "</html>";


        // Html.fromHtml turns the anchor into a link span, and LinkMovementMethod makes it respond
        // to taps.
        binding.tvWordSource.setText(Html.fromHtml(mVocabArr));
        Linkify.addLinks(binding.tvWordSource, Linkify.WEB_URLS);
        binding.tvWordSource.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /* Caches the Wikipedia response for the word and shows it */
    @Override
    public void onSuccess(String response) {
        // Any successful reply hides the offline panel, even an empty one.
        binding.noInternet.layoutNetwork.setVisibility (View.GONE);
        try {
            // Empty responses are not stored but still reach parasData, where the JSON parse fails
            // and is swallowed.
            if(response.length()>0){
                if(db.checkDicWikiData(URLEncoder.encode(word, "UTF-8"))){
                    // When a row exists, its "dicitonary" value decides the write: if non-empty,
                    // only the "wiki" column is updated so that value is kept; otherwise a new row
                    // is added with an empty second value and the response.
                    String res = db.getDicWikiresponse(URLEncoder.encode(word, "UTF-8"),"dicitonary");
                    if (res != null && !res.equalsIgnoreCase("")) {
                        ContentValues cv = new ContentValues();
                        cv.put("wiki", response);
                        db.OfflineDictWikiUpdate(URLEncoder.encode(word, "UTF-8"), cv);
                    }else{
                        db.addDicWikiservice(URLEncoder.encode(word, "UTF-8"),"",response);
                    }
                } else {
                    db.addDicWikiservice(URLEncoder.encode(word, "UTF-8"),"",response);
                }

            }
            parasData(response);
        } catch (Exception e) {
            e.printStackTrace ();
        }
    }

    /* Expects [title, [...], [descriptions], [links]] */
    void parasData(String response){
        try {
            JSONArray responseStr = new JSONArray (response);

            // Anything other than a four-element array is ignored, leaving the views unchanged.
            if (responseStr.length () == 4) {
                try {
                    // The casts throw if elements 2 or 3 are not arrays; the inner catch then
                    // leaves the views partly filled.
                    JSONArray array = (JSONArray) responseStr.get (2);
                    JSONArray link = (JSONArray) responseStr.get (3);

                    binding.tvWord.setText (responseStr.get (0).toString ());
                    // The first non-blank description wins, so ["", "A frozen dessert"] shows "A
                    // frozen dessert" in quotes; if both are blank the definition view is hidden.
                    if (array.get (0).toString ().trim ().isEmpty ()) {
                        if (array.get (1).toString ().trim ().isEmpty ()) {
                            binding.tvDef.setVisibility (View.GONE);
                        } else {
                            binding.tvDef.setText ("\"" + array.get (1).toString () + "\"");
                        }
                    } else {
                        binding.tvDef.setText ("\"" + array.get (0).toString () + "\"");
                    }

                    // Only the first link is loaded; an empty link array throws and is caught
                    // below.
                    binding.wvWiki.loadUrl (link.get (0).toString ());

                } catch (Exception ex) {
                    ex.printStackTrace ();
                }
            }
        } catch (Exception e) {
            e.printStackTrace ();
        }
    }


}
