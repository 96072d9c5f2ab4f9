/*
 * Offers a choice between camera and gallery in a bottom sheet and forwards the pick to whoever
 * opened it. When the fromScreen argument equals SettingFragment's simple class name, the pick
 * goes to the target fragment as a direct onActivityResult call with request code 786 and an extra
 * "code" of 200 for camera or 300 for gallery. Otherwise the host ProfileActivity receives
 * CameraMethod(2) for camera or CameraMethod(1) for gallery.
 */
package com.dalrovo.dialogFragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dalrovo.R;
import com.dalrovo.activities.ProfileActivity;
import com.dalrovo.databinding.DialogImageBinding;
import com.dalrovo.fragment.SettingFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public class ImageFragment extends BaseDialogFragment {

    DialogImageBinding binding;
    /**
     * The empty default sends onClick down the ProfileActivity path when no fromScreen argument is
     * given.
     */
    String fromScreen="";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("fromScreen")){
            fromScreen = getArguments().getString("fromScreen");
        }
    }

    @Override
    public BottomSheetDialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(requireActivity().getLayoutInflater(), R.layout.dialog_image, null, false);

        binding.setFragment(this);

        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());

        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // Throws NullPointerException here if the dialog has no window, before the container
        // lookup.
        Objects.requireNonNull(window);
        // Clears the Material sheet container's background so the layout's own background shows.
        window.findViewById(com.dalrovo.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        return dialog;
    }

    public void onClick(View v) {
        switch(v.getId()){
            case R.id.tv_camera:
                if (fromScreen.equals(SettingFragment.class.getSimpleName())){
                    Intent intent = new Intent();
                    intent.putExtra("code", 200);
                    Fragment fragment = getTargetFragment();
                    // requireNonNull makes a missing target fragment throw at this point rather
                    // than drop the pick without notice.
                    Objects.requireNonNull(fragment).onActivityResult(786, Activity.RESULT_OK,intent);
                }else {
                    getParentActivity().CameraMethod(2);
                }
                // The sheet closes on both paths, after the choice has been passed on.
                dismiss();
                break;
            case R.id.tv_gallery:
                if (fromScreen.equals(SettingFragment.class.getSimpleName())){
                    Intent intent = new Intent();
                    intent.putExtra("code", 300);
                    Fragment fragment = getTargetFragment();
                    Objects.requireNonNull(fragment).onActivityResult(786, Activity.RESULT_OK,intent);
                }else {
                    getParentActivity().CameraMethod(1);
                }
                dismiss();
                break;
        }
    }

    /**
     * instanceof is false for a null activity, so this returns null both when detached and when
     * hosted by another activity.
     */
    public ProfileActivity getParentActivity() {
        if (getActivity() instanceof ProfileActivity) {
            return  (ProfileActivity)getActivity();
        }
        return  null;
    }
}
