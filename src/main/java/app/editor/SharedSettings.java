/*
 * Holds one A8.d_2 built with 3, shared through a static field.
 */
package app.editor;

public abstract class SharedSettings {
    public static final A8.d_2 settings = new A8.d_2(3);
}
