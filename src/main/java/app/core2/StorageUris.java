/*
 * hashCode returns a small int for a CaptureMode, adjusted by a number or a camera quirk, and
 * storageId returns a Uri for a StorageType. From API 29, storageId gives MediaStore or
 * externalstorage document-tree content URIs. Below that, it gives file URIs built from
 * Environment directories.
 */
package app.core2;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.camera.camera2.internal.compat.quirk.PreviewUnderExposureQuirk;

import camera.CaptureMode;
import compat.Camera2QuirkAdapter;
import app.storage.StorageType;

import java.io.File;

public abstract class StorageUris {
    /**
     * Image capture returns 5 only when value is 2, else 1. Video capture returns 3 unless
     * PreviewUnderExposureQuirk is found, then 1. Every other mode returns 1. A null mode throws
     * NullPointerException at the switch.
     */
    public static int hashCode(CaptureMode mode, int value) {
        switch (mode) {
            case IMAGE_CAPTURE:
                if (value == 2) {
                    return 5;
                }
                return 1;
            case VIDEO_CAPTURE:
                // value plays no part here; only whether the quirk lookup finds an entry decides
                // the result.
                Object quirk = Camera2QuirkAdapter.quirks.get(PreviewUnderExposureQuirk.class);
                if (quirk != null) {
                    return 1;
                }
                return 3;
            default:
                return 1;
        }
    }

    public static Uri storageId(StorageType type) {
        File dataDir;
        switch (type) {
            case downloads:
                if (Build.VERSION.SDK_INT >= 29) {
                    return MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                }
                dataDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                return Uri.fromFile(dataDir);
            case images:
                if (Build.VERSION.SDK_INT >= 29) {
                    // %3A is the percent-encoded colon, so the tree id is primary: followed by the
                    // encoded Pictures directory name.
                    return Uri.parse("content://com.android.externalstorage.documents/tree/primary%3A" + Uri.encode(Environment.DIRECTORY_PICTURES));
                }
                File imageStorage = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                return Uri.fromFile(imageStorage);
            case audio:
                if (Build.VERSION.SDK_INT >= 29) {
                    return Uri.parse("content://com.android.externalstorage.documents/tree/primary%3A" + Uri.encode(Environment.DIRECTORY_MUSIC));
                }
                File audioStorage = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
                return Uri.fromFile(audioStorage);
            case files:
                if (Build.VERSION.SDK_INT >= 29) {
                    // On API 29+ this targets the root of primary storage, but below 29 it falls
                    // back to Environment.getDataDirectory(), not an external storage directory.
                    return Uri.parse("content://com.android.externalstorage.documents/tree/primary%3A");
                }
                dataDir = Environment.getDataDirectory();
                return Uri.fromFile(dataDir);
            case video:
                if (Build.VERSION.SDK_INT >= 29) {
                    return Uri.parse("content://com.android.externalstorage.documents/tree/primary%3A" + Uri.encode(Environment.DIRECTORY_MOVIES));
                }
                File videoStorage = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
                return Uri.fromFile(videoStorage);
            case external:
                if (Build.VERSION.SDK_INT >= 29) {
                    // Uses the secondary volume root rather than primary.
                    return Uri.parse("content://com.android.externalstorage.documents/tree/secondary%3A");
                }
                File externalStorage = Environment.getExternalStorageDirectory();
                return Uri.fromFile(externalStorage);
            default:
                // Any other StorageType yields null, so callers must handle a null Uri.
                return null;
        }
    }
}
