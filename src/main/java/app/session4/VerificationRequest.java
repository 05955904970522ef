/*
 * Empty abstract base type that RunVerification extends.
 */
package app.session4;

public abstract class VerificationRequest {}
