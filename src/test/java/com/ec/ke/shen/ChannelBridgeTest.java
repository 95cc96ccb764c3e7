/*
 * Drives the SDK layer in Robolectric with the stub channel adapter and a loopback server. Each
 * test starts AppActivity, calls ChannelBridge or WDNativePlatform, and checks either the answer a
 * Recorder caught or the lines the stubs logged. metaData() edits the manifest settings to drop
 * the delegate or turn on the exit box.
 */
package com.ec.ke.shen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.ec.union.ecu.spg.intface.*;
import com.ec.union.ecu.spg.model.*;
import com.ec.union.ecu.spg.tool.EPTool;
import com.ec.union.ecu.stub.LocalSdkServer;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.WDNativePlatform;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.net.URI;
import java.util.List;
import java.util.Map;

/** Each job from the program's start, AppActivity launched. */
@RunWith(RobolectricTestRunner.class)
public class ChannelBridgeTest {
    /**
     * setup() runs create, start and resume, so five channel log lines exist before any test body,
     * and later assertions index past them.
     */
    final ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
    final AppActivity activity = controller.get();
    final Recorder recorder = new Recorder();

    /**
     * Implements every result listener and keeps only the latest answer as text, so one instance
     * serves all tests.
     */
    static class Recorder implements IECELoginResultListener, IECQuitResultListener, IECEPayResultListener,
            IMissingRewardResultListener, IECExchangeResultListener {
        String result;

        public void onSuccess(UserInfo info) { result = "login " + info.getUserName(); }
        public void onSuccess(PayInfo payInfo) { result = "paid"; }
        public void onSuccess(List<PayInfo> orders) { result = "orders " + orders; }
        public void onSuccess(String reward) { result = "reward " + reward; }
        public void onFailure(String errMsg) { result = "failure " + errMsg; }
        public void onQuit() { result = "quit"; }
        public void onCancel() { result = "cancel"; }

        /** Takes the result, waiting for the UI thread. */
        String await() throws InterruptedException {
            // Runs up to 100 rounds of 50 ms, about five seconds. Each round idles the main looper
            // so runOnUiThread posts from worker threads run. It gives null on time-out and clears
            // the answer so the next call can't see a stale one.
            for (int i = 0; i < 100 && result == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            String last = result;
            result = null;
            return last;
        }
    }

    /** The manifest's meta-data; the delegate is found again. */
    Bundle metaData() {
        // DelegateLocator keeps a created delegate, so it is dropped here to make the next call
        // read the edited meta-data.
        DelegateLocator.delegate = null;
        // Returns the package manager's own Bundle, so edits show up in EPTool.getMetaData, which
        // reads it afresh each time.
        return shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData;
    }

    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
    }

    @Test
    public void startReachesApplicationPlatformAndChannel() {
        assertSame(activity, WDNativePlatform.app);
        assertEquals(List.of("attachBaseContext", "onApplicationCreate", "onMainActivityCreate AppActivity"),
                logs("LocalChannelDelegate").subList(0, 3));
        assertTrue(logs("EPSDK").contains("local sdk version:1.0"));
    }

    @Test
    public void lifecycleReachesChannel() {
        controller.newIntent(new Intent("x"));
        shadowOf(activity).callOnActivityResult(7, 1, null);
        activity.onRequestPermissionsResult(9, new String[0], new int[0]);
        // restart is expected to give onRestart then onStart; no resume is driven afterwards, so
        // the list has no second onResume.
        controller.pause().stop().restart().stop().destroy();
        List<String> logs = logs("LocalChannelDelegate");
        assertEquals(List.of("onStart", "onResume", "onNewIntent Intent { act=x }", "onActivityResult 7",
                "onRequestPermissionsResult 9", "onPause", "onStop", "onRestart", "onStart", "onStop", "onDestroy"),
                logs.subList(3, logs.size()));
    }

