/*
 * Hosts one child view per overlay effect and places each from the effect's coordinates, the
 * current Viewport and the canvas size. setEffects runs after layout and keeps these views in step
 * with the effect set: it removes views whose effect is gone, updates or creates the others by
 * type, stacks them in set order and, given a playhead time, shows only those whose time range
 * contains it. Assigning viewPort moves the existing views and creates any that are missing for
 * the stored effects. Each view keeps its effect in a view tag, and getEffect reads it back, so
 * that tag is the only link between views and effects. A tap outside every view clears the
 * selection, and a delete icon fades with the recording state, changes tint and serves as the drop
 * target.
 */
package com.fenriro.sdk.veui.ui.widget

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.FloatEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.children
import androidx.core.view.doOnLayout
import app.sticker.CircleShape
import app.sticker.RectShape
import app.sticker.StickerView
import app.editor.overlay.EditCallback
import app.core4.TaggedHolder
import app.editor.overlay.ObjectGestureHandler
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams
import com.fenriro.sdk.veui.domain.effects.CircleShapeType
import com.fenriro.sdk.veui.domain.effects.SquareShapeType
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2
import gesture.ObjectGestureDetector
import helpers.createAlphaAnimator
import helpers.getThemeResourceId
import helpers.playAnimators
import app.editor4.ImageLoader
import layout.applyBoardTransform
import layout.toBoardTransform
import layout.toFrameLayoutParams
import overlay.BitmapEffect
import effects.BlurEffect
import effects.CaptionEffect
import effects.DrawEffect
import effects.InteractionEffect
import effects.LowerThirdEffect
import effects.OverlayEffect2 as OverlayEffect
import effects.StickerEffect
import viewport.Viewport
import kotlin.math.roundToInt

/**
 * Needs callback set before any effect view is built, because canvasSize reads it, and needs
 * viewPort set before effects get views.
 */
@SuppressLint("ClickableViewAccessibility")
internal class BoardView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, DEFAULT_VALUE) {

    companion object {
        /**
         * Used both as FrameLayout's default style attribute and as the fallback colour when a
         * styled colour is absent.
         */
        const val DEFAULT_VALUE = 0
        /**
         * Key of the view tag that holds each child's effect; getEffect and every create and
         * update path use it.
         */
        private const val TAG_BOARD_EFFECT = R.id.tag_board_effect

        /**
         * While a gesture runs on one of the board's views, the parents may not take the touch
         * stream; the end of the gesture gives it back.
         */
        @JvmStatic
        fun b(board: BoardView, inGesture: Boolean) {
            board.parent?.requestDisallowInterceptTouchEvent(inGesture)
        }
    }

