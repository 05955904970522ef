/*
 * Immutable record of one decoded frame in a texture: the texture name, its SurfaceTexture, a lock
 * object, the presentation time in microseconds and the decode parameters. Equality compares all
 * five fields in order. The hash folds them with the 31-multiplier pattern, and toString prints
 * each one.
 */
package app.media;

import android.graphics.SurfaceTexture;

import app.common.kotlin.Intrinsics;
import hashing.HashUtils;

import com.fenriro.sdk.ve.media.DecodeParams;

import template.editor.ComponentAdapter;

public final class DecodeTexture extends DecodeData {
    public final DecodeParams params;
    public final long presentationTimeUs;
    public final ComponentAdapter lock;
    public final SurfaceTexture surface;
    public final int texName;

    /**
     * lock and params are checked for null here, but surfaceTexture is not.
     */
    public DecodeTexture(int texName, SurfaceTexture surfaceTexture, ComponentAdapter lock, long presentationTimeUs, DecodeParams params) {
        Intrinsics.checkNotNullParameter(lock, "lock");
        Intrinsics.checkNotNullParameter(params, "params");
        this.texName = texName;
        this.surface = surfaceTexture;
        this.lock = lock;
        this.presentationTimeUs = presentationTimeUs;
        this.params = params;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecodeTexture)) {
            return false;
        }
        DecodeTexture decodeTexture = (DecodeTexture) obj;
        if (this.texName != decodeTexture.texName) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.surface, (Object) decodeTexture.surface)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.lock, (Object) decodeTexture.lock)) {
            return false;
        }
        if (this.presentationTimeUs != decodeTexture.presentationTimeUs) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.params, (Object) decodeTexture.params);
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.texName) * 31;
        // The fields are folded in the order texName, surface, lock, presentationTimeUs, params.
        // The running value is multiplied by 31 before each addition, and the long time is mixed
        // in through HashUtils.hashLong with that running value and 31.
        return this.params.hashCode() + HashUtils.hashLong(this.presentationTimeUs, (this.lock.hashCode() + ((hashCode + this.surface.hashCode()) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Texture(texName=" + this.texName + ", surface=" + this.surface + ", lock=" + this.lock + ", presentationTimeUs=" + this.presentationTimeUs + ", params=" + this.params + ")";
    }
}
