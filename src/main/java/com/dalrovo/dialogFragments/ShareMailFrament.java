/*
 * Lists the apps that handle a mailto ACTION_SENDTO in a bottom sheet grid. When one is tapped, it
 * sends that app a plain-text message with the subject "Debug infos". The message is built at tap
 * time from the OS version, build incremental, release, API level, device, model, product and the
 * Settings.Secure.ANDROID_ID value. queryIntentactivity links each grid position to the app's
 * component, and onResume plays the same fall-down layout animation as the share sheet.
 */
package com.dalrovo.dialogFragments;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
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
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class ShareMailFrament extends BaseDialogFragment
{
    DialogShareBinding binding;
    BottomSheetDialog builder;
    /**
     * Filled in onCreateDialog; its indexes match the adapter positions.
     */
    List queryIntentactivity;


    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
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
        builder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.searchList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Used only to find mail-capable apps; the address in it is not put on the intent that is
        // actually sent.
        final Intent share = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "contact@mail.example", null));

        PackageManager pm = getActivity().getPackageManager();
        queryIntentactivity = pm.queryIntentActivities(share, 0);
        ShareAdapter adapter = new ShareAdapter(getActivity(), queryIntentactivity);
        binding.searchList.setAdapter(adapter);
        adapter.click(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Read through the content resolver, so the fragment must still be attached to an
                // activity when the item is tapped.
                String deviceId = Settings.Secure.getString(getActivity().getContentResolver(),Settings.Secure.ANDROID_ID);

                String debugInfos ="Debug-infos:";
                // Each field goes on its own line after "Debug-infos:", for example "\n Device: "
                // followed by Build.DEVICE.
                debugInfos +="\n OS Version: " + System.getProperty("os.version") + "(" + android.os.Build.VERSION.INCREMENTAL + ")";
                debugInfos +="\n OS API Level: " + android.os.Build.VERSION.RELEASE + "(" + android.os.Build.VERSION.SDK_INT + ")";
                debugInfos +="\n Device: " + android.os.Build.DEVICE;
                debugInfos +="\n Model (and Product): " + android.os.Build.MODEL + " (" + android.os.Build.PRODUCT + ")";
                // The value appended under this label is the ANDROID_ID read above.
                debugInfos +="\n deviceId IMEI AND IMSI NUMBER: " + deviceId;

                ShareAdapter.ViewHolder viewHolder = (ShareAdapter.ViewHolder) v.getTag();
                ResolveInfo resolveInfo = (ResolveInfo) queryIntentactivity.get(viewHolder.getAdapterPosition());
                ComponentName component = new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                // A new ACTION_SEND intent, separate from the mailto query intent; the text goes
                // as EXTRA_TEXT with no recipient set.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                share.putExtra(Intent.EXTRA_SUBJECT, "Debug infos");
                share.putExtra(Intent.EXTRA_TEXT, debugInfos);
                share.setType("text/plain");
                share.setComponent(component);
                // Wrapped in a chooser but fixed to the tapped component; the sheet closes after
                // the activity starts.
                startActivity(Intent.createChooser(share, "Share with"));
                builder.dismiss();
            }
        });

        return builder;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        AnimationItem[] animations = getAnimationItems();
        // getAnimationItems has one entry, so index 0 is always the fall-down animation replayed
        // on each resume.
        AnimationItem animation = animations[0];
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(binding.searchList.getContext(), animation.getResourceId());
        binding.searchList.setLayoutAnimation(controller);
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
