/*
 * Relays a channel's payment outcome, the PayInfo on success or an error text, to its PayTask's
 * listener; a null listener drops it.
 */
package com.ec.ke.shen;

import com.ec.union.ecu.spg.intface.IECEPayResultListener;
import com.ec.union.ecu.spg.model.PayInfo;

final class PayCallback implements IECEPayResultListener {
    final PayTask task;

    PayCallback(PayTask task) {
        this.task = task;
    }

    public void onSuccess(PayInfo payInfo) {
        if (this.task.listener != null)
            this.task.listener.onSuccess(payInfo);
    }

    public void onFailure(String errMsg) {
        if (this.task.listener != null)
            this.task.listener.onFailure(errMsg);
    }
}
