package app.editor4;

import app.export.ExportTaskParams;

/**
 * Shared slot for the export that waits to run: the export view model puts the task parameters
 * here and the cover screen reads them back.
 */
public final class MediaHolder {
    public ExportTaskParams source;
}
