/*
 * Relays the result of a channel's check for paid but undelivered orders to its
 * MissingRewardTask's listener. The channel's list is passed on as is, an empty one included; a
 * null listener drops the result.
 */
package com.ec.ke.shen;

import com.ec.union.ecu.spg.intface.IMissingRewardResultListener;
import com.ec.union.ecu.spg.model.PayInfo;

import java.util.List;

final class MissingOrdersCallback implements IMissingRewardResultListener {
    final MissingRewardTask task;

    MissingOrdersCallback(MissingRewardTask task) {
        this.task = task;
    }

    public void onSuccess(List<PayInfo> orders) {
        if (this.task.listener != null)
            this.task.listener.onSuccess(orders);
    }

    public void onFailure(String errMsg) {
        if (this.task.listener != null)
            this.task.listener.onFailure(errMsg);
    }
}
