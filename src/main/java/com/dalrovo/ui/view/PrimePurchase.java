/*
 * Adds two callbacks to IVocabView: one for PrimePurchaseData, and one for payment confirmation
 * data with an integer status.
 */
package com.dalrovo.ui.view;

import com.dalrovo.ui.model.PaymentConfirmData;
import com.dalrovo.ui.model.PrimePurchaseData;

public interface PrimePurchase extends IVocabView {
    void onPrimePurchaseSuccess(PrimePurchaseData primePurchaseData);

    void onPaymentConfrim(PaymentConfirmData data, int status);
}
