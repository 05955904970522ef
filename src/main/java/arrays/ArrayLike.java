package arrays;

import com.google.gson.JsonArray;

/** Whether a value can be read as a list: a list, an iterable, an array or a JSON array. */
public final class ArrayLike {
    private ArrayLike() {
    }

    public static boolean isEligible(Object value) {
        return value != null && (value instanceof Iterable || value.getClass().isArray() || value instanceof JsonArray);
    }
}
