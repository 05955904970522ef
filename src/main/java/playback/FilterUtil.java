package playback;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's filterNotNull under the name the caption view model calls it by. */
public final class FilterUtil {
    private FilterUtil() {
    }

    /** The non-null entries of list, in order, in a new list. */
    public static ArrayList filter(List list) {
        return new ArrayList(CollectionsKt.filterNotNull(list));
    }
}
