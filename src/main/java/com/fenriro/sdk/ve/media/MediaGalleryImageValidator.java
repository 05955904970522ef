/*
 * Sorts a uri into valid, broken or unsupported image for import, and remembers the answer for
 * each uri. load rejects Uri.EMPTY at once, then checks the cache. On a miss it resolves the mime
 * type and rejects anything that does not resolve to PICTURE. Otherwise it decodes only the image
 * bounds from a file descriptor. The answer is stored in validationCache, so later calls for the
 * same uri skip that I/O, and every call logs the result with the elapsed time.
 */
package com.fenriro.sdk.ve.media;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.internal.mlkit_vision_face_bundled.Q_2;

import app.camera.config2.MediaType;
import app.camera.config2.MediaTypeResolver;
import files.FileUtils;
import app.media2.ImportStatus;
import app.media2.UriLoader;

import java.util.LinkedHashMap;

public final class MediaGalleryImageValidator implements UriLoader {
    public final Context context;
    /**
     * Maps each checked Uri to its ImportStatus; nothing in this class ever removes an entry.
     */
    public final LinkedHashMap validationCache;

    public MediaGalleryImageValidator(Context context) {
        this.context = context;

        this.validationCache = new LinkedHashMap();
    }

    @Override
    public final ImportStatus load(Uri uri) {
        long startTime = SystemClock.elapsedRealtime();
        ImportStatus result;
        // Uri.EMPTY is answered before the cache is consulted, so it is never stored.
        if (uri.equals(Uri.EMPTY)) {
            result = ImportStatus.UNSUPPORTED_FORMAT;
        } else {
            Object cached = validationCache.get(uri);
            // Failures are cached as well, so a uri that was found broken or unsupported is not
            // checked again.
            if (cached == null) {
                String mimeType = FileUtils.getMimeType(context, uri);
                if (mimeType == null) {
                    cached = ImportStatus.UNSUPPORTED_FORMAT;
                } else if (MediaTypeResolver.fromMimeType(mimeType) != MediaType.PICTURE) {
                    cached = ImportStatus.UNSUPPORTED_FORMAT;
                } else {
                    ImportStatus imageResult;
                    // try-with-resources closes the descriptor from Q_2.b on every path; a null
                    // descriptor counts as a broken file.
                    try (ParcelFileDescriptor descriptor = Q_2.b(context, uri)) {
                        if (descriptor == null) {
                            imageResult = ImportStatus.BROKEN_FILE;
                        } else {
                            // Decodes only the bounds to check that the file is a readable image
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor(), null, options);
                            // BitmapFactory leaves outWidth and outHeight at -1 when it cannot
                            // read the image header, so either one being -1 marks the file broken.
                            if (options.outHeight != -1 && options.outWidth != -1) {
                                imageResult = ImportStatus.VALID_FILE;
                            } else {
                                imageResult = ImportStatus.BROKEN_FILE;
                            }
                        }
                    } catch (Exception e) {
                        Log.w("MediaGalleryValidator", "Cannot validate image = " + uri, e);
                        imageResult = ImportStatus.BROKEN_FILE;
                    }
                    cached = imageResult;
                }
                validationCache.put(uri, cached);
            }
            result = (ImportStatus) cached;
        }
        // The mime type is looked up again here on every call, cache hits included, only so that
        // it appears in the log line.
        String mimeType = FileUtils.getMimeType(context, uri);
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        Log.d("MediaGalleryValidator", "Validate image = " + uri + ", mime = " + mimeType + ", result = " + result
                + ", time = " + elapsed);
        return result;
    }
}
