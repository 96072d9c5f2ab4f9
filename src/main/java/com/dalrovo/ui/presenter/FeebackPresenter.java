/*
 * Builds and sends the feedback form as one asynchronous multipart request. The loading bar goes
 * up first, and each text value and the optional screenshot become parts. Both callbacks lower the
 * bar before reporting to the view.
 */
package com.dalrovo.ui.presenter;

import android.app.Activity;

import com.dalrovo.R;
import com.dalrovo.modal.CommonModel;
import com.dalrovo.network.Api;
import com.dalrovo.ui.view.IfeedbackView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends BasePresenter raw, so each getView() is cast to IfeedbackView. setView must receive an
 * IfeedbackView, or the cast throws ClassCastException.
 */
public class FeebackPresenter extends BasePresenter {

    /**
     * Sends a feedback or report as a multipart form: the user's email and phone, the item id,
     * the form type, the typed message, the chosen reason and, when given, a JPEG screenshot as
     * the "image" part. Null text values go as empty strings. onSuccess gets the server's
     * CommonModel; a non-2xx response or a failed request goes to onError(null).
     */
    public void getFeedBackImage(final Activity activity, String email, String id, String phone, String type,
                                 String message, byte[] image, String reason) {
        ((IfeedbackView) getView()).enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // Stays null without a screenshot. Retrofit leaves a null part out of the body, so no
        // "image" part is sent.
        MultipartBody.Part imagePart = null;
        // An empty array counts as no image, so a zero-byte file is never uploaded.
        if (image != null && image.length > 0) {
            imagePart = MultipartBody.Part.createFormData("image", "report.jpg",
                    RequestBody.create(MediaType.parse("image/jpeg"), image));
        }
        // All six text values have the same RequestBody type, so swapping two still compiles; keep
        // them in the order feedback expects.
        Api.get().feedback(text(email), text(id), text(phone), text(type), text(message), text(reason), imagePart)
                .enqueue(new Callback<CommonModel>() {
                    @Override
                    public void onResponse(Call<CommonModel> call, Response<CommonModel> response) {
                        ((IfeedbackView) getView()).enableLoadingBar(activity, false, "");
                        // Only a missing body is checked. Retrofit gives null for a non-2xx reply,
                        // so those land in onError(null) as well.
                        if (response.body() == null) {
                            ((IfeedbackView) getView()).onError(null);
                            return;
                        }
                        ((IfeedbackView) getView()).onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<CommonModel> call, Throwable t) {
                        ((IfeedbackView) getView()).enableLoadingBar(activity, false, "");
                        t.printStackTrace();
                        ((IfeedbackView) getView()).onError(null);
                    }
                });
    }

    /**
     * Null becomes "", so every field is sent; text(null), for example, yields a zero-length
     * text/plain part.
     */
    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

}
