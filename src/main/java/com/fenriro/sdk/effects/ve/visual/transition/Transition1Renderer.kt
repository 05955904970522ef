/*
 * Plays a skinned-mesh transition: a triangle mesh textured with the input frame is deformed per
 * bone by an animation baked into a float texture. The result is drawn with depth into an
 * off-screen buffer and then blitted to the output framebuffer. The constructor loads three assets
 * into GL buffers, a vertex array and an RGBA16F texture, and creates the off-screen target, so it
 * needs a current GLES 3.0 context. render picks the animation row from local time, draws, and
 * copies the color out. release passes each created object to its delete call.
 */
package com.fenriro.sdk.effects.ve.visual.transition

import android.content.res.AssetManager
import android.opengl.GLES20
import android.opengl.GLES30
import android.util.Size

import com.fenriro.sdk.core.effects.EffectRenderer
import com.google.android.gms.internal.mlkit_vision_face_bundled.AssetBuffers

import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.FloatBuffer

import gl.GlUtils
import gl.RenderBuffer

class Transition1Renderer(assets: AssetManager, drawSize: Size) : EffectRenderer {
    private val renderWidth = drawSize.width
    private val renderHeight = drawSize.height
    /**
     * Each single-element array receives one GL name from its glGen call. -1 marks a slot not yet
     * generated, and release checks that value before deleting the vertex array.
     */
    private val vertexBuffers = intArrayOf(-1)
    private val indexBuffers = intArrayOf(-1)
    private val vertexArrays = intArrayOf(-1)
    private val animTex = intArrayOf(-1)

    /**
     * vec4(pos, 1) * m treats the position as a row vector, so each fetched texel acts as one row
     * of a 3x4 affine bone transform. The mesh is then pushed 200 units back and projected with
     * near 100, far 300 and a fixed 9:16 aspect. For example, z = -200 gives A*z + B = 400 - 300 =
     * 100 over w = 200, so NDC depth is 0.5. Texture v is flipped.
     */
    private val program = GlUtils.createProgram(
        // vertex shader code
        // position : vec4: 3 components for position + final component for the bone index
        // texCoord: vec2: texture coordinates
        // u_frame : int : frame index into the non-interpolated bone matrices stored in the RGBA16F u_anim texture
        """#version 300 es

    precision mediump sampler2D;
    precision highp float;

    layout(location = 0) in vec4 attrib_pos_bone;
    layout(location = 1) in vec2 attrib_tex_coord;

    uniform sampler2D u_anim;
    uniform int u_frame;

    out vec2 var_uv;

    mat3x4 get_bone(int bone_idx, int y)
    {
        int b = bone_idx * 3;
        mat3x4 m = mat3x4(
            texelFetch(u_anim, ivec2(b, y), 0),
            texelFetch(u_anim, ivec2(b + 1, y), 0),
            texelFetch(u_anim, ivec2(b + 2, y), 0));
        return m;
    }

    void main()
    {
        mat3x4 m = get_bone(int(attrib_pos_bone.w), u_frame);
        vec3 vpos = attrib_pos_bone.xyz;

        vpos = vec4(vpos, 1.0) * m;
        vpos.z -= 200.0;

        const float aspect = 9.0 / 16.0;
        const float N = 100.0;
        const float F = 300.0;
        const float FOV = radians(43.623 * 0.5);
        const float A = -(F + N) / (F - N);
        const float B = -2.0 * F * N / (F - N);

        float xymax = N * tan(FOV);
        float ymin = -xymax;
        float xmin = -xymax;

        float width = xymax - xmin;
        float height = xymax - ymin;

        float depth = F - N;

        float w = 2.0 * N / width;
        w = w / aspect;
        float h = 2.0 * N / height;

        mat4 mm = mat4(0.0);
        mm[0][0] = w;

        mm[1][1] = h;

        mm[2][2] = A;
        mm[2][3] = -1.0;

        mm[3][2] = B;

        vec4 pos = vec4(vpos.xyz, 1.0);
        pos = mm * pos;
        gl_Position = pos;

        var_uv = vec2(attrib_tex_coord.x, 1.0 - attrib_tex_coord.y);
    }
""",
        // fragment shader code
        """#version 300 es
    precision lowp float;
    precision lowp sampler2D;

    in vec2 var_uv;

    out vec4 frag_color;

    uniform sampler2D source_image;

    void main()
    {
        frag_color = texture(source_image, var_uv);
    }
"""
    )
    /**
     * These locations are queried once after linking, and the two attribute locations drive the
     * vertex array setup in init.
     */
    private val srcTexLoc = GLES20.glGetUniformLocation(program, "source_image")
    private val animTexLoc = GLES20.glGetUniformLocation(program, "u_anim")
    private val frameULoc = GLES20.glGetUniformLocation(program, "u_frame")
    private val attribPosBoneLoc = GLES20.glGetAttribLocation(program, "attrib_pos_bone")
    private var attribTexCoordLoc = GLES20.glGetAttribLocation(program, "attrib_tex_coord")
    /**
     * Assigned only at the end of init, after the buffers, vertex array and animation texture
     * exist.
     */
    private val fbo: RenderBuffer

