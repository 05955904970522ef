package types;

import java.util.Collections;
import java.util.List;

/**
 * All the typed entries the build knows. The payment SDK that defines them is not in this build,
 * so there are none.
 */
public final class TypeRegistry {
    public static final List<TypedEntry> ALL = Collections.emptyList();

    private TypeRegistry() {
    }
}
