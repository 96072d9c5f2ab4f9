/*
 * Runs the sign-up screen: it prefills and locks either the email or the mobile field from the
 * "mob" argument, keeps the continue button disabled until all four fields have text, and sends a
 * registration through LoginPresenter. Arguments are read in onCreate, the view is built in
 * onCreateView, and onActivityCreated then wires the presenter, watchers and listeners, so that
 * order must hold. Tapping the button or pressing Done on the password field goes through onClick,
 * which checks the network, runs validateAll and calls userRegister. The presenter answers through
 * the LoginView callbacks onLoginSuccess and onLoginFailure.
 */
package com.dalrovo.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.activities.BaseActivity;
import com.dalrovo.activities.LoginActivity;
import com.dalrovo.activities.WebActivity;
import com.dalrovo.databinding.ActivityRegisterBinding;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.ui.model.LoginData;
import com.dalrovo.ui.presenter.LoginPresenter;
import com.dalrovo.ui.utils.StringUtility;
import com.dalrovo.ui.view.LoginView;
import com.google.android.material.snackbar.Snackbar;

public class RegisterFragment extends BaseFragment implements LoginView {

    ActivityRegisterBinding binding;
    /**
     * email holds the "mob" argument, which may be an email address or a mobile number; setData
     * decides which field it fills.
     */
    String email, typeKey, name;
    /**
     * Tracks which drawable and input type pair the password field shows; it starts false to match
     * the hidden state set in onActivityCreated.
     */
    boolean isShowPassword = false;
    LoginPresenter presenter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new LoginPresenter();
        presenter.setView(this);
        setData();
        // One watcher is shared by all four fields, so any edit clears the email error and
        // re-evaluates the continue button.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.etEmail.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                enableContinueButton();
            }
        };
        binding.etName.addTextChangedListener(watcher);
        binding.etEmail.addTextChangedListener(watcher);
        binding.etMobile.addTextChangedListener(watcher);
        binding.etPassword.addTextChangedListener(watcher);
        // Starts the field hidden with the "invisible" icon; the touch toggle assumes this
        // right-hand drawable is present, because it reads index 2 of getCompoundDrawables().
        binding.etPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.password_invisible, 0);
        binding.etPassword.setInputType(129);
        binding.etPassword.setTextIsSelectable(false);
        // Only an ACTION_UP that lands within the icon's width from the field's right edge toggles
        // visibility; any other touch returns false so normal cursor placement and editing still
        // happen.
        binding.etPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // toggle password visibility when the trailing drawable is tapped
                    if (event.getRawX() >= (binding.etPassword.getRight() - binding.etPassword.getCompoundDrawables()[2].getBounds().width())) {
                        if (isShowPassword) {
                            binding.etPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.password_invisible, 0);
                            binding.etPassword.setInputType(129);
                            isShowPassword = false;
                        } else {
                            binding.etPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.password_visible, 0);
                            binding.etPassword.setInputType(1);
                            isShowPassword = true;
                        }
                        // Consuming the event keeps the tap on the icon from also moving the
                        // cursor.
                        return true;
                    }
                }
                return false;
            }
        });
        binding.cvName.setCornerRadius(100);
        binding.cvEmail.setCornerRadius(100);
        binding.cvMobile.setCornerRadius(100);
        binding.cvPassword.setCornerRadius(100);
        binding.cvLogin.setCornerRadius(100);
        binding.cvLogin.BackMethod(getResources().getColor(2131100043), getResources().getColor(2131099823));
        // Pressing Done on the password field clicks the login button, so it follows the same path
        // as a tap, including being ignored while the button is disabled.
        binding.etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.cvLogin.performClick();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The button is enabled only when every field is non-empty after trimming; for example a name
     * of "   " trims to empty and leaves the button disabled at half opacity. Format rules are
     * left to validateAll.
     */
    private void enableContinueButton() {
        if (!(TextUtils.isEmpty(binding.etName.getText().toString().trim()) || TextUtils.isEmpty(binding.etEmail.getText().toString().trim()) ||
                TextUtils.isEmpty(binding.etMobile.getText().toString().trim()) || TextUtils.isEmpty(binding.etPassword.getText().toString().trim()))) {
            binding.cvLogin.setClickable(true);
            binding.cvLogin.setEnabled(true);
            binding.cvLogin.setAlpha(1);

        } else {
            binding.cvLogin.setClickable(false);
            binding.cvLogin.setEnabled(false);
            binding.cvLogin.setAlpha((float) 0.5);

        }
    }

    /**
     * Must run after binding exists and after onCreate has read the arguments, since it uses both.
     */
    private void setData() {
        SpannableString spannableString = new SpannableString(getString(R.string.cb_tc_privacy));
        myClickableSpan span = new myClickableSpan(1);
        // These offsets are fixed positions inside the cb_tc_privacy string: span 1 opens the
        // terms page and span 2 the privacy page. If the string's length or wording changes, the
        // offsets must change with it, or setSpan will throw or cover the wrong words.
        spannableString.setSpan(span, 42, 62, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        myClickableSpan span2 = new myClickableSpan(2);
        spannableString.setSpan(span2, 90, 104, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 42, 62, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 90, 104, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.cbSelect.setText(spannableString);
        // Without LinkMovementMethod the clickable spans would not receive taps.
        binding.cbSelect.setMovementMethod(LinkMovementMethod.getInstance());
        // When the argument passes the email check it fills and locks the email field; otherwise,
        // including when it is null, it goes into the mobile field, which is locked the same way.
        // Removing the key listener is what makes the field read-only.
        if (isAdded() && StringUtility.validateEmail(email)) {
            binding.etEmail.setText(email);
            binding.etEmail.setClickable(false);
            binding.etEmail.setKeyListener(null);
        } else {
            binding.etMobile.setText(email);
            binding.etMobile.setClickable(false);
            binding.etMobile.setKeyListener(null);
        }
        // Called once here because the prefilled text does not yet count toward the button state
        // until this check runs.
        enableContinueButton();
    }

    /**
     * Only two view ids are handled; any other click falls through the switch and does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backRegister:
                if (getActivity().getSupportFragmentManager() != null && getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0)
                    getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.cv_login:
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    // validateAll returns null when the fragment is detached or hidden, so it is
                    // null-checked before its Boolean value is unboxed.
                    if (validateAll() != null && validateAll()) {
                        presenter.userRegister(getActivity(), binding.etName.getText().toString().trim(), binding.etEmail.getText().toString().trim(), binding.etMobile.getText().toString().trim(),
                                binding.etPassword.getText().toString().trim(), "2");
                    }
                } else {
                    if (getActivity() != null && isVisible())
                        NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each key is read only if present, so missing keys leave the fields null; setData then
        // treats a null email as a non-email and routes it to the mobile field.
        if (getArguments() != null) {
            if (getArguments().containsKey("mob")) email = getArguments().getString("mob");
            if (getArguments().containsKey("typeKey")) typeKey = getArguments().getString("typeKey");
            if (getArguments().containsKey("name")) name = getArguments().getString("name");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_register, container, false);
        // Gives the layout a reference to this fragment.
        binding.setFragment(this);
        return binding.getRoot();
    }


    @Override
    public void onLoginFailure(LoginData loginData) {
        // Shows the server message through onError from BaseFragment.
        onError(loginData.getMsg(), false);
    }

    /*
     * In case of success,we will navigate to home screen
     * */
    @Override
    public void onLoginSuccess(LoginData loginData) {
        // The welcome snackbar appears only under LoginActivity, but navigation casts to
        // BaseActivity in every case. A detached fragment or a host of another type throws, and
        // the exception is caught and only logged.
        try {
            if (getActivity() != null && getActivity() instanceof LoginActivity) {
                ((LoginActivity) getActivity()).showSnackBar(getResources().getString(R.string.welcome_to_vocab24) + ", " + loginData.getName() + "!", null, null);
            }
            ((BaseActivity) getActivity()).navigateToHome(loginData, "register");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Anchored to the layout's coordinator view, with the text forced to white.
     */
    public void showSnackBar(String msg) {
        Snackbar snackbar = Snackbar.make(binding.coordinator, msg, Snackbar.LENGTH_LONG);
        View snackBarView = snackbar.getView();
        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }

    /**
     * Checks run in a fixed order (name, email present, email format, mobile present, phone
     * format, password present, password rule). The first failure shows its own snackbar and
     * stops, so at most one message appears per call, and the method returns true only when every
     * check passes.
     */
    public Boolean validateAll() {

        if (getActivity() == null || !isVisible()) return null;
        boolean flag = false;
        boolean isValidName = StringUtility.validateEditText(binding.etName);
        if (!isValidName) {
            showSnackBar(getResources().getString(R.string.empty_name));
        } else {
            boolean isValidEmail = StringUtility.validateEditText(binding.etEmail);
            if (!isValidEmail) {
                showSnackBar(getResources().getString(R.string.empty_email));
            } else if (!StringUtility.validateEmail(binding.etEmail.getText().toString())) {
                // Moves focus to the email field so the user lands on the bad value.
                binding.etEmail.requestFocus();
                binding.etEmail.setFocusable(true);
                showSnackBar(getResources().getString(R.string.valid_email_error));
            } else {
                boolean isValidMobile = StringUtility.validateEditText(binding.etMobile);
                if (!isValidMobile) {
                    showSnackBar(getResources().getString(R.string.empty_mobile));
                } else if (!StringUtility.isValidPhoneNumber(binding.etMobile.getText().toString())) {
                    showSnackBar(getResources().getString(R.string.valid_mobile_error));
                } else {
                    boolean isValidPassword = StringUtility.validateEditText(binding.etPassword);
                    if (!isValidPassword) {
                        showSnackBar(getResources().getString(R.string.empty_pass));
                    } else if (StringUtility.validatePassword(binding.etPassword.getText().toString())) {
                        flag = true;

                    } else {
                        showSnackBar(getResources().getString(R.string.valid_password_error));
                    }
                }

            }
        }

        return flag;
    }


    /**
     * pos selects the page to open: 1 opens the terms page, and any other value opens the privacy
     * page, each in WebActivity with URL and TITLE extras.
     */
    public class myClickableSpan extends ClickableSpan {
        int pos;

        public myClickableSpan(int pos) {
            this.pos = pos;
        }

        @Override
        public void onClick(View widget) {
            if (pos == 1) {
                Intent intent1 = new Intent(getActivity(), WebActivity.class);
                intent1.putExtra("URL", "https://app.example/terms-of-service.html");
                intent1.putExtra("TITLE", getResources().getString(R.string.terms_and_conditions));
                startActivity(intent1);
            } else {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("URL", "https://app.example/privacy-policy.php");
                intent.putExtra("TITLE", getResources().getString(R.string.privacy_policy));
                startActivity(intent);
            }
        }
    }


}
