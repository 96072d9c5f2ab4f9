/*
 * Extends IVocabView with a success callback that carries VocabWordData.
 */
package com.dalrovo.ui.view;

import com.dalrovo.ui.model.VocabWordData;

public interface VocabWordView extends IVocabView {

    void onSuccess(VocabWordData wordData);
}
