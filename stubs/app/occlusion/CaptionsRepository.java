// Stand-in for an internal class of the UXCam SDK (not in this tree): WebView occlusion.
// Receives the page script's JSON array of [left, top, right, bottom] screen rects and resumes the
// waiting coroutine with them; an unreadable reply resumes it with null.
package app.occlusion;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.sessionflow.CancelledEvent;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CancellableContinuation;

import org.json.JSONArray;

public final class CaptionsRepository implements ValueCallback<String> {
    public final CancellableContinuation continuation;
    public final Object helper;
    public final Activity activity;
    public final WebView webView;

    public CaptionsRepository(CancellableContinuation continuation, Object helper, Activity activity, WebView webView) {
        this.continuation = continuation;
        this.helper = helper;
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void onReceiveValue(String value) {
        if (!continuation.isActive()) {
            return;
        }
        CancelledEvent event = null;
        try {
            String json = value;
            // evaluateJavascript hands back the script's string result as a JSON string literal.
            if (json != null && json.startsWith("\"")) {
                json = new JSONArray("[" + json + "]").getString(0);
            }
            JSONArray array = new JSONArray(json);
            List<Rect> rects = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONArray r = array.getJSONArray(i);
                rects.add(new Rect(r.getInt(0), r.getInt(1), r.getInt(2), r.getInt(3)));
            }
            event = new CancelledEvent(rects, SystemClock.uptimeMillis());
        } catch (Exception e) {
            event = null;
        }
        continuation.resumeWith(event);
    }
}
