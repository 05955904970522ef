package actions;

import Tl.k_2;

import kotlin.Unit;

/**
 * A semantics block keyed by kind, handed to Modifier.semantics (C1.k_2.a). Kind 10 (ElementItem,
 * with mergeDescendants set) adds no property: the merge alone makes the element one accessible
 * item.
 */
public final class InstalledApp implements k_2 {
    public final int kind;

    public InstalledApp(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object receiver) {
        return Unit.INSTANCE;
    }
}
