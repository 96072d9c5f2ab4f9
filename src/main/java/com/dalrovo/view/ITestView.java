/*
 * Each answer comes back with the values its request was made with: the test name, marks and uid,
 * the DF_URL, or the NewParaIdModel. PDF and like answers stay raw JSONObjects.
 */
package com.dalrovo.view;

import com.dalrovo.modal.NewParaIdModel;
import com.dalrovo.modal.TestModal;
import com.dalrovo.ui.view.IVocabView;

import org.json.JSONObject;

/** [old] Callbacks of presenter.TestPresenter: an editorial's quiz, its PDF links, its like state. */
public interface ITestView extends IVocabView {

    void onTestSuccess(TestModal res, String test, String test_name, String testmarks, String uid);

    void onPdfSuccess(JSONObject response, String DF_URL);

    void onLikeSuccess(JSONObject response, String add, NewParaIdModel model);
}
