package nj;

import android.content.Intent;

import app.integration.LifecycleCallbacks;

/**
 * Runs one small job picked by kind. Kind 11 hands an activity's intent to the notification
 * handling of LifecycleCallbacks (target) later on the main looper. Other kinds do nothing.
 */
public final class f_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object subject;

    public f_2(Object target, Object subject, int kind) {
        this.kind = kind;
        this.target = target;
        this.subject = subject;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 11:
                ((LifecycleCallbacks) this.target).handleNotificationIntent((Intent) this.subject);
                return;
            default:
                return;
        }
    }
}
