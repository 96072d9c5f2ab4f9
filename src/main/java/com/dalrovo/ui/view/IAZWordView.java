/*
 * Extends the shared loading and error callbacks with delivery of an AZWordModel.
 */
package com.dalrovo.ui.view;

import com.dalrovo.ui.model.AZWordModel;

public interface IAZWordView extends IVocabView{

    void onSucess(AZWordModel azWordModel);
}
