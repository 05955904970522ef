/*
 * Annotation with no members, whose class the registries pass alongside each ConverterSlot.
 */
package app.effect.internal;

public @interface FieldTag {
}
