/*
 * Lists, in a bottom sheet, the subcategories of one test series item passed in the arguments
 * under "model". Tapping a row builds a TopicListData from the parent item and that row, opens
 * PypTestItemActivity with it, and closes the sheet.
 */
package com.dalrovo.dialogFragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrovo.R;
import com.dalrovo.activities.PypTestItemActivity;
import com.dalrovo.adapters.ExamListAdapter;
import com.dalrovo.databinding.ExamSelectFragmentBinding;
import com.dalrovo.modal.TopicListData;
import com.dalrovo.ui.model.TestSeriesModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ExamSelectFragment extends BaseDialogFragment implements ExamListAdapter.OnItemClickListener {

    ExamSelectFragmentBinding binding;
    TestSeriesModel.Datum item;

    @Override
    public BottomSheetDialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.exam_select_fragment, null, false);
        binding.setFragment(ExamSelectFragment.this);

        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        // getArguments() must be non-null and hold "model". Otherwise item stays null and the
        // adapter setup below fails on item.getSubcat().
        if (getArguments().containsKey("model")) {
            item = (TestSeriesModel.Datum) getArguments().getSerializable("model");
        }
        binding.examSelectList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This fragment is passed as the adapter's OnItemClickListener.
        ExamListAdapter adapter = new ExamListAdapter(getActivity(), item.getSubcat(), this);
        binding.examSelectList.setAdapter(adapter);
        return dialog;
    }

    public void onClick(View view) {

        switch (view.getId()) {

        }
    }

    @Override
    public void onItemClick(View view, int pos, TestSeriesModel.Datum.Subcat carModelObj) {
        TopicListData topicListData = new TopicListData();
        topicListData.setId(item.getId());
        // The type is the subcategory id, looked up by position in item and parsed as an int; an
        // id that is not numeric throws NumberFormatException.
        topicListData.setType(Integer.parseInt(item.getSubcat().get(pos).getId()));
        topicListData.setTitle(item.getTitle());
        Intent intent = new Intent(getActivity(), PypTestItemActivity.class);
        intent.putExtra("item", topicListData);
        // examId and examTitle come from the tapped subcategory, while the id and title of item go
        // into TopicListData.
        intent.putExtra("examId", carModelObj.getId());
        intent.putExtra("examTitle", carModelObj.getTitle());
        // A fixed marker passed to PypTestItemActivity under "type".
        intent.putExtra("type", "OTS");
        startActivity(intent);
        // Closes the sheet once the activity has been started.
        dismiss();
    }
}
