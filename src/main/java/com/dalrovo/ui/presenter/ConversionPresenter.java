/*
 * Fetches the conversion list and sorts the result into success or error for the view, cast to
 * IConversionView. Each response is checked in order: BasePresenter's handleError, then HTTP 200,
 * then a non-null body, then the body's status field. Only status 1 leads to onSuccess. Errors
 * carry null, the default_error string or an exception message.
 */
package com.dalrovo.ui.presenter;

import android.content.Context;

import com.dalrovo.R;
import com.dalrovo.modal.ConversionListModel;
import com.dalrovo.network.Api;
import com.dalrovo.ui.view.IConversionView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConversionPresenter extends BasePresenter {
    /**
     * The id argument is not sent; conversionList takes no parameters.
     */
    public void getConversioList(final Context context, String id) {
        ((IConversionView) getView()).enableLoadingBar(context, true, context.getString(R.string.loading));
        Api.get().conversionList().enqueue(new Callback<ConversionListModel>() {
            @Override
            public void onResponse(Call<ConversionListModel> call, Response<ConversionListModel> response) {
                ((IConversionView) getView()).enableLoadingBar(context, false, "");
                try {
                    // When handleError returns true, the view gets onError(null), and any message
                    // handling is left to that method.
                    if (handleError(response, context)) {
                        ((IConversionView) getView()).onError(null);
                    } else if (response.isSuccessful() && response.code() == 200) {
                        // Status 1 in the body counts as success. Status 0 and any other value
                        // both give the default_error text, so, for example, status 2 shows the
                        // same message as 0.
                        if (response.body() == null) {
                            ((IConversionView) getView()).onError(null);
                        } else if (response.body() != null && response.body().getStatus() == 1) {

                            ((IConversionView) getView()).onSuccess(response.body());
                        } else if (response.body() != null && response.body().getStatus() == 0) {
                            ((IConversionView) getView()).onError(context.getString(R.string.default_error));
                        } else {
                            ((IConversionView) getView()).onError(context.getString(R.string.default_error));
                        }
                    }
                } catch (Exception e) {
                    // Any exception thrown while the response is handled, including by the view
                    // callbacks, is logged and its message passed to onError. That message may be
                    // null.
                    e.printStackTrace();
                    ((IConversionView) getView()).onError(e.getMessage());
                }
            }

            // A network or conversion failure gives the default_error text rather than null,
            // unlike the null-message cases in onResponse.
            @Override
            public void onFailure(Call<ConversionListModel> call, Throwable t) {
                ((IConversionView) getView()).enableLoadingBar(context, false, "");
                ((IConversionView) getView()).onError(context.getString(R.string.default_error));

            }
        });
    }
}
