package app.files;

import android.net.Uri;

import java.util.Comparator;

import app.media6.MediaFileNameHelper;

/**
 * Orders media files by the date their names carry (kind 4: camera recordings, oldest first). A
 * name that holds no date counts as now, so such files come last.
 */
public final class FileNameMapper implements Comparator {
    public final MediaFileNameHelper fileNameHelper;
    public final int kind;

    public FileNameMapper(MediaFileNameHelper fileNameHelper, int kind) {
        this.fileNameHelper = fileNameHelper;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return MediaFileNameHelper.extractDate(fileNameHelper, (Uri) first)
                .compareTo(MediaFileNameHelper.extractDate(fileNameHelper, (Uri) second));
    }
}
