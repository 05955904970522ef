@file:Suppress("ClassName", "ObjectPropertyName")

package l8

import android.graphics.Bitmap
import android.os.ParcelUuid
import app.gallery.model.TextStyle
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams
import effects.BlurEffect
import effects.CaptionEffect
import effects.OverlayEffect2

// The caption editor names the timeline's effect classes by these short names and reads their
// fields in declaration order (a uuid, b start, c duration, e coordinates, g the seventh field,
// h the eighth); each name and field hands on to the effect class and field it stands for.

typealias j_2 = OverlayEffect2
typealias i_2 = CaptionEffect
typealias d_2 = BlurEffect
typealias h_2 = effects.StickerEffect
typealias f_2 = effects.DrawEffect

fun OverlayEffect2.getUuid(): ParcelUuid = uuid

val CaptionEffect.a: ParcelUuid
    get() = uuid

val CaptionEffect.b: Long
    get() = startMs

val CaptionEffect.c: Long
    get() = durationMs

val CaptionEffect.e: ObjectEffectCoordinatesParams
    get() = coordinatesParams

val CaptionEffect.g: TextStyle
    get() = style

/** A caption always carries its rendered bitmap once it is on the timeline. */
val CaptionEffect.h: Bitmap
    get() = bitmap!!

/** The caption's copy under its short name: a set bit of mask keeps that field (see CaptionEffect.copy). */
fun CaptionEffect.Companion.f(
    effect: CaptionEffect,
    uuid: ParcelUuid?,
    startMs: Long,
    durationMs: Long,
    timelineIndex: Int,
    coordinatesParams: ObjectEffectCoordinatesParams?,
    creationTimestampMs: Long,
    style: TextStyle?,
    bitmap: Bitmap?,
    mask: Int,
): CaptionEffect = copy(effect, uuid, startMs, durationMs, timelineIndex, coordinatesParams, creationTimestampMs, style, bitmap, mask)

val TextStyle.a: String
    get() = text

val BlurEffect.a: ParcelUuid
    get() = uuid

var BlurEffect.g: Boolean
    get() = selected
    set(value) {
        selected = value
    }
