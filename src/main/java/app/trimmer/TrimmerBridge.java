/*
 * Adds nothing to ResultSource; the trimmer fragment's actionCallback field has this type.
 */
package app.trimmer;

import app.dialog.ResultSource;

public interface TrimmerBridge extends ResultSource {
}
