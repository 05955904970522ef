package cameraimpl;

import android.util.Size;

/** The sizes that bound each surface size class for one image format. */
public final class SizeDefinition {
    public final Size analysisSize;
    public final Size previewSize;
    public final Size recordSize;
    public final Size maximumSize;

    public SizeDefinition(Size analysisSize, Size previewSize, Size recordSize, Size maximumSize) {
        this.analysisSize = analysisSize;
        this.previewSize = previewSize;
        this.recordSize = recordSize;
        this.maximumSize = maximumSize;
    }
}
