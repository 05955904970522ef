/*
 * Renders a caption string into RGBA pixels on the GPU. renderText first rasterises the text into
 * a single-channel image at 90% of the target size. It then runs two shader passes through
 * framebuffers held by renderTargets: backlight.frag reads that image and writes into textTexture,
 * and simple_text.frag reads textTexture and writes the styled full-size result into
 * resultTexture, which is read back into an ImageFrame. renderBitmap wraps this into an ARGB
 * bitmap with a blank fallback. renderTargets must be assigned first, and the GLES20 calls need a
 * current GL context on the calling thread.
 */
package app.text2;

import app.bridge4.MultiKindHolder;
import app.common.kotlin.NullChecks;
import app.dialog.Alignment;
import app.gl.render.GLFramebuffer;
import app.gl.render.GLLogger;
import app.textstyle.GenerateTrackTask;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.text.TextUtils;
import android.util.Log;

import com.fenriro.sdk.core.render.gl.GLFrameSurfaceHandler;
import com.fenriro.sdk.core.render.gl.GLShader;
import com.fenriro.sdk.core.render.gl.GLTexture;
import com.fenriro.sdk.core.render.text.TextImageUtils;

import image.ImageFrame;
import image.PixelFormat;

import textstyle.ShaderLoader;
import textstyle.TextDirection;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.text.Bidi;
import java.util.Locale;

public final class TextRenderer {
    public final AssetManager assets;
    public MultiKindHolder glHelper;
    public ShaderLoader renderTargets;

    public TextRenderer(AssetManager assets) {
        this.assets = assets;
    }

    /**
     * Takes height before width and swaps them when forwarding to renderText. An exception, or a
     * null frame when no render targets are set, yields a blank 64 by 64 bitmap instead of an
     * error.
     */
    public final Bitmap renderBitmap(String text, Alignment alignment, ByteBuffer byteBuffer, GenerateTrackTask style, int height, int width) {
        Bitmap bitmap;
        try {
            ImageFrame frame = renderText(text, byteBuffer, width, height, alignment, style);
            if (frame != null) {
                bitmap = Bitmap.createBitmap(frame.width, frame.height, Bitmap.Config.ARGB_8888);
                // The frame holds width*height*4 bytes from the readback, matching the four bytes
                // per pixel of ARGB_8888.
                bitmap.copyPixelsFromBuffer(frame.buffer);
            } else {
                String message = "Cannot render bitmap without pixels. Text = " + text;
                Log.e("TextRenderManager", message, null);
                bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
                NullChecks.checkNotNull(bitmap);
            }
            return bitmap;
        } catch (Exception e) {
            String message = "Cannot render bitmap! Text = " + text;
            Log.e("TextRenderManager", message, e);
            return Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        }
    }

