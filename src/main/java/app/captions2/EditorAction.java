/*
 * Empty abstract base shared by EditMask, EditVisual and EditVoice.
 */
package app.captions2;

public abstract class EditorAction {
}
