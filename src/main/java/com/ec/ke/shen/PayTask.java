/*
 * Holds one payment request; run looks up the channel adapter and hands it the activity, the
 * PayInfo and a PayCallback that reads this task's listener.
 */
package com.ec.ke.shen;

import android.app.Activity;

import com.ec.union.ecu.spg.intface.IECEPayResultListener;
import com.ec.union.ecu.spg.intface.ITargetDelegate;
import com.ec.union.ecu.spg.model.PayInfo;

/** Runs on the UI thread through ChannelBridge.pay; without a delegate the listener gets a failure. */
final class PayTask implements Runnable {
    final Activity activity;
    final IECEPayResultListener listener;
    final PayInfo payInfo;

    PayTask(Activity activity, IECEPayResultListener listener, PayInfo payInfo) {
        this.activity = activity;
        this.listener = listener;
        this.payInfo = payInfo;
    }

    public void run() {
        // Looked up on each run, so a delegate that failed to load is tried again here.
        ITargetDelegate delegate = DelegateLocator.getDelegate(this.activity);
        if (delegate != null) {
            delegate.pay(this.activity, this.payInfo, new PayCallback(this));
        } else if (this.listener != null) {
            this.listener.onFailure("Channel SDK adapter does not exist.");
        }
    }
}
