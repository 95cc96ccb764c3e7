/*
 * Sends form posts to the server whose base address the manifest gives. exchangeReward redeems a
 * code on a worker thread and returns the answer through the listener on the UI thread, while
 * EventReporter calls post directly from its own threads.
 */
package com.ec.ke.shen;

import android.app.Activity;
import android.content.Context;

import com.ec.union.ecu.spg.intface.IECExchangeResultListener;
import com.ec.union.ecu.spg.tool.EPTool;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;

/** Talks to the SDK server that the manifest's EC_SERVER_URL names. */
final class ExchangeHelper {
    /** Redeems the code off the UI thread; the answer comes back on it. */
    static void exchangeReward(Activity activity, String rewardCode, IECExchangeResultListener listener) {
        new Thread(() -> {
            try {
                String reward = post(activity, "exchange", Collections.singletonMap("code", rewardCode));
                // Any status below 400 makes the body the reward text; post throws for 400 and
                // above, so the server's error body arrives as the failure message.
                activity.runOnUiThread(() -> listener.onSuccess(reward));
            } catch (IOException e) {
                activity.runOnUiThread(() -> listener.onFailure(e.getMessage()));
            }
        }).start();
    }

    /** Posts the entries as a form; an error status is thrown with the server's message. */
    static String post(Context context, String path, Map<?, ?> params) throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<?, ?> entry : params.entrySet()) {
            if (body.length() > 0)
                body.append('&');
            // Keys and values go through String.valueOf, so 3 is sent as "3".
            body.append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(EPTool.getMetaData(context).getString("EC_SERVER_URL") + path).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(body.toString().getBytes("UTF-8"));
        int status = connection.getResponseCode();
        InputStream in = (status < 400) ? connection.getInputStream() : connection.getErrorStream();
        String answer = new String(in.readAllBytes(), "UTF-8");
        if (status >= 400)
            throw new IOException(answer);
        return answer;
    }
}
