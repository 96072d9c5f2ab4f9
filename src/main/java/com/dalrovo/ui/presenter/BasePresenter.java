/*
 * Keeps the one view reference every presenter reports to. setView must be called before any
 * request, since callbacks reach the screen only through getView(). handleError gives all
 * subclasses the same test of the HTTP outcome.
 */
package com.dalrovo.ui.presenter;

import android.content.Context;

import com.dalrovo.ui.view.IVocabView;

import retrofit2.Response;

/**
 * Holds the screen a presenter reports to. Subclasses either name the view type
 * (BasePresenter&lt;ISubVideoView&gt;) or extend it raw and cast getView().
 */
public class BasePresenter<V extends IVocabView> {

    private V view;

    public void setView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    /**
     * True when the server answered with an error status (not 2xx): the caller then reports a
     * plain error instead of reading the body.
     */
    public boolean handleError(Response<?> response, Context context) {
        // A null response counts as an error too, so a caller can go on to response.body() only
        // when this returns false.
        return response == null || !response.isSuccessful();
    }
}
