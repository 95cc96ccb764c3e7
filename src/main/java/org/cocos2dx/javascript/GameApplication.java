/*
 * Passes the application's two earliest callbacks to ChannelBridge. Android calls
 * attachBaseContext before onCreate, so the channel sees them in that order.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;

import com.ec.ke.shen.ChannelBridge;

/** Hands the application's early hooks to ChannelBridge. */
public class GameApplication extends Application {
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        ChannelBridge.attachBaseContext(this);
    }

    public void onCreate() {
        super.onCreate();
        ChannelBridge.onApplicationCreate(this);
    }
}