    var callback: EditCallback? = null
    /**
     * When false, onInterceptTouchEvent returns true, so the board takes every touch stream before
     * its effect views see it; when true, FrameLayout's default decides.
     */
    var interceptTouches = true
    var viewPort: Viewport? = null
        set(value) {
            field = value
            log { "Screen view port changed: width = ${value?.width}, height = ${value?.height}" }
            requestLayout()
            // Effects stored by setEffects before any viewport existed get their views here; an
            // existing view is found by the stableUuid of its tagged effect and is only laid out
            // again and transformed.
            for (effect in effects) {
                val view = children.firstOrNull {
                    getEffect(it)?.stableUuid == effect.stableUuid
                }
                val isDrawEffect = effect is DrawEffect

                if (view != null) {
                    when {
                        view is ImageView -> {
                            view.layoutParams = requireNotNull(viewPort).toFrameLayoutParams(
                                canvasSize,
                                effect.coordinatesParams,
                                isDrawEffect
                            )
                            // Image views pass true for both trailing flags, as at creation; blur
                            // views below pass false for both.
                            view.applyBoardTransform(
                                requireNotNull(viewPort).toBoardTransform(
                                    canvasSize,
                                    effect.coordinatesParams,
                                    isDrawEffect,
                                    viewSize,
                                    true,
                                    true
                                )
                            )
                        }

                        // For blur views only the frame container receives the new layout params. The
                        // transform is applied to the whole StickerView.
                        view is StickerView -> {
                            val layoutParams = requireNotNull(viewPort).toFrameLayoutParams(
                                canvasSize,
                                effect.coordinatesParams,
                                false
                            )
                            view.container.apply {
                                this.layoutParams = layoutParams
                            }
                            view.applyBoardTransform(
                                requireNotNull(viewPort).toBoardTransform(
                                    canvasSize,
                                    effect.coordinatesParams,
                                    isDrawEffect,
                                    viewSize,
                                    false,
                                    false
                                )
                            )
                        }
                    }
                } else {
                    // New views start GONE and stay hidden until setViewsVisibilityByPlayhead
                    // runs; an effect type outside the six listed throws.
                    when (effect) {
                        is CaptionEffect -> generateImageViewEffect(effect as BitmapEffect)
                        is DrawEffect -> generateImageViewEffect(effect as BitmapEffect)
                        is LowerThirdEffect -> generateImageViewEffect(effect as BitmapEffect)
                        is StickerEffect -> generateStaticView(effect)
                        is InteractionEffect -> generateInteractionView(effect)
                        is BlurEffect -> createBlurView(effect)
                        else -> throw NoWhenBranchMatchedException()
                    }.also { addView(it) }
                }
            }
        }
    var effects = emptySet<OverlayEffect>()
    var effectListener: ImageLoader? = null
    /** Told when a tap lands on the board outside every effect. */
    var listener: (() -> Unit)? = null
    private var blurAnimatorSet: AnimatorSet? = null
    @JvmField var colors: IntArray = intArrayOf()
    /**
     * Built on the first setColors call; on each frame it tints the delete icon with the animated
     * ARGB value, and SRC_IN keeps the icon's shape while replacing its colour.
     */
    private val colorAnimator: ValueAnimator by lazy(LazyThreadSafetyMode.NONE) {
        ValueAnimator().apply {
            setEvaluator(ArgbEvaluator())
            addUpdateListener {
                deleteIcon.setColorFilter(
                    it.animatedValue as Int,
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
    }
    /**
     * On each frame it stores the animated float in animatedAlpha.
     */
    private val alphaAnimator: ValueAnimator by lazy(LazyThreadSafetyMode.NONE) {
        ValueAnimator().apply {
            setEvaluator(FloatEvaluator())
            addUpdateListener {
                animatedAlpha = it.animatedValue as Float
            }
        }
    }
    /**
     * Written by alphaAnimator and reset to null when an empty caption's view is removed.
     */
    @JvmField var animatedAlpha: Float? = null
    @JvmField var imageView: ImageView? = null

    /**
     * Reused by every onLayout call, so clipping allocates no new Rect.
     */
    private val clipBounds = Rect()
    val deleteIcon: ImageView

    /** The delete icon's hit rect, the drop target a dragged view is removed on. */
    @JvmField val j: Lazy<Rect> = lazy(LazyThreadSafetyMode.NONE) { Rect().also { deleteIcon.getHitRect(it) } }
    @JvmField val supportsDragToDelete: Boolean

    init {
        LayoutInflater.from(context).inflate(R.layout.ve_view_board_view, this)
        // The delete icon must exist in the inflated layout; if the lookup yields null,
        // construction fails with the view's resource name in the message.
        deleteIcon = R5_2.c(R.id.imageView, this) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(resources.getResourceName(R.id.imageView))
            )
        // Fixed to left-to-right whatever the locale.
        layoutDirection = LAYOUT_DIRECTION_LTR

        // Styleable indices read here: 0 is the end colour, 1 the start colour, 4 the
        // drag-to-delete flag (default true) and 5 the icon drawable (default
        // ve_camera_hide_icon).
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.BoardView)
        val endColor = attributes.getColor(0, DEFAULT_VALUE)
        //note that start color must be first item in the list
        colors = intArrayOf(attributes.getColor(1, DEFAULT_VALUE), endColor)
        deleteIcon.setImageResource(
            attributes.getResourceId(
                5,
                R.drawable.ve_camera_hide_icon
            )
        )
        supportsDragToDelete = attributes.getBoolean(4, true)
        log { "Init: supportsDragToDelete = $supportsDragToDelete" }
        attributes.recycle()
    }

    /**
     * Zero by zero until the board is laid out; setEffects does its work inside doOnLayout, and
     * from then on this is the laid-out size.
     */
    private val viewSize: Size get() = Size(width, height)

    /**
     * Throws IllegalStateException while callback is null, so callback must be set before any
     * effect view is created or moved or calculateNewCoordinatesParams is called.
     */
    val canvasSize: Size get() = (callback ?: error("Callback must not be null")).getCanvasSize()

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean =
        if (interceptTouches) {
            super.onInterceptTouchEvent(event)
        } else {
            true
        }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Without a viewport the drawing area is not clipped.
        val viewPort = viewPort ?: return
        with(clipBounds) {
            set(viewPort.x, viewPort.y, viewPort.width + viewPort.x, viewPort.height + viewPort.y)
            setClipBounds(this)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked, and every event still goes on to FrameLayout's default
        // handling.
        if (event != null && event.actionMasked == MotionEvent.ACTION_DOWN) {
            val eventX = event.x.toInt()
            val eventY = event.y.toInt()
            // One Rect is filled in turn with each child's hit rect, given in parent coordinates
            // like the event's x and y.
            val rect = Rect()
            val itemHit = children.find {
                it.getHitRect(rect)
                rect.contains(eventX, eventY)
            }
            // When no child is under the finger, the selection is cleared with a null effect and
            // then listener runs.
            if (itemHit == null) {
                callback?.onEffectSelected(null)
                listener?.invoke()
            }
        }

        return super.onTouchEvent(event)
    }

    fun setEffects(objectEffects: Set<OverlayEffect>, playheadTimeMs: Long?) {
        // doOnLayout runs the block at once if the board is laid out with no layout pending,
        // otherwise after the next layout.
        doOnLayout {
            log { "set effects count = ${objectEffects.size}" }
            // Stored even without a viewport, so that assigning viewPort later can build the
            // views.
            effects = objectEffects.toSet()

            if (viewPort != null) {

                // A blur view is kept when its uuid is still present, so an updated blur with the
                // same uuid keeps its view; any other view stays only if its stored effect equals
                // a member of the new set. Views with no effect tag are removed, except the delete
                // icon.
                val effectUuids = objectEffects.map { effect -> effect.uuid }.toSet()
                children.toList()
                    .filter { child ->
                        val effect = getEffect(child)
                        child.id != deleteIcon.id && if (effect is BlurEffect) {
                            !effectUuids.contains(effect.uuid)
                        } else {
                            !objectEffects.contains(effect)
                        }
                    }.forEach { child ->
                        log { "Remove view with effect = ${getEffect(child)?.let { effect -> r7_2.o(effect) }}" }
                        removeView(child)
                    }

                // Each updater looks up its view and either updates it or adds a new one; the
                // order of this loop only sets the order of newly added children.
                for (effect in objectEffects) {
                    when (effect) {
                        is CaptionEffect,
                        is DrawEffect,
                        is LowerThirdEffect -> setOverlayEffect(effect)

                        is StickerEffect -> setStickerEffect(effect)
                        is InteractionEffect -> setInteractionEffect(effect)
                        is BlurEffect -> setBlur(effect)
                    }
                }

                // Effect views are stacked in the order of the effects.
                val sortedChildren = children.toMutableList()
                // Children without an effect get index -1 and sort first. Only effect views
                // receive z values, so for a set [A, B, C] the views get z 0, 1 and 2, and C draws
                // above A.
                sortedChildren.sortWith(compareBy<View> { child -> effects.indexOf(getEffect(child)) })
                var nextZ = 0f
                for (child in sortedChildren) {
                    if (getEffect(child) != null) {
                        child.z = nextZ
                        nextZ += 1f
                    }
                }

                // Without a time, existing views keep their visibility and new ones stay GONE.
                if (playheadTimeMs != null) {
                    setViewsVisibilityByPlayhead(playheadTimeMs)
                }
            }
        }
    }

    /**
     * A view is shown only while the playhead is in its effect's closed range: start 1000 and
     * duration 500 show it from 1000 through 1500 ms and hide it at 1501. Hidden views use GONE,
     * so they take no space.
     */
    fun setViewsVisibilityByPlayhead(playheadTimeMs: Long) {
        children
            .filter { child -> child.id != deleteIcon.id }
            .mapNotNull { child -> getEffect(child)?.let { effect -> child to effect } }
            .forEach { (child, effect) ->
                val startMs = effect.startOnTimelineMs
                val endMs = effect.startOnTimelineMs + effect.effectDurationMs
                child.visibility = if (playheadTimeMs in startMs..endMs) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
    }

    /**
     * Maps a view's position and size back into canvas units. Outside viewport mode, each axis is
     * scaled by canvas size over viewport size, and x and y are shifted by half the gap between
     * the canvas and the board size scaled the same way. Example: canvas 1080 wide, viewport 540,
     * board 600: offsetX = 1080 - 600*1080/540 = -120, so x 100 becomes 100*2 - 60 = 140. Scale
     * and rotation pass through unchanged; viewScale and drawScale only appear in the log.
     */
    fun calculateNewCoordinatesParams(
        viewPort: Viewport,
        effectWidth: Int,
        effectHeight: Int,
        x: Float,
        y: Float,
        scale: Float,
        rotation: Float,
        inViewPortCoordinates: Boolean,
        viewScale: Float
    ): ObjectEffectCoordinatesParams {
        val size = canvasSize
        val canvasWidth = size.width.toFloat()
        val canvasHeight = size.height.toFloat()
        val viewPortWidth = viewPort.width.toFloat()
        val viewPortHeight = viewPort.height.toFloat()
        val offsetX = canvasWidth - width * canvasWidth / viewPortWidth
        val offsetY = canvasHeight - height * canvasHeight / viewPortHeight
        val drawScale = size.height.toFloat() / viewPort.height
        // In viewport coordinates x and y are shifted by the viewport origin. Width and height
        // pass through unchanged.
        val newX = if (inViewPortCoordinates) x - viewPort.x else x * canvasWidth / viewPortWidth + offsetX / 2
        val newY = if (inViewPortCoordinates) y - viewPort.y else y * canvasHeight / viewPortHeight + offsetY / 2
        val newWidth = if (inViewPortCoordinates) effectWidth.toFloat() else effectWidth * canvasWidth / viewPortWidth
        val newHeight = if (inViewPortCoordinates) effectHeight.toFloat() else effectHeight * canvasHeight / viewPortHeight
        log {
            "calculateNewCoordinatesParams newX = $newX, newY = $newY, scale = $scale" +
                ", viewScale = $viewScale, drawScale = $drawScale"
        }
        return ObjectEffectCoordinatesParams(newX, newY, newWidth, newHeight, scale, rotation)
    }

    private fun createBlurView(
        effect: BlurEffect,
    ): StickerView {
        log { "Create blur effect = ${r7_2.o(effect)}" }
        // A circle type gives a circular sticker shape and a square type gives a rectangular one.
        val shape = when (effect.type) {
            is CircleShapeType -> CircleShape.INSTANCE
            is SquareShapeType -> RectShape.INSTANCE
        }
        // Themed with the style named by veBoardEffectBlurStyle and placed with the drawing flag
        // set to false.
        return StickerView(
            ContextThemeWrapper(context, getThemeResourceId(context, R.attr.veBoardEffectBlurStyle)),
            shape,
            requireNotNull(viewPort).toFrameLayoutParams(
                canvasSize,
                effect.coordinatesParams,
                false
            )
        ).apply {
            // Each effect view gets a generated id that differs from the delete icon's, which
            // setEffects and setViewsVisibilityByPlayhead skip by id.
            id = View.generateViewId()
            setTag(TAG_BOARD_EFFECT, effect)
            applyBoardTransform(
                requireNotNull(viewPort).toBoardTransform(
                    canvasSize,
                    effect.coordinatesParams,
                    false,
                    viewSize,
                    false,
                    false
                )
            )
            visibility = View.GONE
            // The sticker reports its edits (start, move, end) through the holder, which reads the
            // effect from the view's tag at that time, so it is the latest one stored by setBlur.
            listener = TaggedHolder(this, this@BoardView, 7)

            // Selection comes from the effect at creation and is refreshed later by setBlur.
            setSelected(effect.selected)
        }
    }

    private fun setBlur(blur: BlurEffect) {
        val blurView = children.firstOrNull {
            getEffect(it)?.stableUuid == blur.uuid
        }
        if (blurView is StickerView) {
            log { "Set blur effect = ${r7_2.o(blur)}" }
            // Only the tag and the selection change here; position and size change only when
            // viewPort is assigned.
            blurView.setTag(TAG_BOARD_EFFECT, blur)
            blurView.setSelected(blur.selected)
        } else {
            addView(createBlurView(blur))
        }
    }

    private fun setOverlayEffect(effect: OverlayEffect) {
        // Found by equality with the stored effect, the same test the removal pass in setEffects
        // uses for non-blur views.
        val effectView = children.firstOrNull { getEffect(it) == effect } as? ImageView
        // A caption with empty text gets no view. An existing view is removed, animatedAlpha is
        // cleared and the callback is told of the effect read from the removed view's tag; if
        // there is no view, nothing happens.
        if (effect is CaptionEffect && effect.captionParams.text.isEmpty()) {
            if (effectView != null) {
                removeView(effectView)
                animatedAlpha = null
                getEffect(effectView)?.let { removedEffect ->
                    callback?.onEffectRemoved(removedEffect)
                }
            }
        } else if (effect is BitmapEffect) {
            val isDrawEffect = effect is DrawEffect
            if (effectView != null) {
                // An existing view takes its bitmap, tag, layout and transform from the new
                // effect.
                effectView.setImageBitmap(effect.bitmap())
                effectView.setTag(TAG_BOARD_EFFECT, effect)
                effectView.layoutParams = requireNotNull(viewPort).toFrameLayoutParams(
                    canvasSize,
                    effect.coordinatesParams,
                    isDrawEffect
                )
                effectView.applyBoardTransform(
                    requireNotNull(viewPort).toBoardTransform(
                        canvasSize,
                        effect.coordinatesParams,
                        isDrawEffect,
                        viewSize,
                        true,
                        true
                    )
                )
            } else {
                addView(generateImageViewEffect(effect))
            }
        }
    }

    private fun setInteractionEffect(interactionEffect: InteractionEffect) {
        val effectView = children.firstOrNull { getEffect(it) == interactionEffect } as? ImageView
        // An existing interaction view is left unchanged; only a missing one is built.
        if (effectView == null) {
            addView(generateInteractionView(interactionEffect))
        }
    }

    private fun setStickerEffect(stickerEffect: StickerEffect) {
        val effectView = children.firstOrNull { getEffect(it) == stickerEffect } as? ImageView
        if (effectView != null) {
            // Read before the tag is replaced, so the old and new sources can be compared; the
            // image is reloaded only when the uri or the hi-res flag differs, at the rounded
            // effect size.
            val previousEffect = getEffect(effectView) as StickerEffect
            val params = stickerEffect.coordinatesParams
            if (previousEffect.uri != stickerEffect.uri || previousEffect.isHiRes != stickerEffect.isHiRes) {
                effectListener?.loadImage(
                    view = effectView,
                    imageUri = stickerEffect.uri,
                    isHiRes = stickerEffect.isHiRes,
                    effectWidth = params.width.roundToInt(),
                    effectHeight = params.height.roundToInt()
                )
            }
            // The tag is replaced either way, but layout and transform are not redone here.
            effectView.setTag(TAG_BOARD_EFFECT, stickerEffect)
        } else {
            addView(generateStaticView(stickerEffect))
        }
    }

    private fun generateStaticView(stickerEffect: StickerEffect): ImageView =
        ImageView(context).apply {
            id = View.generateViewId()
            setTag(TAG_BOARD_EFFECT, stickerEffect)
            val params = stickerEffect.coordinatesParams
            layoutParams = requireNotNull(viewPort).toFrameLayoutParams(
                canvasSize,
                params,
                false
            )
            effectListener?.loadImage(
                view = this,
                imageUri = stickerEffect.uri,
                isHiRes = stickerEffect.isHiRes,
                effectWidth = params.width.roundToInt(),
                effectHeight = params.height.roundToInt()
            )
            applyBoardTransform(
                requireNotNull(viewPort).toBoardTransform(
                    canvasSize,
                    stickerEffect.coordinatesParams,
                    false,
                    viewSize,
                    true,
                    true
                )
            )
            // The detector's last lambda returns false for stickers and interaction views, while
            // bitmap views give true unless they are drawings.
            val gestureDetector = ObjectGestureDetector(ObjectGestureHandler(this@BoardView, this)) { false }
            setOnTouchListener { touchedView, event -> gestureDetector.onTouch(touchedView, event) }
            visibility = View.GONE
        }

    private fun generateImageViewEffect(bitmapEffect: BitmapEffect): ImageView =
        ImageView(context).apply {
            id = View.generateViewId()
            // Stored as null when the bitmap effect is not an OverlayEffect, and getEffect then
            // sees no effect on this view.
            setTag(TAG_BOARD_EFFECT, bitmapEffect as? OverlayEffect)
            val isDrawEffect = bitmapEffect is DrawEffect
            // Placed by bitmapCoordinates rather than coordinatesParams, with drawings flagged to
            // the layout and transform helpers.
            layoutParams = requireNotNull(viewPort).toFrameLayoutParams(
                canvasSize,
                bitmapEffect.bitmapCoordinates(),
                isDrawEffect
            )
            setImageBitmap(bitmapEffect.bitmap())
            applyBoardTransform(
                requireNotNull(viewPort).toBoardTransform(
                    canvasSize,
                    bitmapEffect.bitmapCoordinates(),
                    isDrawEffect,
                    viewSize,
                    true,
                    true
                )
            )
            val gestureDetector = ObjectGestureDetector(ObjectGestureHandler(this@BoardView, this)) { !isDrawEffect }
            setOnTouchListener { touchedView, event -> gestureDetector.onTouch(touchedView, event) }
            visibility = View.GONE
        }

    private fun generateInteractionView(interactionEffect: InteractionEffect): ImageView {
        val params = interactionEffect.coordinatesParams
        val imageView = ImageView(context).apply {
            id = View.generateViewId()
            setTag(TAG_BOARD_EFFECT, interactionEffect)
            layoutParams = requireNotNull(viewPort).toFrameLayoutParams(
                canvasSize,
                params,
                false
            )
            setImageBitmap(interactionEffect.bitmap)
            applyBoardTransform(
                requireNotNull(viewPort).toBoardTransform(
                    canvasSize,
                    params,
                    false,
                    viewSize,
                    true,
                    true
                )
            )
            val gestureDetector = ObjectGestureDetector(ObjectGestureHandler(this@BoardView, this)) { false }
            setOnTouchListener { touchedView, event -> gestureDetector.onTouch(touchedView, event) }
            visibility = View.GONE
        }

        return imageView
    }

    fun setRecordingState(isStartedOrResumed: Boolean) {
        // Without drag-to-delete, the icon never fades.
        if (!supportsDragToDelete) return
        // Cancelling the running fade leaves only the latest state animating.
        blurAnimatorSet?.cancel()
        val alpha = if (isStartedOrResumed) 1f else 0f
        val animator = createAlphaAnimator(deleteIcon, alpha)
        // The first callback sets the icon VISIBLE only when fading in, and the second sets it
        // GONE only when fading out.
        blurAnimatorSet = playAnimators(
            arrayOf<ValueAnimator>(animator),
            250L,
            { if (isStartedOrResumed) deleteIcon.visibility = View.VISIBLE },
            { if (!isStartedOrResumed) deleteIcon.visibility = View.GONE },
            {}
        )
    }

    fun setColors(isTranslationOppositeZero: Boolean) {
        // Starts from the colour now shown, so a change of direction partway through continues
        // from there; before any run it starts from colors[0]. colors needs two entries, as init
        // sets.
        val currValue = colorAnimator.animatedValue as? Int ?: colors[0]
        // True selects colors[1], the end colour; false selects colors[0], the start colour.
        val newValue = if (isTranslationOppositeZero) colors[1] else colors[0]
        colorAnimator.cancel()
        colorAnimator.setIntValues(currValue, newValue)
        colorAnimator.start()
    }

    /**
     * Null for views without an effect tag, such as the delete icon, and for tags that are not an
     * OverlayEffect.
     */
    fun getEffect(view: View): OverlayEffect? =
        view.getTag(TAG_BOARD_EFFECT) as? OverlayEffect

    // Messages are only built, not printed.
    private inline fun log(message: () -> String) {
        message()
    }
}
