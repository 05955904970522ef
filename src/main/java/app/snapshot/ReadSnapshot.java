package app.snapshot;

import kotlin.jvm.functions.Function1;

/** A read-only snapshot: its id, the ids it does not see, and the observer told of each state it reads (or null). */
public final class ReadSnapshot {

    public final int id;

    public final IdSet invalid;

    public final Function1<Object, Object> readObserver;

    public ReadSnapshot(int id, IdSet invalid, Function1<Object, Object> readObserver) {
        this.id = id;
        this.invalid = invalid;
        this.readObserver = readObserver;
    }
}