    @Test
    public void appNameTellsGameCenterPackageApart() {
        // The first call uses the real package, which the expected log pairs with '1'; the re-init
        // below uses the game-center package name, expected to give '0'.
        WDNativePlatform.appName();
        WDNativePlatform.init(new AppActivity() {
            public String getPackageName() {
                return "com.game.nearme.gamecenter";
            }
        });
        WDNativePlatform.appName();
        // Runs whatever was posted to the UI thread, where the stub Cocos2dxActivity sends
        // GL-thread work, before the logs are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("evalString: window.wdNativeVideoResul('1')", "evalString: window.wdNativeVideoResul('0')"),
                logs("Cocos2dxJavascriptJavaBridge"));
    }

    @Test
    public void loginSignsInGuest() throws Exception {
        ChannelBridge.login(activity, recorder);
        assertEquals("login Guest", recorder.await());
        // WDNativePlatform.login is expected to log the UserInfo's toString under the tag
        // ContentValues.
        WDNativePlatform.login();
        assertTrue(logs("ContentValues").contains("UserInfo{userId=guest, userName=Guest}"));
    }

    @Test
    public void withoutDelegateLoginFailsAndQuitIsDirect() throws Exception {
        // Without the key DelegateLocator finds no class, so login reports the missing-adapter
        // failure.
        metaData().remove("EC_TARGET_DELEGATE");
        ChannelBridge.login(activity, recorder);
        assertEquals("failure Channel SDK adapter does not exist.", recorder.await());
        // Quit still answers quit without a channel, and writes its own EPSDK line.
        ChannelBridge.quit(activity, recorder);
        assertEquals("quit", recorder.await());
        assertTrue(logs("EPSDK").contains("没渠道 quit"));
    }

    @Test
    public void quitTakesChannelOrExitBox() throws Exception {
        ChannelBridge.quit(activity, recorder);
        assertEquals("quit", recorder.await());
        // The exit box is off by default, so quit goes to the channel, which logs and answers
        // quit.
        assertTrue(logs("LocalChannelDelegate").contains("quit"));

        // With the exit box on, the SDK dialog decides: negative gives cancel, positive gives
        // quit.
        metaData().putBoolean("EC_USE_EXIT_BOX", true);
        ChannelBridge.quit(activity, recorder);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals("cancel", recorder.await());
        ChannelBridge.quit(activity, recorder);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("quit", recorder.await());
    }

    @Test
    public void payChecksInputThenChannelAnswersUnpaid() throws Exception {
        ChannelBridge.pay(null, new PayInfo("p1", "o1"), recorder);
        // Bad input is answered on the calling thread, so result is read without await; an empty
        // cpOrderId is refused too.
        assertEquals("failure activity is null.", recorder.result);
        ChannelBridge.pay(activity, null, recorder);
        assertEquals("failure payInfo is null.", recorder.result);
        ChannelBridge.pay(activity, new PayInfo("p1", ""), recorder);
        assertEquals("failure payCode or cpOrderId is empty.", recorder.result);
        ChannelBridge.pay(activity, new PayInfo("p1", "o1"), recorder);
        // Valid input reaches the channel through PayTask on the UI thread, so await is needed;
        // the stub refuses every payment.
        assertEquals("failure not paid: o1", recorder.await());
    }

    @Test
    public void checkMissingOrdersGivesChannelsOrders() throws Exception {
        ChannelBridge.checkMissingOrders(activity, recorder);
        assertEquals("orders []", recorder.await());
    }

    @Test
    public void reportAndJumpSpecialAreaReachChannel() {
        ChannelBridge.reportUserGameInfoData(activity, Map.of("level", 3));
        WDNativePlatform.jumpSpecialArea();
        // Indexes 5 and 6 come right after the five setup entries.
        assertEquals(List.of("reportUserGameInfoData {level=3}", "jumpSpecialArea"), logs("LocalChannelDelegate").subList(5, 7));
    }

    /**
     * Static because each test runs on a new instance, and binding the port a second time would
     * throw.
     */
    static LocalSdkServer server;

    /** The SDK server stand-in at the manifest's address, started once for the class. */
    LocalSdkServer server() throws Exception {
        if (server == null)
            server = new LocalSdkServer(URI.create(EPTool.getMetaData(activity).getString("EC_SERVER_URL")).getPort(), "GIFT1=100 gold");
        return server;
    }

    @Test
    public void exchangeRedeemsHeldCodeOnce() throws Exception {
        server();
        ChannelBridge.exchangeReward(activity, "GIFT1", recorder);
        assertEquals("reward 100 gold", recorder.await());
        // The server removed GIFT1 on the first redeem, so the second answers 400 and its body
        // becomes the failure text; an unknown code fails the same way.
        ChannelBridge.exchangeReward(activity, "GIFT1", recorder);
        assertEquals("failure invalid reward code: GIFT1", recorder.await());
        ChannelBridge.exchangeReward(activity, "NOPE", recorder);
        assertEquals("failure invalid reward code: NOPE", recorder.await());
    }

    @Test
    public void eventsReachServer() throws Exception {
        List<Map<String, String>> events = server().events;
        ChannelBridge.onEventObject(activity, "level_up", Map.of("level", 3));
        ChannelBridge.onEventValue(activity, "battle", Map.of("stage", 2), 40);
        // EventReporter gives no callback, so this polls the server's list for about five seconds
        // at most.
        for (int i = 0; i < 100 && events.size() < 2; i++)
            Thread.sleep(50);
        // Values arrive as strings because post writes them through String.valueOf: 3 becomes "3"
        // and duration 40 becomes "40".
        assertTrue(events.contains(Map.of("eventId", "level_up", "level", "3")));
        assertTrue(events.contains(Map.of("eventId", "battle", "stage", "2", "duration", "40")));
    }
}
