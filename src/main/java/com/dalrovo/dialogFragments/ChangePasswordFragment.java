/*
 * Collects a new password twice in a bottom sheet. When both entries pass validation and match, it
 * asks ProfilePresenter to change the password for the saved user email. The presenter reports
 * back through the IProfileView methods, and on success the sheet shows the server message and
 * closes. Each field has a right-hand eye icon, with its own flag, that switches between masked
 * and plain text. The keyboard's done action on either field simulates a tap on the continue
 * button.
 */
package com.dalrovo.dialogFragments;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.databinding.ChangePasswordItemBinding;
import com.dalrovo.modal.CommonModel;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.ProfileData;
import com.dalrovo.ui.presenter.ProfilePresenter;
import com.dalrovo.ui.utils.StringUtility;
import com.dalrovo.ui.utils.SystemUtility;
import com.dalrovo.ui.view.IProfileView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ChangePasswordFragment extends BaseDialogFragment implements IProfileView {
    ChangePasswordItemBinding binding;
    ProfilePresenter presenter;
    /**
     * Whether etNewPassword currently shows plain text; it starts false to match the masked input
     * type set in onCreateDialog.
     */
    boolean isShowPassword = false;
    /**
     * The same flag, but for etConfrimPassword.
     */
    boolean isShowPasswordOld = false;

    @Override
    public BottomSheetDialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.change_password_item, null, false);
        binding.setFragment(ChangePasswordFragment.this);
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Clears the bottom sheet container's own background so that only the layout's rounded
        // cards show.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        binding.cvNewPassword.setCornerRadius(100);
        binding.cvConfrimPassword.setCornerRadius(100);
        binding.cvContinue.setCornerRadius(100);
        // Both colors are looked up from resources and handed to the card's BackMethod.
        binding.cvContinue.BackMethod(getActivity().getResources().getColor(2131100045), getActivity().getResources().getColor(2131099825));

        presenter = new ProfilePresenter();
        // The presenter sends its results back to this fragment through IProfileView.
        presenter.setView(this);

        // The touch listener below measures the right drawable set here, through
        // getCompoundDrawables()[2], so it has to stay in place.
        binding.etNewPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.password_invisible, 0);
        binding.etNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.etNewPassword.setTextIsSelectable(false);
        binding.etNewPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a touch release is checked. For example, with the field's right edge at 900
                // and a 60-wide icon, a release at x 840 or more toggles the mode, and anything
                // further left falls through to normal editing.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // touch released on the right-hand eye icon toggles password visibility
                    if (event.getRawX() >= (binding.etNewPassword.getRight() - binding.etNewPassword.getCompoundDrawables()[2].getBounds().width())) {
                        if (isShowPassword) {

                            binding.etNewPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.password_invisible, 0);
                            binding.etNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            isShowPassword = false;
                        } else {
                            binding.etNewPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.password_visible, 0);
                            // TYPE_CLASS_TEXT without the password variation shows the characters
                            // in plain text.
                            binding.etNewPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                            isShowPassword = true;
                        }
                        // Returning true stops the EditText's own touch handling for this release.
                        return true;
                    }
                }
                // Returning false lets the EditText handle every other touch as usual.
                return false;
            }
        });


        binding.etConfrimPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.password_invisible, 0);
        binding.etConfrimPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.etConfrimPassword.setTextIsSelectable(false);
        binding.etConfrimPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // touch released on the right-hand eye icon toggles password visibility
                    if (event.getRawX() >= (binding.etConfrimPassword.getRight() - binding.etConfrimPassword.getCompoundDrawables()[2].getBounds().width())) {
                        if (isShowPasswordOld) {

                            binding.etConfrimPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.password_invisible, 0);
                            binding.etConfrimPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            isShowPasswordOld = false;
                        } else {
                            binding.etConfrimPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.password_visible, 0);
                            binding.etConfrimPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                            isShowPasswordOld = true;
                        }
                        return true;
                    }
                }
                return false;
            }
        });


        binding.etNewPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_DONE) {
                    // Simulates a tap on cvContinue, so the keyboard's done key does whatever a
                    // tap on that button does.
                    binding.cvContinue.performClick();
                    return true;
                }
                return false;
            }
        });


        binding.etConfrimPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_DONE) {
                    binding.cvContinue.performClick();
                    return true;
                }
                return false;
            }
        });
        return dialog;

    }

    public void onClick(View view) {
        // The keyboard is hidden for any clicked view, before the id is checked.
        SystemUtility.hideVirtualKeyboard(getActivity());
        switch (view.getId()) {
            case R.id.cv_continue:
                // Only the new password is sent; the confirm field is used only for the comparison
                // in validateAll.
                if (validateAll())
                    presenter.getChangePassword(AppPreferenceManager.getUserEmail(getActivity()), binding.etNewPassword.getText().toString(), getActivity());
                break;
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure, which focuses that field and
     * toasts its message. For example, two entries that each pass validatePassword but differ fail
     * only at the last check, on the confirm field.
     */
    public boolean validateAll() {
        if (TextUtils.isEmpty(binding.etNewPassword.getText().toString())) {
            binding.etNewPassword.requestFocus();
            toast(getString(R.string.vaild_new_pass));
            return false;
        } else if (!StringUtility.validatePassword(binding.etNewPassword.getText().toString())) {
            binding.etNewPassword.requestFocus();
            toast(getString(R.string.valid_password_error));
            return false;
        } else if (TextUtils.isEmpty(binding.etConfrimPassword.getText().toString())) {
            binding.etConfrimPassword.requestFocus();
            toast(getString(R.string.valid_confirm_pass));
            return false;
        } else if (!StringUtility.validatePassword((binding.etConfrimPassword.getText().toString()))) {
            binding.etConfrimPassword.requestFocus();
            toast(getString(R.string.valid_password_error));
            return false;
        } else if (!binding.etConfrimPassword.getText().toString().equals(binding.etNewPassword.getText().toString())) {
            binding.etConfrimPassword.requestFocus();
            toast(getString(R.string.pasword_not_match));
            return false;
        }
        return true;

    }


    /**
     * Left empty; this sheet reacts only to the password result.
     */
    @Override
    public void onUpdateSuccess(ProfileData model) {
    }

    @Override
    public void onPasswordSucessChange(CommonModel model) {
        // Shows the server's message, then closes the sheet.
        toast(model.getMsg());
        dismiss();


    }


}
