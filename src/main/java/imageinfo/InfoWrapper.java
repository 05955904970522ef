package imageinfo;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;

import imagemeta.ImageMeta;

/** An image's CameraX ImageInfo read from its metadata: tags and timestamp; no rotation, nothing added to its EXIF. */
public final class InfoWrapper implements ImageInfo {
    public final ImageMeta meta;

    public InfoWrapper(ImageMeta meta) {
        this.meta = meta;
    }

    @Override
    public TagBundle getTagBundle() {
        return meta.tags;
    }

    @Override
    public long getTimestamp() {
        return meta.timestamp;
    }

    @Override
    public int getRotationDegrees() {
        return 0;
    }

    @Override
    public void populateExifData(ExifData.Builder exifBuilder) {
    }
}
