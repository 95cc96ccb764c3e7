/*
 * Relays an exchange result from the channel, unchanged, to the listener held by its ExchangeTask;
 * when that listener is null the result is dropped.
 */
package com.ec.ke.shen;

import com.ec.union.ecu.spg.intface.IECExchangeResultListener;

final class ExchangeCallback implements IECExchangeResultListener {
    final ExchangeTask task;

    ExchangeCallback(ExchangeTask task) {
        this.task = task;
    }

    public void onSuccess(String reward) {
        if (this.task.listener != null)
            this.task.listener.onSuccess(reward);
    }

    public void onFailure(String errMsg) {
        if (this.task.listener != null)
            this.task.listener.onFailure(errMsg);
    }
}
