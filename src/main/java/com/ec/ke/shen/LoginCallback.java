/*
 * Relays a channel's login result, the signed-in UserInfo or an error text, to the listener of its
 * LoginTask; a null listener means the result is dropped.
 */
package com.ec.ke.shen;

import com.ec.union.ecu.spg.intface.IECELoginResultListener;
import com.ec.union.ecu.spg.model.UserInfo;

final class LoginCallback implements IECELoginResultListener {
    final LoginTask task;

    LoginCallback(LoginTask task) {
        this.task = task;
    }

    public void onSuccess(UserInfo info) {
        if (this.task.listener != null)
            this.task.listener.onSuccess(info);
    }

    public void onFailure(String errMsg) {
        if (this.task.listener != null)
            this.task.listener.onFailure(errMsg);
    }
}
