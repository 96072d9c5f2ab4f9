/*
 * Adds delivery of loaded VocabWordData to the shared loading and error callbacks.
 */
package com.dalrovo.ui.view;

import com.dalrovo.ui.model.VocabWordData;

public interface AZWordDetailView extends IVocabView {
    void onSuccess(VocabWordData data);
}
