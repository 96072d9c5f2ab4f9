package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;

/**
 * Replacement for the Paytm All-in-One PG SDK (com.paytm.pgsdk, not served). Billing stand-in:
 * no payment page opens and every transaction is refused (unpaid), answered as Paytm answers a
 * failed transaction: RESPCODE other than "01" with a message.
 */
public class PaytmPGService {
    private PaytmOrder order;

    public static PaytmPGService getProductionService() {
        return new PaytmPGService();
    }

    /** The certificate is unused (callers pass null). */
    public synchronized void initialize(PaytmOrder inOrder, Object inCertificate) {
        order = inOrder;
    }

    public synchronized void startPaymentTransaction(Context inCtx, boolean inIsSendAllChecksumDetails,
                                                     boolean inIsEnableLogging, PaytmPaymentTransactionCallback inCallback) {
        Bundle response = new Bundle();
        if (order != null) {
            response.putString("ORDERID", order.getRequestParamMap().get("ORDER_ID"));
            response.putString("TXNAMOUNT", order.getRequestParamMap().get("TXN_AMOUNT"));
        }
        response.putString("STATUS", "TXN_FAILURE");
        response.putString("RESPCODE", "227");
        response.putString("RESPMSG", "Payment not available");
        inCallback.onTransactionResponse(response);
    }
}
