package com.google.android.gms.internal.mlkit_vision_face_bundled

import android.content.Context
import android.net.Uri
import android.os.ParcelUuid
import android.util.Size
import com.fenriro.sdk.core.effects.CheckableEffect
import com.fenriro.sdk.core.effects.Effect
import com.fenriro.sdk.effects.ve.transitions.TransitionEffectProvider
import com.fenriro.sdk.veui.data.session.SerializableMusicEffect
import com.fenriro.sdk.veui.data.session.SerializableTimedEffect
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.domain.effects.ObjectEffect
import effects.BlurEffect
import effects.CaptionEffect
import effects.OverlayEffect2
import effects.timed.EffectStacks
import effects.timed.TimedEffect
import effects.timed.TimelineItem
import effects.timed.VisualTimedEffectData
import java.util.Stack
import java.util.UUID

/** Helpers of the editor's effects: copies, serialized forms, lookups, placement and debug text. */
object r7_2 {

    /** Type id of transition effects in effect lists. */
    private const val TRANSITION_TYPE_ID = 2003

    /** The object effects (text, stickers, drawings, blurs) among the timeline items, for the board. */
    @JvmStatic
    fun a(items: List<*>): Set<Any?> = items.filterIsInstance<OverlayEffect2>().toCollection(LinkedHashSet())

    /** A new list holding the items (later edits of the source list do not reach it). */
    @JvmStatic
    fun d(items: Iterable<*>): ArrayList<Any?> = ArrayList(items.toList())

    /**
     * The items in the stacking order order (a list of the same items): those order holds first,
     * in its order, then the rest as they come.
     */
    @JvmStatic
    fun e(items: Iterable<*>, order: Any?): ArrayList<Any?> {
        val all = items.toList()
        val result = ArrayList<Any?>()
        if (order is List<*>) {
            order.filterTo(result) { it in all }
        }
        all.filterTo(result) { it !in result }
        return result
    }

    /** The saved form of timed effects (their drawable class, span, line, type and ids). */
    @JvmStatic
    fun f(effects: List<*>): List<SerializableTimedEffect> = effects.filterIsInstance<TimedEffect>().map { effect ->
        val visual = effect as? VisualTimedEffectData
        SerializableTimedEffect(
            drawableClassName = effect.drawable.javaClass.name,
            startOnTimelineMs = effect.startOnTimelineMs,
            effectDurationMs = effect.effectDurationMs,
            name = visual?.name ?: "",
            uri = (visual?.uri ?: Uri.EMPTY).toString(),
            timelineIndex = effect.timelineIndex,
            type = effect.drawable.type,
            additionalInfo = "",
            uuid = effect.stableUuid,
        )
    }

    /** The saved form of a music track. */
    @JvmStatic
    fun g(effect: EditorMusicEffect): SerializableMusicEffect = SerializableMusicEffect(
        uuid = effect.uuid,
        sourceUri = effect.sourceUri,
        playUri = effect.playUri,
        equalizerEffectFilter = effect.equalizerEffect?.filterGraph,
        effectDurationMs = effect.effectDurationMs,
        startOnSourceMs = effect.startOnSourceMs,
        startOnTimelineMs = effect.startOnTimelineMs,
        volume = effect.volume,
        timelineIndex = effect.timelineIndex,
        sourceTitle = effect.sourceTitle,
        sourceDurationMs = effect.sourceDurationMs,
        type = effect.type,
        normalSpeedEffectDurationMs = effect.normalSpeedEffectDurationMs,
        initialUri = effect.initialUri,
        sourceArtist = effect.sourceArtist,
        fadeEffect = effect.fadeEffect,
        coverUrl = effect.coverUrl,
        sourceTrackUrl = effect.sourceTrackUrl,
        subtitle = effect.subtitle,
        editable = effect.editable,
        remoteUri = effect.remoteUri,
    )

    /** A new list holding the items. */
    @JvmStatic
    fun h(items: Iterable<*>): ArrayList<Any?> = ArrayList(items.toList())

    /**
     * item made cutMs shorter and moved by deltaStartMs on the timeline (captions and music
     * tracks; other items are kept as they are). The page config is not needed for these.
     */
    @JvmStatic
    fun i(item: TimelineItem, cutMs: Long, deltaStartMs: Long, config: Any?): TimelineItem {
        val start = item.startOnTimelineMs + deltaStartMs
        val duration = (item.effectDurationMs - cutMs).coerceAtLeast(0L)
        return when (item) {
            is CaptionEffect -> item.copy(startOnTimelineMs = start, effectDurationMs = duration)
            is EditorMusicEffect -> item.copy(startOnTimelineMs = start, effectDurationMs = duration)
            else -> item
        }
    }

