/*
 * The three kinds of interaction passed to AppEvent, whose constructor checks the value for null.
 */
package app.autofill;

public enum InteractionType {
    CLICK,
    SELECTED,
    TEXT_CHANGED
}
