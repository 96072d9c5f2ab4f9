/*
 * Adds a success callback that carries a BookmarkModel on top of IVocabView.
 */
package com.dalrovo.ui.view;

import com.dalrovo.ui.model.BookmarkModel;

public interface IBookmarkView extends IVocabView {
    void onSuccess(BookmarkModel bookmarkModel);
}
