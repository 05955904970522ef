/*
 * Owns the GL resources of a text rendering pass: three textures, two framebuffers, a frame
 * surface handler and a cache of shaders. getShader reads a fragment shader source from the app
 * assets on first request, pairs it with one fixed vertex shader and caches the result by name, so
 * later calls return the same instance. close releases the textures, framebuffers and surface,
 * then every cached shader, and empties the cache.
 */
package textstyle;

import android.content.res.AssetManager;

import com.fenriro.sdk.core.render.gl.GLFrameSurfaceHandler;
import com.fenriro.sdk.core.render.gl.GLShader;
import com.fenriro.sdk.core.render.gl.GLTexture;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.gl.render.GLFramebuffer;

public final class ShaderLoader implements Closeable {

    public final AssetManager assetManager;

    public int width = 0;

    public int height = 0;

    public GLTexture backlightTexture = new GLTexture();

    public GLTexture resultTexture = new GLTexture();

    public GLTexture textTexture = new GLTexture();

    public final GLFramebuffer backlightFramebuffer = new GLFramebuffer();

    public final GLFramebuffer textFramebuffer = new GLFramebuffer();

    public final GLFrameSurfaceHandler surface = new GLFrameSurfaceHandler();

    // Compiled shaders by file name.
    public final HashMap shaders = new HashMap();

    public ShaderLoader(AssetManager assetManager) {
        this.assetManager = assetManager;
    }

    /**
     * Decodes the stream as UTF-8 line by line and appends a newline after each line, so CRLF
     * endings become plain newlines and non-empty input ends with one; available() only sizes the
     * builder, and try-with-resources closes the stream afterwards.
     */
    public static String readText(InputStream inputStream) throws IOException {
        int available = inputStream.available();
        StringBuilder sb2 = new StringBuilder(available + 1);
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            for (String line = bufferedReader.readLine(); line != null; line = bufferedReader.readLine()) {
                sb2.append(line);
                sb2.append('\n');
            }
        }
        return sb2.toString();
    }

    /**
     * A cache hit returns at once; a miss reads the asset at shaders/<name>, builds the shader and
     * stores it under the same name.
     */
    public final GLShader getShader(String shaderName) {
        HashMap hashMap = this.shaders;
        if (hashMap.containsKey(shaderName)) {
            return (GLShader) hashMap.get(shaderName);
        }
        AssetManager assetManager = this.assetManager;
        String path = "shaders/".concat(shaderName);
        String strA;
        try {
            strA = readText(assetManager.open(path));
        } catch (IOException e) {
            // Read failures such as a missing asset surface as an unchecked RuntimeException
            // carrying only the IOException message.
            throw new RuntimeException(e.getMessage());
        }
        // The fixed vertex stage passes attribute 0 as position and attribute 1 as texture
        // coordinate straight through, so each asset supplies only the fragment stage, drawn over
        // geometry given directly in clip space.
        GLShader gLShader = new GLShader("#version 300 es\nprecision mediump float;\nlayout (location = 0) in vec3 aPosition;\nlayout (location = 1) in vec2 aTextureCoord;\nout vec2 vTexCoord;\nvoid main() {\n  gl_Position = vec4(aPosition, 1.0);\n  vTexCoord = aTextureCoord;\n}\n",
                strA);
        // Stored only after the read succeeded, so a failed read leaves no entry and the next call
        // for that name tries again.
        hashMap.put(shaderName, gLShader);
        return gLShader;
    }

    /**
     * Clearing the map after closing every shader means a later getShader builds a new shader
     * instead of returning a closed one.
     */
    public final void close() {
        this.backlightTexture.close();
        this.resultTexture.close();
        this.textTexture.close();
        this.backlightFramebuffer.close();
        this.textFramebuffer.close();
        this.surface.close();
        HashMap hashMap = this.shaders;
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            ((GLShader) entry.getValue()).close();
        }
        hashMap.clear();
    }
}
