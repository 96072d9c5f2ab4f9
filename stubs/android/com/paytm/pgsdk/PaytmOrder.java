package com.paytm.pgsdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Replacement for the Paytm All-in-One PG SDK (com.paytm.pgsdk, not served): the order the
 * caller builds (MID, ORDER_ID, TXN_AMOUNT, CHECKSUMHASH ...), kept as given.
 */
public class PaytmOrder {
    private final Map<String, String> requestParamMap;

    public PaytmOrder(Map<String, String> requestParamMap) {
        this.requestParamMap = new HashMap<>(requestParamMap);
    }

    public Map<String, String> getRequestParamMap() {
        return requestParamMap;
    }
}
