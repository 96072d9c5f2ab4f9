/*
 * Shows a centered dialog for a scanner text error that can't be cancelled, so the submit button
 * handled in onClick is its only way out. On submit it hides the keyboard. When the arguments
 * carry a "fromScreen" key, it also reports RESULT_OK with request code 100 to the target fragment
 * and then dismisses.
 */
package com.dalrovo.dialogFragments;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.databinding.FragmentScannertextErrorBinding;
import com.dalrovo.ui.utils.SystemUtility;

public class ScannerTextErrorFragment extends BaseDialogFragment
{
    FragmentScannertextErrorBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.fragment_scannertext_error, null, false);
        binding.setFragment(this);
        Dialog builder = new Dialog(getActivity());
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Outside taps and the back key don't close the dialog, so it closes only through the
        // submit path.
        builder.setCanceledOnTouchOutside(false);
        builder.setCancelable(false);
        builder.setContentView(binding.getRoot());
        // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog window reach the windows behind it.
        builder.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        // lp.width is in pixels and is set 70 smaller than getWidth(), so a getWidth() of 1080
        // gives a dialog 1010 wide.
        int width = (int) (getWidth());
        builder.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // copyFrom keeps the window's current attributes, so only the width and gravity change.
        lp.copyFrom(builder.getWindow().getAttributes());
        lp.width = width - 70;
        lp.gravity = Gravity.CENTER;
        builder.getWindow().setAttributes(lp);
        return builder;
    }

    public void onClick(View v)
    {
        if (getActivity() != null)
        {
            try
            {
                // A failure to hide the keyboard is only logged, so it can't stop the submit
                // handling below.
                SystemUtility.hideVirtualKeyboard(getActivity());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        if (v.getId() == R.id.btn_submit)
        {
            // getArguments() must be non-null here; without "fromScreen" a submit tap does nothing
            // and the dialog stays open.
            if (getArguments().containsKey("fromScreen"))
            {
                // Needs a target fragment set by the caller, and passes the host activity's own
                // intent as the result data.
                getTargetFragment().onActivityResult(100, Activity.RESULT_OK, getActivity().getIntent());
                dismiss();
            }
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }
}
