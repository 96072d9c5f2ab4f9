package com.dalrovo.view;

import com.dalrovo.ui.view.IVocabView;

/**
 * [old] View of the older home (activity.MainActivity): the loading and error callbacks every screen has.
 */
public interface IMainView extends IVocabView {
}
