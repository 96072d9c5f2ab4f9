/*
 * Serves the attached ITestView from an editorial page by loading a quiz, its PDF links and the
 * user's like. The quiz comes back as a typed TestModal and shows the view's loading bar while it
 * waits. The PDF and like calls take raw text and parse it into a JSONObject, then hand it on with
 * the id or model they were asked about.
 */
package com.dalrovo.presenter;

import android.app.Activity;

import com.dalrovo.R;
import com.dalrovo.modal.NewParaIdModel;
import com.dalrovo.modal.TestModal;
import com.dalrovo.network.Api;
import com.dalrovo.ui.presenter.BasePresenter;
import com.dalrovo.view.ITestView;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** [old] The call-to-actions of an editorial page: its quiz, its PDF links, and its like. */
public class TestPresenter extends BasePresenter<ITestView> {

    /** The questions of test testId (mode "0" take test, "1" read mode); name and uniq come back with them. */
    public void getTest(final Activity activity, final String testId, final String mode, final String name, final String uniq, boolean showLoader) {
        // The bar goes up before the request, and each callback lowers it first, so it closes on
        // success and on failure alike. testId, mode, name and uniq are echoed back so the view
        // knows which test answered.
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        Api.get().quizByIdOld(testId, mode).enqueue(new Callback<TestModal>() {
            @Override
            public void onResponse(Call<TestModal> call, Response<TestModal> response) {
                getView().enableLoadingBar(activity, false, "");
                if (response.body() == null) {
                    getView().onError(null);
                    return;
                }
                getView().onTestSuccess(response.body(), testId, mode, name, uniq);
            }

            @Override
            public void onFailure(Call<TestModal> call, Throwable t) {
                getView().enableLoadingBar(activity, false, "");
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }

    /** The PDF links ({"pdf":[{"pdf_text": url}]}) of link id. */
    public void getPdf(final String id) {
        Api.get().editorialPdf(id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    // A null body or text that isn't a JSON object makes the constructor throw
                    // inside the try. So does any exception from onPdfSuccess itself. All of these
                    // go to onError(null).
                    getView().onPdfSuccess(new JSONObject(response.body()), id);
                } catch (Exception e) {
                    getView().onError(null);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }

    /** Likes the editorial (add "like"), or with add "" only asks whether the user liked it; status 1 means liked. */
    public void getLikeStatus(final NewParaIdModel model, final String add, String userId) {
        // The model comes back with the answer so the view can update the right item. add is
        // echoed so the view can tell a like from a status query.
        Api.get().like(model.getId(), add, userId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    getView().onLikeSuccess(new JSONObject(response.body()), add, model);
                } catch (Exception e) {
                    // Parse errors here, and failed requests below, are only logged; the view is
                    // not told in those cases.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }
}
