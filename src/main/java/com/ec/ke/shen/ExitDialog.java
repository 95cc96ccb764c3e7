/*
 * Builds a fixed-text confirmation with a positive and a negative button, whose listeners QuitTask
 * supplies.
 */
package com.ec.ke.shen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/** The SDK's own exit confirmation, shown by QuitTask when the exit box is enabled. */
final class ExitDialog extends AlertDialog.Builder {
    ExitDialog(Activity activity) {
        super(activity);
        // Not cancelable, so back presses and outside taps do nothing and only a button can close
        // it.
        setMessage("确定退出游戏吗？").setCancelable(false);
    }

    void setConfirmListener(DialogInterface.OnClickListener listener) {
        setPositiveButton("退出", listener);
    }

    void setCancelListener(DialogInterface.OnClickListener listener) {
        setNegativeButton("取消", listener);
    }
}
