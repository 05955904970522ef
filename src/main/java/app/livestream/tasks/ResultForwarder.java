/*
 * Receives stream callbacks and turns each one into an ActionRunner that the holder dispatches.
 * Kind 0 takes a String and builds kind 1 (connection failure), kind 1 takes an Exception and
 * builds kind 2 (error), and any other kind takes a Size and builds kind 0 (video size). Each
 * value is checked for null before dispatch.
 */
package app.livestream.tasks;

import kotlin.Unit;

import functions.Callback;

import app.common.kotlin.Intrinsics;

import android.util.Size;

import shared.ConnectionHolder;

public final class ResultForwarder implements Callback {
    public final int kind;
    public final ConnectionHolder host;

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                String it = (String)obj;
                Intrinsics.checkNotNullParameter(it, "it");
                ConnectionHolder holder = host;
                // The string becomes ActionRunner's second operand, which it sends as the
                // connection-failure message.
                holder.dispatch(new ActionRunner(holder, it, 1));
                break;
            }
            case 1: {
                Exception it = (Exception)obj;
                Intrinsics.checkNotNullParameter(it, "it");
                ConnectionHolder holder = host;
                // The exception is passed on as is; ActionRunner works out its message text.
                holder.dispatch(new ActionRunner(holder, it, 2));
                break;
            }
            default: {
                Size it = (Size)obj;
                Intrinsics.checkNotNullParameter(it, "it");
                ConnectionHolder holder = host;
                // The default branch expects a Size, so any kind other than 0 and 1 fails with
                // ClassCastException for other values.
                holder.dispatch(new ActionRunner(holder, it, 0));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /** invoke, under the names its callers use. */
    public final void deliver(Object obj) {
        invoke(obj);
    }

    /**
     * Same as deliver: both run invoke and drop its Unit result.
     */
    public final void forward(Object obj) {
        invoke(obj);
    }

    /**
     * kind must match the value type that the callers pass to invoke.
     */
    public ResultForwarder(ConnectionHolder host, int kind) {
        this.kind = kind;
        this.host = host;
    }

}
