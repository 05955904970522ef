package connections;

import java.util.function.Supplier;

/**
 * The bank-connections sheet's state: whether its action is enabled, whether it can be closed,
 * whether it is loading, its flag, the last error, the dialog shown (null for none) and the
 * session it works on.
 */
public class ConnectionsState {
    public final boolean enabled;
    public final boolean closeable;
    public final boolean loading;
    public final boolean flag;
    public final Throwable error;
    public final Object dialog;
    public final Supplier session;

    public ConnectionsState(boolean enabled, boolean closeable, boolean loading, boolean flag, Throwable error, Object dialog, Supplier session) {
        this.enabled = enabled;
        this.closeable = closeable;
        this.loading = loading;
        this.flag = flag;
        this.error = error;
        this.dialog = dialog;
        this.session = session;
    }

    /**
     * A copy in which each field whose bit is set in mask (1 enabled, 2 closeable, 4 loading,
     * 8 flag, 16 error, 32 dialog) keeps the state's value and every other takes the value
     * given; the session is always kept.
     */
    public static ConnectionsState copy(ConnectionsState state, boolean enabled, boolean closeable, boolean loading, boolean flag,
                                        Throwable error, Object dialog, int mask) {
        return new ConnectionsState(
                (mask & 1) != 0 ? state.enabled : enabled,
                (mask & 2) != 0 ? state.closeable : closeable,
                (mask & 4) != 0 ? state.loading : loading,
                (mask & 8) != 0 ? state.flag : flag,
                (mask & 16) != 0 ? state.error : error,
                (mask & 32) != 0 ? state.dialog : dialog,
                state.session);
    }
}
