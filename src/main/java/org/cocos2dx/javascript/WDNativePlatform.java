/*
 * Static entry points for the script side: special-area and login requests are forwarded to
 * ChannelBridge with the stored activity, and a package-name check is reported back to script.
 * Values return through resultSult, which stores them in a static field and evaluates a call to
 * window.wdNativeVideoResul on the GL thread.
 */
package org.cocos2dx.javascript;

import android.text.TextUtils;
import android.util.Log;

import com.ec.ke.shen.ChannelBridge;
import com.ec.union.ecu.spg.intface.IECELoginResultListener;
import com.ec.union.ecu.spg.model.UserInfo;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Static bridge between the script side and ChannelBridge. init must run before any other method,
 * because each one uses app without a null check.
 */
public class WDNativePlatform {
    /**
     * Set by init and read by every method below; getInstance neither sets nor checks it.
     */
    public static AppActivity app;
    /**
     * Created lazily by an unsynchronized null check; the static methods call getInstance but use
     * none of its state.
     */
    private static WDNativePlatform mInstance = null;
    /**
     * The GL-thread Runnable reads this field when it runs rather than capturing num, so a second
     * resultSult call before it runs changes what the first one sends.
     */
    private static String mParam;

    public static WDNativePlatform getInstance() {
        if (mInstance == null) {
            mInstance = new WDNativePlatform();
        }
        return mInstance;
    }

    public static void init(AppActivity app) {
        WDNativePlatform.app = app;
    }

    public static void jumpSpecialArea() {
        Log.d("123", "jumpSpecialArea:kkkkkkkkkkk ");
        WDNativePlatform.getInstance();
        ChannelBridge.jumpSpecialArea(WDNativePlatform.app);

    }

    public static void appName() {
        Log.d("456", "jumpSpecialArea:ssssss ");
        WDNativePlatform.getInstance();
        // Example: a package name ending in that suffix sends "0", and any other package name
        // sends "1".
        boolean result=WDNativePlatform.app.getPackageName().endsWith(".nearme.gamecenter");
        Log.d("777", "jumpSpecialArea:result ");
        if (result){
            resultSult("0");
        }else {
            resultSult("1");
        }
    }

    // Passes the value to the script side on the GL thread
    public static void resultSult(String num) {
        mParam = num;
        Log.d("789", "jumpSpecialArea:num ");
        WDNativePlatform.getInstance();
        WDNativePlatform.app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // The value is inserted between single quotes as is, so "0" produces the script
                // call window.wdNativeVideoResul('0').
                Cocos2dxJavascriptJavaBridge.evalString("window.wdNativeVideoResul('" + mParam + "')");
            }
        });
    }

    /**
     * Success and failure are only logged; nothing from the login result is passed back to the
     * script side.
     */
    public static void login() {
        ChannelBridge.login(WDNativePlatform.app, new IECELoginResultListener() {
            public void onSuccess(UserInfo info) {
                Log.i("ContentValues", "login onSuccess ");
                if (info != null) {
                    Log.i("ContentValues", info.toString());
                    if (!TextUtils.isEmpty(info.getUserId())) {
                        info.getUserId();
                    }

                    if (!TextUtils.isEmpty(info.getUserId())) {
                        info.getUserName();
                    }
                }

            }

            public void onFailure(String errMsg) {
                Log.i("ContentValues", "login onFailure errMsg=" + errMsg);
            }
        });
    }

}
