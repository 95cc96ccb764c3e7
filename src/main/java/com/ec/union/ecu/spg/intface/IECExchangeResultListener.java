/*
 * Outcome of redeeming a reward code: the server's reward text, or its error text.
 */
package com.ec.union.ecu.spg.intface;

public interface IECExchangeResultListener {
    void onSuccess(String reward);

    void onFailure(String errMsg);
}
