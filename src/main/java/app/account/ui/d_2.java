package app.account.ui;

/**
 * Annotation type under which the encoders of this package file each field's descriptor property
 * (a a_2 carrying the field's tag number and integer encoding).
 */
public @interface d_2 {
}
