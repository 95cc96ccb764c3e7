/*
 * Runnable posted by ChannelBridge.login that looks up the delegate on the UI thread and starts
 * its login with a LoginCallback built around this task. With no delegate it reports failure
 * straight to the listener, or does nothing if the listener is null.
 */
package com.ec.ke.shen;

import android.app.Activity;

import com.ec.union.ecu.spg.intface.IECELoginResultListener;
import com.ec.union.ecu.spg.intface.ITargetDelegate;

final class LoginTask implements Runnable {
    final Activity activity;
    final IECELoginResultListener listener;

    LoginTask(Activity activity, IECELoginResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void run() {
        ITargetDelegate delegate = DelegateLocator.getDelegate(this.activity);
        if (delegate != null) {
            delegate.login(this.activity, new LoginCallback(this));
        } else if (this.listener != null) {
            this.listener.onFailure("Channel SDK adapter does not exist.");
        }
    }
}
