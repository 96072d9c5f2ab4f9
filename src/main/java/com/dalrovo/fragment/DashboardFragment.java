/*
 * Shows the membership card: plan label, expiry date, a four-digit countdown of days left and
 * today's date, all recomputed on every resume. Days left come from getDateDiff between a "today"
 * string and the stored expiry date. When the device clock is automatic, today comes from the
 * device; otherwise it comes from a date saved in preferences. An expiry that is today or already
 * past clears the stored prime status and expiry date. onClick is exposed to the layout through
 * setFragment and opens PurchaseActivity.
 */
package com.dalrovo.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.activities.PurchaseActivity;
import com.dalrovo.database.Utills;
import com.dalrovo.databinding.DashboardFragmentBinding;
import com.dalrovo.extra.Constants;
import com.dalrovo.extra.Utils;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.utils.SystemUtility;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DashboardFragment extends BaseFragment {
    DashboardFragmentBinding binding;

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dashboard_fragment, container, false);
        binding.setFragment(this);
        binding.planSubscribe.setBackground(Utils.paint(getActivity().getResources().getColor(2131100838), getActivity().getResources().getColor(2131100839)));

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the user to turn on automatic time whenever it is off; the rest of the method still
        // runs.
        if (!Utills.isTimeAutomatic(getActivity()))
            Utills.AlertAutoTimeSet(getActivity());

        if (!TextUtils.isEmpty(AppPreferenceManager.getPrimeActive(getActivity())) && AppPreferenceManager.getPrimeActive(getActivity()).equals("1")) {
            binding.planPrice.setText("Congratulations , your Prime membership is Activated");
            // Keeps only the part before the first space, so a value with a trailing time part is
            // parsed as a date. The dashes become slashes for the Date(String) parser.
            String[] split_to_date = AppPreferenceManager.getPrimeExpiredDate(getActivity()).split(" ");
            String dateConvert = SystemUtility.getDDMMYYYYDateFormat().format(new Date(split_to_date[0].replace("-", "/")));
            binding.planexpireDate.setText(Constants.Expires_on + dateConvert.replace("-", " "));
            Spannable word = new SpannableString(binding.planexpireDate.getText());
            // Grays characters 0 to 11 of the expiry line.
            word.setSpan(new ForegroundColorSpan(Color.GRAY), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.planexpireDate.setText(word, TextView.BufferType.SPANNABLE);

        } else {
            binding.planPrice.setText("FREE PLAN");
        }
        if (Utills.isTimeAutomatic(getActivity())) {
            Settings.System.putInt(getActivity().getContentResolver(), Settings.Global.AUTO_TIME, 1);
            String ExpDateList_Time = AppPreferenceManager.getPrimeExpiredDate(getActivity());
            String date = Utills.GetToday();
            // Only a non-empty expiry is checked. A gap of zero or fewer days means the expiry is
            // today or past, so the prime status and date are removed.
            if (!TextUtils.isEmpty(ExpDateList_Time)&&getDateDiff(new SimpleDateFormat("yyyy-MM-dd"), date, ExpDateList_Time) <=0) {
                AppPreferenceManager.prefPrimeStatusDelete();
                AppPreferenceManager.prefPrimeExpDateDelete();
            }
            // An empty or unparsable expiry makes getDateDiff return 0, so the countdown shows 0,
            // 0, 0, 0.
            DaysCount(String.valueOf(getDateDiff(new SimpleDateFormat("yyyy-MM-dd"), date, ExpDateList_Time)));
            Date c = Calendar.getInstance().getTime();
            SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
            String formattedDate = df.format(c);
            binding.currentDate.setText("Today : " + formattedDate);
        } else {
            String ExpDateList_Time = AppPreferenceManager.getPrimeExpiredDate(getActivity());
            // Without automatic time the device clock is not read; today is taken from the date
            // saved in preferences.
            String date = AppPreferenceManager.getCurrentDate(getActivity());
            String days = String.valueOf(getDateDiff(new SimpleDateFormat("yyyy-MM-dd"), date, ExpDateList_Time));
            // A negative gap skips both the countdown and the expiry cleanup, leaving the previous
            // digits and the current-date line as they were.
            if (Integer.parseInt(days) >= 0) {
                if (!TextUtils.isEmpty(ExpDateList_Time)&&getDateDiff(new SimpleDateFormat("yyyy-MM-dd"), date, ExpDateList_Time) <=0) {
                    AppPreferenceManager.prefPrimeStatusDelete();
                    AppPreferenceManager.prefPrimeExpDateDelete();
                }
                DaysCount(String.valueOf(getDateDiff(new SimpleDateFormat("yyyy-MM-dd"), date, ExpDateList_Time)).trim());
                binding.currentDate.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Returns whole days from toDate to fromDate (fromDate minus toDate), truncated toward zero.
     * For example, toDate three days before fromDate gives 3, and the reverse gives -3. Callers
     * pass today as toDate and the expiry as fromDate, so a positive value is days remaining. Any
     * parse failure, including an empty string, returns 0.
     */
    public static long getDateDiff(SimpleDateFormat format, String toDate, String fromDate) {
        try {
            return TimeUnit.DAYS.convert(format.parse(fromDate).getTime() - format.parse(toDate).getTime(), TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void onClick(View view) {
        startActivity(new Intent(getActivity(), PurchaseActivity.class));
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
    /**
     * Spreads the day count over four digit boxes, right-aligned and left-padded with "0"; for
     * example, "42" gives 0, 0, 4, 2. Empty input does nothing, and a split into more than four
     * pieces leaves the boxes unchanged.
     */
    void DaysCount(final String msg) {
        if (msg.length() > 0)
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String[] newString = msg.trim().split("");
                    if (newString.length == 4) {
                        binding.txtcount1.setText(newString[0]);
                        binding.txtcount2.setText(newString[1]);
                        binding.txtcount3.setText(newString[2]);
                        binding.txtcount4.setText(newString[3]);
                    } else if (newString.length == 3) {
                        binding.txtcount1.setText("0");
                        binding.txtcount2.setText(newString[0]);
                        binding.txtcount3.setText(newString[1]);
                        binding.txtcount4.setText(newString[2]);
                    } else if (newString.length == 2) {
                        binding.txtcount1.setText("0");
                        binding.txtcount2.setText("0");
                        binding.txtcount3.setText(newString[0]);
                        binding.txtcount4.setText(newString[1]);
                    } else if (newString.length == 1) {
                        binding.txtcount1.setText("0");
                        binding.txtcount2.setText("0");
                        binding.txtcount3.setText("0");
                        binding.txtcount4.setText(newString[0]);
                    }
                }
            });
    }
}
