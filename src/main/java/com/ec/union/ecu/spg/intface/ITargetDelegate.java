/*
 * Lists what a channel adapter handles: its type and version, the Application and main Activity
 * lifecycle, and the game's login, quit, payment, order check, data report and special-area calls.
 * The results of those calls return through the listener passed in.
 */
package com.ec.union.ecu.spg.intface;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.ec.union.ecu.spg.model.PayInfo;

import java.util.Map;

/**
 * A channel's adapter: the SDK forwards the game's calls to the one the manifest names.
 */
public interface ITargetDelegate {
    String getType(Context context);
    String getVersion(Context context);
    /**
     * Called from GameApplication, before any Activity hook.
     */
    void attachBaseContext(Application application);
    void onApplicationCreate(Application application);
    /**
     * The Activity hooks come from AppActivity through ChannelBridge, each after the Activity's
     * own super call.
     */
    void onMainActivityCreate(Activity activity);
    void onStart(Activity activity);
    void onRestart(Activity activity);
    void onResume(Activity activity);
    void onPause(Activity activity);
    void onStop(Activity activity);
    void onDestroy(Activity activity);
    void onNewIntent(Activity activity, Intent intent);
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);
    void login(Activity activity, IECELoginResultListener listener);
    void quit(Activity activity, IECQuitResultListener listener);
    void pay(Activity activity, PayInfo payInfo, IECEPayResultListener listener);
    void checkMissingOrders(Activity activity, IMissingRewardResultListener listener);
    void reportUserGameInfoData(Activity activity, Map map);
    void jumpSpecialArea(Activity activity);
}
