/*
 * Shows a centered popup that cannot be cancelled, so back and outside taps do nothing. The main
 * card starts a view intent for a fixed web address and closes the popup, and the cancel view only
 * closes it.
 */
package com.dalrovo.dialogFragments;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.databinding.EarnLayoutBinding;

public class EarnFragment extends BaseDialogFragment {

    EarnLayoutBinding binding;
    int width;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.earn_layout, null, false);
        binding.setFragment(EarnFragment.this);

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        // Needs the fragment to be attached, because getWidth reads the activity's display.
        width = getWidth();
        dialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Copying the current attributes first leaves everything but width and gravity unchanged.
        params.copyFrom(dialog.getWindow().getAttributes());
        // Leaves a 70-pixel margin in total; on a 1080-pixel-wide screen the dialog is 1010 pixels
        // wide.
        params.width = width - 70;
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        dialog.getWindow().setAttributes(params);
        binding.mainLayout.setCornerRadius(100);
        binding.mainLayout.BackMethod(getActivity().getResources().getColor(2131100045), getActivity().getResources().getColor(2131099825));
        return dialog;
    }

    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.mainLayout:
                // Starts an ACTION_VIEW intent, so the system chooses which app opens the address.
                startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://185.win.qureka.com/")));
                dismiss();
                break;
            case R.id.report_cancel:
                dismiss();
                break;
        }
    }

}
