/*
 * Thin static wrappers, each forwarding its arguments straight to one Android framework call:
 * notification channels, job work items, StrictMode, paint font variation and text layout
 * justification. No method keeps state, so callers can use them in any order.
 */
package app.camera;

import binders.CompactHashMap;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.graphics.Paint;
import android.os.IBinder;
import android.os.StrictMode;
import android.text.StaticLayout;

public abstract class ApiCompatHelper {
    public static void doNothing() {
    }

    public static IBinder getBinder(CompactHashMap binderHolder) {
        return binderHolder.getBinder();
    }

    /**
     * Both the id and the display name are fixed literals, and 3 is
     * NotificationManager.IMPORTANCE_DEFAULT.
     */
    public static NotificationChannel createExportChannel() {
        return new NotificationChannel("ExportService", "ExportServiceChannelId", 3);
    }

    /**
     * Adds unbuffered I/O detection to the StrictMode thread policy being built, so the built
     * policy reports such I/O.
     */
    public static void permitUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static JobWorkItem createJobWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    public static void enqueueJobWork(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem jobWorkItem) {
        jobScheduler.enqueue(jobInfo, jobWorkItem);
    }

    /**
     * Looks the channel up by the same id that createAvailabilityChannel uses. The framework
     * returns null while no channel with that id is registered.
     */
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static void setFontVariation(Paint paint, String str) {
        paint.setFontVariationSettings(str);
    }

    /**
     * Importance 4 is NotificationManager.IMPORTANCE_HIGH. The caller supplies only the
     * user-visible name, and the id is fixed.
     */
    public static NotificationChannel createAvailabilityChannel(String str) {
        return new NotificationChannel("com.google.android.gms.availability", str, 4);
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int i) {
        builder.setJustificationMode(i);
    }
}
