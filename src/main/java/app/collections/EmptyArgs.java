package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's shared empty list (emptyList()), under the name the form code passes as no arguments. */
public final class EmptyArgs {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyArgs() {
    }
}
