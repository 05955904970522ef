/*
 * Interface with two accessors: an integer type and a string value.
 */
package app.session4;

public interface ButtonShrinkAnimation {
    int getType();

    String getValue();
}
