// Stand-in for an event of Google Play services' event evaluation engine (the Play services SDK is not
// part of this build): its name (a), time (b) and parameters (c).
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class b_2 implements Cloneable {
    public String a;
    public final long b;
    public final Map c;

    public b_2(String name, long timestamp, Map params) {
        this.a = name;
        this.b = timestamp;
        this.c = params == null ? new HashMap() : params;
    }

    @Override
    public b_2 clone() {
        return new b_2(a, b, new HashMap(c));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof b_2)) {
            return false;
        }
        b_2 event = (b_2) other;
        return b == event.b && a.equals(event.a) && c.equals(event.c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }
}
