/*
 * Runnable posted by ChannelBridge.reportUserGameInfoData that passes the stored map to the
 * delegate on the UI thread; with no delegate the data is dropped without notice.
 */
package com.ec.ke.shen;

import android.app.Activity;

import com.ec.union.ecu.spg.intface.ITargetDelegate;

import java.util.Map;

final class UserInfoReportTask implements Runnable {
    final Activity activity;

    final Map userInfo;

    UserInfoReportTask(Activity activity, Map map) {
        this.activity = activity;
        this.userInfo = map;
    }

    public void run() {
        ITargetDelegate delegate = DelegateLocator.getDelegate(this.activity);
        if (delegate != null)
            delegate.reportUserGameInfoData(this.activity, this.userInfo);
    }
}
