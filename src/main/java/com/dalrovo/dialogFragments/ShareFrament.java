/*
 * Shows a bottom sheet grid of the apps that accept a plain-text ACTION_SEND and shares the
 * "message" argument, plus an optional "IMAGE" bitmap, with whichever app is tapped. onCreate
 * reads the arguments and moves the bitmap into a cache file. onCreateDialog queries the package
 * manager, fills the ShareAdapter and sends taps to shareData once Utils reports storage
 * permission. If permission is not yet granted, the tapped view stays in itemView and
 * onRequestPermissionsResult runs the share for request code 1. onResume plays the fall-down
 * layout animation on the grid again.
 */
package com.dalrovo.dialogFragments;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalrovo.R;
import com.dalrovo.adapters.ShareAdapter;
import com.dalrovo.databinding.DialogShareBinding;
import com.dalrovo.extra.AnimationItem;
import com.dalrovo.extra.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class ShareFrament extends BaseDialogFragment
{
    DialogShareBinding binding;
    BottomSheetDialog builder;
    /**
     * The ResolveInfo list from queryIntentActivities, kept so that a tapped position maps back to
     * the app's package and activity name.
     */
    List queryIntentactivity;
    String message = "";
    /**
     * Null means a text-only share; a bitmap switches shareData to the image branch.
     */
    Bitmap IMAGE = null;
    /**
     * The last tapped grid item, kept so the share can run after a permission result.
     */
    View itemView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // getArguments() is read here without a null check, so the caller must always supply
        // arguments.
        if (getArguments().containsKey("message"))
        {
            message = getArguments().getString("message");
        }
        // The arguments are saved with the fragment's state, where a whole-screen bitmap can pass
        // the binder size limit: the bitmap moves to a cache file and only its path stays there,
        // read back when the sheet is recreated.
        if (getArguments().containsKey("IMAGE"))
        {
            IMAGE = getArguments().getParcelable("IMAGE");
            try
            {
                File file = new File(requireContext().getCacheDir(), "share.jpg");
                try (FileOutputStream out = new FileOutputStream(file))
                {
                    // JPEG at quality 100; try-with-resources closes the stream even if compress
                    // throws.
                    IMAGE.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                // Because the path goes into the same arguments Bundle, it survives in saved
                // state; on an IOException no path is stored and the bitmap lives only in memory
                // for this instance.
                getArguments().putString("IMAGE_FILE", file.getPath());
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            // Removed whether or not the write worked, so the bitmap itself is never saved with
            // the arguments.
            getArguments().remove("IMAGE");
        }
        else if (getArguments().containsKey("IMAGE_FILE"))
        {
            // On recreation "IMAGE" is gone, so this branch reloads the bitmap; decodeFile gives
            // null for a missing file, which turns the share into a text share.
            IMAGE = BitmapFactory.decodeFile(getArguments().getString("IMAGE_FILE"));
        }
    }

    @Override
    public BottomSheetDialog onCreateDialog(Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_share, null, false);
        builder = new BottomSheetDialog(getActivity(), R.style.CustomDialog);
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        builder.setContentView(binding.getRoot());
        builder.getWindow().setBackgroundDrawable(null);
        builder.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        // The last of the background calls wins, leaving the window transparent.
        builder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Three columns, so with seven receiving apps the grid shows rows of 3, 3 and 1.
        binding.searchList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        Intent share = new Intent(Intent.ACTION_SEND);
        share.addCategory(Intent.CATEGORY_DEFAULT);
        share.setType("text/plain");
        PackageManager pm = getActivity().getPackageManager();
        // The query uses text/plain and the default category even for image shares, so the grid
        // lists text receivers.
        queryIntentactivity = pm.queryIntentActivities(share, 0);
        ShareAdapter adapter = new ShareAdapter(getActivity(), queryIntentactivity);
        binding.searchList.setAdapter(adapter);
        adapter.click(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                itemView = v;
                // When permission is not granted, only itemView is kept, and the sheet is
                // dismissed either way.
                if (Utils.isStoragePermissionGranted(getActivity()))
                {
                    shareData(v);
                }
                builder.dismiss();
            }
        });

        return builder;
    }

    void shareData(View v)
    {
        if (IMAGE == null)
        {
            Intent Share = new Intent(Intent.ACTION_SEND);
            // The adapter stores each item view's ViewHolder in its tag; its adapter position
            // indexes queryIntentactivity, the list the adapter was built from.
            ShareAdapter.ViewHolder viewHolder = (ShareAdapter.ViewHolder) v.getTag();
            ResolveInfo resolveInfo = (ResolveInfo) queryIntentactivity.get(viewHolder.getAdapterPosition());
            ComponentName component = new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
            Share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Share.putExtra(Intent.EXTRA_SUBJECT, "English Vocabulary");
            Share.putExtra(Intent.EXTRA_TEXT, message);
            Share.setType("text/plain");
            Share.setComponent(component);
            startActivity(Intent.createChooser(Share, "Share with"));
        }
        else
        {
            Intent Share = new Intent(android.content.Intent.ACTION_SEND);
            // insertImage writes the bitmap into the shared MediaStore images and returns a
            // content URI string, or null on failure; this is why storage permission is checked
            // before shareData.
            String path = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), IMAGE, "Title", null);
            ShareAdapter.ViewHolder viewHolder = (ShareAdapter.ViewHolder) v.getTag();
            ResolveInfo resolveInfo = (ResolveInfo) queryIntentactivity.get(viewHolder.getAdapterPosition());
            ComponentName component = new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
            Share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Share.putExtra(Intent.EXTRA_SUBJECT, "English Vocabulary");
            // If the insert failed, no EXTRA_STREAM is attached and the target gets only the text
            // under an image/jpeg type.
            if (path != null && !TextUtils.isEmpty(path))
            {
                Uri photoURI = Uri.parse(path);
                Share.putExtra(Intent.EXTRA_STREAM, photoURI);
            }
            Share.setType("image/jpeg");
            Share.putExtra(Intent.EXTRA_TEXT, message);
            Share.setComponent(component);
            startActivity(Intent.createChooser(Share, "Share with"));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // Runs the share only for request code 1 with the first permission granted; a denial or an
        // empty result does nothing.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
        {
            shareData(itemView);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // getAnimationItems has exactly one entry, so index 0 is the fall-down animation.
        AnimationItem[] animations = getAnimationItems();
        AnimationItem animation = animations[0];
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(binding.searchList.getContext(), animation.getResourceId());
        binding.searchList.setLayoutAnimation(controller);
        // Rebinding the items lets scheduleLayoutAnimation replay the animation each time the
        // sheet resumes.
        binding.searchList.getAdapter().notifyDataSetChanged();
        binding.searchList.scheduleLayoutAnimation();
    }

    public AnimationItem[] getAnimationItems()
    {
        return new AnimationItem[]{
                new AnimationItem("Fall down", R.anim.layout_animation_fall_down),
        };
    }
}
