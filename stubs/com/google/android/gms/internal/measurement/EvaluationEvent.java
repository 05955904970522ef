// Stand-in for an event of Google Play services' event evaluation engine (the Play services SDK is not
// part of this build): its name (a), time (b) and parameters (c).
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class EvaluationEvent implements Cloneable {
    public String a;
    public final long b;
    public final Map c;

    public EvaluationEvent(String name, long timestamp, Map params) {
        this.a = name;
        this.b = timestamp;
        this.c = params == null ? new HashMap() : params;
    }

    @Override
    public EvaluationEvent clone() {
        return new EvaluationEvent(a, b, new HashMap(c));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EvaluationEvent)) {
            return false;
        }
        EvaluationEvent event = (EvaluationEvent) other;
        return b == event.b && a.equals(event.a) && c.equals(event.c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }
}
