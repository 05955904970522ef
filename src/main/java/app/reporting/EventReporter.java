/*
 * Receives external events, turns each mapped event into JSON, logs it, and forwards the name and
 * JSON to LicenseHelper together with the current license validity.
 */
package app.reporting;

import Ul.l;

import analytics.AnalyticsEventMapper;
import analytics.external.ExternalEvent;
import analytics.external.ExternalEventListener;

import android.util.Log;

import license.LicenseHelper;

import org.json.JSONObject;

public final class EventReporter implements ExternalEventListener {
    public final AnalyticsEventMapper serializer;

    public EventReporter(AnalyticsEventMapper analyticsEventMapper) {
        LicenseHelper licenseHelper = LicenseHelper.INSTANCE;
        this.serializer = analyticsEventMapper;
    }

    @Override // analytics.external.ExternalEventListener
    public final void onEvent(ExternalEvent externalEvent) {
        l.f(externalEvent, "event");
        String eventName = externalEvent.getEventName();
        // Events with an empty name are only logged as a warning and are never sent.
        if (eventName.length() == 0) {
            String strConcat = "Cannot report event = ".concat(eventName);
            l.f(strConcat, "message");
            Log.w("VideoEditorReporter", strConcat, null);
            return;
        }
        // The map from mapEvent is wrapped in a JSONObject, so the string that is sent is its JSON
        // text.
        String string = new JSONObject(this.serializer.mapEvent(externalEvent)).toString();
        l.e(string, "toString(...)");
        String s = "Report event = " + externalEvent + ", value = " + string;
        l.f(s, "message");
        Log.d("VideoEditorReporter", s);
        // Validity is read from getLicense() again for each event, not cached.
        LicenseHelper.INSTANCE.sendEvent(eventName, string, LicenseHelper.getLicense().valid);
    }
}
