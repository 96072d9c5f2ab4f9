package com.dalrovo.ui.presenter;

import com.dalrovo.ui.view.IVocabView;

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
}
