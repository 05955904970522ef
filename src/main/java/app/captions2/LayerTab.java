/*
 * Names four slots, FIRST to DECOR, passed to onSelectLowerThirdSlot.
 */
package app.captions2;

public enum LayerTab {
    FIRST,
    SECOND,
    BACKGROUND,
    DECOR
}
