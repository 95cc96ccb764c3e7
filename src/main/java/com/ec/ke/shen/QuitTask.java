/*
 * Runnable posted by ChannelBridge.quit that picks one of three exit paths, checked in order. If
 * EPTool.isUseExitBox is true, it shows the app's own ExitDialog with confirm and cancel listeners
 * built around this task and never reaches the delegate. Otherwise a found delegate handles quit
 * through QuitCallback. With neither, the listener's onQuit is called directly.
 */
package com.ec.ke.shen;

import android.app.Activity;

import com.ec.union.ecu.spg.intface.IECQuitResultListener;
import com.ec.union.ecu.spg.intface.ITargetDelegate;
import com.ec.union.ecu.spg.tool.EPTool;
import com.ec.union.ecu.spg.tool.LogTool;

final class QuitTask implements Runnable {
    final Activity activity;

    final IECQuitResultListener listener;

    QuitTask(Activity activity, IECQuitResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void run() {
        if (EPTool.isUseExitBox(this.activity)) {
            LogTool.i("弹自己的退出框...");
            ExitDialog exitDialog = new ExitDialog(this.activity);
            exitDialog.setConfirmListener(new ExitConfirmListener(this));
            exitDialog.setCancelListener(new ExitCancelListener(this));
            exitDialog.show();
            return;
        }
        ITargetDelegate delegate = DelegateLocator.getDelegate(this.activity);
        if (delegate != null) {
            LogTool.i("渠道 quit");
            delegate.quit(this.activity, new QuitCallback(this));
            return;
        }
        LogTool.i("没渠道 quit");
        if (this.listener != null)
            this.listener.onQuit();
    }
}
