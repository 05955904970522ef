/*
 * Handles one AppEvent for an application id in one of two ways, chosen by kind. Kind 0 passes the
 * pair to AdvancedAudioVolumeCallback.instance.processEvent. Any other kind wraps the event in a
 * list and logs it under CUSTOM_APP_EVENTS through the shared EventLogger. Each step is gated by
 * ExceptionGuard.shouldSkip for its class, and any Throwable is reported against that class
 * instead of escaping run().
 */
package events.dispatch;

import collections.CollectionUtils;

import logging.EventCategory;
import logging.EventLogger;
import logging.EventLoggerImpl;

import app.guard.ExceptionGuard;

import app.common.kotlin.Intrinsics;

import com.facebook.appevents.AppEvent;

import java.util.List;

public final class DispatchTask implements Runnable {
    public final String applicationId;
    public final AppEvent event;
    public final int kind;

    public DispatchTask(String applicationId, AppEvent event, int kind) {
        this.kind = kind;
        this.applicationId = applicationId;
        this.event = event;
    }

    @Override
    public void run() {
        // Read before the switch, although only the default branch uses it.
        final EventLogger logger = EventLogger.instance;
        switch (kind){
            case 0:
                // When the guard says to skip this class, the event is dropped with no report.
                if(!ExceptionGuard.shouldSkip(AdvancedAudioVolumeCallback.class)) {
                    try {
                        AdvancedAudioVolumeCallback.instance.processEvent(this.applicationId, this.event);
                    } catch (Throwable throwable) {
                        ExceptionGuard.report(throwable, AdvancedAudioVolumeCallback.class);
                    }
                }
                break;
            default:
                if(!ExceptionGuard.shouldSkip(EventLoggerImpl.class)) {
                    try {
                        final String applicationId = this.applicationId;
                        final AppEvent event = this.event;
                        // A null id or event throws here; the outer catch reports it against
                        // EventLoggerImpl.
                        Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                        Intrinsics.checkNotNullParameter(event, "$event");
                        List<AppEvent> list = CollectionUtils.toList(event);
                        // Logger failures are caught and reported under EventLogger here, so the
                        // outer catch only sees failures from the null checks or from building the
                        // list.
                        if(!ExceptionGuard.shouldSkip(EventLogger.class)) {
                            try {
                                logger.log(EventCategory.CUSTOM_APP_EVENTS, applicationId, list);
                            } catch (Throwable loggerThrowable) {
                                ExceptionGuard.report(loggerThrowable, EventLogger.class);
                            }
                        }
                    } catch (Throwable throwable) {
                        ExceptionGuard.report(throwable, EventLoggerImpl.class);
                    }
                }
                break;
        }
    }
}
