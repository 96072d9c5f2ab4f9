/*
 * Builds a centered report popup that cannot be cancelled. Its form depends on TYPE: types 1 and 2
 * show the radio group and hide the phone, email and popupMessage views, while any other type, a
 * missing one included, hides all four. onClick checks the form and passes ID, TYPE, the feedback
 * text, the image bytes, the chosen reason and the saved email and phone to
 * FeebackPresenter.getFeedBackImage. The presenter answers through onSuccess, which shows its
 * message and closes the popup.
 */
package com.dalrovo.dialogFragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.databinding.FeedbackBinding;
import com.dalrovo.modal.CommonModel;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.presenter.FeebackPresenter;
import com.dalrovo.ui.view.IfeedbackView;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Feedback or report popup for one item. The arguments are "ID" for the item, "TYPE" selecting the
 * form, and optional "IMAGE" bytes sent along with the report (kept in a cache file once shown).
 */
public class FeedBackReportFrament extends BaseDialogFragment implements IfeedbackView {
    FeedbackBinding binding;
    String ID;
    /**
     * Text of the checked reason button, or empty when none is checked; it is set again on each
     * submit tap.
     */
    String RadioMessage;
    /**
     * Stays null when no image was supplied or the cache file could not be read; it is passed to
     * the presenter either way.
     */
    byte[] IMAGE;
    String TYPE;
    FeebackPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field stays null, and a null TYPE takes the form without the
        // radio group.
        if (getArguments() != null) {
            if (getArguments().containsKey("ID")) {
                ID = getArguments().getString("ID");
            }
            if (getArguments().containsKey("TYPE")) {
                TYPE = getArguments().getString("TYPE");
            }
            // The arguments are saved with the fragment's state, where a screenshot can pass the
            // binder size limit: the bytes move to a cache file and only its path stays there,
            // read back when the dialog is recreated.
            if (getArguments().containsKey("IMAGE")) {
                IMAGE = getArguments().getByteArray("IMAGE");
                try {
                    // The file name is fixed, so each new report overwrites the previous file in
                    // the cache directory.
                    File file = new File(requireContext().getCacheDir(), "report.jpg");
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        out.write(IMAGE);
                    }
                    // Reached only after a successful write. On IOException no path is stored,
                    // though IMAGE still holds the bytes for this instance.
                    getArguments().putString("IMAGE_FILE", file.getPath());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The bytes are removed from the arguments even when the write failed, so a later
                // recreation then has no image.
                getArguments().remove("IMAGE");
            } else if (getArguments().containsKey("IMAGE_FILE")) {
                File file = new File(getArguments().getString("IMAGE_FILE"));
                try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                    // The array is sized from the file length, so readFully either fills all of it
                    // or throws.
                    IMAGE = new byte[(int) file.length()];
                    in.readFully(IMAGE);
                } catch (IOException e) {
                    // A missing or short file ends in an IOException, and the report then goes
                    // without an image.
                    IMAGE = null;
                }
            }
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.feedback, null, false);
        binding.setFragment(FeedBackReportFrament.this);
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();


        dialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        // A 70-pixel margin in total; a 1080-pixel display gives a popup 1010 pixels wide.
        params.width = width - 70;
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        dialog.getWindow().setAttributes(params);
        binding.mainLayout.BackMethod(getActivity().getResources().getColor(2131100045), getActivity().getResources().getColor(2131099825));
        binding.mainLayout.setCornerRadius(100);
        presenter = new FeebackPresenter();
        presenter.setView(this);
        // TYPE is set here, before the form switch below compares it.
        binding.setType(TYPE);

        // types "1" and "2" ask for a reason through the radio group
        if ("2".equalsIgnoreCase(TYPE) || "1".equalsIgnoreCase(TYPE)) {
            binding.phoneNo.setVisibility(View.GONE);
            binding.email.setVisibility(View.GONE);
            binding.popupMessage.setVisibility(View.GONE);
            binding.radioGroup.setVisibility(View.VISIBLE);
        } else {
            binding.radioGroup.setVisibility(View.GONE);
            binding.email.setVisibility(View.GONE);
            binding.phoneNo.setVisibility(View.GONE);
            binding.popupMessage.setVisibility(View.GONE);
        }

        return dialog;
    }

    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.mainLayout:
                String selectedButton = "";
                // The buttons are checked in order from btn1 to btn4, so the first checked one
                // wins.
                if (binding.btn1.isChecked()) {
                    selectedButton = binding.btn1.getText().toString();
                } else if (binding.btn2.isChecked()) {
                    selectedButton = binding.btn2.getText().toString();
                } else if (binding.btn3.isChecked()) {
                    selectedButton = binding.btn3.getText().toString();
                } else if (binding.btn4.isChecked()) {
                    selectedButton = binding.btn4.getText().toString();
                }
                RadioMessage = selectedButton;
                if ("2".equalsIgnoreCase(TYPE) || "1".equalsIgnoreCase(TYPE)) {
                    // For these types a reason is required, and the feedback text may be empty.
                    if (!TextUtils.isEmpty(RadioMessage)) {
                        presenter.getFeedBackImage(getActivity(), AppPreferenceManager.getUserEmail(getActivity()), ID, AppPreferenceManager.getUserPhone(getActivity()), TYPE, binding.feedback.getText().toString().trim(), IMAGE, RadioMessage);

                    } else {
                        toast("Please select your reason");
                    }
                } else {
                    // Other types need at least two characters after trimming; a single letter
                    // such as "a" gets an error on the field.
                    if (binding.feedback.getText().toString().trim().length() > 1) {
                        // RadioMessage is sent as is, which is empty unless some button was
                        // checked.
                        presenter.getFeedBackImage(getActivity(), AppPreferenceManager.getUserEmail(getActivity()), ID, AppPreferenceManager.getUserPhone(getActivity()), TYPE, binding.feedback.getText().toString().trim(), IMAGE, RadioMessage);
                    } else {
                        binding.feedback.setError("Please enter feedback");
                    }
                }

                break;
            case R.id.report_cancel:
                dismiss();
                break;
        }

    }


    @Override
    public void onSuccess(CommonModel model) {
        toast(model.getMsg());
        // The popup closes only when the presenter reports success here.
        dismiss();
    }
}
