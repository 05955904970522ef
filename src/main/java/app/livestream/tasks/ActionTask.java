/*
 * Carries live-stream connection state to Flutter in two steps. Kinds 0 and 1 dispatch a new
 * ActionTask of kind 2 or 3 through the holder. Kind 2 then reports isConnected true and any other
 * kind reports false, each with a new ResultOrError.
 */
package app.livestream.tasks;

import kotlin.Unit;

import live.stream.pigeon.LiveStreamFlutterApi;

import app.effects3.ResultOrError;

import functions.Function0;

import shared.ConnectionHolder;

public final class ActionTask implements Function0 {
    public final int kind;
    public final ConnectionHolder host;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ConnectionHolder holder = host;
                // The report is not sent here; the holder's dispatch decides when the kind 2 task
                // runs.
                holder.dispatch(new ActionTask(holder, 2));
                break;
            }
            case 1: {
                ConnectionHolder holder = host;
                holder.dispatch(new ActionTask(holder, 3));
                break;
            }
            case 2: {
                ConnectionHolder holder = this.host;
                LiveStreamFlutterApi api = (LiveStreamFlutterApi) holder.api;
                boolean isStreaming = true;
                // Reports the connected state as true to Flutter.
                api.sendIsConnectedChanged(new ResultOrError(3), isStreaming);
                break;
            }
            // Handles kind 3 and any other kind not matched above, reporting false.
            default: {
                ConnectionHolder holder = this.host;
                LiveStreamFlutterApi api = (LiveStreamFlutterApi) holder.api;
                boolean isStreaming = false;
                api.sendIsConnectedChanged(new ResultOrError(3), isStreaming);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The holder supplies both the dispatcher and the Flutter API used by kinds 2 and 3.
     */
    public ActionTask(ConnectionHolder host, int kind) {
        this.kind = kind;
        this.host = host;
    }

}
