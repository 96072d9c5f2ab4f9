/*
 * Lists purchase-history entries, one plan_detail row each, showing the price, a date, the plan id
 * and the validity in months. The date's first space-separated token is reformatted from
 * yyyy-MM-dd into a month-name form. An entry whose pid is "payment cancelled" is labelled as
 * cancelled and opens PurchasePlanActivity when tapped; taps on other rows do nothing.
 */
package com.dalrovo.adapter;

import android.app.Activity;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrovo.R;
import com.dalrovo.activity.PurchasePlanActivity;
import com.dalrovo.custom.Constants;
import com.dalrovo.databinding.PlanDetailBinding;
import com.dalrovo.modal.PlanHistoryModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.MyViewHolder> {
    ArrayList<PlanHistoryModel.history> plan_list;
    Activity activity;

    public PlanAdapter(Activity activity, ArrayList<PlanHistoryModel.history> plan_list) {
        this.activity = activity;
        this.plan_list = plan_list;

    }

    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PlanDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.plan_detail, viewGroup, false);
        MyViewHolder myViewHolder = new MyViewHolder(binding.getRoot(), binding);
        return myViewHolder;
    }

    public void onBindViewHolder(final MyViewHolder myViewHolder, final int i) {
        // The rupee sign is prefixed to the pay price, and SpannString colours only that part.
        myViewHolder.binding.PlanPrice.setText(SpannString("Price ", "\u20b9" + plan_list.get(i).getPayprice()));
        // Keeps only the text before the first space, which drops any time part.
        String final_date = plan_list.get(i).getDtdate().split(" ")[0];
        try {
            // Parsing uses an English locale. If it fails, the unformatted token is shown instead.
            Date date = new SimpleDateFormat("yyyy-MM-dd", new Locale("en")).parse(final_date);
            SimpleDateFormat format = new SimpleDateFormat("MMM dd,yyyy", new Locale("en"));
            final_date = format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Cancelled entries get the "Canceled On: " label, and all others use
        // Constants.Subscription_date.
        myViewHolder.binding.PlanDate.setText((!plan_list.get(i).getPid().equalsIgnoreCase("payment cancelled")) ?
                Constants.Subscription_date + final_date : "Canceled On: " + final_date);

        myViewHolder.binding.PlanValdity.setText(Constants.Plan_id + plan_list.get(i).getPid());
        myViewHolder.binding.PlanId.setText(Constants.Plan_validity + plan_list.get(i).getPackType() + Constants.months);

        myViewHolder.binding.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pid is read again at click time. Opening the purchase screen passes 0 for
                // both transition animations, so no animation is played.
                if (plan_list.get(i).getPid().equalsIgnoreCase("payment cancelled")){
                    Intent intent = new Intent(activity, PurchasePlanActivity.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(0,0);
                }
            }
        });
    }

    /**
     * Styles the text from the end of str1 to the end of the string. RelativeSizeSpan 1.0 leaves
     * the size unchanged, so only the colour differs. Example: "Price " and "₹499" colour the 4
     * characters after index 6.
     */
    SpannableString SpannString(String str1, String str2) {
        SpannableString spannableString = new SpannableString(str1 + str2);
        spannableString.setSpan(new RelativeSizeSpan(1.0f), str1.length(), spannableString.length(), 33);
        spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.new_text_color)), str1.length(), spannableString.length(), 0);
        return spannableString;
    }

    @Override
    public int getItemCount() {
        return plan_list.size();
    }

    public long getItemId(int i) {
        return (long) i;
    }

    /**
     * Each position is its own view type, so a holder is never reused for a different position.
     */
    public int getItemViewType(int i) {
        return i;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        PlanDetailBinding binding;

        public MyViewHolder(View view, PlanDetailBinding planDetailBinding) {
            super(view);
            this.binding = planDetailBinding;

        }
    }
}
