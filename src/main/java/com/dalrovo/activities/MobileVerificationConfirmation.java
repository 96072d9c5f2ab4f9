/*
 * Runs the screen where a user enters a four-digit code sent to their mobile number and confirms
 * it through an OtpPresenter. Typing goes into one hidden field, and its text watcher copies each
 * character into four visible boxes. Its key listener handles delete, and focus on any box is sent
 * back to the hidden field. Submit hands the code, the number and the stored user id to the
 * presenter, which answers through onOtpSuccess. A result with status 1 marks the passed-in user's
 * mobile as verified and navigates home, while any other result shows the input again.
 */
package com.dalrovo.activities;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.databinding.ActivityMobileConfirmBinding;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.LoginData;
import com.dalrovo.ui.model.OtpData;
import com.dalrovo.ui.presenter.OtpPresenter;
import com.dalrovo.ui.utils.SystemUtility;
import com.dalrovo.ui.view.IOtpView;
import com.google.android.material.snackbar.Snackbar;

/**
 * Acts as its own view callback, text watcher, focus listener and key listener, so all input
 * events land in the methods below and share the binding.
 */
public class MobileVerificationConfirmation extends BaseActivity implements IOtpView, TextWatcher, View.OnFocusChangeListener, View.OnKeyListener {

    /**
     * Set in onCreate by data binding; every method that touches a view depends on it.
     */
    ActivityMobileConfirmBinding binding;
    /**
     * Cancelled here only after a null check, once four digits are entered.
     */
    CountDownTimer mCountDownTimer;
    /**
     * Digits without country code, taken from the "phonenumber" extra; null when the extra is
     * missing, and passed as-is to the presenter.
     */
    String mobileNumber;
    /**
     * User record from the "userinfo" extra; onOtpSuccess updates its config data and skips that
     * step when this is null.
     */
    LoginData user;
    OtpPresenter presenter;

    /**
     * Enables submit only when the trimmed code has exactly four characters: "123" keeps it
     * disabled at half opacity, while "1234" enables it at full opacity and stops any running
     * countdown.
     */
    private void enableContinueButton(String enteredId) {

        if (enteredId != null && !TextUtils.isEmpty(enteredId) && enteredId.length() == 4) {
            binding.btnSubmit.setClickable(true);
            binding.btnSubmit.setEnabled(true);
            binding.btnSubmit.setAlpha(1);

            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
        } else {
            binding.btnSubmit.setClickable(false);
            binding.btnSubmit.setEnabled(false);
            binding.btnSubmit.setAlpha(0.5F);
        }
    }

