/*
 * Shows a text body from a LearnVideoListModel in a WebView and caches the model as JSON in
 * preferences, so a later visit renders without the network. onCreate tries the cache first. If
 * the cache is empty and the device is online, PdfPresenter is asked to fetch by ID, with this
 * activity as its IPDFView whose onSuccess renders the result. Offline, it shows the retry layout,
 * whose button repeats the same check. onSuccess stores the model, wraps the text in a styled span
 * and applies the saved font-size preference.
 */
package com.dalrovo.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.databinding.ActivityPdfBinding;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.LearnVideoListModel;
import com.dalrovo.ui.presenter.PdfPresenter;
import com.dalrovo.ui.view.IPDFView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

@SuppressWarnings("ALL")
public class PDFActivity extends BaseActivity implements IPDFView {

    PdfPresenter presenter;
    ActivityPdfBinding binding;

    String uniqId = "";
    String ID = "";
    String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf);

        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, systemBars.top, 0, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        ID = getIntent().getStringExtra("ID");
        title = getIntent().getStringExtra("title");
        uniqId = getIntent().getStringExtra("uniqId");
        // The cache key joins the two extras, e.g. uniqId "12" and title "Intro" give "12Intro"; a
        // missing extra becomes the text "null" in the key.
        uniqId = uniqId + title;

        binding.noData.nobookmark.setText("Content will be show here.");
        presenter = new PdfPresenter();
        presenter.setView(this);

        binding.toolbar.tvActivityName.setText(title);
        binding.toolbar.ivCornerHeader.setVisibility(View.VISIBLE);

        String temp = AppPreferenceManager.getString(PDFActivity.this, uniqId);
        // A cached copy is rendered without any network check, and onSuccess then writes the same
        // JSON back under the same key.
        if (!temp.isEmpty()) {
            Type type = new TypeToken<LearnVideoListModel>() {
            }.getType();
            LearnVideoListModel model = new Gson().fromJson(temp, type);
            onSuccess(model);
        } else if (NetworkAlertUtility.isConnectingToInternet(PDFActivity.this)) {
            presenter.getPdfText(PDFActivity.this, ID);
        } else {
            binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
        }

        binding.noInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkAlertUtility.isConnectingToInternet(PDFActivity.this)) {
                    presenter.getPdfText(PDFActivity.this, ID);
                } else {
                    binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void onClick(View view) {
        onBackPressed();
    }

    @Override
    public void onSuccess(LearnVideoListModel model) {
        binding.noData.rlDataInfo.setVisibility(View.GONE);
        binding.noInternet.layoutNetwork.setVisibility(View.GONE);
        // An empty pdf list or a blank first pdftext shows the no-data layout and leaves the cache
        // unchanged; only the first entry is ever displayed.
        if (!model.getPdf().isEmpty()) {
            if (model.getPdf().get(0).getPdftext() != null && !model.getPdf().get(0).getPdftext().equalsIgnoreCase("")) {
                String temp = new Gson().toJson(model);
                AppPreferenceManager.putString(PDFActivity.this, uniqId, temp);

                // CSS doesn't take the 8-digit ARGB form, so drop the alpha part
                String myTextColor = getResources().getString(R.color.textColor).replace("#ff757575", "#757575");

                String text;
                // pdftext goes into the HTML as is, so any markup it contains is rendered rather
                // than shown as text.
                text = "<span class='words' style='font-size:35px;line-height:1.5em;color:" + myTextColor + ";' >" + model.getPdf().get(0).getPdftext() + "</span> ";

                binding.webview.setBackgroundColor(Color.TRANSPARENT);
                binding.webview.getSettings().setJavaScriptEnabled(true);
                binding.webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
                binding.webview.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
                binding.webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                binding.webview.getSettings().setBuiltInZoomControls(true);
                binding.webview.getSettings().setDisplayZoomControls(false);
                binding.webview.getSettings().setLoadWithOverviewMode(true);
                binding.webview.getSettings().setUseWideViewPort(true);
                binding.webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                binding.webview.setHorizontalScrollBarEnabled(false);
                String base = "file:///android_asset/";
                // With the asset base URL, relative references in the HTML resolve to files in the
                // app's assets folder.
                binding.webview.loadDataWithBaseURL(base, (text) + "</body>", "text/html", "UTF-8", null);

                // The font preference "Small" zooms text to 85% and "Large" to 120%; any other
                // value keeps the normal text size.
                if (AppPreferenceManager.getFont(this).equalsIgnoreCase("Small")) {
                    binding.webview.getSettings().setTextZoom(85);
                } else if (AppPreferenceManager.getFont(this).equalsIgnoreCase("Large")) {
                    binding.webview.getSettings().setTextZoom(120);
                } else {
                    binding.webview.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
                }
            } else {
                binding.noData.rlDataInfo.setVisibility(View.VISIBLE);
            }
        } else {
            binding.noData.rlDataInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
