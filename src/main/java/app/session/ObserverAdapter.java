/*
 * Adapts one function target, tagged by an int kind, to the P_2 and TargetHolder interfaces.
 * a(obj) casts the target to the class that kind picks and invokes it with obj, and getTarget
 * returns the same target cast the same way. equals and hashCode depend only on the target, so two
 * adapters around one function compare equal whatever their kind. Kind 6 comes from the
 * one-argument constructor and holds a FunctionRef.
 */
package app.session;

import androidx.lifecycle.P_2;

import actions.ActionHandler;
import animation.CallbackAdapter;
import app.captions2.CaptionSelectionHandler;
import app.captions2.EditorCallback;
import kotlin.Function;
import app.common.kotlin.FunctionRef;
import app.common.kotlin.Intrinsics;
import app.common.kotlin.TargetHolder;
import kotlin.jvm.functions.Function1;
import app.zenteto.EditorEventHandler;
import app.zenteto.EditorViewUpdater;

public final class ObserverAdapter implements P_2, TargetHolder {
    /**
     * Picks the cast: 0 to 5 map to fixed classes, 6 to FunctionRef, and any other value falls to
     * the plain Function1 case.
     */
    public final int kind;
    public final Function target;

    /**
     * The target's class must match kind; otherwise a and getTarget throw ClassCastException on
     * first use rather than here.
     */
    public ObserverAdapter(int i, Function1 function1) {
        this.kind = i;
        this.target = function1;
    }

    @Override // androidx.lifecycle.P_2
    public final void a(Object obj) {
        switch (this.kind) {
            case 0:
                ((CallbackAdapter) this.target).invoke(obj);
                return;
            case 1:
                ((EditorCallback) this.target).invoke(obj);
                return;
            case 2:
                ((CaptionSelectionHandler) this.target).invoke(obj);
                return;
            case 3:
                ((EditorEventHandler) this.target).invoke(obj);
                return;
            case 4:
                ((EditorViewUpdater) this.target).invoke(obj);
                return;
            case 5:
                ((ActionHandler) this.target).invoke(obj);
                return;
            case 6:
                ((Function1) (FunctionRef) this.target).invoke(obj);
                return;
            default:
                ((Function1) this.target).invoke(obj);
                return;
        }
    }

    @Override // app.common.kotlin.TargetHolder
    public final Function getTarget() {
        switch (this.kind) {
            case 0:
                return (CallbackAdapter) this.target;
            case 1:
                return (EditorCallback) this.target;
            case 2:
                return (CaptionSelectionHandler) this.target;
            case 3:
                return (EditorEventHandler) this.target;
            case 4:
                return (EditorViewUpdater) this.target;
            case 5:
                return (ActionHandler) this.target;
            case 6:
                return (FunctionRef) this.target;
            default:
                return (Function1) this.target;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // Any object that is both a P_2 and a TargetHolder and holds an equal target
                // counts as equal, even if it is another class or kind.
                return obj instanceof P_2 && obj instanceof TargetHolder ? Intrinsics.areEqual(getTarget(), ((TargetHolder) obj).getTarget()) : false;
            case 1:
                return obj instanceof P_2 && obj instanceof TargetHolder ? Intrinsics.areEqual(getTarget(), ((TargetHolder) obj).getTarget()) : false;
            case 2:
                return obj instanceof P_2 && obj instanceof TargetHolder ? Intrinsics.areEqual(getTarget(), ((TargetHolder) obj).getTarget()) : false;
            case 3:
                return obj instanceof P_2 && obj instanceof TargetHolder ? Intrinsics.areEqual(getTarget(), ((TargetHolder) obj).getTarget()) : false;
            case 4:
                return obj instanceof P_2 && obj instanceof TargetHolder ? Intrinsics.areEqual(getTarget(), ((TargetHolder) obj).getTarget()) : false;
            case 5:
                return obj instanceof P_2 && obj instanceof TargetHolder ? Intrinsics.areEqual(getTarget(), ((TargetHolder) obj).getTarget()) : false;
            case 6:
                // Kind 6 asks the FunctionRef itself to compare with the other target, instead of
                // going through Intrinsics.areEqual.
                return obj instanceof P_2 && obj instanceof TargetHolder ? ((FunctionRef) this.target).equals(((TargetHolder) obj).getTarget()) : false;
            default:
                return obj instanceof P_2 && obj instanceof TargetHolder ? Intrinsics.areEqual(getTarget(), ((TargetHolder) obj).getTarget()) : false;
        }
    }

    @Override
    public final int hashCode() {
        // Every branch hashes the target alone, which keeps hashCode consistent with equals
        // comparing targets alone.
        switch (this.kind) {
            case 0:
                return getTarget().hashCode();
            case 1:
                return getTarget().hashCode();
            case 2:
                return getTarget().hashCode();
            case 3:
                return getTarget().hashCode();
            case 4:
                return getTarget().hashCode();
            case 5:
                return getTarget().hashCode();
            case 6:
                return ((FunctionRef) this.target).hashCode();
            default:
                return getTarget().hashCode();
        }
    }

    /**
     * Sets kind 6 and casts at construction, so a Function1 that is not a FunctionRef fails here.
     */
    public ObserverAdapter(Function1 function1) {
        this.kind = 6;
        this.target = (FunctionRef) function1;
    }
}
