package P2;

import android.os.Bundle;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The app's coroutine dispatchers: a main, b default, c I/O. As an analytics listener it takes the
 * crash reporter's own events, which go nowhere here: no crash reporter runs in this app.
 */
public final class f_2 implements Pc.b_2 {
    public final CoroutineDispatcher a = Dispatchers.getMain();
    public final CoroutineDispatcher b = Dispatchers.getDefault();
    public final CoroutineDispatcher c = Dispatchers.getIO();

    @Override
    public final void E(String name, Bundle params) {
    }
}
