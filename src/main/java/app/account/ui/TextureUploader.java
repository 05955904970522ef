/*
 * Allocates and fills GL textures for a decoded YUV frame described by DecodeParams, one texture
 * per plane: a full-size luma texture plus either two half-size chroma textures (colorFormat 19)
 * or one half-size two-channel chroma texture. allocate reserves the storage and must run before
 * the three-argument upload, which copies each plane from one buffer into that storage with
 * glTexSubImage2D; both unbind GL_TEXTURE_2D when done.
 */
package app.account.ui;

import android.opengl.GLES20;
import android.opengl.GLES30;

import com.fenriro.sdk.ve.media.DecodeParams;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class TextureUploader {
    // Format 19 keeps three planes (luma plus two half-size chroma planes); otherwise chroma is one interleaved plane.
    public static void allocate(DecodeParams params, int[] textures) {
        int i = params.width;
        int i2 = params.height;
        if (params.colorFormat == 19) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
            // glTexStorage2D gives immutable storage with one mip level, so the same texture names
            // cannot be allocated twice; a second allocate needs fresh texture names.
            GLES30.glTexStorage2D(GLES20.GL_TEXTURE_2D, 1, 33321, i, i2);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[1]);
            // Halving floors odd sizes: a 1281x721 frame gets 640x360 chroma textures.
            int i3 = i / 2;
            int i4 = i2 / 2;
            GLES30.glTexStorage2D(GLES20.GL_TEXTURE_2D, 1, 33321, i3, i4);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[2]);
            GLES30.glTexStorage2D(GLES20.GL_TEXTURE_2D, 1, 33321, i3, i4);
        } else {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
            GLES30.glTexStorage2D(GLES20.GL_TEXTURE_2D, 1, 33321, i, i2);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[1]);
            // The interleaved chroma plane takes a different internal format from luma, matching
            // the two-channel GL_RG data written by upload.
            GLES30.glTexStorage2D(GLES20.GL_TEXTURE_2D, 1, 33323, i / 2, i2 / 2);
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /** The form the camera's decoder uses for allocate. */
    public static void upload(DecodeParams params, int[] textures) {
        allocate(params, textures);
    }

    /**
     * Expects a buffer laid out as the textures from allocate; its position is moved and
     * left at the last plane's offset.
     */
    public static void upload(DecodeParams params, int[] textures, ByteBuffer buffer) {
        int i;
        int i2 = params.width;
        int i3 = params.height;
        int i4 = i2 / 2;
        // Chroma rows that are not a multiple of 4 need byte alignment while unpacking
        if (i4 % 4 != 0) {
            i = 1;
        } else {
            i = 0;
        }
        if (i != 0) {
            GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
        }
        if (params.colorFormat == 19) {
            // Third-plane offset is width*height plus a quarter of it: for 1280x720 that is 921600
            // + 230400 = 1152000 bytes.
            int i6 = (i2 * 5 * i3) / 4;
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
            // position(0) points GL at the start of the luma plane; each later call moves the
            // position to the next plane's offset before GL reads from it.
            GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, i2, i3, GLES30.GL_RED, GLES20.GL_UNSIGNED_BYTE, ((Buffer) buffer).position(0));
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[1]);
            GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, i4, i3 / 2, GLES30.GL_RED, GLES20.GL_UNSIGNED_BYTE, ((Buffer) buffer).position(i2 * i3));
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[2]);
            GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, i4, i3 / 2, GLES30.GL_RED, GLES20.GL_UNSIGNED_BYTE, ((Buffer) buffer).position(i6));
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        } else {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
            GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, i2, i3, GLES30.GL_RED, GLES20.GL_UNSIGNED_BYTE, ((Buffer) buffer).position(0));
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[1]);
            // GL_RG reads two bytes per texel, so this takes width/2 by height/2 pairs of
            // interleaved chroma bytes starting right after the luma plane.
            GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, i4, i3 / 2, GLES30.GL_RG, GLES20.GL_UNSIGNED_BYTE, ((Buffer) buffer).position(i2 * i3));
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        }
        if (i != 0) {
            // Restores the unpack alignment to 4, the GL default, after the byte-aligned uploads.
            GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 4);
        }
    }
}
