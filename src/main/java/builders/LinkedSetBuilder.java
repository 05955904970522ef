package builders;

import java.util.LinkedHashSet;

/** A set that keeps insertion order, filled with add and addAll and then built into a set. */
public final class LinkedSetBuilder extends LinkedHashSet<Object> {
}
