// Stand-in for Firebase Crashlytics' settings fetch (Firebase is not part of this build): there is
// no settings server to ask, so kind 4 answers no settings (null).
package settingstasks;

import java.util.concurrent.Callable;

public final class FetchSettingsCallable implements Callable<Object> {
    public final int kind;
    public final Object target;

    public FetchSettingsCallable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return null;
    }
}
