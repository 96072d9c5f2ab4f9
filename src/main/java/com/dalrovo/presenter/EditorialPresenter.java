/*
 * Loads one page of a category's editorials and the full text of a single editorial for the
 * attached IEditorialView. Both calls are enqueued through Retrofit and answer through the view; a
 * null body or a failed request ends in onError(null). getWordDetail reshapes the grouped page
 * before passing it on. getParaDetail shows the view's loading bar for the length of its request.
 */
package com.dalrovo.presenter;

import android.app.Activity;

import com.dalrovo.R;
import com.dalrovo.modal.NewParagraphModel;
import com.dalrovo.network.Api;
import com.dalrovo.ui.model.ParaModel;
import com.dalrovo.ui.presenter.BasePresenter;
import com.dalrovo.view.IEditorialView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** [old] Editorials of a category page by page, and one editorial's text. */
public class EditorialPresenter extends BasePresenter<IEditorialView> {

    /**
     * One page of category catId; the view gets it with the category id. from names the caller ("home": a page's related list).
     * The older screens count pages from 1 (the related list asks "0" for the first), the server from 0.
     */
    public void getWordDetail(final String catId, String page, String from) {
        // page must be decimal text, or parseInt throws before any request is made. Worked: "1"
        // sends "0" and "3" sends "2". "0" would give -1, which max clamps to "0", so the related
        // list's first page and the usual first page ask for the same server page.
        Api.get().categoryEditorialsOld(catId, String.valueOf(Math.max(0, Integer.parseInt(page) - 1))).enqueue(new Callback<NewParagraphModel>() {
            @Override
            public void onResponse(Call<NewParagraphModel> call, Response<NewParagraphModel> response) {
                if (response.body() == null) {
                    getView().onError(null);
                    return;
                }
                // The server groups a page by date; the older screens read the first group: it gets the whole page.
                java.util.List<NewParagraphModel.Group> days = response.body().getResponse();
                // Starting at index 1 folds every later group's ids into the first group's list,
                // in order: groups [a, b] and [c] leave the first as [a, b, c]. The later groups
                // stay in the list as they were.
                for (int i = 1; days != null && i < days.size(); i++) days.get(0).getId().addAll(days.get(i).getId());
                getView().onWordDetail(response.body(), catId);
            }

            @Override
            public void onFailure(Call<NewParagraphModel> call, Throwable t) {
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }

    /** The text of editorial id for a prime ("1") or other user; position comes back with it. */
    public void getParaDetail(final int position, final Activity activity, final String id, String userType) {
        // The bar goes up before the request, and both callbacks take it down before anything
        // else, so it closes whatever the outcome.
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        Api.get().paraDetail(id, userType).enqueue(new Callback<ParaModel>() {
            @Override
            public void onResponse(Call<ParaModel> call, Response<ParaModel> response) {
                getView().enableLoadingBar(activity, false, "");
                if (response.body() == null) {
                    getView().onError(null);
                    return;
                }
                getView().onParaDetailSuccess(response.body(), position, id);
            }

            @Override
            public void onFailure(Call<ParaModel> call, Throwable t) {
                getView().enableLoadingBar(activity, false, "");
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }
}
