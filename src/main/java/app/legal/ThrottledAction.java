/*
 * Wraps a Function0 in one of two guarded forms chosen by kind. Kind 0 drops taps against a
 * timestamp kept on CacheStorage and adds haptic feedback. Kind 1 runs the action when flag is
 * true and otherwise passes the Throwable to an error callback.
 */
package app.legal;

import android.os.Build;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThrottledAction implements Function0 {

    // Selects which of the two bodies invoke() runs
    public final int kind;

    /**
     * target and argument change type with kind. For kind 0 they are CacheStorage and View, and
     * for kind 1 the error callback and the Throwable.
     */
    public final Object target;
    public final boolean flag;
    public final Object argument;
    public final Function0 action;

    public ThrottledAction(CacheStorage cacheStoragea, boolean flag, View viewa, Function0 function0) {
        kind = 0;
        this.target = cacheStoragea;
        this.flag = flag;
        argument = viewa;
        action = function0;
    }

    public ThrottledAction(boolean flag, Function0 function0, Function1 callback, Throwable throwablea) {
        kind = 1;
        this.flag = flag;
        this.action = function0;
        this.target = callback;
        this.argument = throwablea;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                CacheStorage this$0 = (CacheStorage) target;
                View view = (View) argument;
                boolean flag = this.flag;
                int sdk = Build.VERSION.SDK_INT;
                this$0.getClass();
                long time = System.currentTimeMillis();
                long lastClick = this$0.lastClickTime;
                // Clicks within 500 ms of the previous one are ignored
                if (time - lastClick < 500) {
                } else {
                    // A true flag (ConsentContent passes its loading value) drops the tap.
                    if (flag) {
                    } else {
                        // Haptic feedback is requested only on API level 30 and up, always before
                        // the action runs.
                        if (sdk < 30) {
                        } else {
                            view.performHapticFeedback(16);
                        }
                        action.invoke();
                    }
                }
                // The timestamp is refreshed on every call, even ignored ones. So with taps at 0,
                // 300 and 700 ms only the first runs, because 700 is measured against 300, not
                // against 0.
                this$0.lastClickTime = System.currentTimeMillis();
                break;
            }
            default: {
                Function1 onError = (Function1) target;
                Throwable t = (Throwable) argument;
                boolean flag = this.flag;
                if (flag) {
                    action.invoke();
                } else {
                    onError.invoke(t);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
