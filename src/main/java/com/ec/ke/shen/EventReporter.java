/*
 * Builds one analytics event as a flat form and posts it to the server's event path through
 * ExchangeHelper.post, on a fresh thread for each call.
 */
package com.ec.ke.shen;

import android.content.Context;

import com.ec.union.ecu.spg.tool.LogTool;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** Sends events to the SDK server off the caller's thread; nothing is called back. */
final class EventReporter {
    static void onEventObject(Context context, String eventId, Map map) {
        send(context, eventId, map, null);
    }

    static void onEventValue(Context context, String eventId, Map map, int duration) {
        send(context, eventId, map, duration);
    }

    private static void send(Context context, String eventId, Map map, Integer duration) {
        // The order is eventId, then the map's entries, then duration. A map key named eventId
        // replaces the id, while duration, put last, wins over a map key of that name. Example:
        // ("battle", {stage=2}, 40) gives eventId=battle&stage=2&duration=40.
        final Map<Object, Object> params = new LinkedHashMap<>();
        params.put("eventId", eventId);
        if (map != null)
            params.putAll(map);
        if (duration != null)
            params.put("duration", duration);
        new Thread(() -> {
            try {
                ExchangeHelper.post(context, "event", params);
            } catch (IOException e) {
                LogTool.i("ep event not sent: " + e.getMessage());
            }
        }).start();
    }
}