    /** A copy of item for the edit history (data items are copied, others kept). */
    @JvmStatic
    fun k(item: TimelineItem): TimelineItem = when (item) {
        is CaptionEffect -> item.copy(startOnTimelineMs = item.startMs)
        is EditorMusicEffect -> item.copy(volume = item.volume)
        else -> item
    }

    /**
     * A new blur of shape type on the frame of size: a squareSize square in the middle, on the line
     * after the existing blurs, from startMs for durationMs, with its mask drawn.
     */
    @JvmStatic
    fun l(
        type: ObjectEffect.BlurEffect.ShapeType,
        context: Context,
        startMs: Long,
        size: Size,
        videoIndex: Int,
        durationMs: Long,
        existingBlurs: List<BlurEffect>,
        selected: Boolean,
        squareSize: Int,
    ): BlurEffect {
        val coordinates = ObjectEffectCoordinatesParams(
            (size.width - squareSize) / 2f,
            (size.height - squareSize) / 2f,
            squareSize.toFloat(),
            squareSize.toFloat(),
            ObjectEffectCoordinatesParams.SCALE_FACTOR_DEFAULT,
        )
        val line = (existingBlurs.maxOfOrNull { it.timelineIndex } ?: -1) + 1
        val titleIndex = existingBlurs.size + 1
        return BlurEffect(
            ParcelUuid(UUID.randomUUID()),
            startMs,
            durationMs,
            line,
            coordinates,
            System.currentTimeMillis(),
            selected,
            "$type $titleIndex",
            titleIndex,
            type,
            BlurMasks.b(size.width, size.height, coordinates, type),
            squareSize,
        )
    }

    /** The timeline item of blur (the blur is its own item; its span is kept). */
    @JvmStatic
    fun m(blur: BlurEffect, timeline: Any?, size: Size): TimelineItem = blur

    /** Debug text of a list of items. */
    @JvmStatic
    fun n(items: List<*>): String = items.joinToString(prefix = "[", postfix = "]") { if (it is TimelineItem) o(it) else it.toString() }

    /** Debug text of an item: its kind, id, span and line. */
    @JvmStatic
    fun o(item: TimelineItem): String =
        "${item.javaClass.simpleName}(${item.stableUuid}, ${item.startOnTimelineMs}..${item.startOnTimelineMs + item.effectDurationMs} ms, line ${item.timelineIndex})"

    /** The drawable type of effects of list type typeId (-1 for types without one). */
    @JvmStatic
    fun p(typeId: Int): Int = when (typeId) {
        1000 -> 4
        1001 -> 1
        2001 -> 0
        2002 -> 3
        2007 -> 5
        TRANSITION_TYPE_ID -> 8
        else -> -1
    }

    /** The effect of stack whose drawable has id uuid, or null. */
    @JvmStatic
    fun q(stack: Stack<*>, uuid: UUID): TimedEffect? =
        stack.filterIsInstance<TimedEffect>().firstOrNull { it.drawableUuid == uuid }

    /** Copies of the items for restoring them. */
    @JvmStatic
    fun r(items: ArrayList<*>): List<Any?> = items.map { if (it is TimelineItem) k(it) else it }

    /** The highest timeline line the items use (0 when there is none). */
    @JvmStatic
    fun t(items: List<*>): Int = items.filterIsInstance<TimelineItem>().maxOfOrNull { it.timelineIndex } ?: 0

    /** Debug text of the effect stacks. */
    @JvmStatic
    fun u(stacks: EffectStacks): String = "visual = ${stacks.visualStack}, speed = ${stacks.speedStack}"

    /** The lines of text. */
    @JvmStatic
    fun w(text: String): ArrayList<String> = ArrayList(text.split('\n'))

    /** The items as checkable entries, checked where the effect is checkedUri. */
    @JvmStatic
    fun x(checkedUri: Uri?, items: List<*>): List<CheckableEffect> =
        items.filterIsInstance<Effect>().map { CheckableEffect(it, it.effectUri == checkedUri) }

    /** The effect-list entry of a transition. */
    @JvmStatic
    fun y(provider: TransitionEffectProvider, context: Context): Effect = Effect(
        title = context.getString(provider.titleRes),
        typeId = TRANSITION_TYPE_ID,
        provider = provider,
        iconRes = provider.thumbRes,
    )
}
