/*
 * Shows a bottom sheet of actions for one item: toggle a bookmark, or report the current screen.
 * The ActivityName argument sets the mode. onCreateDialog uses the mode, together with a
 * DatabaseHandler lookup by uniqId, to label the bookmark row as add or remove and to hide rows.
 * onClick uses the mode again to decide who handles the bookmark: some modes call bookmarkFeed on
 * the host activity, while others send index and uniqId to the target fragment with request code
 * 102. The report action captures the host window and opens FeedBackReportFrament with the item
 * id, a type and the JPEG bytes.
 */
package com.dalrovo.dialogFragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.activities.AZWordDetailActivity;
import com.dalrovo.activities.BookmarkDetailActivity;
import com.dalrovo.activities.HomeDetailActivity;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.MoreItemBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.ByteArrayOutputStream;

public class MoreFragment extends BaseDialogFragment {

    MoreItemBinding binding;
    DatabaseHandler db;

    /**
     * Mode string; every comparison is case-insensitive, and a value that matches no mode leaves
     * the layout's defaults in place.
     */
    String ActivityName = "";
    String ItemId = "";
    String uniqId;
    /**
     * Sent as TYPE with a report; stays "0" unless onCreateDialog, which runs before any click,
     * sets it to "1" for VocabWord, AtoZ or idoims.
     */
    String TYPE = "0";
    int index = 0;
    /**
     * Only the AtoZ mode reads this flag; when true, it hides the bookmark row.
     */
    Boolean PrimeFlag;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A field keeps its default when its key is absent; uniqId and PrimeFlag start as null.
        if (getArguments().containsKey("ActivityName"))
            ActivityName = getArguments().getString("ActivityName");
        if (getArguments().containsKey("ItemId"))
            ItemId = getArguments().getString("ItemId");
        if (getArguments().containsKey("uniqId"))
            uniqId = getArguments().getString("uniqId");
        if (getArguments().containsKey("index"))
            index = getArguments().getInt("index");
        if (getArguments().containsKey("PrimeFlag"))
            PrimeFlag = getArguments().getBoolean("PrimeFlag");



    }

    @Override
    public BottomSheetDialog onCreateDialog(Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.more_item, null, false);

        binding.setFragment(this);

        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());

        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);


        binding.cvImg1.setCornerRadius(100);

        binding.cvImg3.setCornerRadius(100);

        db = new DatabaseHandler(getActivity());

        // The three bookmark-list modes show Remove Bookmark without a database check and hide the
        // report row.
        if (ActivityName.equalsIgnoreCase("quizBook")) {
            binding.report.setVisibility(View.GONE);
            binding.tvBook.setText(getActivity().getString(R.string.Remove_Bookmark));
            binding.ivBook.setImageResource(R.drawable.ic_book_done);
            return dialog;
        } else if (ActivityName.equalsIgnoreCase("paraBook")) {
            binding.report.setVisibility(View.GONE);
            binding.tvBook.setText(getActivity().getString(R.string.Remove_Bookmark));
            binding.ivBook.setImageResource(R.drawable.ic_book_done);
            return dialog;
        } else if (ActivityName.equalsIgnoreCase("bookPara")) {
            binding.report.setVisibility(View.GONE);
            binding.tvBook.setText(getActivity().getString(R.string.Remove_Bookmark));
            binding.ivBook.setImageResource(R.drawable.ic_book_done);
            return dialog;
        } else if (ActivityName.equalsIgnoreCase("para")) {
            // A true result from checkBookPara means the item is already bookmarked, so the row
            // shows Remove Bookmark with the filled icon; false shows add_bookmark with the
            // outline icon.
            boolean flag = db.checkBookPara(uniqId);
            binding.tvBook.setText(flag ? getActivity().getString(R.string.Remove_Bookmark) : getActivity().getResources().getString(R.string.add_bookmark));
            binding.ivBook.setImageResource(flag ? R.drawable.ic_book_done : R.drawable.ic_bookmark);
                return dialog;
        }else if (ActivityName.equalsIgnoreCase("VocabWord")) {
            // Set here so that a later report from this sheet is tagged as a word item.
            TYPE = "1";
            boolean flag = db.checkBookWord(uniqId);
            binding.tvBook.setText(flag ? getActivity().getString(R.string.Remove_Bookmark) : getActivity().getResources().getString(R.string.add_bookmark));
            binding.ivBook.setImageResource(flag ? R.drawable.ic_book_done : R.drawable.ic_bookmark);


            return dialog;
        }else if (ActivityName.equalsIgnoreCase("AtoZ")) {
            TYPE = "1";

            // The label below is still computed even when the row is hidden.
            binding.llBookmark.setVisibility(PrimeFlag ? View.GONE : View.VISIBLE);
            boolean flag = db.checkBookWord(uniqId);
            binding.tvBook.setText(flag ? getActivity().getString(R.string.Remove_Bookmark) : getActivity().getResources().getString(R.string.add_bookmark));
            binding.ivBook.setImageResource(flag ? R.drawable.ic_book_done : R.drawable.ic_bookmark);


            return dialog;
        }else if (ActivityName.equalsIgnoreCase("idoims")) {
            TYPE = "1";
            // idoims always hides the bookmark row but still sets its label.
            binding.llBookmark.setVisibility(View.GONE);

            boolean flag = db.checkBookWord(uniqId);
            binding.tvBook.setText(flag ? getActivity().getString(R.string.Remove_Bookmark) : getActivity().getResources().getString(R.string.add_bookmark));
            binding.ivBook.setImageResource(flag ? R.drawable.ic_book_done : R.drawable.ic_bookmark);


            return dialog;
        }

        // Any other ActivityName returns the dialog with the layout's default label, icon and
        // report row.
        return dialog;
    }

    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.ll_bookmark:

                // Each comparison checks the whole string, so "para" does not also match
                // "paraBook" or "bookPara".
                if (ActivityName.equalsIgnoreCase("bookPara")) {

                    getBookActivity().bookmarkFeed();

                } else if (ActivityName.equalsIgnoreCase("para")) {

                    getHomeActivity().bookmarkFeed();

                }  else if (ActivityName.equalsIgnoreCase("AtoZ")) {

                    getAtoZActivity().bookmarkFeed();

                }else if (ActivityName.equalsIgnoreCase("VocabWord") || ActivityName.equalsIgnoreCase("idoims") || ActivityName.equalsIgnoreCase("paraBook") || ActivityName.equalsIgnoreCase("quizBook")) {

                    // These four modes leave the change to the target fragment; index and uniqId
                    // let it find the item.
                    Intent intent = new Intent();
                    intent.putExtra("index", index);
                    intent.putExtra("uniqId", uniqId);

                    getTargetFragment().onActivityResult(
                            102, Activity.RESULT_OK, intent);
                }
                // The sheet closes whether or not a mode matched.
                dismiss();

                break;

            case R.id.report:
                // The capture below reads the activity's own decor view, and the sheet is drawn in
                // a separate dialog window.
                dismiss();

                Intent share = new Intent(android.content.Intent.ACTION_SEND);


                View rootView = getActivity().getWindow().getDecorView().getRootView();
                rootView.setDrawingCacheEnabled(true);

                // The drawing cache is copied into a new bitmap so the image is kept after the
                // cache is turned off on the next line.
                Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
                rootView.setDrawingCacheEnabled(false);

                share.setType("*/*");
                ByteArrayOutputStream bos = new ByteArrayOutputStream();

                // JPEG quality 100 is the highest setting; these bytes go into the report's
                // arguments under IMAGE.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                byte[] bitmapdata = bos.toByteArray();


                Bundle bundle = new Bundle();
                bundle.putString("ID",ItemId);
                bundle.putString("TYPE",TYPE);
                bundle.putByteArray("IMAGE",bitmapdata);

                FeedBackReportFrament reportFrament = new FeedBackReportFrament();
                reportFrament.setArguments(bundle);
                // The report is shown through the activity's fragment manager, not through this
                // sheet, which has already been dismissed.
                reportFrament.show(getActivity().getSupportFragmentManager(),"FeedbackDialog");
                break;
        }

    }


    /**
     * Each accessor returns the host cast to one activity type, or null; onClick chooses the
     * accessor from the mode rather than by testing each one.
     */
    public HomeDetailActivity getHomeActivity() {
        if (getActivity() instanceof HomeDetailActivity) {
            return (HomeDetailActivity) getActivity();
        }
        return null;
    }

    public BookmarkDetailActivity getBookActivity() {
        if (getActivity() instanceof BookmarkDetailActivity) {
            return (BookmarkDetailActivity) getActivity();
        }
        return null;
    }

    public AZWordDetailActivity getAtoZActivity() {
        if (getActivity() instanceof AZWordDetailActivity) {
            return (AZWordDetailActivity) getActivity();
        }
        return null;
    }

}
