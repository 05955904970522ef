// Stand-in for Firebase Crashlytics' crash controller (Crashlytics is not part of this build): it holds no
// pending events and its coordinator sends no reports; the tasks it gives are already complete.
package crashreport;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class CrashController {
    public ReportingCoordinator reportingCoordinator = (sessionId, executor) -> new Task<>(null, null);
    public Workers workers = new Workers(Runnable::run);

    public static Task<?> processPendingEvents(CrashController controller) {
        return new Task<>(null, null);
    }

    /** Sends the stored crash reports, for the given session only when one is named. */
    public interface ReportingCoordinator {
        Task<?> sendReports(String sessionId, Executor executor);
    }

    /** The executors the controller works on. */
    public static final class Workers {
        public final Executor common;

        public Workers(Executor common) {
            this.common = common;
        }
    }
}
