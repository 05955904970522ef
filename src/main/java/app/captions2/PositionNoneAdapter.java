/*
 * A t4.F_2 subclass whose g() always returns -1, while construction with the given context goes
 * unchanged to the superclass.
 */
package app.captions2;

import android.content.Context;

public final class PositionNoneAdapter extends t4.F_2 {
    @Override // t4.F_2
    public final int g() {
        return -1;
    }

    public PositionNoneAdapter(Context context) {
        super(context);
    }
}
