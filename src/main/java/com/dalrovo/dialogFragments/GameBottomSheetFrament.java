/*
 * Shows a closable bottom sheet that lists entries in a vertical RecyclerView. onCreate reads
 * three serialized lists and a test id from the arguments, and onCreateDialog passes them
 * unchanged to a ResponseModel adapter. A list whose key is absent stays null, and test_id stays
 * empty.
 */
package com.dalrovo.dialogFragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrovo.R;
import com.dalrovo.adapters.ResponseModel;
import com.dalrovo.databinding.GamePopupBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public class GameBottomSheetFrament extends BaseDialogFragment {

    GamePopupBinding binding;

    /**
     * Raw lists whose element types are set by the caller and by ResponseModel; nothing here
     * inspects them.
     */
    ArrayList keys,value,response;
    String test_id="";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null){
            if (getArguments().containsKey("keys")){
                keys = (ArrayList)getArguments().getSerializable("keys");
            }
            if (getArguments().containsKey("value")){
                value = (ArrayList)getArguments().getSerializable("value");
            }
            if (getArguments().containsKey("response")){
                response = (ArrayList)getArguments().getSerializable("response");
            }
            if (getArguments().containsKey("test_id")){
                test_id = getArguments().getString("test_id");
            }
        }
    }


    @Override
    public BottomSheetDialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),R.layout.game_popup,null,false);

        binding.setFragment(this);

        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());

        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        // RecyclerView shows no rows without a layout manager; this one lays rows out top to
        // bottom, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        binding.recyclerview.setLayoutManager(layoutManager);

        // onCreate runs before onCreateDialog, so the fields read from the arguments are already
        // filled here.
        ResponseModel responseModel = new ResponseModel(keys,test_id,value,response);
        binding.recyclerview.setAdapter(responseModel);

        return dialog;
    }

    /**
     * Only the close view is handled; taps from any other view fall through the switch with no
     * effect.
     */
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.close:
                dismiss();
                break;



        }

    }
}
