/*
 * Shows a bottom-sheet confirmation whose text and action depend on the "Key" argument read in
 * onCreate. "Storage" shows a storage toggle, "Copy" switches auto-copy, "logout" clears
 * preferences, "quiz_result" confirms a quiz retake, and any other value switches between the
 * night theme and the default theme. onCreateDialog sets the title, message and positive-button
 * text for the key, and onClick runs the matching action for the same key. Most actions call back
 * into the host through getParentActivity or getQuizParentActivity, which return null when the
 * host is another activity type.
 */
package com.dalrovo.dialogFragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.Vocab24App;
import com.dalrovo.activities.AppSettingActivity;
import com.dalrovo.activities.QuizResultActivity;
import com.dalrovo.databinding.PopupItemBinding;
import com.dalrovo.extra.Utils;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.servicecall.SmartMeaningFindService;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class PopupFragment extends BaseDialogFragment {

    PopupItemBinding binding;
    /**
     * Assigned only in the default branch of onCreateDialog. The default branch of onClick unboxes
     * it, so it depends on that assignment having happened.
     */
    Boolean isNightTheme;
    /**
     * Defaults to "", so a popup created without a "Key" argument falls into the default case and
     * acts as the theme toggle.
     */
    String Key = "";

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("Key")) {
            Key = getArguments().getString("Key");
        }
    }

    @NonNull
    @Override
    public BottomSheetDialog onCreateDialog(Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.popup_item, null, false);
        binding.setFragment(this);

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.setCancelable(true);
        // Clears the background of the Material bottom-sheet container so only the inflated
        // layout's own card background is drawn.
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        binding.mainLayout.setCornerRadius(100);
        // The stored theme "default" (matched ignoring case) gets the two-colour card background,
        // and every other theme gets a plain white card.
        if (AppPreferenceManager.getTheme(getActivity()).equalsIgnoreCase("default")) {
            binding.mainLayout.BackMethod(getActivity().getResources().getColor(2131100045), getActivity().getResources().getColor(2131099825));
        } else {
            binding.mainLayout.setCardBackgroundColor(Color.WHITE);
        }


        switch (Key) {
            // The Storage case hides the message and the main card and shows the storage toggle
            // layout instead. Only the title is set here.
            case "Storage":
                binding.popupMessage.setVisibility(View.GONE);
                binding.mainLayout.setVisibility(View.GONE);
                binding.storagLay.storage.setVisibility(View.VISIBLE);
                binding.storagLay.tvTxt.setVisibility(View.GONE);
                binding.popupTitle.setText(getActivity().getResources().getString(R.string.select_your_storage_npreference));
                break;
            case "Copy":
                // Keeps the first 24 characters of the string resource, so that resource must be
                // at least 24 characters long or substring throws.
                binding.popupTitle.setText(getActivity().getResources().getString(R.string.Enable_copy).substring(0,24));
                // The label shows the opposite of the current setting: "DISABLE" while auto-copy
                // is on. onClick reads this label back to decide what to store.
                if (AppPreferenceManager.getAutoEnableCopy(getActivity())) {
                    binding.positiveButton.setText("DISABLE");
                } else {
                    binding.positiveButton.setText("ENABLE");
                }
                // String.valueOf turns the Spanned result into a plain String, so the HTML styling
                // is dropped and only the text remains.
                binding.popupMessage.setText(String.valueOf(Html.fromHtml(getResources().getString(R.string.need_to_restart_do_you))));
                break;
            case "logout":
                binding.popupTitle.setText(getActivity().getResources().getString(R.string.confirm_logout));
                binding.popupMessage.setText(String.valueOf(Html.fromHtml(getResources().getString(R.string.are_you_sure_you_want_to_logout))));
                binding.positiveButton.setText(getResources().getString(R.string.logout));
                break;
            case "quiz_result":
                binding.popupTitle.setText("Reset Quiz");
                binding.positiveButton.setText("Ok");
                binding.popupMessage.setText("Your All India Rank will remain unchanged, only score will be updated. Do you want to Retake?");
                break;
            default:
                // Uses a case-sensitive equals, so only exactly "Night" counts as night mode here.
                isNightTheme = AppPreferenceManager.getTheme(getActivity()).equals("Night");
                if (isNightTheme) {
                    binding.popupTitle.setText(String.valueOf(Html.fromHtml(getResources().getString(R.string.disable_night_mode))));
                    // The button text is the title with " Night Mode" removed, so a resource
                    // reading "Disable Night Mode" would give "Disable".
                    binding.positiveButton.setText(String.valueOf(Html.fromHtml(getResources().getString(R.string.disable_night_mode)).toString().replace(" Night Mode", "")));
                } else {
                    binding.popupTitle.setText(String.valueOf(Html.fromHtml(getResources().getString(R.string.enable_night_mode))));
                    binding.positiveButton.setText(String.valueOf(Html.fromHtml(getResources().getString(R.string.enable_night_mode)).toString().replace(" Night Mode", "")));
                }
                binding.popupMessage.setText(String.valueOf(Html.fromHtml(getResources().getString(R.string.need_to_restart_do_you))));
                break;

        }


        // The listener is attached for every key, but the toggle is only visible in the Storage
        // case. isOn() is read before the switch changes state, so false means the user is turning
        // SD card storage on.
        binding.storagLay.sdcards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.storagLay.sdcards.isOn()) {
                    // Do something when switch is turned on/checked.
                    if (Utils.isStoragePermissionGranted(getActivity())) {
                        binding.storagLay.rightImageSwicth.setVisibility(View.VISIBLE);
                        binding.storagLay.leftImageSwicth.setVisibility(View.GONE);
                        AppPreferenceManager.setStorage(getActivity(), getActivity().getResources().getString(R.string.Sdcard));
                        // Tells the settings host to refresh after the storage preference changes.
                        getParentActivity().DataChange();
                    }
                } else {
                    binding.storagLay.rightImageSwicth.setVisibility(View.GONE);
                    binding.storagLay.leftImageSwicth.setVisibility(View.VISIBLE);
                    AppPreferenceManager.setStorage(getActivity(), getActivity().getResources().getString(R.string.Internal));
                    getParentActivity().DataChange();
                }
                dismiss();
            }
        });
        return bottomSheetDialog;
    }


    public void onClick(final View view) {
        switch (Key) {
            case "Copy":
                // Decides from the button label, not from the stored preference, so it relies on
                // the text set in onCreateDialog.
                if (binding.positiveButton.getText().toString().equalsIgnoreCase("DISABLE")) {
                    AppPreferenceManager.setAutoEnableCopy(getActivity(), false);
                } else {
                    AppPreferenceManager.setAutoEnableCopy(getActivity(), true);
                }
                dismiss();

                // The service is stopped and the host redirects the user after the new setting is
                // saved. dismiss() only schedules the fragment's removal, so getActivity() still
                // returns the host here.
                getActivity().stopService(new Intent(getActivity(), SmartMeaningFindService.class));
                getParentActivity().redirectUser();
                break;
            case "logout":
                // These three values are read before clearAll and written back afterwards. That
                // way the tap date, tab limit and tab count survive logout while every other
                // preference is wiped. Reading them after clearAll would return cleared values.
                String TapDate = AppPreferenceManager.getString(getActivity(), "TAP_DATE");
                String TabLimit = AppPreferenceManager.getTabLimit(getActivity());
                int TabCount = AppPreferenceManager.getTabCount(getActivity());

                AppPreferenceManager.clearAll(Vocab24App.getInstance());

                AppPreferenceManager.setTabLimit(getActivity(), TabLimit);
                AppPreferenceManager.setTabCount(getActivity(), TabCount);

                AppPreferenceManager.putString(getActivity(), "TAP_DATE", TapDate);

                dismiss();
                onLogout();
                break;
            case "quiz_result":
                // This branch does not dismiss the popup itself; it only asks the quiz result host
                // to move on.
                getQuizParentActivity().NextActivity();
                break;
            default:
                // Switches the theme: night goes back to "default", and any other state becomes
                // "Night". The host then redirects so the new theme is applied.
                AppPreferenceManager.setTheme(getActivity(), isNightTheme ? "default" : "Night");
                getParentActivity().redirectUser();
                break;
        }
    }


    /**
     * Cancelling by tapping outside or pressing back still asks a settings host to refresh. The
     * null checks cover detached fragments and other host types.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (getActivity() != null && getParentActivity() != null) {
            getParentActivity().DataChange();
        }
    }

    /**
     * Returns null when the host is not AppSettingActivity, and also when the fragment is
     * detached, because instanceof is false for null.
     */
    public AppSettingActivity getParentActivity() {
        if (getActivity() instanceof AppSettingActivity) {
            return (AppSettingActivity) getActivity();
        }
        return null;
    }

    public QuizResultActivity getQuizParentActivity() {
        if (getActivity() instanceof QuizResultActivity) {
            return (QuizResultActivity) getActivity();
        }
        return null;
    }

    /**
     * Request code 1 with the first permission granted stores SD card storage, refreshes the host
     * and closes the popup. Any other code or a denial changes nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AppPreferenceManager.setStorage(getActivity(), getActivity().getResources().getString(R.string.Sdcard));
                getParentActivity().DataChange();
                dismiss();
            }
        }
    }
}
