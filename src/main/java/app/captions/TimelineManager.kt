/*
 * Keeps the video playlist held by a TimelineSource and the effect list held by EffectsManager in
 * step when videos are inserted, deleted or re-trimmed, and finds a free timeline slot for a new
 * effect. Each edit builds a new video list, publishes it through
 * timelineSource.publishVideoPlaylist together with transitions merged by
 * VevProcessor.mergeTimelineItems, and pairs it with an EffectsChange handed to
 * effectsManager.applyChanges. deleteVideos and updateVideo compute that change against the video
 * list as it was before the edit and apply it only after publishing; insertVideos publishes first
 * and corrects effects afterwards. Timeline positions come from VevProcessor.timelineConfig, or
 * from a fresh PageSizeIndex built over a list that has not been published yet.
 */
package app.captions

import android.net.Uri
import android.util.Log
import app.core2.describeSegments
import app.core2.sumDurations
import app.editor.effects.EffectPlaybackSegment
import app.editor.effects.EffectsChange
import app.editor.effects.EffectsManager
import app.editor4.EditorConfig
import app.editor4.VideoPlaylist
import app.transition.TransitionData
import app.video.PageSizeIndex
import com.fenriro.sdk.core.effects.Effect
import com.fenriro.sdk.effects.ve.transitions.BaseTransitionEffectDrawable
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.google.android.gms.internal.mlkit_vision_face_bundled.d5_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2
import editor.model.Dimensions
import editor.model.VideoRecordRange
import editor.model.WindowBundle
import effects.AddAudioButtonEffect
import effects.BlurEffect
import effects.CaptionEffect
import effects.DrawEffect
import effects.copy
import effects.startMs
import effects.StickerEffect
import effects.OverlayEffect2 as VisualEffect
import effects.timed.TimelineItem
import effects.timed.VisualTimedEffectData
import timeline.clipToRange
import timeline.filterByType
import timeline.toRemovalSet
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Built from the EffectsManager whose list it edits; the EditorConfig is used only to create the
 * TimelineSource.
 */
