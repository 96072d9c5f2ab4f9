/*
 * Builds the confirmation dialog around an ImageView holding the decoded snapshot. On Save the
 * answer goes back through the deprecated target-fragment channel instead of any listener
 * interface.
 */
package com.dalrovo.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dalrovo.R;

/**
 * [old] Asks before bookmarking an item, showing the snapshot of it (arguments: imageBytes, a JPEG;
 * uniq_ID, ID and type name the item). Save answers the target fragment with RESULT_OK for its
 * request code; the fragment then keeps the bookmark.
 */
public class BookmarDailogFrament extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ImageView snapshot = new ImageView(requireActivity());
        snapshot.setAdjustViewBounds(true);
        // With no arguments, or no "imageBytes" entry, the image view stays empty and the dialog
        // still opens.
        byte[] imageBytes = getArguments() == null ? null : getArguments().getByteArray("imageBytes");
        if (imageBytes != null) {
            // BitmapFactory.decodeByteArray returns null for bytes it cannot decode, which leaves
            // the view blank.
            snapshot.setImageBitmap(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length));
        }
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.bookmark_dialog_title)
                .setView(snapshot)
                .setPositiveButton(R.string.bookmark_dialog_save, (dialog, which) -> {
                    // With no target fragment, Save only closes the dialog. Otherwise the target
                    // receives its own request code, RESULT_OK and a null intent.
                    if (getTargetFragment() != null) {
                        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
                    }
                })
                .setNegativeButton(R.string.bookmark_dialog_cancel, null)
                .create();
    }
}
