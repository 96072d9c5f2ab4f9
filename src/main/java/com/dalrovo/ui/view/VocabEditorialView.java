/*
 * Extends IVocabView with callbacks for an UpdateCheckModel result and for an EditorialsResponse.
 */
package com.dalrovo.ui.view;

import com.dalrovo.modal.UpdateCheckModel;
import com.dalrovo.modal.ksModle.EditorialsResponse;

public interface VocabEditorialView extends IVocabView{

    void onUpdateCheckSuccess(UpdateCheckModel updateCheckModel);

    void onSuccessNew(EditorialsResponse editorialsResponse);
}
