package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.util.Size;

import cameraimpl.SizeDefinition;
import cameraimpl.StreamUseCase;
import cameraimpl.TextItem;
import cameraimpl.TrackSelection;

/** Surface configs under their short name: c classes a surface by format and size. */
public final class SurfaceConfigs {
    private SurfaceConfigs() {
    }

    /**
     * The surface's format class (0 private, 1 YUV_420_888, 2 JPEG, 3 RAW_SENSOR) and size class (0
     * up to the analysis size, 1 preview, 2 record, 3 maximum, 4 larger), by area.
     */
    public static TextItem c(int imageFormat, Size size, SizeDefinition definition, int sessionType,
            TrackSelection source, StreamUseCase streamUseCase) {
        int type;
        switch (imageFormat) {
            case 35:
                type = 1;
                break;
            case 256:
                type = 2;
                break;
            case 32:
                type = 3;
                break;
            default:
                type = 0;
                break;
        }
        long area = (long) size.getWidth() * size.getHeight();
        int sizeClass;
        if (area <= area(definition.analysisSize)) {
            sizeClass = 0;
        } else if (area <= area(definition.previewSize)) {
            sizeClass = 1;
        } else if (area <= area(definition.recordSize)) {
            sizeClass = 2;
        } else if (area <= area(definition.maximumSize)) {
            sizeClass = 3;
        } else {
            sizeClass = 4;
        }
        return new TextItem(type, sizeClass);
    }

    private static long area(Size size) {
        return (long) size.getWidth() * size.getHeight();
    }
}
