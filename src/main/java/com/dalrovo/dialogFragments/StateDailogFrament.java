/*
 * Shows a full-screen dialog that asks the user to pick a state before subscribing to a plan. The
 * plan price and code arguments are bound into the layout. The "fromScreen" argument decides which
 * purchase activity gets the chosen state: CoursePurchaseActivity when it is non-empty,
 * PurchaseActivity otherwise. The subscribe button rejects the "Select state" placeholder with a
 * toast; otherwise it passes the spinner text to that host's getState and dismisses. The spinner
 * listener turns the selected text white under non-default themes.
 */
package com.dalrovo.dialogFragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.activities.CoursePurchaseActivity;
import com.dalrovo.activities.PurchaseActivity;
import com.dalrovo.databinding.StatePopupBinding;
import com.dalrovo.preferences.AppPreferenceManager;

public class StateDailogFrament extends BaseDialogFragment
{
    StatePopupBinding binding;
    /**
     * Null or empty sends the chosen state to PurchaseActivity.
     */
    String fromScreen;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.state_popup, null, false);
        binding.setFragment(this);
        Dialog dialog = new Dialog(getActivity());
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // Copies the current attributes and then sets MATCH_PARENT on both axes, so the dialog
        // fills the screen and the layout draws on a transparent window background.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The toolbar title comes from a string resource, and the toolbar's back button only
        // dismisses the dialog.
        binding.toolbar.tvCount.setText(getActivity().getString(R.string.primem_membership));
        binding.toolbar.back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });
        binding.selectIdioms.setOnItemSelectedListener(new CustomOnItemSelectedListener());
        // getArguments() must be non-null; a missing key leaves that binding variable at its
        // default.
        if (getArguments().containsKey("plan_price"))
        {
            String price = getArguments().getString("plan_price");
            binding.setPlanPrice(price);
        }
        if (getArguments().containsKey("planCode"))
        {
            String code = getArguments().getString("planCode");
            binding.setCode(code);
        }
        if (getArguments().containsKey("fromScreen"))
        {
            fromScreen   = getArguments().getString("fromScreen");

        }

        return dialog;
    }

    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.subscibe:
                // The placeholder is compared ignoring case, so "select state" is blocked too; the
                // spinner must have a selected item here.
                if (binding.selectIdioms.getSelectedItem().toString().equalsIgnoreCase("Select state"))
                {
                    Toast.makeText(getActivity(), "Please select your state", Toast.LENGTH_SHORT).show();
                    return;
                }
                else if (binding.selectIdioms.getSelectedItem().toString() != null)
                {
                    // TextUtils.isEmpty treats null and "" the same, so an absent "fromScreen"
                    // sends the state to PurchaseActivity.
                    if (!TextUtils.isEmpty(fromScreen))
                    {
                        getCourseParentActivity().getState(binding.selectIdioms.getSelectedItem().toString());
                    }
                    else
                    {
                        getParentActivity().getState(binding.selectIdioms.getSelectedItem().toString());
                    }
                    dismiss();
                }
                else
                {
                    dismiss();
                }
                break;
        }
    }

    /**
     * An inner class rather than a static one, so it can call the fragment's getActivity().
     */
    public class CustomOnItemSelectedListener implements
            AdapterView.OnItemSelectedListener
    {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
        {
            // Non-default themes show the selected state in white
            try
            {
                // getChildAt(0) is the spinner's displayed selected view, and the cast assumes it
                // is a TextView; any exception, such as a missing child or a different view type,
                // is only logged.
                if (!AppPreferenceManager.getTheme(getActivity()).equalsIgnoreCase("default"))
                {
                    ((TextView) parent.getChildAt(0)).setTextColor(Color.WHITE);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0)
        {
        }

    }

    /**
     * Returns null when the host is not a PurchaseActivity.
     */
    public PurchaseActivity getParentActivity()
    {
        if (getActivity() instanceof PurchaseActivity)
        {
            return (PurchaseActivity) getActivity();
        }
        else
        {
            return null;
        }
    }

    /**
     * Returns null when the host is not a CoursePurchaseActivity.
     */
    public CoursePurchaseActivity getCourseParentActivity()
    {
        if (getActivity() instanceof CoursePurchaseActivity)
        {
            return (CoursePurchaseActivity) getActivity();
        }
        else
        {
            return null;
        }
    }
}
