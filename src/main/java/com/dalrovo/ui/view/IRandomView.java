/*
 * Extends IVocabView with two callbacks. One returns a SpotingWordModel together with the
 * RandomItemBinding and word it was requested for; the other delivers a full word list.
 */
package com.dalrovo.ui.view;

import com.dalrovo.databinding.RandomItemBinding;
import com.dalrovo.modal.SpotingWordModel;

public interface IRandomView extends IVocabView {
    void onSuccess(SpotingWordModel spotingWordModel, RandomItemBinding binding, String word);

    void onAllWords(SpotingWordModel spotingWordModel);
}