    public final ImageFrame renderText(String text, Buffer buffer, int width, int height, Alignment alignment, GenerateTrackTask style) {
        TextDirection sizeCalculator;
        ShaderLoader captionsSource = this.renderTargets;
        if (captionsSource == null) {
            return null;
        }
        GLFrameSurfaceHandler surfaceHandler = captionsSource.surface;
        GLFramebuffer backlightFramebuffer = captionsSource.backlightFramebuffer;
        GLFramebuffer textFramebuffer = captionsSource.textFramebuffer;
        boolean rtlLocale = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
        Bidi bidi = new Bidi(text, -2);
        // Right-to-left handling needs both a right-to-left default locale and text that Bidi
        // finds entirely right-to-left; mixed text in such a locale stays left-to-right, and
        // right-to-left text overrides the caller's alignment with END.
        if (rtlLocale && bidi.isRightToLeft()) {
            sizeCalculator = TextDirection.RIGHT_TO_LEFT;
        } else {
            sizeCalculator = TextDirection.LEFT_TO_RIGHT;
        }
        if (sizeCalculator == TextDirection.RIGHT_TO_LEFT) {
            alignment = Alignment.END;
        }
        String message = "Render text = " + text + ", direction = " + sizeCalculator + ", alignment = " + alignment;
        Log.d("TextRenderer", message);
        System.currentTimeMillis();
        // Text is drawn at 90% of the target, e.g. 1000 by 500 gives 900 by 450; the stroke radii
        // below are scaled by the same 0.9.
        int scaledWidth = (int) (width * 0.9f);
        int scaledHeight = (int) (height * 0.9f);
        // Row stride rounded up to a multiple of 8 bytes.
        int rowStride = (scaledWidth + 7) & (-8);
        // With scaledWidth 900 the stride is 907 & -8 = 904, so the buffer takes 904*450 bytes of
        // single-channel pixels.
        ByteBuffer textBuffer = ByteBuffer.allocateDirect(rowStride * scaledHeight);
        PixelFormat textFormat = PixelFormat.RED;
        ImageFrame imageFrame = new ImageFrame(textBuffer, scaledWidth, scaledHeight, rowStride, textFormat);
        // makeTextTexture fills textBuffer and returns a number that becomes the scale, e.g. a
        // return of 85 gives 85 / 170 * 0.6 = 0.3.
        float textScale = (TextImageUtils.INSTANCE.makeTextTexture(buffer, text, textBuffer, scaledWidth, scaledHeight, rowStride, alignment, sizeCalculator) / 170.0f) * 0.6f;
        System.currentTimeMillis();
        // Textures and framebuffer attachments are rebuilt only when the output size changes;
        // otherwise those from the previous call are reused, with textTexture sized to the scaled
        // and resultTexture to the full dimensions.
        if (captionsSource.width != width || captionsSource.height != height) {
            captionsSource.width = width;
            captionsSource.height = height;
            captionsSource.backlightTexture.close();
            captionsSource.textTexture.close();
            captionsSource.resultTexture.close();
            captionsSource.backlightTexture = new GLTexture();
            captionsSource.textTexture = new GLTexture();
            captionsSource.resultTexture = new GLTexture();
            captionsSource.textTexture.bind();
            captionsSource.textTexture.setStorage(scaledWidth, scaledHeight, 4);
            GLES20.glBindFramebuffer(36009, backlightFramebuffer.handle);
            backlightFramebuffer.drawBuffers.clear();
            backlightFramebuffer.attachmentCount = 0;
            // Despite the names, the backlight pass writes into textTexture at the scaled size,
            // and the text pass into resultTexture at full size.
            backlightFramebuffer.attachTexture2(captionsSource.textTexture.getTextureId());
            captionsSource.resultTexture.bind();
            captionsSource.resultTexture.setStorage(captionsSource.width, captionsSource.height, 4);
            GLES20.glBindFramebuffer(36009, textFramebuffer.handle);
            textFramebuffer.drawBuffers.clear();
            textFramebuffer.attachmentCount = 0;
            textFramebuffer.attachTexture2(captionsSource.resultTexture.getTextureId());
            GLTexture.unbind();
            GLES20.glBindFramebuffer(36009, 0);
        }
        captionsSource.backlightTexture.bind();
        // backlightTexture is re-specified on every call because it carries this call's glyph
        // image in RED format.
        captionsSource.backlightTexture.setStorage(scaledWidth, scaledHeight, textFormat.getChannelCount());
        captionsSource.backlightTexture.setImageData(imageFrame);
        GLTexture.unbind();
        GLES20.glDisable(2884);
        GLES20.glDisable(2929);
        GLES20.glEnable(3042);
        GLES20.glBlendFuncSeparate(1, 771, 1, 0);
        GLES20.glDepthMask(false);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        // Each pass gets one pixel's size in texture coordinates of its own target, e.g. 1/900 ≈
        // 0.00111 across a 900-wide backlight target.
        float[] backlightPixelStep = {1.0f / scaledWidth, 1.0f / scaledHeight};
        GLES20.glViewport(0, 0, scaledWidth, scaledHeight);
        GLES20.glBindFramebuffer(36009, backlightFramebuffer.handle);
        GLShader shader = captionsSource.getShader("backlight.frag");
        shader.use();
        // Radii are scaled by 0.9 to match the reduced text image, and by textScale from
        // makeTextTexture.
        shader.setUniform(shader.getUniformLocation("stroke1_radius"), style.stroke1Radius * 0.9f * textScale);
        shader.setUniform(shader.getUniformLocation("stroke2_radius"), style.stroke2Radius * 0.9f * textScale);
        shader.setUniformVec2(shader.getUniformLocation("pixel_step"), backlightPixelStep, 0);
        shader.setUniformTexture(shader.getUniformLocation("s_tex"), captionsSource.backlightTexture.getTextureId(), 0);
        GLES20.glClear(16384);
        surfaceHandler.draw();
        GLShader.unuse();
        GLES20.glBindFramebuffer(36009, 0);
        float[] textPixelStep = {1.0f / width, 1.0f / height};
        GLES20.glViewport(0, 0, width, height);
        GLES20.glBindFramebuffer(36009, textFramebuffer.handle);
        GLShader textShader = captionsSource.getShader("simple_text.frag");
        textShader.use();
        // The backlight pass has already drawn into textTexture, so sampling it here as s_tex
        // picks up its output; the target is cleared with the all-zero colour set above before
        // surfaceHandler draws.
        textShader.setUniformTexture(textShader.getUniformLocation("s_tex"), captionsSource.textTexture.getTextureId(), 0);
        textShader.setUniformVec4(textShader.getUniformLocation("stroke1_color"), style.stroke1Color.toFloatArray(), 0);
        textShader.setUniformVec4(textShader.getUniformLocation("stroke2_color"), style.stroke2Color.toFloatArray(), 0);
        textShader.setUniformVec4(textShader.getUniformLocation("background_color"), style.backgroundColor.toFloatArray(), 0);
        textShader.setUniformVec4(textShader.getUniformLocation("text_color_up"), style.textColorUp.toFloatArray(), 0);
        textShader.setUniformVec4(textShader.getUniformLocation("text_color_down"), style.textColorDown.toFloatArray(), 0);
        textShader.setUniformVec4(textShader.getUniformLocation("shadow1_color"), style.shadow1Color.toFloatArray(), 0);
        textShader.setUniformVec4(textShader.getUniformLocation("shadow1_params"), new float[]{style.shadow1Params.x, style.shadow1Params.y, style.shadow1Params.radius, 0.0f}, 0);
        textShader.setUniformVec4(textShader.getUniformLocation("shadow2_color"), style.shadow2Color.toFloatArray(), 0);
        textShader.setUniformVec4(textShader.getUniformLocation("shadow2_params"), new float[]{style.shadow2Params.x, style.shadow2Params.y, style.shadow2Params.radius, 0.0f}, 0);
        textShader.setUniformVec4(textShader.getUniformLocation("stroke1_over_text_color"), style.stroke1OverTextColor.toFloatArray(), 0);
        textShader.setUniformVec2(textShader.getUniformLocation("pixel_step"), textPixelStep, 0);
        textShader.setUniform(textShader.getUniformLocation("text_gradient_indent"), style.textGradientIndent);
        textShader.setUniform(textShader.getUniformLocation("stroke1_over_text_angle_rad"), 0.0f);
        textShader.setUniform(textShader.getUniformLocation("stroke1_over_text_dist"), 0.0f * textScale);
        GLES20.glClear(16384);
        surfaceHandler.draw();
        GLShader.unuse();
        GLES20.glBindFramebuffer(36009, 0);
        System.currentTimeMillis();
        // The readback buffer holds four bytes per pixel, e.g. 1000*500*4 = 2,000,000 bytes, and 0
        // is given as the frame's stride.
        ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4);
        PixelFormat resultFormat = PixelFormat.RGBA;
        ImageFrame resultFrame = new ImageFrame(pixels, width, height, 0, resultFormat);
        int channelCount = resultFormat.getChannelCount();
        GLLogger logger = GLFramebuffer.LOG;
        if (channelCount < 1 || channelCount > 4) {
            logger.logFatal("The colorComponents should be from 1 to 4. Value: " + channelCount);
            throw null;
        }
        GLES20.glBindFramebuffer(36008, textFramebuffer.handle);
        // The read format is looked up by channel count in GLFramebuffer.COLOR_FORMATS, which the
        // range check keeps to indices 0 to 3; pixels come from textFramebuffer, so they are
        // resultTexture's contents.
        GLES20.glReadPixels(0, 0, width, height, GLFramebuffer.COLOR_FORMATS[channelCount - 1], 5121, pixels);
        GLES20.glBindFramebuffer(36008, 0);
        logger.checkGlError("readPixels(...)");
        System.currentTimeMillis();
        return resultFrame;
    }
}
