/*
 * Marker interface that adds nothing to ResultSource.
 */
package app.editor4;

import app.dialog.ResultSource;

public interface EditorListener extends ResultSource {
}
