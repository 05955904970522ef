/*
 * Abstract base that passes null to the Box constructor and defines a defaultCode constant of
 * zero.
 */
package app.session4;

import java.util.HashSet;

public abstract class SessionBase extends Box {
    public static final int defaultCode = 0;

    static {
        HashSet hashSet = new HashSet();
        hashSet.add(14);
        hashSet.add(15);
    }

    protected SessionBase() {
        super(null);
    }
}
