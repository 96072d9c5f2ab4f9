/*
 * Shows an offer in a full-screen dialog with no title bar. The user cannot close it by tapping
 * outside or pressing back. Its heading, HTML message, button label and image all come from the
 * fragment's argument bundle. onCreateDialog inflates the data-bound layout, sets up the window
 * and then calls SetData to fill the views from the arguments. onClick handles taps on the close
 * view and the offer image. For an image tap it reads the "offer_link" argument: three keywords
 * report back to the target fragment with request codes 100, 200 or 300, one opens a share sheet,
 * one opens the purchase screen, and any other non-blank value is opened as a URI.
 */
package com.dalrovo.dialogFragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalrovo.R;
import com.dalrovo.activities.PurchaseActivity;
import com.dalrovo.bitmapCache.URLImageParser;
import com.dalrovo.databinding.DialogFragmentNotificationBinding;
import com.dalrovo.extra.Utils;
import com.dalrovo.ui.utils.SystemUtility;

public class NotificationDialogFragment extends BaseDialogFragment  {

    /**
     * Assigned in onCreateDialog, and SetData and onClick both read it, so they depend on
     * onCreateDialog having run first.
     */
    DialogFragmentNotificationBinding binding;


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Inflated without a parent because the Dialog takes ownership of the root view through
        // setContentView below.
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_fragment_notification, null, false);
        binding.setFragment(this);

        Dialog mDialog = new Dialog(getActivity());
        // requestWindowFeature has to run before setContentView, because Android rejects feature
        // requests once content has been added.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // With touch-outside and back cancellation both turned off, the dismiss() calls in onClick
        // are the way the user leaves this dialog.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.setContentView(binding.getRoot());
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mDialog.getWindow().setGravity(Gravity.CENTER);
        // Runs after the binding exists and before the dialog is returned, so every view is filled
        // before the dialog first appears.
        SetData();
        return mDialog;
    }

    /**
     * Each argument key is handled only when it is present, so a missing key leaves its view as
     * the layout defines it. An exactly empty heading or message hides its view. For the button, a
     * label that is empty after trimming hides it, for example "  " trims to "" and gives GONE.
     */
    void SetData() {

        binding.btnSubmit.setCornerRadius(100);
        binding.btnSubmit.BackMethod(getResources().getColor(2131100045), getResources().getColor(2131099825));

        if (getArguments() != null) {
            if (getArguments().containsKey("offer_heading")) {
                if (getArguments().getString("offer_heading").equalsIgnoreCase("")) {
                    binding.heading.setVisibility(View.GONE);
                } else {
                    binding.heading.setVisibility(View.VISIBLE);
                    binding.heading.setText(getArguments().getString("offer_heading"));
                    if (TextUtils.isEmpty(getArguments().getString("offer_heading")) && getArguments().getString("offer_heading").trim().length() == 0) {
                        binding.heading.setVisibility(View.GONE);
                    }
                }
            }
            if (getArguments().containsKey("offer_msg")) {
                if (getArguments().getString("offer_msg").equalsIgnoreCase("")) {
                    binding.mesage.setVisibility(View.GONE);
                } else {
                    binding.mesage.setVisibility(View.VISIBLE);
                    // The message is parsed as HTML, and URLImageParser is the image getter that
                    // supplies drawables for <img> tags, drawing into this TextView. The null
                    // third argument means no custom tag handler is used.
                    binding.mesage.setText(Html.fromHtml(getArguments().getString("offer_msg"), new URLImageParser(binding.mesage, getActivity()), null));
                    if (TextUtils.isEmpty(getArguments().getString("offer_msg")) && getArguments().getString("offer_msg").trim().length() == 0) {
                        binding.mesage.setVisibility(View.GONE);
                    }
                }
            }
            if (getArguments().containsKey("offer_button")) {
                if (!getArguments().getString("offer_button").trim().isEmpty()) {
                    binding.btnSubmit.setVisibility(View.VISIBLE);
                    binding.btnSubmitText.setText(getArguments().getString("offer_button"));
                } else {
                    binding.btnSubmit.setVisibility(View.GONE);
                }
            }
        }
        // The image block needs an attached activity because Glide.with(getActivity()) ties the
        // load to that activity's lifecycle.
        if (getActivity() != null && isAdded()) {
            if (getArguments() != null && getArguments().containsKey("offer_img")) {
                String Url = getArguments().getString("offer_img");
                // A null, empty or whitespace-only URL hides the image. If the key is absent the
                // image view is left as laid out.
                if (!TextUtils.isEmpty(Url) && !Url.trim().isEmpty()) {
                    binding.offerImg.setVisibility(View.VISIBLE);
                    // A URL that Utils.isVideoUrl accepts gets the static placeholder and is never
                    // loaded.
                    if (Utils.isVideoUrl(Url)) {
                        binding.offerImg.setImageResource(R.drawable.vocab_placeholder);
                    } else {
                        // Glide loads the image asynchronously. DiskCacheStrategy.ALL caches both
                        // the downloaded data and the decoded result. The same placeholder is
                        // shown while loading and after a failure.
                        Glide.with(getActivity())
                                .asDrawable()
                                .load(Url)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.vocab_placeholder)
                                .error(R.drawable.vocab_placeholder)
                                .into(binding.offerImg);
                    }

                } else {
                    binding.offerImg.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Every click first tries to hide the soft keyboard. Any exception from that is only printed,
     * so the click handling below still runs.
     */
    public void onClick(final View view) {

        if (getActivity() != null) {
            try {
                SystemUtility.hideVirtualKeyboard(getActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.offer_img:
                // Keywords are matched without regard to case, so "LIVE" and "live" behave the
                // same. If there is no offer_link argument, tapping the image does nothing and the
                // dialog stays open.
                if (getArguments() != null && getArguments().containsKey("offer_link")) {
                    if (getArguments().getString("offer_link").equalsIgnoreCase("live")) {
                        if (getTargetFragment() != null) {
                            // The result goes straight to the target fragment with RESULT_OK and
                            // the activity's own intent as its data. The dialog is dismissed even
                            // when no target fragment is set.
                            getTargetFragment().onActivityResult(100, Activity.RESULT_OK, getActivity().getIntent());
                        }
                        dismiss();
                    } else if (getArguments().getString("offer_link").equalsIgnoreCase("plus")) {
                        if (getTargetFragment() != null) {
                            getTargetFragment().onActivityResult(200, Activity.RESULT_OK, getActivity().getIntent());
                        }
                        dismiss();
                    } else if (getArguments().getString("offer_link").equalsIgnoreCase("setting")) {
                        if (getTargetFragment() != null) {
                            getTargetFragment().onActivityResult(300, Activity.RESULT_OK, getActivity().getIntent());
                        }
                        dismiss();
                    } else if (getArguments().getString("offer_link").equalsIgnoreCase("share now")) {
                        // A new share fragment receives the trans_message string under the key
                        // "message". It is shown on the activity's fragment manager before this
                        // dialog closes.
                        Bundle bundle = new Bundle();
                        bundle.putString("message", getResources().getString(R.string.trans_message));
                        ShareFrament sadFragment = new ShareFrament();
                        sadFragment.setArguments(bundle);
                        sadFragment.show(getActivity().getSupportFragmentManager(), "BottomSheetFrament");
                        dismiss();
                    } else if (getArguments().getString("offer_link").equalsIgnoreCase("Prime")) {
                        startActivity(new Intent(getActivity(), PurchaseActivity.class));
                        dismiss();
                    } else {
                        // Any other non-blank value is trimmed and opened with ACTION_VIEW. The
                        // finally block dismisses the dialog even if startActivity throws, for
                        // example when no app can handle the URI.
                        if (!TextUtils.isEmpty(getArguments().getString("offer_link").trim())) {
                            try {
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setData(Uri.parse(getArguments().getString("offer_link").trim()));
                                startActivity(i);
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                dismiss();
                            }
                        } else {
                            dismiss();
                        }

                    }
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }
}
