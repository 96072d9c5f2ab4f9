/*
 * Adds a success callback that carries a TestSeriesModel to IVocabView.
 */
package com.dalrovo.ui.view;

import com.dalrovo.ui.model.TestSeriesModel;

public interface ITestSeries extends IVocabView{
    void onSuccess(TestSeriesModel testSeriesModel);
}
