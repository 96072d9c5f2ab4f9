/*
 * Extends IVocabView with three callbacks: a loaded ParaModel, a like result given as a message,
 * and an EditorialsResponse.
 */
package com.dalrovo.ui.view;

import com.dalrovo.modal.ksModle.EditorialsResponse;
import com.dalrovo.ui.model.ParaModel;

public interface IParaDetailView extends IVocabView {

    void onSucess(ParaModel paraModel);

    void onLike(String msg);

    void onSucessCat(EditorialsResponse editorialsResponse);
}
