package app.serialization;

import java.util.Collections;
import java.util.List;

import reflect.KClassRef;

/**
 * The serializer of a value of an open class hierarchy rooted at baseClass. Its descriptor is
 * TaskDispatcher's open polymorphic descriptor (the default kind), whose elements
 * DispatchingFunction (its last kind) adds: the type name and the value, with annotations as the
 * descriptor's own annotations.
 */
public final class PolymorphicTypeSerializer {
    public final KClassRef baseClass;
    public final List annotations;

    /** A serializer with no class annotations. */
    public PolymorphicTypeSerializer(KClassRef baseClass) {
        this(baseClass, Collections.emptyList());
    }

    public PolymorphicTypeSerializer(KClassRef baseClass, List annotations) {
        this.baseClass = baseClass;
        this.annotations = annotations;
    }
}
