// Stand-in for the player builder of the media3 ExoPlayer library (not served), not the real builder.
package c3;

import android.content.Context;

/** Holds what the callers set and builds one stand-in player (E_2); it may be built once. */
public class r_2 {
    public final Context context;
    public final Object renderersFactory;
    /** Set once the player was built (read as t and as built). */
    public boolean t;
    public boolean built;
    /** The load control supplier (set as f and as loadControlSupplier). */
    public Object f;
    public Object loadControlSupplier;
    public Object mediaSourceFactorySupplier;

    public r_2(Context context) {
        this(context, null);
    }

    public r_2(Context context, Object renderersFactory) {
        this.context = context;
        this.renderersFactory = renderersFactory;
    }

    /** build. */
    public E_2 a() {
        if (t) {
            throw new IllegalStateException();
        }
        t = true;
        built = true;
        return new E_2();
    }

    public E_2 build() {
        return a();
    }
}
