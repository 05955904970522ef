// The Facebook SDK's RemoteServiceWrapper under a renamed name: hands app events on to facebook-core's
// com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper (the on-device service of the
// Facebook app). Without an initialised SDK nothing is sent.
package logging;

import com.facebook.FacebookSdk;
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper;

import java.util.List;

public class EventLogger {
    public static final EventLogger instance = new EventLogger();

    public void log(EventCategory category, String applicationId, List events) {
        if (!FacebookSdk.isInitialized()) {
            return;
        }
        if (category == EventCategory.MOBILE_APP_INSTALL) {
            RemoteServiceWrapper.sendInstallEvent(applicationId);
        } else {
            RemoteServiceWrapper.sendCustomEvents(applicationId, events);
        }
    }
}
