/*
 * Plan details arrive parsed, while the checksum and payment-confirmation answers come as raw
 * strings, the latter with an extra int type.
 */
package com.dalrovo.view;

import com.dalrovo.modal.PrimeDetailModel;
import com.dalrovo.ui.view.IVocabView;

/** [old] The prime purchase page (PurchasePlanActivity): plan details, Paytm checksum, payment confirmation. */
public interface IPurchasePlanView extends IVocabView {
    void onPrimeCall(PrimeDetailModel model);

    void onCheckSum(String body);

    void onPaymentConfrim(String body, int type);
}
