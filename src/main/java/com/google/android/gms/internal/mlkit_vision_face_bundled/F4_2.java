package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.net.Uri;

import app.media2.ColorItemValue;
import app.media2.TimeFormat;

import editor.model.ThumbItem;
import editor.model.VideoRecordRange;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.ExceptionsKt;

/**
 * Throwable helpers (Kotlin's addSuppressed and stackTraceToString) and the mapping of clip records
 * to the thumbnail items of the clip strip.
 */
public final class F4_2 {

    private F4_2() {
    }

    /** Adds suppressed to the suppressed exceptions of t. */
    public static void a(Throwable t, Throwable suppressed) {
        ExceptionsKt.addSuppressed(t, suppressed);
    }

    /** The stack trace of t as text. */
    public static String b(Throwable t) {
        return ExceptionsKt.stackTraceToString(t);
    }

    /**
     * One checkable thumbnail item per record. A record is a clip range, or a checkable value that
     * holds one (its check state is kept); the item shows the clip's image (or its source when it
     * has none), its playing length formatted for the default locale, and its rotation.
     */
    public static List c(List records, TimeFormat format) {
        ArrayList items = new ArrayList(records.size());
        for (Object record : records) {
            boolean checked = false;
            Object value = record;
            if (record instanceof ColorItemValue) {
                checked = ((ColorItemValue) record).checked;
                value = ((ColorItemValue) record).data;
            }
            VideoRecordRange range = (VideoRecordRange) value;
            Uri uri = range.imageSourceUri != null ? range.imageSourceUri : range.sourceUri;
            String text = format.format(range.getPlaybackDurationMs(), Locale.getDefault());
            ThumbItem thumb = new ThumbItem(range.mediaId.getUuid(), uri, text, range.rotation.getAngle());
            items.add(new ColorItemValue(thumb, checked));
        }
        return items;
    }
}
