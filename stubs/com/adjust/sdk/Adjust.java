// Stand-in for the Adjust Android SDK's entry class (not served here), not the real SDK: a small replacement that
// sends the session and event packages to the tracking server and tells the config's listeners the outcome.
package com.adjust.sdk;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * initSdk tracks the session and trackEvent an event: each is posted (app token, environment, event
 * token) to the server, the setting "adjust.url" or Adjust's own, off the main thread. A 2xx answer
 * is a success; any other answer, or none, a failure, retried later when no answer or a server error
 * came. The listeners are told on the main thread.
 */
public final class Adjust {
    private static final ExecutorService SENDER = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static AdjustConfig config;

    private Adjust() {
    }

    public static void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
        SENDER.execute(() -> {
            Answer answer = post("/session", "");
            MAIN.post(() -> {
                if (answer.ok && adjustConfig.sessionSuccess != null) {
                    AdjustSessionSuccess success = new AdjustSessionSuccess();
                    success.message = answer.message;
                    success.timestamp = answer.timestamp;
                    success.adid = answer.adid;
                    success.jsonResponse = answer.json;
                    adjustConfig.sessionSuccess.onSessionTrackingSucceeded(success);
                } else if (!answer.ok && adjustConfig.sessionFailure != null) {
                    AdjustSessionFailure failure = new AdjustSessionFailure();
                    failure.message = answer.message;
                    failure.timestamp = answer.timestamp;
                    failure.adid = answer.adid;
                    failure.willRetry = answer.willRetry;
                    failure.jsonResponse = answer.json;
                    adjustConfig.sessionFailure.onSessionTrackingFailed(failure);
                }
            });
        });
    }

    /** An event tracked before initSdk is dropped. */
    public static void trackEvent(AdjustEvent event) {
        AdjustConfig current = config;
        if (current == null) {
            return;
        }
        SENDER.execute(() -> {
            Answer answer = post("/event", "&event_token=" + encode(event.eventToken));
            if (answer.ok || current.eventFailure == null) {
                return;
            }
            AdjustEventFailure failure = new AdjustEventFailure();
            failure.message = answer.message;
            failure.timestamp = answer.timestamp;
            failure.adid = answer.adid;
            failure.eventToken = event.eventToken;
            failure.callbackId = event.callbackId;
            failure.willRetry = answer.willRetry;
            failure.jsonResponse = answer.json;
            MAIN.post(() -> current.eventFailure.onEventTrackingFailed(failure));
        });
    }

    private static Answer post(String path, String extra) {
        Answer answer = new Answer();
        answer.timestamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'Z", Locale.US).format(new Date());
        try {
            URL url = new URL(System.getProperty("adjust.url", "https://app.adjust.com") + path);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            byte[] body = ("app_token=" + encode(config.appToken) + "&environment=" + encode(config.environment) + extra)
                    .getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    stream.transferTo(text);
                }
            }
            answer.json = text.size() == 0 ? null : new JSONObject(text.toString("UTF-8"));
            answer.ok = code / 100 == 2;
            answer.willRetry = code >= 500;
            if (answer.json != null) {
                answer.message = answer.json.optString("message", answer.json.optString("error", null));
                answer.adid = answer.json.optString("adid", null);
            }
        } catch (Exception e) {
            answer.ok = false;
            answer.willRetry = true;
            answer.message = "No connection: " + e.getMessage();
        }
        return answer;
    }

    private static String encode(String value) {
        return value == null ? "" : URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    private static final class Answer {
        boolean ok;
        boolean willRetry;
        String message;
        String timestamp;
        String adid;
        JSONObject json;
    }
}
