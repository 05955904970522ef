package com.google.android.gms.internal.measurement;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** A Kotlin collection helper under its short name: b makes a read-only copy of a list. */
public final class ListCopies {
    private ListCopies() {
    }

    public static List b(List list) {
        return CollectionsKt.toList(list);
    }
}
