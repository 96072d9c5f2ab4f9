package com.paytm.pgsdk;

import android.os.Bundle;

/**
 * Replacement for the Paytm All-in-One PG SDK (com.paytm.pgsdk, not served): the outcomes of a
 * payment that the caller handles.
 */
public interface PaytmPaymentTransactionCallback {
    void someUIErrorOccurred(String inErrorMessage);

    void onTransactionResponse(Bundle inResponse);

    void networkNotAvailable();

    void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl);

    void onBackPressedCancelTransaction();

    void clientAuthenticationFailed(String inErrorMessage);
}
