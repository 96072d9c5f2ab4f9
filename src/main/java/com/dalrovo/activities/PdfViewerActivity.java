/*
 * Opens a PDF from the "pdfUrl" intent extra in a PdfRendererView, keeping a progress bar visible
 * until the view reports success or an error. A missing or empty URL only shows a toast and
 * nothing is loaded. The view-mode switch always turns itself back off, and onDestroy closes the
 * renderer.
 */
package com.dalrovo.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.dalrovo.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.rajat.pdfviewer.HeaderData;
import com.rajat.pdfviewer.PdfRendererView;

public class PdfViewerActivity extends AppCompatActivity {

    private PdfRendererView pdfRendererView;
    private SwitchMaterial viewModeSwitch;
    private ProgressBar progressBar;
    private String pdfUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_viewer);

        pdfRendererView = findViewById(R.id.pdfRendererView);
        viewModeSwitch = findViewById(R.id.viewModeSwitch);
        progressBar = findViewById(R.id.progressBar);

        pdfUrl = getIntent().getStringExtra("pdfUrl");
        // Null and empty are treated alike: the toast is shown and the activity stays open with
        // nothing loaded.
        if (pdfUrl == null || pdfUrl.isEmpty()) {
            Toast.makeText(this, "No PDF URL found", Toast.LENGTH_SHORT).show();
        } else {
            loadPdf();
        }

        viewModeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Book view isn't supported by this viewer, so the switch is turned back off
            if (isChecked) {
                Toast.makeText(this, "Book mode not supported in this viewer", Toast.LENGTH_SHORT).show();
                viewModeSwitch.setChecked(false);
            }
        });
    }

    private void loadPdf() {
        progressBar.setVisibility(View.VISIBLE);

        // The status listener is registered before initWithUrl, so the start, success and error
        // callbacks for this load all arrive here.
        pdfRendererView.setStatusListener(new PdfRendererView.StatusCallBack() {
            @Override
            public void onPdfLoadStart() {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPdfLoadProgress(int progress, long downloadedBytes, Long totalBytes) {
            }

            @Override
            public void onPdfLoadSuccess(String absolutePath) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable error) {
                // Both success and failure hide the progress bar; only failure adds a toast with
                // the error message.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(PdfViewerActivity.this, "Failed to load PDF: " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPageChanged(int currentPage, int totalPage) {
            }
        });

        // Passing this activity's lifecycle scope and lifecycle ties the load work to the
        // activity's lifecycle.
        pdfRendererView.initWithUrl(pdfUrl, new HeaderData(), LifecycleOwnerKt.getLifecycleScope(this), getLifecycle());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pdfRendererView.closePdfRender();
    }
}
