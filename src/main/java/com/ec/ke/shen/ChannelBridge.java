/*
 * Static facade that forwards the host app's lifecycle callbacks and its game-service requests to
 * a channel delegate, which DelegateLocator finds for the given context. The requests are login,
 * quit, pay, reward exchange, missing-order checks, user data reports and the special area.
 * Lifecycle, type and version calls look up the delegate and call it directly on the caller's
 * thread, and do nothing or return empty when none is found. User-facing requests are wrapped in
 * small Runnable tasks run through Activity.runOnUiThread, and each task does its own delegate
 * lookup. Analytics events go to EventReporter instead of the delegate.
 */
package com.ec.ke.shen;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ec.union.ecu.spg.intface.IECELoginResultListener;
import com.ec.union.ecu.spg.intface.IECEPayResultListener;
import com.ec.union.ecu.spg.intface.IECExchangeResultListener;
import com.ec.union.ecu.spg.intface.IECQuitResultListener;
import com.ec.union.ecu.spg.intface.IMissingRewardResultListener;
import com.ec.union.ecu.spg.intface.ITargetDelegate;
import com.ec.union.ecu.spg.model.PayInfo;
import com.ec.union.ecu.spg.tool.LogTool;

import java.util.Arrays;
import java.util.Map;

public class ChannelBridge {
    static boolean initialized = false;

    /**
     * Returns the delegate's type string for this context, or an empty string when no delegate is
     * found, so callers can concatenate it without a null check.
     */
    public static String getChannelType(Context context) {
        ITargetDelegate delegate = DelegateLocator.getDelegate(context);
        return (delegate != null) ? delegate.getType(context) : "";
    }

    /**
     * Logs type and version before forwarding; with no delegate both are empty, so the second log
     * line reads just " sdk version:".
     */
    public static void onMainActivityCreate(Activity activity) {
        LogTool.i("ep onMainActivityCreate");
        LogTool.i(getChannelType(activity) + " sdk version:" + getVersion(activity));
        ITargetDelegate delegate = DelegateLocator.getDelegate(activity);
        if (delegate != null)
            delegate.onMainActivityCreate(activity);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        LogTool.i("ep onActivityResult");
        ITargetDelegate delegate = DelegateLocator.getDelegate(activity);
        if (delegate != null)
            delegate.onActivityResult(activity, requestCode, resultCode, data);
    }

    /**
     * Arrays.toString prints "null" for a null array instead of throwing, so logging cannot fail
     * here even if the arrays are missing.
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        LogTool.i("ep onRequestPermissionsResult.requestCode=" + requestCode + ", permissions=" + Arrays.toString(permissions) + ", grantResults=" + Arrays.toString(grantResults));
        ITargetDelegate delegate = DelegateLocator.getDelegate(activity);
        if (delegate != null)
            delegate.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        LogTool.i("ep onNewIntent");
        ITargetDelegate delegate = DelegateLocator.getDelegate(activity);
        if (delegate != null)
            delegate.onNewIntent(activity, intent);
    }

    /**
     * Only logs here; the delegate lookup and the missing-delegate failure happen inside LoginTask
     * on the UI thread. activity must be non-null because runOnUiThread is called on it.
     */
    public static void login(Activity activity, IECELoginResultListener listener) {
        LogTool.i("ep login");
        activity.runOnUiThread(new LoginTask(activity, listener));
    }

    /**
     * The choice between the app's own exit dialog, the delegate's quit and a direct onQuit is
     * made later in QuitTask, not here.
     */
    public static void quit(Activity activity, IECQuitResultListener listener) {
        LogTool.i("ep quit");
        activity.runOnUiThread(new QuitTask(activity, listener));
    }

    public static void checkMissingOrders(Activity activity, IMissingRewardResultListener listener) {
        LogTool.i("ep checkMissingOrders");
        activity.runOnUiThread(new MissingRewardTask(activity, listener));
    }

    /**
     * Validates before touching the UI thread: each rejection reaches the listener once through
     * onFailure with the logged message, and a null listener makes the rejection silent.
     */
    public static void pay(Activity activity, PayInfo payInfo, IECEPayResultListener listener) {
        LogTool.i("ep pay");
        if (activity == null) {
            if (listener != null) {
                LogTool.i("activity is null.");
                listener.onFailure("activity is null.");
            }
        } else if (payInfo == null) {
            if (listener != null) {
                LogTool.i("payInfo is null.");
                listener.onFailure("payInfo is null.");
            }
        } else if (TextUtils.isEmpty(payInfo.getPayCode()) || TextUtils.isEmpty(payInfo.getCpOrderId())) {
            if (listener != null) {
                LogTool.i("payCode or cpOrderId is empty.");
                listener.onFailure("payCode or cpOrderId is empty.");
            }
        } else {
            activity.runOnUiThread(new PayTask(activity, listener, payInfo));
        }
    }

