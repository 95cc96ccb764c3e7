/*
 * Relays a channel's quit or cancel answer to its QuitTask's listener, skipping a null listener.
 */
package com.ec.ke.shen;

import com.ec.union.ecu.spg.intface.IECQuitResultListener;

final class QuitCallback implements IECQuitResultListener {
    final QuitTask task;

    QuitCallback(QuitTask task) {
        this.task = task;
    }

    public void onQuit() {
        if (this.task.listener != null)
            this.task.listener.onQuit();
    }

    public void onCancel() {
        if (this.task.listener != null)
            this.task.listener.onCancel();
    }
}
