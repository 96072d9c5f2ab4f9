/*
 * Supplies the dropdown rows of an autocomplete list, each showing the English word of one
 * WordFilterModel from the array given at construction. getView reuses a recycled row when it gets
 * one and otherwise inflates the layout through the hosting activity's inflater, then resets the
 * row's look and sets the word.
 */
package com.dalrovo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalrovo.R;
import com.dalrovo.activity.AutoSearchWord;
import com.dalrovo.ui.model.WordFilterModel;

public class AutocompleteCustomArrayAdapter extends ArrayAdapter<WordFilterModel> {
    private Context mContext;
    private int layoutResourceId;
    private WordFilterModel data[] = null;

    public AutocompleteCustomArrayAdapter(Context mContext, int layoutResourceId, WordFilterModel[] data) {
        super(mContext, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public View getView(int i, View v, ViewGroup vg) {
        try {
            if (v == null) {
                // The context must be an AutoSearchWord activity, because the inflater is taken
                // from it through this cast.
                LayoutInflater inflater = ((AutoSearchWord) mContext).getLayoutInflater();
                v = inflater.inflate(layoutResourceId, vg, false);

            }
            WordFilterModel student = data[i];
            TextView name = (TextView) v.findViewById(R.id.text1);
            // Colour 0 is fully transparent, so this clears any background a recycled row may
            // still carry.
            name.setBackgroundColor(0);
            View dash = v.findViewById(R.id.dash);
            dash.setVisibility(View.GONE);
            name.setText(student.getEword());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }
}
