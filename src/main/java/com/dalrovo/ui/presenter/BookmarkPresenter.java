/*
 * Sends bookmark changes and loads the saved bookmark list through asynchronous Retrofit calls.
 * The add and remove calls ignore both outcomes, so the view gets no feedback from them.
 * getBookmarkDetail switches the loading bar on, then off, and passes the result to the view, cast
 * to IBookmarkView. The view comes from BasePresenter's getView.
 */
package com.dalrovo.ui.presenter;

import android.app.Activity;

import com.dalrovo.R;
import com.dalrovo.network.Api;
import com.dalrovo.ui.model.BookmarkModel;
import com.dalrovo.ui.view.IBookmarkView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookmarkPresenter extends BasePresenter {

    /**
     * Despite its name, this sends an add_bookmark request. The arguments go out in the order
     * userid, id, status, not in the order this method takes them.
     */
    public void getBookmark(final String id, final String status, final String userid) {
        Api.get().add_bookmark(userid, id, status).enqueue(new Callback<String>() {
            // Both callbacks are empty, so neither success nor failure reaches the view or changes
            // any state.
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });

    }

    /**
     * Sends remove_bookmark with the same argument order and the same empty callbacks as
     * getBookmark.
     */
    public void getUnbookmark(final String id, final String status, final String userid) {
        Api.get().remove_bookmark(userid, id, status).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }


    /**
     * The status argument is passed straight to the getBookmark endpoint next to userid.
     */
    public void getBookmarkDetail(final Activity activity, String userid, String status) {
        ((IBookmarkView) getView()).enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        Api.get().getBookmark(userid, status).enqueue(new Callback<BookmarkModel>() {
            // The body goes to onSuccess without a null check, so a response with no body, such as
            // one with a non-2xx status, reaches the view as onSuccess(null).
            @Override
            public void onResponse(Call<BookmarkModel> call, Response<BookmarkModel> response) {
                ((IBookmarkView) getView()).enableLoadingBar(activity, false, "");
                ((IBookmarkView) getView()).onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<BookmarkModel> call, Throwable t) {
                ((IBookmarkView) getView()).enableLoadingBar(activity, false, "");
                ((IBookmarkView) getView()).onError(null);
            }
        });
    }

}
