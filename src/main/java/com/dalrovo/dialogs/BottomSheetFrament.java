/*
 * Inflates bottom_sheet_trick and fills it from the serialized AtoZResponseModal passed as "item".
 * The text fields go through Html.fromHtml so markup in the word and the trick renders. The image
 * loading is delegated to DataBindingAdapter.
 */
package com.dalrovo.dialogs;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrovo.R;
import com.dalrovo.binding.DataBindingAdapter;
import com.dalrovo.dialogFragments.BaseDialogFragment;
import com.dalrovo.modal.AtoZResponseModal;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * [old] Bottom sheet with a word's trick (AtoZWordActvity's trick button): the word, the trick text
 * and the trick image of the "item" argument.
 */
public class BottomSheetFrament extends BaseDialogFragment {

    @Override
    public BottomSheetDialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments holding an AtoZResponseModal under "item" are required; every field below is
        // read from it.
        AtoZResponseModal item = (AtoZResponseModal) getArguments().getSerializable("item");
        View root = getActivity().getLayoutInflater().inflate(R.layout.bottom_sheet_trick, null, false);
        ((TextView) root.findViewById(R.id.tv_trick_word)).setText(Html.fromHtml(item.getWord()));
        ((TextView) root.findViewById(R.id.tv_trick_text)).setText(Html.fromHtml(item.getTrickText()));
        // The same helper the data-binding layouts use loads the trick image, so the image is
        // fetched the same way as elsewhere.
        DataBindingAdapter.setTrickSrcUrl((ImageView) root.findViewById(R.id.iv_trick_image), item.getTrickImage());
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        // The sheet stays cancelable by an outside touch.
        return dialog;
    }
}
