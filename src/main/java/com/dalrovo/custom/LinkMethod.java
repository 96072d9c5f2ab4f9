/*
 * Builds the clickable action buttons for one content item inside a given LinearLayout and routes
 * each tap to a screen, a test load or an external link. The item's calltoaction and linkofaction
 * strings are comma-separated lists read in parallel, so the label at index j pairs with the link
 * at index j. Items of type "1" are gated on the stored prime flag: unless it equals "1", buttons
 * show the purchase label and taps open PurchasePlanActivity. When the item has no labels or
 * links, the container either gets a single purchase button or is hidden.
 */
package com.dalrovo.custom;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalrovo.R;
import com.dalrovo.activity.BalloonActivity;
import com.dalrovo.activities.AWSActivity;
import com.dalrovo.activities.BoosterActivity;
import com.dalrovo.activities.DrmActivity;
import com.dalrovo.activities.LiveVideoPlayerActivity;
import com.dalrovo.activities.WordCheckerActivity;
import com.dalrovo.activity.PurchasePlanActivity;
import com.dalrovo.database.SharePrefrence;
import com.dalrovo.database.Utills;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.extra.Utils;
import com.dalrovo.extra.customCardView.AppCardView;
import com.dalrovo.ui.model.ParaResponseModel;
import com.dalrovo.presenter.TestPresenter;

public class LinkMethod {

