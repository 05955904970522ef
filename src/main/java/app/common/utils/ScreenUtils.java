package app.common.utils;

import java.util.ArrayList;
import java.util.List;

import app.effects3.LambdaDispatcher;

/** Helpers for the items of a screen. */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** The items, in order, for which predicate answers true. */
    public static List<Object> applyFilter(List<?> items, LambdaDispatcher predicate) {
        List<Object> kept = new ArrayList<>();
        for (Object item : items) {
            if (Boolean.TRUE.equals(predicate.invoke(item))) {
                kept.add(item);
            }
        }
        return kept;
    }
}
