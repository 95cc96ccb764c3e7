/*
 * Every hook calls super first, so the channel hears of an event only after Cocos2dxActivity has
 * handled it. onCreate registers the activity with WDNativePlatform before telling the channel.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;

import com.ec.ke.shen.ChannelBridge;

import org.cocos2dx.lib.Cocos2dxActivity;

/** The game's start: hands itself to WDNativePlatform and its lifecycle to ChannelBridge. */
public class AppActivity extends Cocos2dxActivity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done before the channel call, so WDNativePlatform already holds this activity when the
        // channel's onMainActivityCreate runs; the test checks that WDNativePlatform.app is this
        // instance.
        WDNativePlatform.init(this);
        ChannelBridge.onMainActivityCreate(this);
    }

    protected void onStart() {
        super.onStart();
        ChannelBridge.onStart(this);
    }

    protected void onRestart() {
        super.onRestart();
        ChannelBridge.onRestart(this);
    }

    protected void onResume() {
        super.onResume();
        ChannelBridge.onResume(this);
    }

    protected void onPause() {
        super.onPause();
        ChannelBridge.onPause(this);
    }

    protected void onStop() {
        super.onStop();
        ChannelBridge.onStop(this);
    }

    protected void onDestroy() {
        super.onDestroy();
        ChannelBridge.onDestroy(this);
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent isn't called, so getIntent still returns the launching intent after this.
        ChannelBridge.onNewIntent(this, intent);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ChannelBridge.onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * Public, as Activity declares it; the test calls it directly.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ChannelBridge.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
