/*
 * Holds one mutable ExportTaskParams reference, null until something assigns it.
 */
package app.editor4;

import app.export.ExportTaskParams;

public final class ClippingTransitionListener {
    public ExportTaskParams exportParams;

}
