/*
 * Shows a centered, frameless alert with two buttons: one only closes it, and the other sends a
 * result to the target fragment and then closes. onCreate sets the no-frame style, onCreateDialog
 * builds an AlertDialog around a data-bound layout and styles both buttons the same way, and
 * onStart resizes the dialog's window once it exists. onClick hides the soft keyboard before
 * handling either button.
 */
package com.dalrovo.dialogFragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.dalrovo.R;
import com.dalrovo.databinding.DialogFragmentLoginErrorBinding;
import com.dalrovo.ui.utils.SystemUtility;

public class LoginErrorDialogFragment extends BaseDialogFragment {

    DialogFragmentLoginErrorBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Dialog);

    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog can be null when the fragment is not shown as a dialog; the window changes are
        // skipped in that case.
        if (getDialog() != null) {
            int width;
            WindowManager window =(WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            Display d = window.getDefaultDisplay(); //for getting screen size
            // Full display width in pixels; for example, a screen 1080 px wide gives 1080.
            width = (int) (d.getWidth());
            getDialog().getWindow().setBackgroundDrawable(null);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // Copying the current attributes first keeps every field not overwritten below, such
            // as height and flags.
            params.copyFrom(getDialog().getWindow().getAttributes());
            // Leaves 70 px of margin in total, so on that 1080 px screen the dialog is 1010 px
            // wide.
            params.width = width - 70;
            params.gravity = Gravity.CENTER;
            // Dim amount runs from 0 (no dimming) to 1 (fully dark); 0.6 darkens the content
            // behind the dialog.
            params.dimAmount=0.6f;
            // This transparent background replaces the null one set above and is the one that
            // stays.
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getDialog().getWindow().setAttributes(params);
        }

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_fragment_login_error, null, false);

        binding.setFragment(this);

        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());


        builder.setView(binding.getRoot());

        binding.btnChange.setCornerRadius(100);
        binding.btnForgetPass.setCornerRadius(100);

        // Both buttons get the same pair of colors and the same corner radius of 100, so they look
        // alike.
        binding.btnChange.BackMethod(getResources().getColor(2131100045),getResources().getColor(2131099825));
        binding.btnForgetPass.BackMethod(getResources().getColor(2131100045),getResources().getColor(2131099825));


        // Create the AlertDialog object and return it
        return builder.create();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void onClick(View v) {
        // The keyboard is hidden before either action, so it does not stay open after the dialog
        // closes.
        SystemUtility.hideVirtualKeyboard(getActivity());
        switch (v.getId()){
            case R.id.btn_change:
                dismiss();
                break;
            case R.id.btn_forget_pass:
                Intent intent = new Intent();
                // Sends the request code the caller set, with an empty intent; only the result
                // code carries meaning.
                getTargetFragment().onActivityResult(
                        getTargetRequestCode(), Activity.RESULT_OK, intent);
                dismiss();
                break;
        }
    }
}
