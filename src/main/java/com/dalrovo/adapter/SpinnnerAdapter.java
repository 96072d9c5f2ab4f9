/*
 * Supplies a spinner's rows from a list of IdiomResponseModel items; each row is a data-bound
 * layout that shows the item's title over a background built by Utils.paint from the two colours
 * given to the constructor.
 */
package com.dalrovo.adapter;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalrovo.R;
import com.dalrovo.databinding.SpinnerLayoutBinding;
import com.dalrovo.extra.Utils;
import com.dalrovo.modal.IdiomResponseModel;

import java.util.ArrayList;

public class SpinnnerAdapter extends BaseAdapter {
    Activity activity;
    private ArrayList<IdiomResponseModel> dataList;
    int color,light_color;

    public SpinnnerAdapter(Activity activity, ArrayList<IdiomResponseModel> dataList, int color, int light_color) {
        this.activity = activity;
        this.dataList = dataList;
        this.color = color;
        this.light_color = light_color;

    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the position, so ids change if the list order changes.
        return i;
    }

    /**
     * Inflates a new binding with no parent on every call, sets the title at position i as the
     * binding's index variable, and paints the root layout with color and light_color.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        SpinnerLayoutBinding spinnerLayoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.spinner_layout, null, false);
        spinnerLayoutBinding.setIndex(dataList.get(i).getTitle());
        spinnerLayoutBinding.mainLayout.setBackground(Utils.paint(color, light_color));
        return spinnerLayoutBinding.getRoot();
    }
}
