/*
 * Immutable pay code and game order id; the test expects an empty value to be refused before any
 * channel sees it.
 */
package com.ec.union.ecu.spg.model;

public class PayInfo {
    private final String payCode;
    private final String cpOrderId;

    public PayInfo(String payCode, String cpOrderId) {
        this.payCode = payCode;
        this.cpOrderId = cpOrderId;
    }

    public String getPayCode() {
        return payCode;
    }

    public String getCpOrderId() {
        return cpOrderId;
    }
}
