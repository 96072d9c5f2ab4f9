/*
 * Adds a callback that carries a RankModel to the shared view callbacks.
 */
package com.dalrovo.ui.view;

import com.dalrovo.ui.model.RankModel;

public interface IResultView extends IVocabView{
    void onRankSuccess(RankModel rankModel);
}