    /**
     * The view receives the buttons and is not cleared first, so calling this twice on the same
     * layout adds a second set. Courtesy is appended to a test link to form the uniq value passed
     * to TestPresenter.getTest. Any exception while building is caught at the end, leaving
     * whatever buttons were already added.
     */
    public static void LinkData(final ParaResponseModel model, LinearLayout view, final Activity activity, final String Courtesy, final TestPresenter quiz_presenter) {
        // Both keep their last value across loop iterations, so they hold the link of the most
        // recent test or read-mode label seen so far.
        String test_id = "", uniq = "";
        try {

            // Both lists must be non-blank after trimming; a null from either getter throws, and
            // the outer catch swallows it.
            if (model.getCalltoaction().trim().length() > 0 && model.getLinkofaction().trim().length() > 0) {

                // String.split drops trailing empty strings, so the added comma adds no element:
                // "Take Test,View PDF" becomes "Take Test,View PDF," and still splits into two
                // labels.
                String calltoactionn = model.getCalltoaction() + ",";
                String linkofactionn = model.getLinkofaction() + ",";

                final String[] ss = calltoactionn.split(",");
                final String[] linkname = linkofactionn.split(",");

                view.setOrientation(LinearLayout.VERTICAL);
                view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                // One button per label; a label with no link at the same index throws
                // ArrayIndexOutOfBoundsException when its link is read, either here for a test
                // label or later inside the click handler.
                for (int j = 0; j < ss.length; j++) {

                    final AppCardView Appcard = new AppCardView(activity, null);
                    Appcard.BackMethod(activity.getResources().getColor(R.color.blue_start), activity.getResources().getColor(R.color.blue_end));

                    Appcard.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));


                    final TextView NextA = new TextView(activity);

                    // The displayed text may be replaced below, but taps dispatch on ss[id], so
                    // the original label still decides the action.
                    NextA.setText(ss[j]);

                    // Test and read-mode labels record their link as the test id; uniq is that
                    // link followed by Courtesy, so link 42 with Courtesy X gives 42X.
                    if (ss[j].trim().equalsIgnoreCase(activity.getResources().getString(R.string.take_test).toUpperCase()) || ss[j].trim().equalsIgnoreCase(activity.getResources().getString(R.string.read_mode))) {

                        test_id = linkname[j];

                        uniq = linkname[j] + Courtesy;

                    } else if (ss[j].trim().equalsIgnoreCase(activity.getResources().getString(R.string.word_breaker)) || ss[j].trim().equalsIgnoreCase(activity.getResources().getString(R.string.balloon_burst)) || ss[j].trim().equalsIgnoreCase(activity.getResources().getString(R.string.spelling_checker))) {



                        NextA.setText("PLAY GAME");

                    }
                    // Premium gate at build time: the label is overwritten for a type "1" item
                    // unless the prime flag reads "1"; the same test is repeated on tap.
                    if (model.getType().equalsIgnoreCase("1") && !SharePrefrence.getInstance(activity).GettPrime(Utills.PRIME_MEMBER).equalsIgnoreCase("1")) {
                        NextA.setText(activity.getResources().getString(R.string.purchase_to_acess));
                    }
                    NextA.setGravity(Gravity.CENTER);
                    NextA.setTextSize(15);
                    NextA.setTextColor(Color.WHITE);

                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params2.setMargins(20, 20, 20, 20);
                    NextA.setLayoutParams(params2);


                    // The view id equals the loop index, which lets the handler below index ss and
                    // linkname through view.getId().
                    NextA.setId(j);


                    // Snapshot the current values into finals for the anonymous listener, since
                    // later iterations may change test_id and uniq.
                    final String finalTest_id = test_id;
                    final String finalUniq = uniq;
                    NextA.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int id = view.getId();
                            try {

                                // Rechecked on tap, so a purchase made after the buttons were
                                // built takes effect without rebuilding them.
                                if (model.getType().equalsIgnoreCase("1") && !SharePrefrence.getInstance(activity).GettPrime(Utills.PRIME_MEMBER).equalsIgnoreCase("1")) {
                                    Intent intentleft = new Intent(activity, PurchasePlanActivity.class);
                                    activity.startActivity(intentleft);
                                    activity.overridePendingTransition(0, 0);
                                } else if (ss[id].trim().equalsIgnoreCase("share now")) {

                                    Utils.ShareDialog(activity);

                                } else if (ss[id].trim().equalsIgnoreCase(activity.getResources().getString(R.string.take_test).toUpperCase())) {
                                    // Take test passes mode "0" and read mode passes "1"; without
                                    // a connection only a toast is shown and nothing is loaded.
                                    if (NetworkAlertUtility.isConnectingToInternet(activity))
                                        quiz_presenter.getTest(activity, finalTest_id, "0", model.getCourtesy(), finalUniq, false);
                                    else
                                        Toast.makeText(activity, activity.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();

                                } else if (ss[id].trim().equalsIgnoreCase(activity.getResources().getString(R.string.read_mode))) {
                                    if (NetworkAlertUtility.isConnectingToInternet(activity))
                                        quiz_presenter.getTest(activity, finalTest_id, "1", model.getCourtesy(), finalUniq, false);
                                    else
                                        Toast.makeText(activity, activity.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();

                                } else if (ss[id].trim().equalsIgnoreCase("View PDF")) {

                                    quiz_presenter.getPdf(linkname[id]);

                                } else if (ss[id].trim().equalsIgnoreCase("View Video")) {

                                    // Video links are routed by substring: two known host prefixes
                                    // each pick a dedicated player activity, and every other link
                                    // goes to AWSActivity; all three receive the link as
                                    // Video_URL.
                                    if (linkname[id].contains("https://www.youtube.com/")) {

                                        Intent intent = new Intent(activity, LiveVideoPlayerActivity.class);
                                        intent.putExtra("Video_URL", linkname[id]);
                                        activity.startActivity(intent);

                                    } else if (linkname[id].contains("https://player.wifistudy.com")) {

                                        Intent intent = new Intent(activity, DrmActivity.class);
                                        intent.putExtra("Video_URL", linkname[id]);
                                        intent.putExtra("Video_name", model.getTitle());
                                        activity.startActivity(intent);

                                    } else {

                                        Intent intent = new Intent(activity, AWSActivity.class);
                                        intent.putExtra("Video_URL", linkname[id]);
                                        activity.startActivity(intent);

                                    }

                                } else if (ss[id].trim().equalsIgnoreCase(activity.getResources().getString(R.string.purchase_to_acess))) {
                                    Intent intentleft = new Intent(activity, PurchasePlanActivity.class);
                                    activity.startActivity(intentleft);
                                    activity.overridePendingTransition(0, 0);

                                } else if (ss[id].trim().equalsIgnoreCase(activity.getResources().getString(R.string.word_breaker))) {

                                    // The word breaker game starts with an empty test_id and
                                    // ignores its link, unlike the balloon and spelling games
                                    // below.
                                    Intent intent = new Intent(activity, BoosterActivity.class);
                                    intent.putExtra("test_id", "");
                                    activity.startActivity(intent);

                                } else if (ss[id].trim().equalsIgnoreCase(activity.getResources().getString(R.string.balloon_burst))) {

                                    Intent intent = new Intent(activity, BalloonActivity.class);
                                    intent.putExtra("test_id", linkname[id]);
                                    activity.startActivity(intent);

                                } else if (ss[id].trim().equalsIgnoreCase(activity.getResources().getString(R.string.spelling_checker))) {

                                    Intent intent = new Intent(activity, WordCheckerActivity.class);
                                    intent.putExtra("test_id", linkname[id]);
                                    activity.startActivity(intent);

                                } else {

                                    // Any other label opens its link through whichever app handles
                                    // ACTION_VIEW for that URI; a blank link does nothing, and the
                                    // inner catch covers a link that no app can handle.
                                    try {
                                        if (!linkname[id].trim().equalsIgnoreCase("")) {
                                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(linkname[id]));
                                            activity.startActivity(i);
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    // The card wraps the text and is then appended to the container, which keeps
                    // the buttons in list order.
                    Appcard.addView(NextA);
                    view.addView(Appcard);

                }
            } else if (model.getType().equalsIgnoreCase("1") && !SharePrefrence.getInstance(activity).GettPrime(Utills.PRIME_MEMBER).equalsIgnoreCase("1")) {
                final TextView NextA = new TextView(activity);
                NextA.setText(activity.getResources().getString(R.string.purchase_to_acess));
                NextA.setGravity(Gravity.CENTER);
                NextA.setTextSize(15);
                NextA.setTextColor(Color.WHITE);
                NextA.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.link_text_box));
                NextA.setPadding(30, 30, 30, 30);

                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params2.setMargins(20, 20, 20, 20);
                NextA.setLayoutParams(params2);

                NextA.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intentleft = new Intent(activity, PurchasePlanActivity.class);
                        activity.startActivity(intentleft);
                        activity.overridePendingTransition(0, 0);

                    }
                });

                view.addView(NextA);

            } else {
                // Otherwise the container is hidden with GONE, so it takes no layout space.
                view.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
