/*
 * Configures the layout's WebView and its two clients before loading, so even the first page
 * drives the progress bar. onPageStarted shows the bar, onProgressChanged feeds it values from 0
 * to 100, and onPageFinished hides it. onBackPressed is overridden to consume back presses while
 * the WebView has history.
 */
package com.dalrovo.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.databinding.ActivityWebBinding;

/**
 * Shows one web page in the app: the "URL" extra is loaded, the "TITLE" extra heads the screen.
 * Links open in the same view, and back steps through the page history before closing.
 */
public class WebActivity extends BaseActivity {
    ActivityWebBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        String url = getIntent().getStringExtra("URL");
        String title = getIntent().getStringExtra("TITLE");
        binding.tvTitle.setText(title == null ? getString(R.string.app_name) : title);
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        // JavaScript and DOM storage are enabled so that scripted pages, and pages that keep data
        // in localStorage, work.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets the WebView load every link itself rather than handing it
                // to another app.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
            }
        });
        // A null or blank URL loads nothing; the base class's onError is called with null and true
        // instead.
        if (url != null && !url.trim().isEmpty()) {
            binding.webView.loadUrl(url);
        } else {
            onError(null, true);
        }
    }

    @Override
    public void onBackPressed() {
        // The null check on binding keeps this from throwing if back arrives before setContentView
        // has run.
        if (binding != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