    /**
     * Unlike pay, a null activity is only logged and the listener is never called, so the caller
     * gets no result; rewardCode is passed on without checks.
     */
    public static void exchangeReward(Activity activity, String rewardCode, IECExchangeResultListener listener) {
        LogTool.i("ep exchangeReward: " + rewardCode);
        if (null != activity) {
            activity.runOnUiThread(new ExchangeTask(activity, rewardCode, listener));
        } else {
            LogTool.i("ep exchangeReward: null == activity");
        }
    }

    /**
     * The map is handed to UserInfoReportTask as is, and activity must be non-null for
     * runOnUiThread.
     */
    public static void reportUserGameInfoData(Activity activity, Map map) {
        LogTool.i("ep reportUserGameInfoData");
        activity.runOnUiThread(new UserInfoReportTask(activity, map));
    }

    /**
     * When called from the Application's attachBaseContext, this reaches the delegate before
     * onApplicationCreate would be forwarded from onCreate.
     */
    public static void attachBaseContext(Application application) {
        LogTool.i("ep attachBaseContext");
        ITargetDelegate delegate = DelegateLocator.getDelegate(application);
        if (delegate != null) {
            delegate.attachBaseContext(application);
        }
    }

    /**
     * Event calls skip the delegate lookup entirely and go straight to EventReporter after logging
     * context, id and map.
     */
    public static void onEventObject(Context context, String eventId, Map map) {
        LogTool.i("ep onEventObject: context=" + context + ", eventID=" + eventId + ", map=" + map);
        EventReporter.onEventObject(context, eventId, map);
    }

    /**
     * duration is passed through unchanged and appears in the log as du.
     */
    public static void onEventValue(Context context, String eventId, Map map, int duration) {
        LogTool.i("ep onEventValue: context=" + context + ", eventID=" + eventId + ", map=" + map + ", du=" + duration);
        EventReporter.onEventValue(context, eventId, map, duration);
    }

    /**
     * Same fallback as getChannelType: an empty string when no delegate is found.
     */
    public static String getVersion(Context context) {
        ITargetDelegate delegate = DelegateLocator.getDelegate(context);
        return (delegate != null) ? delegate.getVersion(context) : "";
    }

    /**
     * Lifecycle forwards like this one run on the caller's thread, not through runOnUiThread, and
     * are no-ops when no delegate is found.
     */
    public static void onStart(Activity activity) {
        LogTool.i("ep onStart");
        ITargetDelegate delegate = DelegateLocator.getDelegate(activity);
        if (delegate != null)
            delegate.onStart(activity);
    }

    public static void onApplicationCreate(Application application) {
        LogTool.i("ep onApplicationCreate");
        ITargetDelegate delegate = DelegateLocator.getDelegate(application);
        if (delegate != null)
            delegate.onApplicationCreate(application);
    }

    public static void onRestart(Activity activity) {
        LogTool.i("ep onRestart");
        ITargetDelegate delegate = DelegateLocator.getDelegate(activity);
        if (delegate != null)
            delegate.onRestart(activity);
    }

    public static void onResume(Activity activity) {
        LogTool.i("ep onResume");
        ITargetDelegate delegate = DelegateLocator.getDelegate(activity);
        if (delegate != null)
            delegate.onResume(activity);
    }

    public static void onPause(Activity activity) {
        LogTool.i("ep onPause");
        ITargetDelegate delegate = DelegateLocator.getDelegate(activity);
        if (delegate != null)
            delegate.onPause(activity);
    }

    public static void onStop(Activity activity) {
        LogTool.i("ep onStop");
        ITargetDelegate delegate = DelegateLocator.getDelegate(activity);
        if (delegate != null)
            delegate.onStop(activity);
    }

    public static void onDestroy(Activity activity) {
        LogTool.i("ep onDestroy");
        ITargetDelegate delegate = DelegateLocator.getDelegate(activity);
        if (delegate != null)
            delegate.onDestroy(activity);
    }

    /**
     * Fire-and-forget: there is no listener, and a missing delegate is ignored inside
     * SpecialAreaTask.
     */
    public static void jumpSpecialArea(Activity activity) {
        LogTool.i("ep jumpSpecialArea");
        activity.runOnUiThread(new SpecialAreaTask(activity));
    }
}
