/*
 * Immutable value describing one sticker: a ByteBuffer, its width and height, a high-resolution
 * URL, a title and an id. Equality and hash cover all six fields.
 */
package app.editor.effects;

import app.common.view.AppUtils;
import logging.LogUtils;

import java.nio.ByteBuffer;

public final class StickerEffectParams {

    /**
     * ByteBuffer.hashCode depends on the remaining bytes, so reading from this buffer or writing
     * into it changes this object's hash.
     */
    public final ByteBuffer stickerBuffer;

    public final int width;

    public final int height;

    public final String hiResUrl;

    public final String title;

    public final String id;

    public StickerEffectParams(ByteBuffer stickerBuffer, int width, int height, String hiResUrl, String title, String id) {
        Ul.l.f(hiResUrl, "hiResUrl");
        this.stickerBuffer = stickerBuffer;
        this.width = width;
        this.height = height;
        this.hiResUrl = hiResUrl;
        this.title = title;
        this.id = id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickerEffectParams)) {
            return false;
        }
        StickerEffectParams stickerEffectParams = (StickerEffectParams) obj;
        return Ul.l.a(this.stickerBuffer, stickerEffectParams.stickerBuffer) && this.width == stickerEffectParams.width && this.height == stickerEffectParams.height && Ul.l.a(this.hiResUrl, stickerEffectParams.hiResUrl) && Ul.l.a(this.title, stickerEffectParams.title) && Ul.l.a(this.id, stickerEffectParams.id);
    }

    public final int hashCode() {
        // Folds buffer, width, height, hiResUrl and title in that order, then adds id's hash last.
        int hash = AppUtils.combineHashString(AppUtils.combineHashString(ia.d_2.d(this.height, ia.d_2.d(this.width, this.stickerBuffer.hashCode() * 31, 31), 31), 31, this.hiResUrl), 31, this.title);
        return this.id.hashCode() + hash;
    }

    public final String toString() {
        // The log label reads StickerEffectCreationParams, not the class name, so search logs for
        // that text.
        StringBuilder sb = new StringBuilder("StickerEffectCreationParams(stickerBuffer=");
        sb.append(this.stickerBuffer);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        LogUtils.appendIntFields(sb, this.height, ", hiResUrl=", this.hiResUrl, ", title=");
        return AppUtils.finishWithStrings(sb, this.title, ", id=", this.id, ")");
    }
}
