/*
 * Lists TestDetailData tests in RecyclerView rows, giving each row its model, click listener and
 * index through the binding. For every row it builds a key from the test id, the test name and the
 * result string resource, and asks DatabaseHandler whether a result is stored under it. Attempted
 * tests show the attempted label in the row colour; others show their question count. The lock
 * icon is tinted with the colour Utils.setColors picks for the position, and shows locked when the
 * status is "0".
 */
package com.dalrovo.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrovo.R;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.TopicTestRecyAdapterBinding;
import com.dalrovo.extra.Utils;
import com.dalrovo.modal.TestDetailData;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Recycler view adapter
 */
public class TestListRecyAdapter extends RecyclerView.Adapter<TestListRecyAdapter.MyViewHolder> {
    Activity activity;
    private JSONArray mColors;

    private ArrayList<TestDetailData> arrTestList;
    OnItemClickListener OnItemClickListener;
    private int mParent;

    public TestListRecyAdapter(Activity activity, ArrayList<TestDetailData> arrtestrest, OnItemClickListener onItemClickListener) {
        this.arrTestList = arrtestrest;
        this.activity = activity;

        this.OnItemClickListener = onItemClickListener;
        mColors = Utils.loadJSONFromAsset(activity);
    }


    public interface OnItemClickListener {
        public void onItemClick(View v, int pos);
    }
    @Override
    public TestListRecyAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, as RecyclerView requires; the holder
        // keeps the typed binding so bind calls need no cast.
        TopicTestRecyAdapterBinding itemBinding = (TopicTestRecyAdapterBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.topic_test_recy_adapter, parent, false);
        return new MyViewHolder(itemBinding.getRoot(), itemBinding);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    @Override
    public void onBindViewHolder(TestListRecyAdapter.MyViewHolder holder, int position) {
        holder.binding.setModel(arrTestList.get(position));
        holder.binding.setOnItemClickListener(OnItemClickListener);
        holder.binding.setIndex(position);
        TestDetailData testDetailData = arrTestList.get(position);
        // A DatabaseHandler is made on each bind and stored in the db field declared further down.
        db = new DatabaseHandler(activity);
        // Key example: id "12" and name "Mock" give "12Mock" followed by the result string, so two
        // tests with the same id and name share one result.
        String result_check_str = testDetailData.getTestid() + testDetailData.getTestname() + activity.getResources().getString(R.string.result);

        holder.binding.colottxt.setText(""+String.valueOf(position + 1));
        int batch_color = Utils.setColors(position, holder.binding.layoutcolor, mColors, mParent);
        // Holders are recycled, so the label text is set in both branches to overwrite whatever
        // the previous row showed.
        if (db.CheckIsResultAlreadyInDBorNotReadyStock(result_check_str)) {
            holder.binding.testQuestion.setText(activity.getResources().getString(R.string.attempted));
            holder.binding.testQuestion.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            holder.binding.testQuestion.setTextColor(batch_color);

        } else {
            // Takes only the first four characters of the question string resource, so that string
            // must be at least four characters long.
            holder.binding.testQuestion.setText(testDetailData.getNumberofquestion() + " " + activity.getResources().getString(R.string.question).substring(0, 4));
        }

        holder.binding.lockStstus.setColorFilter(batch_color);
        // Only the exact status "0" shows the locked icon; any other value shows the unlock icon.
        holder.binding.lockStstus.setImageResource(testDetailData.getStatus().equals("0") ? R.drawable.locked : R.drawable.unlockicon);
    }

    @Override
    public void onViewDetachedFromWindow(MyViewHolder holder) {
        holder.itemView.clearAnimation();
    }
    DatabaseHandler db;
    @Override
    public int getItemCount() {
        return arrTestList.size();
    }

    /**
     * Holds the typed binding so onBindViewHolder can reach setModel and the row views directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TopicTestRecyAdapterBinding binding;

        public MyViewHolder(View view, TopicTestRecyAdapterBinding binding) {
            super(view);
            this.binding = binding;
        }
    }
}