    /**
     * Makes the field focusable by touch and key before requesting focus, since requestFocus has
     * no effect on a view that cannot take focus.
     */
    public static void setFocus(EditText editText) {
        if (editText == null)
            return;

        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Asks for READ_SMS only when the check is not suppressed and the permission is denied (-1 is
     * PERMISSION_DENIED); the answer comes back in onRequestPermissionsResult with request code 0.
     */
    void createVerification(String phoneNumber, boolean suppressPermissionCheck, String countryCode) {
        if (!suppressPermissionCheck && ContextCompat.checkSelfPermission(this.getApplicationContext(), Manifest.permission.READ_SMS) == -1)
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_SMS}, 0);
    }

    /**
     * Shows or removes the code input; the resend control is made unclickable in both cases.
     */
    void enableInputField(boolean enabled) {
        binding.inputContainer.setVisibility(enabled ? View.VISIBLE : View.GONE);
        binding.resendTimer.setClickable(false);
    }

    @Override
    public void enableLoadingBar(@NonNull Context context, boolean isShow, @NonNull String message) {

    }

    /**
     * Returns quietly when no view has focus or the field is null, and prints any error from the
     * input method service rather than throwing it.
     */
    public void hideSoftKeyboard(EditText editText) {
        try {
            if (getCurrentFocus() == null || getApplicationContext() == null || editText == null)
                return;

            InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void initiateVerification() {
        initiateVerification(false);
    }

    /**
     * Shows the number with a fixed +91 prefix, so "12345" becomes "+9112345", then runs the
     * permission check.
     */
    void initiateVerification(boolean suppressPermissionCheck) {
        binding.numberText.setText("+" + "91" + mobileNumber);
        createVerification(mobileNumber, suppressPermissionCheck, "+91");
    }

    void initiateVerificationAndSuppressPermissionCheck() {
        initiateVerification(true);
    }


    /**
     * The keyboard is hidden on every click, back included.
     */
    public void onClick(View view) {
        SystemUtility.hideVirtualKeyboard(this);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.btn_submit:
                // An empty hidden field sends nothing; otherwise the code, the number, a fixed "1"
                // and the stored user id go to the presenter.
                String otpStr = binding.pinHiddenEdittext.getText().toString();
                if (!TextUtils.isEmpty(otpStr)) {
                    SystemUtility.hideVirtualKeyboard(this);
                    // Hides the input while the request is in flight. It is shown again after a
                    // denied SMS permission or an unsuccessful answer.
                    enableInputField(false);
                    presenter.OtpConfirmCaller(MobileVerificationConfirmation.this, mobileNumber, otpStr, "1",AppPreferenceManager.getUserId(getApplicationContext()));
                }
                break;

            // Sends the same confirm request as submit, with the same empty-input check.
            case R.id.resend_timer:
                String otpStr1 = binding.pinHiddenEdittext.getText().toString();
                if (!TextUtils.isEmpty(otpStr1)) {
                    SystemUtility.hideVirtualKeyboard(this);
                    enableInputField(false);
                    presenter.OtpConfirmCaller(MobileVerificationConfirmation.this, mobileNumber, otpStr1, "1",AppPreferenceManager.getUserId(getApplicationContext()));
                }
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mobile_confirm);
        // Pads the root's bottom by the system bar inset so content stays above the navigation
        // bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            v.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom);
            return insets;
        });

        // Extras are read before initiateVerification so the shown number and later requests use
        // them.
        if (getIntent().hasExtra("phonenumber"))
            mobileNumber = getIntent().getStringExtra("phonenumber");

        if (getIntent().hasExtra("userinfo"))
            user = getIntent().getParcelableExtra("userinfo");
        binding.btnSubmit.setCornerRadius(100);
        binding.btnSubmit.BackMethod(getResources().getColor(R.color.button_hover), getResources().getColor(R.color.button_Color));
        // Shows the input and runs the permission step, then disables submit because the hidden
        // field starts empty.
        enableInputField(true);
        initiateVerification();
        enableContinueButton(binding.pinHiddenEdittext.getText().toString().trim());

        // Listeners are attached after the first enableContinueButton call, and the presenter is
        // created last.
        setEditTextListeners();
        presenter= new OtpPresenter();
        presenter.setView(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus on any of the four boxes moves to the hidden field and opens the keyboard, so
        // every keystroke reaches the hidden field and its watcher fills the boxes.
        switch (v.getId()) {
            case R.id.et_1:
                if (hasFocus) {
                    setFocus(binding.pinHiddenEdittext);
                    showSoftKeyboard(binding.pinHiddenEdittext);
                }
                break;
            case R.id.et_2:
                if (hasFocus) {
                    setFocus(binding.pinHiddenEdittext);
                    showSoftKeyboard(binding.pinHiddenEdittext);
                }
                break;
            case R.id.et_3:
                if (hasFocus) {
                    setFocus(binding.pinHiddenEdittext);
                    showSoftKeyboard(binding.pinHiddenEdittext);
                }
                break;
            case R.id.et_4:
                if (hasFocus) {
                    setFocus(binding.pinHiddenEdittext);
                    showSoftKeyboard(binding.pinHiddenEdittext);
                }
                break;
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        // Only key-down events from the hidden field are handled; events from the four boxes
        // return false and get normal handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && v.getId() == R.id.pin_hidden_edittext) {
            // Delete clears the box for the last digit, then drops that digit from the hidden
            // field: "123" clears et3 and leaves "12" with the cursor at the end. Returning true
            // stops the field's own delete, so no second digit is removed.
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (binding.pinHiddenEdittext.getText().length() == 4) {
                    binding.et4.setText("");
                } else if (binding.pinHiddenEdittext.getText().length() == 3) {
                    binding.et3.setText("");
                } else if (binding.pinHiddenEdittext.getText().length() == 2) {
                    binding.et2.setText("");
                } else if (binding.pinHiddenEdittext.getText().length() == 1) {
                    binding.et1.setText("");
                }
                if (binding.pinHiddenEdittext.length() > 0) {
                    binding.pinHiddenEdittext.setText(binding.pinHiddenEdittext.getText().subSequence(0, binding.pinHiddenEdittext.length() - 1));
                    binding.pinHiddenEdittext.setSelection(binding.pinHiddenEdittext.length());
                }
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public void onOtpSuccess(OtpData data) {
        // The welcome message is shown only when verification succeeds; otherwise the input is
        // shown again.
        if (data != null) {
            // Status 1 with a known user stores "1" as the verified flag and the number in its
            // config before navigating; the early return keeps the input hidden.
            if (data.getStatus() == 1 && user != null) {
                showSnackBar(getResources().getString(R.string.welcome_to_vocab24) + ", " + user.getName() + "!", null, null);
                user.getConfigData().setMobileVarified("1");
                user.getConfigData().setMobileNo(mobileNumber);
                navigateToHome(user, "mobileVarification");
                return;
            }
        }
        enableInputField(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A missing or denied result shows the input for manual entry, with a toast only when the
        // platform says a rationale should be shown.
        if (grantResults.length <= 0
                || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            if (permissions.length > 0 && ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                Toast.makeText(getApplicationContext(), "This application needs permission to read your SMS to automatically verify your phone, you may disable the permission once you have been verified.", Toast.LENGTH_LONG).show();
            }
            enableInputField(true);
        }
        // Runs whether or not permission was granted; suppressing the check keeps a denial from
        // starting another request and another callback.
        initiateVerificationAndSuppressPermissionCheck();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Mirrors the hidden field into the boxes by length: typing "4" then "7" puts "4" in et1,
        // then "7" in et2, and blanks et3 and et4. At four characters the keyboard is hidden.
        if (charSequence.length() == 0) {
            binding.et1.setText("");
            binding.et2.setText("");
            binding.et3.setText("");
            binding.et4.setText("");
        } else if (charSequence.length() == 1) {
            binding.et1.setText("" + charSequence.charAt(0));
            binding.et2.setText("");
            binding.et3.setText("");
            binding.et4.setText("");

        } else if (charSequence.length() == 2) {
            binding.et2.setText("" + charSequence.charAt(1));
            binding.et3.setText("");
            binding.et4.setText("");

        } else if (charSequence.length() == 3) {
            binding.et3.setText("" + charSequence.charAt(2));
            binding.et4.setText("");

        } else if (charSequence.length() == 4) {
            binding.et4.setText("" + charSequence.charAt(3));
            try {
                hideSoftKeyboard(binding.et4);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Runs after every change, so dropping below four characters disables submit again.
        enableContinueButton(charSequence.toString().trim());
    }

    public void setEditTextListeners() {
        // Text changes are watched only on the hidden field; the boxes get only focus and key
        // listeners.
        binding.pinHiddenEdittext.addTextChangedListener(this);
        binding.et1.setOnFocusChangeListener(this);
        binding.et2.setOnFocusChangeListener(this);
        binding.et3.setOnFocusChangeListener(this);
        binding.et4.setOnFocusChangeListener(this);
        binding.et1.setOnKeyListener(this);
        binding.et2.setOnKeyListener(this);
        binding.et3.setOnKeyListener(this);
        binding.et4.setOnKeyListener(this);
        binding.pinHiddenEdittext.setOnKeyListener(this);
    }

    public void showSnackBar(String message, String actionTitle, final View.OnClickListener callback) {
        // White message text; an action is added only when a callback is given, and the welcome
        // message passes none.
        Snackbar snackbarResult = Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG);
        TextView bar1Text = (TextView) snackbarResult.getView().findViewById(R.id.snackbar_text);
        bar1Text.setTextColor(Color.WHITE);
        if (callback != null) {
            snackbarResult.setAction(actionTitle, callback);
            snackbarResult.setActionTextColor(Color.YELLOW);
        }

        snackbarResult.show();
    }


    public void showSoftKeyboard(EditText editText) {
        if (editText == null)
            return;

        // Uses the activity's input method service; a null field or any error leaves the keyboard
        // as it was.
        if (getApplicationContext() != null) {
            try {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(editText, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
