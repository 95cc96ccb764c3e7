/*
 * Runnable posted by ChannelBridge.checkMissingOrders that asks the delegate to check for missing
 * orders and passes it a MissingOrdersCallback built around this task. Without a delegate the
 * listener gets a failure message prefixed with the operation name, and a null listener means
 * nothing is reported.
 */
package com.ec.ke.shen;

import android.app.Activity;

import com.ec.union.ecu.spg.intface.IMissingRewardResultListener;
import com.ec.union.ecu.spg.intface.ITargetDelegate;

final class MissingRewardTask implements Runnable {
    final Activity activity;

    final IMissingRewardResultListener listener;

    MissingRewardTask(Activity activity, IMissingRewardResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void run() {
        ITargetDelegate delegate = DelegateLocator.getDelegate(this.activity);
        if (delegate != null) {
            delegate.checkMissingOrders(this.activity, new MissingOrdersCallback(this));
        } else if (this.listener != null) {
            this.listener.onFailure("checkMissingOrders: Channel SDK adapter does not exist.");
        }
    }
}