    init {
        // loads anim, index and vertex buffers
        val animBuffer: ByteBuffer =
            AssetBuffers.a(assets, "bnb-resources/visual/transitionAnim.bin")
        val indexBuffer: Buffer =
            AssetBuffers.a(assets, "bnb-resources/visual/transitionIndices.bin")
        val vertexBuffer: Buffer =
            AssetBuffers.a(assets, "bnb-resources/visual/transitionVertices.bin")
        GLES20.glGenBuffers(1, vertexBuffers, 0)
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffers[0])
        GLES20.glBufferData(
            GLES20.GL_ARRAY_BUFFER,
            vertexBuffer.capacity(),
            vertexBuffer,
            GLES20.GL_STATIC_DRAW
        )
        // No array buffer stays bound until the vertex array setup rebinds it for
        // glVertexAttribPointer.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0)
        GLES20.glGenBuffers(1, indexBuffers, 0)
        // This call only uploads the indices; the binding that glDrawElements uses is recorded
        // later, while the vertex array is bound.
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, indexBuffers[0])
        GLES20.glBufferData(
            GLES20.GL_ELEMENT_ARRAY_BUFFER,
            indexBuffer.capacity(),
            indexBuffer,
            GLES20.GL_STATIC_DRAW
        )

        // setup vertex array
        GLES30.glGenVertexArrays(1, vertexArrays, 0)
        // Every binding made until glBindVertexArray(0) is stored in this vertex array: the
        // enabled attributes, the array buffer each glVertexAttribPointer captures, and the
        // element buffer.
        GLES30.glBindVertexArray(vertexArrays[0])
        GLES20.glEnableVertexAttribArray(attribPosBoneLoc)
        GLES20.glEnableVertexAttribArray(attribTexCoordLoc)
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffers[0])
        // Stride 24 = 16 bytes of position plus bone index and 8 bytes of uv. The bone index
        // travels as a float in w, and the shader truncates it with int().
        GLES20.glVertexAttribPointer(
            attribPosBoneLoc,
            4,
            GLES20.GL_FLOAT,
            false,
            24,
            0
        ) // offsetof(Vertex, position_bone.xyz)
        // Offset 16 skips the four position-and-bone floats.
        GLES20.glVertexAttribPointer(
            attribTexCoordLoc,
            2,
            GLES20.GL_FLOAT,
            false,
            24,
            16
        ) // offsetof(Vertex, uv)
        // Must run while the vertex array is still bound, because binding the element buffer at
        // that point stores it in the vertex array that render draws from.
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, indexBuffers[0])
        GLES30.glBindVertexArray(0)
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0)
        // This runs after the vertex array is unbound; clearing the element binding before that
        // would remove it from the vertex array.
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0)

        // setup anim texture
        GLES20.glGenTextures(1, animTex, 0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, animTex[0])
        // Immutable storage with one level, 0xA2 texels wide and 0x50 rows high. Each row is one
        // frame, and bone b occupies columns 3b to 3b+2, which the shader reads with texelFetch.
        GLES30.glTexStorage2D(GLES20.GL_TEXTURE_2D, 1, GLES30.GL_RGBA16F, 0xA2, 0x50)
        // Filter and wrap settings don't affect texelFetch, which addresses exact texels.
        GLES20.glTexParameteri(
            GLES20.GL_TEXTURE_2D,
            GLES20.GL_TEXTURE_MAG_FILTER,
            GLES20.GL_NEAREST
        )
        GLES20.glTexParameteri(
            GLES20.GL_TEXTURE_2D,
            GLES20.GL_TEXTURE_MIN_FILTER,
            GLES20.GL_NEAREST
        )
        GLES20.glTexParameteri(
            GLES20.GL_TEXTURE_2D,
            GLES20.GL_TEXTURE_WRAP_S,
            GLES20.GL_CLAMP_TO_EDGE
        )
        GLES20.glTexParameteri(
            GLES20.GL_TEXTURE_2D,
            GLES20.GL_TEXTURE_WRAP_T,
            GLES20.GL_CLAMP_TO_EDGE
        )
        // Restricts sampling to level 0, the only level glTexStorage2D allocated.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES30.GL_TEXTURE_BASE_LEVEL, 0)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MAX_LEVEL, 0)
        // GL_RGBA with GL_HALF_FLOAT matches the RGBA16F storage at 8 bytes per texel, so the
        // animation asset must supply at least 0xA2 × 0x50 × 8 = 103,680 bytes.
        GLES20.glTexSubImage2D(
            GLES20.GL_TEXTURE_2D,
            0,
            0,
            0,
            0xA2,
            0x50,
            GLES20.GL_RGBA,
            GLES30.GL_HALF_FLOAT,
            animBuffer
        )
        // Off-screen target the size of drawSize; render draws into it and then blits it to the
        // output.
        fbo = RenderBuffer.create(renderWidth, renderHeight, true)
    }

    /**
     * Must run with the same GL context current; the renderer can't draw afterwards.
     */
    override fun release() {
        fbo.release()
        GlUtils.deleteProgram(program)
        GlUtils.deleteTexture(animTex[0])
        GlUtils.deleteBuffers(vertexBuffers[0], indexBuffers[0])
        val ids = arrayOf(vertexArrays[0])
        if (ids[0] >= 0) GLES30.glDeleteVertexArrays(1, intArrayOf(ids[0]), 0)
    }

    /**
     * input is a texture name sampled by the fragment shader, and output is a framebuffer name
     * that receives the blit. On return, output is bound for both read and draw and program 0 is
     * active.
     */
    override fun render(
        input: Int,
        output: Int,
        params: FloatBuffer,
        timeLocalSec: Float,
        timeGlobalSec: Float
    ) {

        // Depth testing with depth writes orders the mesh's overlapping triangles, and with
        // culling off the back faces are drawn too. These settings remain in effect after render
        // returns.
        GLES20.glDisable(GLES20.GL_CULL_FACE)
        GLES20.glEnable(GLES20.GL_DEPTH_TEST)
        GLES20.glDepthMask(true)
        GLES20.glDisable(GLES20.GL_BLEND)

        // render mesh
        GLES20.glBindFramebuffer(GLES30.GL_DRAW_FRAMEBUFFER, fbo.framebufferId)
        GLES20.glViewport(0, 0, renderWidth, renderHeight)
        // Depth must be cleared every call, or the previous frame's depth values would reject this
        // frame's fragments.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
        GLES20.glUseProgram(program)
        // Runs at 30 frames per second: timeLocalSec 1.5 gives frame 45. The modulo wraps at
        // 0x50, keeping the row inside the 0x50-row animation texture.
        val frame = (Math.round(timeLocalSec * 30) % 0x50).toInt()
        // Selects the texture row whose bone matrices the vertex shader applies.
        GLES20.glUniform1i(frameULoc, frame)
        GlUtils.bindTexture(0, animTexLoc, animTex[0], false)
        GlUtils.bindTexture(1, srcTexLoc, input, false)
        GLES30.glBindVertexArray(vertexArrays[0])
        // Draws 0x57C = 1404 unsigned-short indices, which form 468 triangles, from the element
        // buffer held by the vertex array. The index asset must therefore hold at least 2808
        // bytes.
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, 0x57C, GLES20.GL_UNSIGNED_SHORT, 0)
        GLES30.glBindVertexArray(0)

        // copy off-screen rendering result to provided output
        GLES20.glBindFramebuffer(GLES30.GL_READ_FRAMEBUFFER, fbo.framebufferId)
        GLES20.glBindFramebuffer(GLES30.GL_DRAW_FRAMEBUFFER, output)
        // Copies color only, 1:1 over the full render size, so output must cover at least
        // renderWidth × renderHeight. Depth stays in fbo.
        GLES30.glBlitFramebuffer(
            0,
            0,
            renderWidth,
            renderHeight,
            0,
            0,
            renderWidth,
            renderHeight,
            GLES20.GL_COLOR_BUFFER_BIT,
            GLES20.GL_NEAREST
        )
        // Leaves output bound for both read and draw, so later GL calls target it.
        GLES20.glBindFramebuffer(GLES30.GL_READ_FRAMEBUFFER, output)
        GLES20.glBindFramebuffer(GLES30.GL_DRAW_FRAMEBUFFER, output)
        GLES20.glUseProgram(0)
    }
}
