package androidx.compose.runtime;

/**
 * SnapshotMutationPolicy (androidx.compose.runtime.SnapshotMutationPolicy): how a state tells a
 * new value from the old one. f is structural equality (equals), d referential equality (==);
 * the Compose runtime's own policies do the work.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class T_2 implements SnapshotMutationPolicy<Object> {
    public static final T_2 f = new T_2(SnapshotStateKt.structuralEqualityPolicy());
    public static final T_2 d = new T_2(SnapshotStateKt.referentialEqualityPolicy());

    private final SnapshotMutationPolicy policy;

    public T_2(SnapshotMutationPolicy policy) {
        this.policy = policy;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return this.policy.equivalent(a, b);
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return this.policy.merge(previous, current, applied);
    }

    @Override
    public String toString() {
        return this.policy.toString();
    }

    /** Removes a recomposer's info from the running set when it stops (nothing is kept here). */
    public static void b(Object recomposerInfo) {
    }
}
