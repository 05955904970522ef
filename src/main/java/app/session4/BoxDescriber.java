package app.session4;

import java.lang.reflect.Field;

/**
 * Appends named fields of a box to its description as {name: value, ...}. A name the box has no
 * field for is left out.
 */
public final class BoxDescriber {
    private BoxDescriber() {
    }

    public static void appendFields(Object box, StringBuilder sb, String... names) {
        sb.append('{');
        boolean first = true;
        for (String name : names) {
            Field field = findField(box.getClass(), name);
            if (field == null) {
                continue;
            }
            try {
                field.setAccessible(true);
                Object value = field.get(box);
                if (!first) {
                    sb.append(", ");
                }
                sb.append(name).append(": ").append(value);
                first = false;
            } catch (IllegalAccessException e) {
                // A field that cannot be read is left out.
            }
        }
        sb.append('}');
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // Try the superclass.
            }
        }
        return null;
    }
}