class TimelineManager(
    val effectsManager: EffectsManager,
    config: EditorConfig,
) {
    /**
     * Owns the playlist state read here (currentVideoList, transitionList, pageSizeIndex) and
     * receives each new VideoPlaylist through publishVideoPlaylist.
     */
    val timelineSource = TimelineSource(config)

    /**
     * Re-exposes two of timelineSource's streams unchanged so screens can observe them through
     * this manager.
     */
    val liveData = timelineSource.primary
    val state = timelineSource.quaternary

    /** Called when a timeline edit fails; does nothing until a screen sets its own. */
    var errorCallback: () -> Unit = {}

    /**
     * Inserts videoList at index, publishes the new playlist, then rewrites affected effects.
     * index must lie in 0..size of the current list, or MutableList.addAll throws
     * IndexOutOfBoundsException. Effects are only updated here, never removed.
     */
    fun insertVideos(index: Int, videoList: List<VideoRecordRange>) {
        val source = timelineSource
        Log.d("VEV2VideoPlaylist", "addAll from index = $index, count = ${videoList.size}")

        val newList = source.currentVideoList.toMutableList()
        newList.addAll(index, videoList)

        // seek right behind the start of the first added video
        val firstAdded = videoList.firstOrNull()
        val windowPosition = if (firstAdded != null) {
            val addedId = firstAdded.mediaId
            // Sums playback durations up to the first video with the added mediaId. Example: [A
            // 2000 ms, B 3000 ms] with C inserted at 1 stops at C, giving 2000 + 1 = 2001. If an
            // earlier video shares that mediaId, the sum stops there instead.
            newList.takeWhile { it.mediaId != addedId }.sumOf { it.playbackDurationMs } + 1L
        } else {
            -1L
        }

        // Transitions for the new list come from prepareAvailableTransitions and are merged with
        // the existing transitionList.
        source.publishVideoPlaylist(
            VideoPlaylist(
                newList,
                VevProcessor.mergeTimelineItems(
                    source.prepareAvailableTransitions(newList),
                    source.transitionList,
                ),
                windowPosition,
            ),
        )

        Log.d("VEV2TimelineManager", "addVideoList count = ${videoList.size}")
        val currentVideos = source.currentVideoList
        // Total length added by this insert; it drives the music extension and the shift of visual
        // effects below.
        val addedDurationMs = videoList.sumDurations()

        // Collects only effects whose copy differs from the original, so unchanged effects are not
        // sent to applyChanges.
        val updatedEffects = ArrayList<TimelineItem>()
        for (item in effectsManager.getEffectList()) {
            when (item) {
                is AddAudioButtonEffect -> {
                    // The audio button effect is stretched over the whole video list.
                    updatedEffects.add(item.copy(effectDurationMs = currentVideos.sumDurations()))
                }

                is EditorMusicEffect -> {
                    // Music grows by the inserted length but never beyond its source. Example:
                    // source 10000 ms, effect 6000 ms, added 5000 ms gives min(10000, 11000) =
                    // 10000.
                    val duration = min(item.sourceDurationMs, item.effectDurationMs + addedDurationMs)
                    updatedEffects.add(
                        item.copy(
                            effectDurationMs = duration,
                            normalSpeedEffectDurationMs = duration,
                        ),
                    )
                }

                is VisualTimedEffectData -> {
                    // Timed visual effects keep their start and end totals; only their positions
                    // are recomputed from timelineConfig, and the copy is kept only if it differs
                    // (checked below).
                    val start = item.startTotal
                    val moved = item.withTimes(
                        start,
                        item.endTotal,
                        VevProcessor.timelineConfig.getPosition(start),
                        VevProcessor.timelineConfig.getPosition(item.endTotal),
                    )
                    if (moved != item) {
                        updatedEffects.add(moved)
                    }
                }

                is VisualEffect -> {
                    // Page of the effect's start; this decides whether the effect lies at or after
                    // the insert index.
                    var pageIndex = VevProcessor.timelineConfig.findPageIndex(item.startOnTimelineMs.toInt())
                    val isCaption = item is CaptionEffect
                    if (isCaption) {
                        val caption = item as CaptionEffect
                        // A caption with followsVideo whose end falls on another page than its
                        // start is counted one page later, so it can be shifted even when its
                        // start page is before index.
                        if (caption.followsVideo &&
                            pageIndex != VevProcessor.timelineConfig.findPageIndex(
                                caption.startMs.toInt() + caption.durationMs.toInt(),
                            )
                        ) {
                            pageIndex++
                        }
                    }

                    // only effects on or after the insert position are shifted
                    val shifted: VisualEffect? = if (pageIndex >= index) {
                        // Only the four listed types are moved; any other VisualEffect yields null
                        // and is left unchanged. Example: a sticker with startMs 2500 and
                        // addedDurationMs 5000 becomes 7500.
                        when (item) {
                            is StickerEffect -> item.copy(startMs = item.startMs + addedDurationMs)
                            is CaptionEffect -> item.copy(startMs = item.startMs + addedDurationMs)
                            is BlurEffect -> item.copy(startMs = item.startMs + addedDurationMs)
                            is DrawEffect -> item.copy(startMs = item.startMs + addedDurationMs)
                            else -> null
                        }
                    } else {
                        null
                    }

                    // Captions are compared with isSameAs; other types use equality.
                    if (shifted is CaptionEffect && isCaption) {
                        if (!shifted.isSameAs(item as CaptionEffect)) {
                            updatedEffects.add(shifted)
                        }
                    } else if (shifted != null && shifted != item) {
                        updatedEffects.add(shifted)
                    }
                }
            }
        }
        // All collected updates go through in one change with an empty removal set.
        effectsManager.applyChanges(EffectsChange(updatedEffects, emptySet<TimelineItem>()))

        // The list is read again after applyChanges, so the audio button update is built from the
        // instance now held by effectsManager.
        val predefinedEffect = effectsManager.getEffectList().firstOrNull { it is AddAudioButtonEffect }
        val invalidatedEffect = if (predefinedEffect != null) {
            val newDuration = currentVideos.sumDurations()
            Log.d("VEV2Processor", "invalidatePredefinedEffect new duration = $newDuration")
            (predefinedEffect as AddAudioButtonEffect).copy(effectDurationMs = newDuration)
        } else {
            null
        }
        if (invalidatedEffect != null) {
            effectsManager.updateEffect(invalidatedEffect)
        }
    }

    /**
     * Finds a timeline segment for predefinedEffect near timelineMs and returns its playback
     * parameters, or null when no segment of at least 500 ms is found. The segment search returns
     * the first fitting cell; the second half turns it into a timeline index, start and end
     * positions and the effect's own range.
     */
    fun createPlayRangeParams(
        predefinedEffect: Effect,
        timelineMs: Long,
        transitionVideoRecord: VideoRecordRange?,
        transitionTimelineItem: TimelineItem?,
    ): EffectPlaybackSegment? {
        val videoList = timelineSource.currentVideoList
        val effectList = effectsManager.getEffectList(loadedOnly = true)
        val providerTypeId = predefinedEffect.typeId

        // A given transitionTimelineItem supplies its own start, duration and index, and the
        // search is skipped.
        val freeSegment: TimelineCell? = if (transitionTimelineItem != null) {
            TimelineCell(
                transitionTimelineItem.startOnTimelineMs,
                transitionTimelineItem.effectDurationMs,
                transitionTimelineItem.timelineIndex,
            )
        } else run findSegment@{
            // The page at timelineMs bounds the search; the 2007 branch may pull minEffectStart
            // later within it.
            val videoPageInfo = VevProcessor.timelineConfig.getPageInfo(timelineMs.toInt())
            val maxEffectStart = videoPageInfo.endMs
            var minEffectStart = videoPageInfo.startMs

            // Type ids other than 1000 and 1001 get a fixed-length range instead of the free-slot
            // search below.
            if (providerTypeId != 1000 && providerTypeId != 1001) {
                val range: Pair<Long, Long>
                if (providerTypeId != 2007) {
                    // Up to 3000 ms, limited by what is left of the video list. Example: total
                    // 10000 ms, timelineMs 8000 gives 2000; at 9700 it gives 300, which is under
                    // 500, so null.
                    val duration = min(3000L, videoList.sumDurations() - timelineMs)
                    if (duration < 500L) {
                        return@findSegment null
                    }
                    range = Pair(timelineMs, duration)
                } else {
                    // Without a video record, the range starts 1500 ms before the end of the page
                    // at timelineMs, or at the page start if the page is shorter than 1500 ms.
                    if (transitionVideoRecord == null) {
                        Log.w("VEV2TimelineManager", "Transition video record is unknown!")
                        if (videoPageInfo.durationMs >= 1500L) {
                            minEffectStart = maxEffectStart - 1500L
                        }
                    } else {
                        // With a record, its page is found 100 ms inside the video, and the range
                        // starts 1500 ms before that page's end. Example: page 4000–9000 gives
                        // 7500; a page shorter than 1500 ms starts at its beginning.
                        val videoIndex = videoList.indexOf(transitionVideoRecord)
                        val videoStart = VevProcessor.timelineConfig.sumBefore(videoIndex)
                        val transitionPageInfo = VevProcessor.timelineConfig.getPageInfo(videoStart + 100)
                        minEffectStart = if (transitionPageInfo.durationMs < 1500L) {
                            transitionPageInfo.startMs
                        } else {
                            transitionPageInfo.endMs - 1500L
                        }
                    }
                    // The range length is 3000 ms in both cases, whatever the page length.
                    range = Pair(minEffectStart, 3000L)
                }
                // The null index leaves the timeline index to be chosen after the search.
                return@findSegment TimelineCell(range.first, range.second, null)
            }

            // draw and blur effects must not overlap effects of the same kind
            val layerType = r7_2.p(providerTypeId)
            // sameTypeEffects keeps attached effects of layerType within the page range;
            // attachedEffects is the same set without the type filter.
            val sameTypeEffects = clipToRange(
                filterByType(layerType, effectList.filter { it.attachToTimeline }),
                minEffectStart,
                maxEffectStart,
            )
            val attachedEffects = clipToRange(
                effectList.filter { it.attachToTimeline },
                minEffectStart,
                maxEffectStart,
            )

            // The same-type effect that ends last in the page; only its presence is tested below.
            val lastEndingEffect = sameTypeEffects.maxByOrNull { it.startOnTimelineMs + it.effectDurationMs }

            if (lastEndingEffect == null) {
                // With no same-type effect in the page, the whole page is offered if it lasts at
                // least 500 ms.
                return@findSegment if (videoPageInfo.durationMs >= 500L) {
                    TimelineCell(
                        videoPageInfo.startMs,
                        videoPageInfo.durationMs,
                        max(r7_2.t(sameTypeEffects), r7_2.t(attachedEffects)),
                    )
                } else {
                    null
                }
            }

            // search every video for a free slot
            for (videoIndex in 0 until videoList.size) {
                val videoStart = VevProcessor.timelineConfig.sumBefore(videoIndex)
                val pageInfo = VevProcessor.timelineConfig.getPageInfo(videoStart + 60)
                var slotStart = pageInfo.startMs
                val slotEnd = pageInfo.endMs

                val effectsInVideo = clipToRange(
                    effectList.filter { it.attachToTimeline },
                    slotStart,
                    slotEnd,
                )
                if (effectsInVideo.isEmpty()) {
                    return@findSegment TimelineCell(pageInfo.startMs, pageInfo.durationMs, 0)
                }

                // Only VisualTimedEffectData items move slotStart. A gap of at least 500 ms before
                // an item is returned. Example: page 0–5000 with an item at 1000–2000 gives the
                // cell (0, 1000).
                for (item in effectsInVideo) {
                    val visualItem = item as? VisualTimedEffectData
                    if (visualItem != null) {
                        val gapBefore = visualItem.startTotal - slotStart
                        if (gapBefore >= 500L) {
                            return@findSegment TimelineCell(slotStart, gapBefore, visualItem.timelineIndex)
                        }
                        // After an item, the rest of the page is offered only when no effect of
                        // layerType starts at or after slotStart anywhere in effectList. Example:
                        // an item at 200–2000 on page 0–5000 leaves 3000 ms from 2000.
                        slotStart = visualItem.endTotal.toLong()
                        val gapAfter = slotEnd - slotStart
                        if (gapAfter >= 500L) {
                            val effectsAfter = effectList.filter { it.startOnTimelineMs >= slotStart }
                            if (filterByType(layerType, effectsAfter).isEmpty()) {
                                return@findSegment TimelineCell(slotStart, gapAfter, r7_2.t(effectsAfter))
                            }
                        }
                    }
                }

                // Time after the last item. If it is under 500 ms, the whole page is still
                // returned when the video holds no effect of layerType.
                val restDuration = slotEnd - slotStart
                if (restDuration >= 500L) {
                    return@findSegment TimelineCell(slotStart, restDuration, r7_2.t(effectsInVideo))
                }
                if (filterByType(layerType, effectsInVideo).isEmpty()) {
                    return@findSegment TimelineCell(pageInfo.startMs, pageInfo.durationMs, r7_2.t(effectsInVideo))
                }
            }
            // No video produced a slot.
            null
        }

        if (freeSegment == null) {
            return null
        }

        val startPlay = freeSegment.startMs
        val durationPlay = freeSegment.durationMs

        // Index order: the transition item's index, then the cell's own index, then a free index
        // from VevProcessor for types other than 2007, else 0.
        val allowedTimelineIndex = when {
            transitionTimelineItem != null -> transitionTimelineItem.timelineIndex
            freeSegment.timelineIndex != null -> freeSegment.timelineIndex
            providerTypeId != 2007 -> VevProcessor.findFreeTimelineIndex(effectList)
            else -> 0
        }

        val endPlay = startPlay + durationPlay

        val start: Int
        val end: Int

        val pos: Dimensions
        val endPos: Dimensions

        // A drawable is looked up only for type 2007; a missing provider or a failed cast leads to
        // the plain branch below.
        val drawable = if (providerTypeId == 2007) {
            predefinedEffect.provider?.provide() as? BaseTransitionEffectDrawable
        } else {
            null
        }

        if (drawable == null) {
            // In the plain case the effect range equals the play range, converted to timeline
            // positions.
            start = startPlay.toInt()
            end = endPlay.toInt()

            pos = VevProcessor.timelineConfig.getPosition(start)
            endPos = VevProcessor.timelineConfig.getPosition(end)
        } else {
            // the transition is centered in its slot and split between the two videos
            val durationMs = (drawable.durationSec * 1000L).toInt()
            val halfDuration = durationMs / 2

            val startPlayInt = startPlay.toInt()
            val effectStartPosition = VevProcessor.timelineConfig.getPosition(startPlayInt).width
            val pageEnd = VevProcessor.timelineConfig.getPageInfo(effectStartPosition).endMs.toInt()

            start = startPlayInt + ((endPlay - startPlay) / 2).toInt() - halfDuration
            pos = Dimensions(effectStartPosition, pageEnd - halfDuration)
            endPos = Dimensions(effectStartPosition + 1, halfDuration)
            end = durationMs + start
        }

        // Play range and effect range are passed separately; they differ only in the drawable
        // branch.
        return EffectPlaybackSegment(
            allowedTimelineIndex,
            pos,
            endPos,
            startPlay,
            endPlay,
            start,
            end,
            transitionVideoRecord,
        )
    }

    /**
     * Removes each video in videoList from the playlist. It first drops the transition effect
     * named by transition. When fixTimelineItems is set, it builds effect corrections from the
     * list as it stood before any removal, and it applies them only after every playlist update.
     */
    fun deleteVideos(
        videoList: List<VideoRecordRange>,
        playingWindow: Int,
        transition: TransitionData?,
        fixTimelineItems: Boolean,
    ) {
        Log.d("VEV2TimelineManager", "deleteVideo = ${videoList.describeSegments()}, transition = $transition")

        val transitionEffectUri = transition?.effectUri

        // Only a transition with a non-empty effect uri is looked up, and only among loaded timed
        // visual effects.
        if (transitionEffectUri != null && transitionEffectUri != Uri.EMPTY) {
            Log.d("VEV2EffectsManager", "Remove effect by uri = $transitionEffectUri")
            val transitionEffect = effectsManager.getEffectList(loadedOnly = true).firstOrNull {
                it is VisualTimedEffectData && it.uri == transitionEffectUri
            }
            if (transitionEffect != null) {
                effectsManager.removeEffect(transitionEffect, false, true)
            }
        }

        // Snapshot taken before any removal; every per-video correction below is computed against
        // this same list, as if each video were the only one deleted.
        val currentVideos = timelineSource.currentVideoList

        val newEffects = if (fixTimelineItems) {
            val changes = videoList.map { videoToDelete ->
                val effects = effectsManager.getEffectList()
                val deletedId = videoToDelete.mediaId
                val deletedIndex = currentVideos.indexOfFirst { it.mediaId == deletedId }

                // A video missing from the list yields an empty change instead of failing.
                if (deletedIndex < 0) {
                    Log.w("VEV2Processor", "Deleted video is not in the video playlist!")
                    EffectsChange(emptyList(), emptySet<TimelineItem>())
                } else {
                    val toUpdate = ArrayList<TimelineItem>()
                    val toRemove = ArrayList<TimelineItem>()

                    // Effects are grouped by the video they overlap in time; every effect grouped
                    // under the deleted video is removed.
                    val effectsByVideo = VevProcessor.associateVideoWithEffectByTime(effects, currentVideos)
                        .mapValues { entry -> entry.value.map { it.effect } }

                    val deletedVideoEffects = effectsByVideo[deletedId]
                    if (deletedVideoEffects != null) {
                        toRemove.addAll(deletedVideoEffects)
                    }

                    // The list without the deleted video and a PageSizeIndex over it give the
                    // layout after deletion.
                    val remainingVideos = currentVideos.filter { it.mediaId != deletedId }
                    val remainingDurationMs = remainingVideos.sumDurations()
                    val remainingPageSizeIndex = PageSizeIndex()
                    remainingPageSizeIndex.setItems(remainingVideos)

                    for (video in remainingVideos) {
                        val videoEffects = effectsByVideo[video.mediaId] ?: continue
                        for (effect in videoEffects) {
                            val effectEnd = effect.startOnTimelineMs + effect.effectDurationMs
                            // Only effects that would end past the shortened total are passed to
                            // r7_2.i. Example for the first offset: remaining 8000 ms and an
                            // effect at 7000–9000 give abs(min(−1000, 6000)) = 1000. It is 0 when
                            // the effect starts on a page after the deleted one.
                            if (effectEnd > remainingDurationMs) {
                                // effects going out of the new total duration are cut and moved
                                val corrected = r7_2.i(
                                    effect,
                                    if (VevProcessor.timelineConfig.findPageIndex(effect.startOnTimelineMs.toInt()) > deletedIndex) {
                                        0L
                                    } else {
                                        abs(min(remainingDurationMs - effectEnd, remainingDurationMs - effect.effectDurationMs))
                                    },
                                    if (remainingPageSizeIndex.findPageIndex(effect.startOnTimelineMs.toInt()) < deletedIndex) {
                                        0L
                                    } else {
                                        -videoToDelete.playbackDurationMs
                                    },
                                    remainingPageSizeIndex,
                                )
                                // Results shorter than 500 ms are removed instead of updated.
                                if (corrected.effectDurationMs < 500L) {
                                    toRemove.add(corrected)
                                } else {
                                    toUpdate.add(corrected)
                                }
                            } else if (effect is CaptionEffect && d5_2.c(effect)) {
                                val endPageIndex = VevProcessor.timelineConfig.findPageIndex(effectEnd.toInt())
                                if (endPageIndex == deletedIndex) {
                                    toRemove.add(effect)
                                } else if (endPageIndex > deletedIndex) {
                                    toUpdate.add(effect.copy(startMs = effect.startMs - videoToDelete.durationMs))
                                }
                            }
                        }
                    }

                    EffectsChange(toUpdate, toRemovalSet(toRemove))
                }
            }

            // Per-video changes are merged in videoList order; the LinkedHashSet drops repeated
            // removals while keeping that order.
            val allUpdated = ArrayList<TimelineItem>()
            val allRemoved = LinkedHashSet<TimelineItem>()
            for (change in changes) {
                allUpdated.addAll(change.toUpdate)
                allRemoved.addAll(change.toRemove as Set<TimelineItem>)
            }
            EffectsChange(allUpdated, allRemoved)
        } else {
            null
        }

        // Each pass reads timelineSource.currentVideoList again, not the snapshot, so it sees the
        // list published by the previous pass.
        for (deletedVideo in videoList) {
            val videoIndex = timelineSource.currentVideoList.indexOfFirst { it.mediaId == deletedVideo.mediaId }
            val pageSizeIndex = timelineSource.pageSizeIndex
            if (videoIndex < 0) {
                Log.w("VEV2VideoPlaylist", "Cannot delete video: invalid index")
                continue
            }

            // The playing video's mediaId is remembered so the window position can follow it after
            // the removal shifts indices.
            val playingWindowIndex = pageSizeIndex.getPageInfo(playingWindow).trackIndex
            Log.d("VEV2VideoPlaylist", "Delete by index = $videoIndex, playingWindow = $playingWindowIndex")

            val newList = timelineSource.currentVideoList.toMutableList()
            if (newList.size <= 1) {
                // the playlist cannot become empty
                continue
            }

            val playingVideoMediaId = if (playingWindowIndex < newList.size) {
                newList[playingWindowIndex].mediaId
            } else {
                null
            }

            newList.removeAt(videoIndex)

            // If the playing video was removed or its index was out of range, playback restarts at
            // 0. Example: [A 2000, B 3000, C 4000] playing C with A deleted gives [B, C], so 3000
            // + 30 = 3030.
            val newPlayingVideoIndex = newList.indexOfFirst { it.mediaId == playingVideoMediaId }
            // the offset of 30 ms avoids selecting the last frame of the previous video
            val newWindowPosition = if (newPlayingVideoIndex == -1) {
                0L
            } else {
                newList.take(newPlayingVideoIndex).sumDurations() + 30L
            }

            timelineSource.publishVideoPlaylist(
                VideoPlaylist(
                    newList,
                    VevProcessor.mergeTimelineItems(
                        timelineSource.prepareAvailableTransitions(newList),
                        timelineSource.transitionList,
                    ),
                    newWindowPosition,
                ),
            )
        }

        // Effect corrections are applied once, after all playlist updates.
        if (newEffects != null) {
            effectsManager.applyChanges(newEffects)
        }
    }

    /**
     * Returns the first video whose mediaId equals the transition's leftVideoRecordId; with a null
     * transition, null is compared against each mediaId.
     */
    fun getVideoByTransition(transition: TransitionData?): VideoRecordRange? =
        timelineSource.currentVideoList.firstOrNull { transition?.leftVideoRecordId == it.mediaId }

    /**
     * Replaces the video that has the same mediaId with video, usually a new trim. When
     * fixTimelineItems is set, effects are corrected for the change in playFromMs, or for the
     * change in playToMs only when playFromMs is unchanged. Otherwise every loaded effect is
     * re-fitted to the page index.
     */
    fun updateVideo(
        video: VideoRecordRange,
        fixTimelineItems: Boolean,
    ) {
        val videoId = video.mediaId
        val currentVideoList = timelineSource.currentVideoList

        val newEffects = if (fixTimelineItems) {
            val currentList = effectsManager.getEffectList()
            val updatedMediaIndex = currentVideoList.indexOfFirst { videoId == it.mediaId }

            // An unknown mediaId gives an empty change; the playlist update below is skipped as
            // well.
            if (updatedMediaIndex == -1) {
                EffectsChange(emptyList(), emptySet<TimelineItem>())
            } else {
                val toUpdate = ArrayList<TimelineItem>()
                val toRemove = ArrayList<TimelineItem>()
                // Effects are split by d5_2.d; the two groups get different corrections in every
                // branch.
                val lockedEffects = currentList.filter { d5_2.d(it) }
                var unlockedEffects = currentList.filter { !d5_2.d(it) }
                // The lookup cannot fail, since updatedMediaIndex already proved the id is
                // present.
                val originalMedia = currentVideoList.first { it.mediaId == videoId }

                val newStart = video.playFromMs
                val originalStart = originalMedia.playFromMs

                if (newStart != originalStart) {
                    if (newStart > originalStart) {
                        // trim start moved forward
                        val deltaStart = newStart - originalStart
                        // Unlocked effects whose start position width is at most the updated index
                        // get cutMs = abs(min(duration, total − delta) − duration). Example:
                        // duration 9500, total 10000, delta 1000 gives 500; duration 2000 gives 0,
                        // with no shift either.
                        for (effect in unlockedEffects) {
                            if (VevProcessor.timelineConfig.getPosition(effect.startOnTimelineMs.toInt()).width <= updatedMediaIndex) {
                                val cutMs = abs(
                                    min(effect.effectDurationMs, currentVideoList.sumDurations() - deltaStart) -
                                        effect.effectDurationMs,
                                )
                                val corrected = r7_2.i(
                                    effect,
                                    cutMs,
                                    if (cutMs > 0L) -effect.startOnTimelineMs else 0L,
                                    VevProcessor.timelineConfig,
                                )
                                if (corrected.effectDurationMs < 500L) {
                                    toRemove.add(corrected)
                                } else {
                                    toUpdate.add(corrected)
                                }
                            }
                        }

                        // Start of the updated video in the current layout; each page info is cast
                        // to WindowBundle to read its duration.
                        val durationBefore = VevProcessor.timelineConfig.getPageInfos()
                            .take(updatedMediaIndex)
                            .sumOf { (it as WindowBundle).durationMs }
                        val shiftedVideoStart = max(0L, durationBefore + deltaStart)

                        for (effect in lockedEffects) {
                            if (effect is CaptionEffect) {
                                val effectDuration = effect.durationMs
                                val effectStart = effect.startMs
                                val effectEnd = effectStart + effectDuration
                                // Locked captions ending on or after the updated video are
                                // re-fitted to its new start. Example: durationBefore 4000, delta
                                // 1000, caption 4500–6500: remaining 1500, so start max(4000,
                                // 3500) = 4000 with duration 1500. Under 500 ms they are removed.
                                if (VevProcessor.timelineConfig.findPageIndex(effectEnd.toInt()) >= updatedMediaIndex) {
                                    val remainingDuration = effectEnd - shiftedVideoStart
                                    if (remainingDuration < 500L) {
                                        toRemove.add(effect)
                                    } else {
                                        val movedStart = max(durationBefore, effectStart - deltaStart)
                                        toUpdate.add(
                                            if (remainingDuration > effectDuration) {
                                                effect.copy(startMs = movedStart)
                                            } else {
                                                effect.copy(startMs = movedStart, durationMs = remainingDuration)
                                            },
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        // trim start moved backward
                        val clipEffects =
                            VevProcessor.associateVideoWithEffectByTime(unlockedEffects, currentVideoList)[videoId]
                                ?: emptyList()
                        // Start moved earlier by deltaStart. Example: playFromMs 2000 to 1500
                        // gives 500. Effects grouped under this video are passed to r7_2.i with
                        // that offset, without a 500 ms check.
                        val deltaStart = originalMedia.playFromMs - video.playFromMs
                        toUpdate.addAll(
                            clipEffects.map { r7_2.i(it.effect, 0L, deltaStart, VevProcessor.timelineConfig) },
                        )

                        for (effect in lockedEffects) {
                            val effectEnd = effect.startOnTimelineMs + effect.effectDurationMs
                            val endPageIndex = VevProcessor.timelineConfig.findPageIndex(effectEnd.toInt())
                            // Locked captions passing d5_2.c that end on or after the updated
                            // video move later by deltaStart.
                            if (effect is CaptionEffect && d5_2.c(effect) && endPageIndex >= updatedMediaIndex) {
                                toUpdate.add(effect.copy(startMs = effect.startMs + deltaStart))
                            }
                        }
                    }
                } else {
                    // trim end changed
                    val deltaEnd = originalMedia.playToMs - video.playToMs

                    val newVideoList = currentVideoList.map {
                        if (it.mediaId == videoId) {
                            video
                        } else {
                            it
                        }
                    }

                    // Layout with the new trim; it has not been published yet.
                    val pageSizeIndex = PageSizeIndex()
                    pageSizeIndex.setItems(newVideoList)
                    val totalVideoDurationMs = pageSizeIndex.itemCount

                    if (totalVideoDurationMs > 0L) {
                        // Effects that end past the new total, as well as every audio button and
                        // music effect, get itemEnd − total as the first offset; all others get
                        // zero offsets against the new layout.
                        unlockedEffects = unlockedEffects.map { timelineItem ->
                            val itemEnd = timelineItem.startOnTimelineMs + timelineItem.effectDurationMs
                            if (
                                itemEnd <= totalVideoDurationMs &&
                                timelineItem !is AddAudioButtonEffect &&
                                timelineItem !is EditorMusicEffect
                            ) {
                                r7_2.i(timelineItem, 0L, 0L, pageSizeIndex)
                            } else {
                                r7_2.i(timelineItem, itemEnd - totalVideoDurationMs, 0L, pageSizeIndex)
                            }
                        }
                    }

                    // Every unlocked effect is re-sent in this branch, either updated or, under
                    // 500 ms, removed.
                    for (item in unlockedEffects) {
                        if (item.effectDurationMs < 500L) {
                            toRemove.add(item)
                        } else {
                            toUpdate.add(item)
                        }
                    }

                    // End of the updated video in the new layout, summed over pages up to and
                    // including it.
                    val durationUntilUpdatedEnd = pageSizeIndex.getPageInfos()
                        .take(updatedMediaIndex + 1)
                        .sumOf { (it as WindowBundle).durationMs }

                    for (effect in lockedEffects) {
                        if (effect is CaptionEffect) {
                            val effectDuration = effect.durationMs
                            val effectStart = effect.startMs
                            val effectEnd = effectStart.toInt() + effectDuration.toInt()

                            // The old layout is rebuilt for each caption so its end page can be
                            // compared before and after the trim.
                            val originalPageSizeIndex = PageSizeIndex()
                            originalPageSizeIndex.setItems(currentVideoList)
                            val originalPageIndex = originalPageSizeIndex.findPageIndex(effectEnd)
                            val currentPageIndex = pageSizeIndex.findPageIndex(effectEnd)

                            // Captions starting at or after the new end are removed if their end
                            // page moved later; they are shifted by deltaEnd if they still end
                            // after the updated video (later when it grew, earlier but not below 0
                            // when it shrank); otherwise they are removed.
                            val corrected: CaptionEffect? = if (effectStart >= durationUntilUpdatedEnd) {
                                if (currentPageIndex > originalPageIndex) {
                                    toRemove.add(effect)
                                    null
                                } else if (currentPageIndex > updatedMediaIndex) {
                                    effect.copy(
                                        startMs = if (deltaEnd < 0L) {
                                            abs(deltaEnd) + effectStart
                                        } else {
                                            max(0L, effectStart - deltaEnd)
                                        },
                                    )
                                } else {
                                    toRemove.add(effect)
                                    null
                                }
                            } else if (originalPageIndex > updatedMediaIndex) {
                                effect.copy(startMs = max(0L, effectStart - deltaEnd))
                            } else {
                                val effectEndMs = effectEnd.toLong()
                                // The remaining captions are cut to end at the new end. Example:
                                // new end 6000 and caption 5000–7000 gives 1000 ms; captions
                                // ending before it stay as they are.
                                if (effectEndMs >= durationUntilUpdatedEnd) {
                                    pageSizeIndex.getPageInfos()[updatedMediaIndex]
                                    effect.copy(durationMs = effectDuration - (effectEndMs - durationUntilUpdatedEnd))
                                } else {
                                    null
                                }
                            }

                            // Corrected captions under 500 ms are removed.
                            if (corrected != null) {
                                if (corrected.durationMs < 500L) {
                                    toRemove.add(corrected)
                                } else {
                                    toUpdate.add(corrected)
                                }
                            }
                        }
                    }
                }

                EffectsChange(toUpdate, toRemovalSet(toRemove))
            }
        } else {
            null
        }

        // The index comes from the list captured at entry, but the copy that is edited comes from
        // a fresh read of timelineSource.
        val index = currentVideoList.indexOfFirst { it.mediaId == videoId }
        if (index >= 0) {
            Log.d("VEV2VideoPlaylist", "Update by index = $index, value = $video")
            val newList = timelineSource.currentVideoList.toMutableList()
            newList[index] = video

            timelineSource.publishVideoPlaylist(
                VideoPlaylist(
                    newList,
                    VevProcessor.mergeTimelineItems(
                        timelineSource.prepareAvailableTransitions(newList),
                        timelineSource.transitionList,
                    ),
                    -1L,
                ),
            )
        }

        // Without corrections, every loaded effect is passed to r7_2.i with zero offsets against
        // the published pageSizeIndex and sent as an update with no removals.
        effectsManager.applyChanges(
            newEffects ?: run {
                val currentEffects = effectsManager.getEffectList(loadedOnly = true)
                val durationHelper = timelineSource.pageSizeIndex

                val updatedEffects = currentEffects.map { r7_2.i(it, 0L, 0L, durationHelper) }

                EffectsChange(updatedEffects, emptySet<TimelineItem>())
            },
        )
    }

    companion object {
        /**
         * Returns the timelineIndex of the first item passing d5_2.d; otherwise one above the
         * highest index, or 0 for an empty list. Example: indices [0, 2] with none passing gives
         * 3.
         */
        @JvmStatic
        fun getTimelineIndex(timelineItems: ArrayList<TimelineItem>): Int {
            val indexByType = timelineItems
                .firstOrNull { d5_2.d(it) }
                ?.timelineIndex

            return when (indexByType) {
                null -> {
                    timelineItems.maxOfOrNull { it.timelineIndex + 1 } ?: 0
                }
                else -> {
                    indexByType
                }
            }
        }
    }
}
