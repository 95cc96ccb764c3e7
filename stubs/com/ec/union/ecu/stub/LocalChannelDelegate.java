// Stand-in for a channel's SDK adapter (a store's sign-in and billing): logs what it gets, signs
// in one local guest user, never takes a payment.
package com.ec.union.ecu.stub;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ec.union.ecu.spg.intface.*;
import com.ec.union.ecu.spg.model.PayInfo;
import com.ec.union.ecu.spg.model.UserInfo;

import java.util.ArrayList;
import java.util.Map;

public class LocalChannelDelegate implements ITargetDelegate {
    final UserInfo guest = new UserInfo("guest", "Guest");

    static void log(String message) {
        Log.i("LocalChannelDelegate", message);
    }

    public String getType(Context context) { return "local"; }
    public String getVersion(Context context) { return "1.0"; }
    public void attachBaseContext(Application application) { log("attachBaseContext"); }
    public void onApplicationCreate(Application application) { log("onApplicationCreate"); }
    public void onMainActivityCreate(Activity activity) { log("onMainActivityCreate " + activity.getLocalClassName()); }
    public void onStart(Activity activity) { log("onStart"); }
    public void onRestart(Activity activity) { log("onRestart"); }
    public void onResume(Activity activity) { log("onResume"); }
    public void onPause(Activity activity) { log("onPause"); }
    public void onStop(Activity activity) { log("onStop"); }
    public void onDestroy(Activity activity) { log("onDestroy"); }
    public void onNewIntent(Activity activity, Intent intent) { log("onNewIntent " + intent); }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) { log("onActivityResult " + requestCode); }
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) { log("onRequestPermissionsResult " + requestCode); }

    public void login(Activity activity, IECELoginResultListener listener) {
        listener.onSuccess(guest);
    }

    public void quit(Activity activity, IECQuitResultListener listener) {
        log("quit");
        listener.onQuit();
    }

    public void pay(Activity activity, PayInfo payInfo, IECEPayResultListener listener) {
        listener.onFailure("not paid: " + payInfo.getCpOrderId());
    }

    public void checkMissingOrders(Activity activity, IMissingRewardResultListener listener) {
        listener.onSuccess(new ArrayList<PayInfo>());
    }

    public void reportUserGameInfoData(Activity activity, Map map) { log("reportUserGameInfoData " + map); }
    public void jumpSpecialArea(Activity activity) { log("jumpSpecialArea"); }
}
