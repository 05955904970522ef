package encoders;

import java.util.Map;

/**
 * Describes one encoded field: its name and its properties (annotation type to annotation, such
 * as the field's tag number).
 */
public final class FieldKey {
    public final String name;
    public final Map properties;

    public FieldKey(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
