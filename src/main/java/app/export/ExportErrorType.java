/*
 * Enumerates export failure categories; each constant stores the int passed to its constructor,
 * which getMessageResId returns, and $ENTRIES wraps values() through CardBrandKt.asEnumEntries.
 */
package app.export;

import app.core2.CardBrandKt;

import kotlin.enums.EnumEntries;

public enum ExportErrorType {
    PREVIEW_ERROR(2131952343),
    EXPORT_RESULT_ERROR(2131952082),
    CODEC_ERROR(2131952078),
    UNKNOWN(2131952083),
    FFMPEG_ERROR(2131952140),
    INVALID_LICENSE(2131952054);

    private static final EnumEntries $ENTRIES = CardBrandKt.asEnumEntries(values());
    private final int messageResId;

    ExportErrorType(int messageResId) {
        this.messageResId = messageResId;
    }

    public final int getMessageResId() {
        return messageResId;
    }
}
