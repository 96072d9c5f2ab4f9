/*
 * Both outcomes arrive as the same LoginData type, so a refusal still carries the server's full
 * answer.
 */
package com.dalrovo.ui.view;

import com.dalrovo.ui.model.LoginData;

/**
 * Screens that sign a user up (LoginPresenter.userRegister): the server's answer, accepted or refused.
 */
public interface LoginView extends IVocabView {

    void onLoginSuccess(LoginData loginData);

    void onLoginFailure(LoginData loginData);
}
