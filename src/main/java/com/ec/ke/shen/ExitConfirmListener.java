/*
 * Passes a tap on the exit dialog's positive button to its QuitTask's listener as onQuit, skipping
 * a null listener.
 */
package com.ec.ke.shen;

import android.content.DialogInterface;

final class ExitConfirmListener implements DialogInterface.OnClickListener {
    final QuitTask task;

    ExitConfirmListener(QuitTask task) {
        this.task = task;
    }

    public void onClick(DialogInterface dialog, int which) {
        if (this.task.listener != null)
            this.task.listener.onQuit();
    }
}
