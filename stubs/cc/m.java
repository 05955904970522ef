// Stand-in for a Firebase Crashlytics report marker (Firebase is not part of this build): the app id, the task and
// the time it was made for.
package cc;

public class m {
    public final Object appId;
    public final Object task;
    public final long timestamp;

    public m(Object appId, Object task, long timestamp) {
        this.appId = appId;
        this.task = task;
        this.timestamp = timestamp;
    }
}
