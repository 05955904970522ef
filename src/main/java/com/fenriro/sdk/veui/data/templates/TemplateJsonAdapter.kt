/*
 * Maps a Template to and from a JSON object with seven keys, all of them required. Reading stores
 * each decoded value in a nullable local as its key appears and checks it for null at once. The
 * Template is built only after the object ends, and reading fails on the first field that never
 * showed up. The four text fields share one String adapter, while clips and effects each use a
 * list adapter from moshi, so nested effects are decoded by whatever adapter it supplies for
 * TemplateEffect. Writing puts out every key in the same fixed order.
 */
package com.fenriro.sdk.veui.data.templates

import app.media3.JsonOptions
import jf.MoshiTypes
import jf.MoshiJsonAdapter
import jf.MoshiJsonReader
import jf.MoshiJsonWriter
import jf.MoshiWrapper
import kf.MoshiUtil

internal class TemplateJsonAdapter(
    moshi: MoshiWrapper
) : MoshiJsonAdapter<Template>() {
    /**
     * A name's position in this list is its branch number in b: 0 is "name", 5 is "clips" and 6 is
     * "effects".
     */
    private val options: JsonOptions = JsonOptions.r("name", "duration", "previewUrl",
        "videoUrl", "audioUrl", "clips", "effects")

    /**
     * Used alike for name, previewUrl, videoUrl and audioUrl.
     */
    private val stringAdapter: MoshiJsonAdapter<String> = moshi.b<String>(String::class.java, emptySet(), "name")

    private val longAdapter: MoshiJsonAdapter<Long> = moshi.b<Long>(Long::class.java, emptySet(), "duration")

    /**
     * javaObjectType gives the boxed java.lang.Long, which list elements have at runtime, rather
     * than the primitive long.
     */
    private val listOfLongAdapter: MoshiJsonAdapter<List<Long>> = moshi.b<List<Long>>(MoshiTypes.f(Long::class.javaObjectType),
        emptySet(), "clips")

    /**
     * Each element of the effects array is decoded by the adapter that moshi.b returns for
     * TemplateEffect.
     */
    private val listOfTemplateEffectAdapter: MoshiJsonAdapter<List<TemplateEffect>> =
        moshi.b<List<TemplateEffect>>(MoshiTypes.f(TemplateEffect::class.java), emptySet(), "effects")

    override fun b(reader: MoshiJsonReader): Template {
        reader.c()
        var name: String? = null
        var duration: Long? = null
        var previewUrl: String? = null
        var videoUrl: String? = null
        var audioUrl: String? = null
        var clips: List<Long>? = null
        var effects: List<TemplateEffect>? = null
        // Keys can arrive in any order. A result of -1 sets none of the locals.
        while (reader.i()) {
            when (reader.x(options)) {
                -1 -> {
                    reader.y()
                    reader.H()
                }
                0 -> {
                    // A key present with a null value fails here, and the MoshiUtil.j call is
                    // given the field's name.
                    name = stringAdapter.b(reader)
                    if (name == null) {
                        throw MoshiUtil.j("name", "name", reader)
                    }
                }
                1 -> {
                    duration = longAdapter.b(reader)
                    if (duration == null) {
                        throw MoshiUtil.j("duration", "duration", reader)
                    }
                }
                2 -> {
                    previewUrl = stringAdapter.b(reader)
                    if (previewUrl == null) {
                        throw MoshiUtil.j("previewUrl", "previewUrl", reader)
                    }
                }
                3 -> {
                    videoUrl = stringAdapter.b(reader)
                    if (videoUrl == null) {
                        throw MoshiUtil.j("videoUrl", "videoUrl", reader)
                    }
                }
                4 -> {
                    audioUrl = stringAdapter.b(reader)
                    if (audioUrl == null) {
                        throw MoshiUtil.j("audioUrl", "audioUrl", reader)
                    }
                }
                5 -> {
                    clips = listOfLongAdapter.b(reader)
                    if (clips == null) {
                        throw MoshiUtil.j("clips", "clips", reader)
                    }
                }
                6 -> {
                    effects = listOfTemplateEffectAdapter.b(reader)
                    if (effects == null) {
                        throw MoshiUtil.j("effects", "effects", reader)
                    }
                }
            }
        }
        reader.g()
        // Arguments are evaluated top to bottom, so when several keys are missing the error names
        // the first listed one, e.g. name before duration.
        return Template(
            name = name ?: throw MoshiUtil.e("name", "name", reader),
            duration = duration ?: throw MoshiUtil.e("duration", "duration", reader),
            previewUrl = previewUrl ?: throw MoshiUtil.e("previewUrl", "previewUrl", reader),
            videoUrl = videoUrl ?: throw MoshiUtil.e("videoUrl", "videoUrl", reader),
            audioUrl = audioUrl ?: throw MoshiUtil.e("audioUrl", "audioUrl", reader),
            clips = clips ?: throw MoshiUtil.e("clips", "clips", reader),
            effects = effects ?: throw MoshiUtil.e("effects", "effects", reader)
        )
    }

    override fun d(writer: MoshiJsonWriter, value_: Template?) {
        // Throws rather than emitting JSON null for the whole Template.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.h("name")
        stringAdapter.d(writer, value_.name)
        writer.h("duration")
        longAdapter.d(writer, value_.duration)
        writer.h("previewUrl")
        stringAdapter.d(writer, value_.previewUrl)
        writer.h("videoUrl")
        stringAdapter.d(writer, value_.videoUrl)
        writer.h("audioUrl")
        stringAdapter.d(writer, value_.audioUrl)
        writer.h("clips")
        // Each clip goes through toLong() before reaching listOfLongAdapter, whose type is
        // List<Long>.
        listOfLongAdapter.d(writer, value_.clips.map { it.toLong() })
        writer.h("effects")
        listOfTemplateEffectAdapter.d(writer, value_.effects)
        writer.f()
    }

    /**
     * 30 is 21 characters for "GeneratedJsonAdapter(", plus 8 for "Template", plus 1 for ")".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Template").append(')')
    }
}
