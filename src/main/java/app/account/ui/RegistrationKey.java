package app.account.ui;

/**
 * Annotation type under which the encoders of this package file each field's descriptor property
 * (a RegistrationHandler carrying the field's tag number and integer encoding).
 */
public @interface RegistrationKey {
}
