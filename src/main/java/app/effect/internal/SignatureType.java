/*
 * Three slot signature kinds; the registries here pass only DEFAULT.
 */
package app.effect.internal;

public enum SignatureType {
    DEFAULT,
    SIGNED,
    FIXED;

    SignatureType() {}
}
