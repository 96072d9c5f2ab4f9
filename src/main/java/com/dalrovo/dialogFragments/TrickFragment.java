/*
 * Shows a bottom sheet for a BookMarkItemModel passed as the serializable "item" argument. Its
 * trick image is loaded only when the auto-image preference is on. Any click bound to onClick
 * opens LearnActivity with a fixed index of 14 and an activity name, then dismisses.
 * onCreateDialog binds the item that onCreate read, and the DialogFragment lifecycle runs onCreate
 * first.
 */
package com.dalrovo.dialogFragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.activities.LearnActivity;
import com.dalrovo.binding.DataBindingAdapter;
import com.dalrovo.databinding.TrickLayoutBinding;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.BookMarkItemModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class TrickFragment extends BaseDialogFragment
{
    TrickLayoutBinding binding;
    /**
     * Stays null when there are no arguments or no "item" key, and the binding then gets a null
     * item.
     */
    BookMarkItemModel item;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
        {
            if (getArguments().containsKey("item"))
            {
                // The cast assumes the "item" argument holds a BookMarkItemModel.
                item = (BookMarkItemModel) getArguments().getSerializable("item");
            }
        }
    }

    public void onClick(View v)
    {
        Intent intent = new Intent(getActivity(), LearnActivity.class);
        // These extras are the same whichever item the sheet shows.
        intent.putExtra("index", 14);
        intent.putExtra("ActivityName", "Speaking and Communiation Videos");
        getActivity().startActivity(intent);
        dismiss();
    }

    @Override
    public BottomSheetDialog onCreateDialog(Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.trick_layout, null, false);
        binding.setFragment(this);
        binding.setItem(item);
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        View bottomSheetInternal = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheetInternal.setBackgroundResource(android.R.color.transparent);
        // With auto-image off, nothing is loaded into ivTrick here; with it on, item must be
        // non-null.
        if (AppPreferenceManager.getAutoImage(getActivity()))
        {
            DataBindingAdapter.setTrickSrcUrl(binding.ivTrick, item.getTrickImage());
        }

        return dialog;
    }
}
