package annotations;

import types.TypeDescriptor;

/**
 * A value that carries annotations and a type (app.media.core.AbstractDelegate returns the ones its
 * delegate holds).
 */
public interface AnnotatedType {
    Annotations getAnnotations();

    TypeDescriptor getType();
}
