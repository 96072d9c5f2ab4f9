/*
 * Adds a success callback that carries a PlanHistory to the shared view callbacks.
 */
package com.dalrovo.ui.view;

import com.dalrovo.ui.model.PlanHistory;

public interface IPlanHistory extends IVocabView {

    void onPlanHistorySuccess(PlanHistory planHistory);
}
