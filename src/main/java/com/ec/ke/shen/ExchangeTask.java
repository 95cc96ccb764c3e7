/*
 * Runnable posted by ChannelBridge.exchangeReward that calls ExchangeHelper.exchangeReward with
 * the stored activity and reward code, and passes itself into a new ExchangeCallback that can
 * reach the stored listener.
 */
package com.ec.ke.shen;

import android.app.Activity;

import com.ec.union.ecu.spg.intface.IECExchangeResultListener;

final class ExchangeTask implements Runnable {
    final Activity activity;
    final String rewardCode;
    final IECExchangeResultListener listener;
    ExchangeTask(Activity activity, String rewardCode, IECExchangeResultListener listener) {
        this.activity = activity;
        this.rewardCode = rewardCode;
        this.listener = listener;
    }

    public void run() {
        ExchangeHelper.exchangeReward(this.activity, this.rewardCode, new ExchangeCallback(this));
    }
}
