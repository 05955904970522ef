package app.core2;

/**
 * Annotation type under which the encoders of this package file each field's descriptor property
 * (an ActionBinding carrying the field's tag number and integer encoding).
 */
public @interface ActionKey {
}
