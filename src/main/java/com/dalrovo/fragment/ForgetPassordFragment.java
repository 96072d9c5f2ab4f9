/*
 * Checks the typed address on the device, then checks connectivity, then posts the address with
 * Retrofit and swaps the form for a message panel on success. The BaseFragment loading dialog
 * brackets the call and is dismissed on both response and failure.
 */
package com.dalrovo.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrovo.R;
import com.dalrovo.databinding.FragmentForgotpaswordBinding;
import com.dalrovo.databinding.FragmentForgotpaswordBindingImpl;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.modal.CommonModel;
import com.dalrovo.network.Api;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Forgot-password page: the user enters the e-mail of the account and the server mails a reset
 * link. Continue sends the request and shows the server's message in place of the form; Cancel
 * and the back arrow leave the page. The binding routes both buttons to onClick.
 */
public class ForgetPassordFragment extends BaseFragment {

    FragmentForgotpaswordBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The app's DataBinderMapperImpl has no entry for fragment_forgotpasword, so DataBindingUtil would
        // return null: the binding is made from the inflated view instead.
        binding = new FragmentForgotpaswordBindingImpl(null, inflater.inflate(R.layout.fragment_forgotpasword, container, false));
        binding.setFragment(this);
        // The back arrow is wired here directly rather than going through onClick.
        binding.back.setOnClickListener(v -> requireActivity().onBackPressed());
        return binding.getRoot();
    }

    public void onClick(View view) {
        // Views are matched by identity against the binding's fields; any other view does nothing.
        if (view == binding.tvCancel) {
            requireActivity().onBackPressed();
        } else if (view == binding.cvContinue) {
            // A null text becomes empty, so the checks below never see null; spaces at either end
            // are trimmed before matching.
            String email = binding.etEmail.getText() == null ? "" : binding.etEmail.getText().toString().trim();
            // An empty or malformed address, e.g. "user@", only marks the field and focuses it; no
            // request is sent.
            if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                binding.etEmail.setError(getString(R.string.enter_valid_email));
                binding.etEmail.requestFocus();
            } else if (!NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                toast(getString(R.string.no_internet_found_check_your_connection_or_try_again));
            } else {
                sendResetLink(email);
            }
        }
    }

    private void sendResetLink(String email) {
        // The message passed here is not shown; enableLoadingBar always uses the standard text.
        enableLoadingBar(getActivity(), true, getString(R.string.loading));
        Api.get().forgotPassword(email).enqueue(new Callback<CommonModel>() {
            @Override
            public void onResponse(Call<CommonModel> call, Response<CommonModel> response) {
                enableLoadingBar(getActivity(), false, "");
                CommonModel body = response.body();
                if (body == null) {
                    // A response with no body, as Retrofit gives for an HTTP error status, gets
                    // the default error alert.
                    onError(null);
                } else if (Integer.valueOf(1).equals(body.getStatus())) {
                    binding.llEmail.setVisibility(View.GONE);
                    binding.forgetPassMsg.setVisibility(View.VISIBLE);
                    binding.forgetPassMsg.setText(body.getMsg());
                } else {
                    // Any other status shows the server's message as the field's error and leaves
                    // the form for another try.
                    binding.etEmail.setError(body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<CommonModel> call, Throwable t) {
                enableLoadingBar(getActivity(), false, "");
                onError(null);
            }
        });
    }
}
