/*
 * Passes a tap on the exit dialog's negative button to its QuitTask's listener as onCancel,
 * skipping a null listener.
 */
package com.ec.ke.shen;

import android.content.DialogInterface;

final class ExitCancelListener implements DialogInterface.OnClickListener {
    final QuitTask task;

    ExitCancelListener(QuitTask task) {
        this.task = task;
    }

    public void onClick(DialogInterface dialog, int which) {
        if (this.task.listener != null)
            this.task.listener.onCancel();
    }
}
