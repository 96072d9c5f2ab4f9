/*
 * Extends IVocabView with two callbacks: a profile update that returns ProfileData, and a password
 * change that returns a CommonModel.
 */
package com.dalrovo.ui.view;

import com.dalrovo.modal.CommonModel;
import com.dalrovo.ui.model.ProfileData;

public interface IProfileView extends IVocabView {
    void onUpdateSuccess(ProfileData profileData);

    void onPasswordSucessChange(CommonModel commonModel);
}
