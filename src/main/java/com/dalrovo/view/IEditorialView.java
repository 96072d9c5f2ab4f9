/*
 * Each success callback carries what identified its request, either the category id or the list
 * position and id, so the screen can place the answer.
 */
package com.dalrovo.view;

import com.dalrovo.modal.NewParagraphModel;
import com.dalrovo.ui.model.ParaModel;
import com.dalrovo.ui.view.IVocabView;

/** [old] Callbacks of presenter.EditorialPresenter: a page of a category's editorials, one editorial's text. */
public interface IEditorialView extends IVocabView {

    void onWordDetail(NewParagraphModel responData, String catId);

    void onParaDetailSuccess(ParaModel paraDetailModel, int position, String id);
}
