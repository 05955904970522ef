/*
 * Adapts a no-argument callback to a one-argument Function1, with type choosing what the argument
 * must be and when the callback fires. Types 0 and 1 take a View, 3 an Event, 4 a String and 5 any
 * object, and each fires unconditionally. Type 2 fires only on false. Type 6 installs the callback
 * as an accessibility click action, and any other type fires only for an active SwitchState.
 * LoadMoreViewHolder uses type 1 and ViewAllViewHolder uses type 0.
 */
package app.tracks.ui;

import android.view.View;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;

import callbacks.IndexedAction;

import checks.Checks;

import events.Event;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.ui.semantics.AccessibilityAction;

import states.SwitchState;

public final class ClickAction implements Function1 {
    public final int type;
    public final Function0 callback;

    /**
     * The argument order is callback first, then type.
     */
    public ClickAction(Function0 callback, int i) {
        this.type = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every case returns Unit except case 5, which passes on the callback's own result.
        int i = this.type;
        Unit done = Unit.INSTANCE;
        Function0 callback = this.callback;
        switch (i) {
            case 0:
                View view = (View) obj;
                Checks.checkParameter(view, "it");
                callback.invoke();
                return done;
            case 1:
                View view2 = (View) obj;
                Checks.checkParameter(view2, "it");
                callback.invoke();
                return done;
            case 2:
                // Fires only when the Boolean is false; true does nothing, and a null argument
                // throws when it is unboxed.
                if (!((Boolean) obj).booleanValue()) {
                    callback.invoke();
                }
                return done;
            case 3:
                Checks.checkParameter((Event) obj, "it");
                callback.invoke();
                return done;
            case 4:
                Checks.checkParameter((String) obj, "it");
                callback.invoke();
                return done;
            case 5:
                Checks.checkParameter(obj, "it");
                return callback.invoke();
            case 6:
                SemanticsConfiguration semanticsConfiguration = (SemanticsConfiguration) obj;
                Checks.checkParameter(semanticsConfiguration, "$this$semantics");
                // Instead of firing now, this wraps the callback in an IndexedAction and sets it
                // as the onClick semantics action with a null label, so an accessibility click
                // runs it later.
                IndexedAction indexedAction = new IndexedAction(callback, 20);
                semanticsConfiguration.set(SemanticsActions.INSTANCE.getOnClick(), new AccessibilityAction(null, indexedAction));
                return done;
            // Any type outside 0 to 6 casts the argument to SwitchState, so any other argument
            // type throws ClassCastException.
            default:
                SwitchState state = (SwitchState) obj;
                Checks.checkParameter(state, "state");
                if (state.isActive()) {
                    callback.invoke();
                }
                return done;
        }
    }
}
