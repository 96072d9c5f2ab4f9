/*
 * Shows a cancellable bottom sheet from a data-bound layout that receives this fragment and the
 * package title, with a mobile number field that is filled from the saved user phone on every
 * resume. Clicks arrive in onClick by view id, and the optional DismissDialog listener is told
 * which way the sheet closed. Call setPkgTitle before the dialog is created, because the title is
 * bound only once in onCreateDialog.
 */
package com.dalrovo.dialogFragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.databinding.DialogPaymentCancelBinding;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.utils.SystemUtility;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class CancelPaymentDialog extends BaseDialogFragment {
    DialogPaymentCancelBinding binding;
    /**
     * Default title that is bound when setPkgTitle is not called before onCreateDialog.
     */
    String pkgTitle = "Prime Membership";
    /**
     * Optional listener; every use checks it for null, so without one the buttons just close the
     * sheet.
     */
    DismissDialog dismissDialog;

    public void setPkgTitle(String pkgTitle) {
        this.pkgTitle = pkgTitle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public BottomSheetDialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_payment_cancel, null, false);
        binding.setFragment(CancelPaymentDialog.this);
        binding.setPkgTitle(pkgTitle);

        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Changes the host activity's window, not the dialog's, asking for the keyboard to show
        // along with the number field.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        binding.mobileNumber.requestFocus();
        // Attached after requestFocus, so it acts only on later focus gains of the number field.
        binding.mobileNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null)
                        imm.showSoftInput(binding.mobileNumber, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
        return dialog;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_callback:
                // Only emptiness is checked, so any typed text passes; the number itself is not
                // handed to the listener, which gets only onRequestCall(false).
                if (!TextUtils.isEmpty(binding.mobileNumber.getText().toString())) {
                    if (dismissDialog != null)
                        dismissDialog.onRequestCall(false);
                    dismiss();
                } else {
                    toast("Please enter mobile Number");
                }
                break;
            case R.id.not_interested:
                SystemUtility.openWhatsApp(getActivity());
                break;
            case R.id.cross:
                dismiss();
                // Here the sheet is dismissed before the listener runs, the reverse of the
                // callback button's order.
                if (dismissDialog != null)
                    dismissDialog.onDismiss(true);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreateDialog, so binding exists; on each resume it replaces whatever the
        // user typed with the saved phone.
        binding.mobileNumber.setText(AppPreferenceManager.getUserPhone(getActivity()));
    }

    public void setDismissCallback(DismissDialog callback) {
        dismissDialog = callback;
    }

    public interface DismissDialog {
        void onDismiss(boolean isClosed);

        void onRequestCall(boolean isClosed);
    }
}
