/*
 * Enum with exactly two values, SOURCE and BINARY.
 */
package model.annotations;

public enum ClassSource {
    SOURCE, BINARY;

    ClassSource() {
    }
}
