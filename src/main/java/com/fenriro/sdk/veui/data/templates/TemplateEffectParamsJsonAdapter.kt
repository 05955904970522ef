/*
 * Converts between a JSON object and a TemplateEffectParams, taking the object one key at a time
 * and passing each value to a per-type adapter obtained from moshi. Reading keeps one nullable
 * local per field and fills it whenever its key turns up, in any order. The object is built only
 * after the loop, so every field except backgroundColorHex needs a non-null value. Writing emits
 * all six keys in a fixed order and hands backgroundColorHex to its adapter even when it is null.
 */
package com.fenriro.sdk.veui.data.templates

import app.media3.JsonOptions
import jf.MoshiJsonAdapter
import jf.MoshiJsonReader
import jf.MoshiJsonWriter
import jf.MoshiWrapper
import kf.MoshiUtil

class TemplateEffectParamsJsonAdapter(
    moshi: MoshiWrapper
) : MoshiJsonAdapter<TemplateEffectParams>() {
    /**
     * Branch numbers in b follow the order of names here: branch 0 handles "x" and branch 5
     * handles "backgroundColorHex". A new key needs both an entry here and a branch with its
     * index.
     */
    private val options: JsonOptions = JsonOptions.r("x", "y", "fontSize", "colorHex",
        "rotation", "backgroundColorHex")

    /**
     * Shared by both x and y, although only "x" is passed to moshi.b.
     */
    private val floatAdapter: MoshiJsonAdapter<Float> = moshi.b<Float>(Float::class.java, emptySet(), "x")

    /**
     * Serves both fontSize and rotation.
     */
    private val intAdapter: MoshiJsonAdapter<Int> = moshi.b<Int>(Int::class.java, emptySet(), "fontSize")

    private val colorHexAdapter: MoshiJsonAdapter<String> = moshi.b<String>(String::class.java, emptySet(), "colorHex")

    /**
     * Typed String? so that backgroundColorHex, the one optional field, can stay null.
     */
    private val backgroundColorHexAdapter: MoshiJsonAdapter<String?> =
        moshi.b<String?>(String::class.java, emptySet(), "backgroundColorHex")

    override fun b(reader: MoshiJsonReader): TemplateEffectParams {
        reader.c()
        // Each local starts as null, so a null after the loop means its key never arrived. A
        // repeated key just overwrites the earlier value.
        var positionX: Float? = null
        var positionY: Float? = null
        var fontSize: Int? = null
        var colorHex: String? = null
        var rotation: Int? = null
        var backgroundColorHex: String? = null
        while (reader.i()) {
            when (reader.x(options)) {
                -1 -> {
                    reader.y()
                    reader.H()
                }
                0 -> {
                    // A key that is present but holds a null value fails here, inside the loop,
                    // rather than at the missing-field check below.
                    positionX = floatAdapter.b(reader)
                    if (positionX == null) {
                        throw MoshiUtil.j("x", "x", reader)
                    }
                }
                1 -> {
                    positionY = floatAdapter.b(reader)
                    if (positionY == null) {
                        throw MoshiUtil.j("y", "y", reader)
                    }
                }
                2 -> {
                    fontSize = intAdapter.b(reader)
                    if (fontSize == null) {
                        throw MoshiUtil.j("fontSize", "fontSize", reader)
                    }
                }
                3 -> {
                    colorHex = colorHexAdapter.b(reader)
                    if (colorHex == null) {
                        throw MoshiUtil.j("colorHex", "colorHex", reader)
                    }
                }
                4 -> {
                    rotation = intAdapter.b(reader)
                    if (rotation == null) {
                        throw MoshiUtil.j("rotation", "rotation", reader)
                    }
                }
                5 -> {
                    // There is no null check here, so a null or absent backgroundColorHex reaches
                    // the result as null.
                    backgroundColorHex = backgroundColorHexAdapter.b(reader)
                }
            }
        }
        reader.g()
        // Any required local still null here was never seen, and the MoshiUtil.e result is thrown.
        // Arguments are evaluated in order, so JSON holding only x and y fails on fontSize first.
        return TemplateEffectParams(
            x = positionX ?: throw MoshiUtil.e("x", "x", reader),
            y = positionY ?: throw MoshiUtil.e("y", "y", reader),
            fontSize = fontSize ?: throw MoshiUtil.e("fontSize", "fontSize", reader),
            colorHex = colorHex ?: throw MoshiUtil.e("colorHex", "colorHex", reader),
            rotation = rotation ?: throw MoshiUtil.e("rotation", "rotation", reader),
            backgroundColorHex = backgroundColorHex
        )
    }

    override fun d(writer: MoshiJsonWriter, value_: TemplateEffectParams?) {
        // A null value is refused outright instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        // Keys go out in declaration order, and each name is passed to writer.h just before its
        // value.
        writer.h("x")
        floatAdapter.d(writer, value_.x)
        writer.h("y")
        floatAdapter.d(writer, value_.y)
        writer.h("fontSize")
        intAdapter.d(writer, value_.fontSize)
        writer.h("colorHex")
        colorHexAdapter.d(writer, value_.colorHex)
        writer.h("rotation")
        intAdapter.d(writer, value_.rotation)
        writer.h("backgroundColorHex")
        backgroundColorHexAdapter.d(writer, value_.backgroundColorHex)
        writer.f()
    }

    /**
     * 42 is the exact length of "GeneratedJsonAdapter(TemplateEffectParams)": 21 + 20 + 1
     * characters.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("TemplateEffectParams").append(')')
    }
}
