/*
 * Runnable posted by ChannelBridge.jumpSpecialArea that forwards to the delegate on the UI thread
 * and does nothing when no delegate is found.
 */
package com.ec.ke.shen;

import android.app.Activity;

import com.ec.union.ecu.spg.intface.ITargetDelegate;

final class SpecialAreaTask implements Runnable {
    final Activity activity;

    SpecialAreaTask(Activity activity) {
        this.activity = activity;
    }

    public void run() {
        ITargetDelegate delegate = DelegateLocator.getDelegate(this.activity);
        if (delegate != null)
            delegate.jumpSpecialArea(this.activity);
    }
}
