/*
 * Drives a camera screen's overlay: it inflates its layout, binds every child view into a
 * CameraOverlayBinding, and reads off/on icon pairs and panel styling from styled attributes. The
 * camera screen then sets the public flags and calls the update methods, which pick index 0 or 1
 * of each icon pair and set visibility. setState moves the overlay through the OverlayState
 * subclasses. For each state it applies that state's OverlayConfig, starts or cancels countdowns,
 * slides panels in or out and reports capture and video events to stateListener. currentState is
 * assigned only at the end of setState, so each branch can still inspect the state being left.
 * Touch interception closes open option, timer and speed panels on taps outside them, and the
 * recorded segment durations in timelineItems survive instance-state saving.
 */
package com.fenriro.sdk.cameraui.ui.widget

import app.garnerex.EffectsAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bridge.DelegateAdapter as FragmentCallbacks
import app.camera.ui.CameraFragment
import app.camera.ui.PlaybackSpeedOption as CameraSpeed
import app.camera.ui.CaptureMode
import camera.Configured
import camera.Idle
import camera.OverlayConfig
import camera.OverlayState
import camera.PhotoCapturing
import camera.PhotoCapturingWithTimer
import camera.PhotoOptions
import camera.Preview
import camera.Recording
import camera.RecordingWithTimer
import camera.RemainingTimeMode
import camera.SpeedSelection
import app.camera.ui.RecordMode.back as StandardCaptureMode
import camera.TimerSetup
import camera.TimerSetupForPhoto
import camera.VideoOptions
import com.fenriro.sdk.core.effects.CheckableArEffect
import com.fenriro.sdk.core.ui.widget.TitledImageView
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2
import com.google.android.material.tabs.TabLayout
import controller.OverlayController
import databinding.CameraOverlayBinding
import databinding.OverlayHeaderBinding
import databinding.OverlayDurationPanelBinding
import com.fenriro.sdk.cameraui.R
import events.CaptureEvent
import events.TimerSettings
import events.VideoModeActive
import events.VideoRecordingStarted
import events.VideoRecordingStopped
import handler.OverlayHandler
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashMap
import app.gallery.EffectHolder as CountdownHolder
import listener.OverlayActionListener
import listener.OverlayEventListener
import overlay.ButtonAlignment
import animation3.EffectsUpdateTask as EffectsSubmittedCallback
import overlay.OverlayClickHandler
import overlay.PanelAnimationActions
import overlay.PanelAnimationCancelActions
import animation3.OverlayTask as PanelHideCallback
import animation3.LayoutVisibilityTask as PanelShowCallback
import animation3.BarChangeListener as SeekBarListener
import animation3.TimeLineMode
import animation3.OverlayAnimatorListener as TimerAnimationListener
import picker.SelectionListener
import res.Styleable
import settings.SettingsProvider
import style.ControlsPosition
import support.Limiter
import utils.AnimatorUtils
import utils.ThemeUtils

/**
 * The constructor always passes 0 as the default style attribute, so all styling comes from the
 * attribute set and the theme lookups in init.
 */
class CameraOverlayView(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet, 0) {

    /**
     * Torch button visibility needs both this flag and flashSupported; updateTorchButton hides the
     * button when either is false.
     */
    var flashAllowed: Boolean = false
    /**
     * updatePhotoButton shows the photo button only while this is true and cameraMode is
     * StandardCaptureMode.
     */
    var timerEnabled: Boolean = false
    /** Formats the remaining recording time; the camera screen sets it (read as e1). */
    @JvmField
    var e1: app.media2.TimeFormat? = null
    /** The image loader the camera screen hands over (set as d1). */
    @JvmField
    var d1: app.editor4.ImageLoader? = null
    /**
     * While true, updateTimerLabel hides the hint text and updateSpeedButtons hides both speed
     * views.
     */
    var sessionLocked: Boolean = false
    /** The screen that holds this overlay (set as N0 by the camera screen). */
    @JvmField
    var N0: app.camera.overlay.CameraOverlayHost? = null
    /** The microphone can be muted (set as L). */
    @JvmField
    var L: Boolean = false
    /** A picture-in-picture video is prepared (set as M). */
    @JvmField
    var M: Boolean = false
    /** Records are submitted without the wait overlay (set as Q). */
    @JvmField
    var Q: Boolean = false
    /** The gallery button is offered (set as g1). */
    @JvmField
    var g1: Boolean = false
    /** The audio control is shown (set as h1): the overlay's audio flag. */
    var h1: Boolean
        get() = audioEnabled
        set(value) {
            // h1 and audioEnabled are one stored value. Setting it changes no view by itself; the
            // audio views follow only on the next updateAudioContainer or applyOverlayState call.
            audioEnabled = value
        }
    /** Face detection is offered (set as j0). */
    @JvmField
    var j0: Boolean = false
    /** AR cloud effects are offered (set as k0). */
    @JvmField
    var k0: Boolean = false
    /** Throttles the overlay's button clicks (set as l1 by the camera screen). */
    lateinit var l1: app.core3.ClickThrottler
    /** How the remaining recording time is counted (set as R0). */
    @JvmField
    var R0: app.camera.ui.TimerMode? = null
    /** The record button's and the countdown's animation providers (set as O0, P0, Q0). */
    @JvmField
    var O0: app.gallery.ThumbnailController? = null
    /** The countdown's provider: the [countdown] the timed captures run. */
    var P0: app.gallery.EffectHolder?
        get() = countdown
        set(value) {
            // P0 and countdown are one stored value, so startTimer, cancelCountdown and
            // updateRemainingTime all use whatever holder is set here.
            countdown = value
        }
    @JvmField
    var Q0: app.camera.animation.TimerUpdateProvider? = null
    /** The music button's icon while no track is chosen (read as J0). */
    @JvmField
    var J0: Int = 0
    /** The back camera faces the scene (set as q0 when the camera turns; null until then). */
    @JvmField
    var q0: Boolean? = null
    /** The flip button's icon turns with the camera (read as V0). */
    @JvmField
    var V0: Boolean = false
    /** The flip button's icons: front camera at 0, back camera at 1 (read as D0). */
    @JvmField
    var D0: IntArray = intArrayOf(2131231279, 2131231279)
    /** Set as Z0 by the panel callback's kind 0. */
    @JvmField
    var Z0: Boolean = false
    /** The picture-in-picture button's icon while no video is chosen. */
    @JvmField
    var hintTextId: Int = R.drawable.ic_pip_camera
    /** The preview may be mirrored (off while green screen or weatherman is on). */
    @JvmField
    var mirrorEnabled: Boolean = true

    /** The remaining-time label the camera screen sets (read as j1). */
    val j1 = RemainingTimeLabel()

    /**
     * An inner class so it can reach the outer view's viewHolder and e1 formatter.
     */
    inner class RemainingTimeLabel {
        /** Shows the time in milliseconds with the screen's formatter (e1). */
        fun setTime(timeMs: Long) {
            // Without a formatter the raw milliseconds are shown, so 12500 appears as "12500".
            viewHolder.labelRemainingTime.text = e1?.format(timeMs, java.util.Locale.getDefault()) ?: timeMs.toString()
        }
    }

    /** The screen state whose effects the list now shows (c1, set through K). */
    @JvmField
    var c1: app.camera.ui.CancelError? = null

    /**
     * Only stores the state; no view is refreshed here.
     */
    fun K(state: app.camera.ui.CancelError) {
        c1 = state
    }

    /** Shows the effects of a list observer (called as Q); the flag is passed on as the cover mode. */
    fun Q(effects: List<*>, coverMode: Boolean) {
        // Elements that are not CheckableArEffect are dropped, so a mixed list shows only its
        // CheckableArEffect entries, in their original order.
        setEffects(effects.filterIsInstance<CheckableArEffect>(), coverMode)
    }

    /** The audio button the layout shows (called as s). */
    fun s(): View = getCurrentAudioButton()

    /** Shows or hides the audio container (called as t). */
    fun t(always: Boolean) {
        // Passing true skips the early return that updateAudioContainer takes when timelineItems
        // is null.
        updateAudioContainer(always)
    }
    /**
     * Durations of recorded segments. null and an empty list both count as "nothing recorded" in
     * templatesEmpty, and setVideoDurations turns an empty list into null. A Recording state may
     * store a single 0 here, and the list is saved and restored with the instance state.
     */
    var timelineItems: List<Long>? = null
    /**
     * Each use casts its delegate to CameraFragment, so a delegate of any other type throws
     * ClassCastException. While it is null, recording, event flushing and the music-effect check
     * are skipped.
     */
    var effectsListener: FragmentCallbacks? = null
    /**
     * Receives capture and video events from setState and notifyCameraMode; while null, those
     * events are dropped.
     */
    var stateListener: OverlayEventListener? = null
    /**
     * The holder whose effect is the running countdown. Every use is null-safe, so with no holder,
     * timers neither start nor cancel.
     */
    var countdown: CountdownHolder? = null
    /**
     * setVideoDurations shows the undo button only when this is true and at least one segment
     * exists.
     */
    var canShowDuration: Boolean = false
    var actionListener: OverlayActionListener? = null
    @JvmField
    var audioTrackName: String? = null
    /** A music track is set; its clear button shows with the audio button. */
    @JvmField
    var hasAudioTrack: Boolean = false
    var zoomLevel: Float = 0f
    /**
     * Set true on entering Recording or RecordingWithTimer and false on Idle after either one.
     * While true, applyOverlayState hides the hint and updateRemainingTime keeps the time label
     * eligible to show.
     */
    var videoRecording: Boolean = false
    /**
     * While true, onInterceptTouchEvent skips its own panel-closing checks. Only the Idle branch
     * clears it, and only after a photo state.
     */
    var photoCapturing: Boolean = false
    var settingsProvider: SettingsProvider? = null
    var overlayController: OverlayController? = null
    /**
     * Remembered so setVideoRecordingControls can reapply the icon when the speed mode switches;
     * it stays null until setCameraSpeed first runs.
     */
    var selectedCameraSpeed: CameraSpeed? = null
    var flashSupported: Boolean = false
    var overlayHandler: OverlayHandler? = null
    var isTorchEnabled: Boolean = false
    /**
     * Each on/off flag below picks index 1 (on) or 0 (off) of its icon pair in its update method,
     * and also drives the button's activated state.
     */
    var gridEnabled: Boolean = false
    var beautyEnabled: Boolean = false
    var filtersEnabled: Boolean = false
    var timerOn: Boolean = false
    var flashOn: Boolean = false
    var nightModeOn: Boolean = false
    var photoPressed: Boolean = false
    /**
     * Selects speedColorMap instead of speedIconMap in setCameraSpeed; set by
     * setVideoRecordingControls.
     */
    var advancedSpeedMode: Boolean = false
    @JvmField
    var audioEnabled: Boolean = false
    val viewHolder: CameraOverlayBinding
    /**
     * Together with an empty timeline, decides whether the gallery button and label show and
     * whether the button is clickable.
     */
    var interactive: Boolean = true
    /**
     * When false, updateTimerLabel leaves the hint text's visibility untouched.
     */
    var hintEnabled: Boolean = true
    /**
     * Insertion order is X05, X1, X2, X3, as filled in init; speedColorMap below uses the same
     * keys.
     */
    val speedIconMap = LinkedHashMap<CameraSpeed, Int>()
    val speedColorMap = LinkedHashMap<CameraSpeed, Int>()
    /**
     * DISABLED hides the remaining-time label whatever the recording or countdown state.
     */
    var recordingTimerMode: RemainingTimeMode = RemainingTimeMode.DISABLED
    val showGrid: Boolean
    /**
     * Becomes the countdown effect's listener in startTimer; its showOnEnd is set to whether the
     * countdown is for video.
     */
    val timerCallback: TimerAnimationListener = TimerAnimationListener(this)
    var timerStart: Long = -1L
    val effectsAdapter = EffectsAdapter(2131558522)
    /**
     * Starts as Idle with a default OverlayConfig. setState replaces it only after all its work,
     * so during setState it still holds the previous state.
     */
    var currentState: OverlayState = Idle(OverlayConfig())
    /**
     * Together with sessionLocked and the capture mode, decides whether the speed button and
     * container show in updateSpeedButtons.
     */
    var speedAvailable: Boolean = true
    /**
     * Without this, updateAudioContainer hides the current audio button in every branch.
     */
    var audioAvailable: Boolean = true
    /**
     * When false while audio is available, updateAudioContainer also requires StandardCaptureMode
     * before showing the audio button.
     */
    var audioInitialized: Boolean = true
    val clickListener = OverlayClickHandler(this, 0)
    var cameraMode: CaptureMode = StandardCaptureMode
    /**
     * One scratch Rect shared by all hit tests in onInterceptTouchEvent; each check overwrites it
     * before reading, so no Rect is allocated per touch event.
     */
    val hitRect = Rect()
    val limiter = Limiter(12)
    /**
     * Attached to the timer seek bar by updateProgressText and detached again when an Idle state
     * closes the timer panel.
     */
    val seekListener = SeekBarListener(this, context, 1)
    /**
     * The same header binding object that is passed into viewHolder.
     */
    val binding: OverlayHeaderBinding
    /**
     * An off/on pair; updateFlashButton picks its entry by flashOn and shows it on btnZoom.
     */
    val zoomIconIds: IntArray
    val gridIconIds: IntArray
    val beautyIconIds: IntArray
    val filterIconIds: IntArray
    val torchIconIds: IntArray
    val fullScreenIconIds: IntArray
    val audioIconIds: IntArray
    val timerIconIds: IntArray
    val nightIconIds: IntArray
    val photoIconIds: IntArray
    val speedBackgroundId: Int
    val mEmptyBackgroundId: Int
    val mCornerRadius: Float
    /**
     * Decides which of the two music buttons getCurrentAudioButton returns; the other one is
     * hidden in init.
     */
    val alignment: ButtonAlignment
    val compactMode: Boolean
    /**
     * Background resource given only to the first speed option view in init.
     */
    val zoomIconIdsDefault: Int

    /**
     * Order matters here: inflation must come before the view lookups, and viewHolder must be
     * assigned before any update method runs, since they all read it. All styled-attribute reads
     * must happen before recycle.
     */
    init {
        // Inflating with this as root attaches the layout's children directly to this
        // ConstraintLayout.
        LayoutInflater.from(context).inflate(2131558735, this)
        // Look up every overlay view; the first missing one fails with its resource name.
        val timerContainer = requireChild<LinearLayout>(this, 2131361986)
        val decorationImage = requireChild<AppCompatImageView>(this, 2131362036)
        val panelTitle = requireChild<TextView>(this, 2131362040)
        val bottomContainer = requireChild<LinearLayout>(this, 2131362041)
        val modePanel = requireChild<LinearLayout>(this, 2131362042)
        val effectsList = requireChild<RecyclerView>(this, 2131362043)
        val gesturesView = requireChild<CameraGesturesView>(this, 2131362044)
        val btnClose = requireChild<TitledImageView>(this, 2131362045)
        val btnGrid = requireChild<TitledImageView>(this, 2131362046)
        val labelGrid = requireChild<TextView>(this, 2131362047)
        val btnNightMode = requireChild<TitledImageView>(this, 2131362048)
        val labelNight = requireChild<TextView>(this, 2131362049)
        val btnUndo = requireChild<AppCompatImageView>(this, 2131362050)
        val labelUndo = requireChild<TextView>(this, 2131362051)
        val btnFlash = requireChild<TitledImageView>(this, 2131362052)
        val btnGallery = requireChild<TitledImageView>(this, 2131362053)
        val labelGallery = requireChild<TextView>(this, 2131362054)
        val btnBeauty = requireChild<TitledImageView>(this, 2131362055)
        val leftButtonsContainer = requireChild<LinearLayout>(this, 2131362056)
        val btnZoom = requireChild<TitledImageView>(this, 2131362057)
        val cameraOverlayMusicBottomBtn = requireChild<TitledImageView>(this, 2131362058)
        val musicIndicator = requireChild<ImageView>(this, 2131362059)
        val cameraOverlayMusicTopBtn = requireChild<TitledImageView>(this, 2131362060)
        val musicTopContainer = requireChild<View>(this, 2131362061)
        val btnPhotoCapture = requireChild<TitledImageView>(this, 2131362062)
        val btnAddMusicEffect = requireChild<TextView>(this, 2131362063)
        val btnFullScreen = requireChild<TitledImageView>(this, 2131362064)
        val recordButtonContainer = requireChild<FrameLayout>(this, 2131362065)
        val labelRemainingTime = requireChild<TextView>(this, 2131362066)
        val labelControls = requireChild<TextView>(this, 2131362067)
        val btnSpeed = requireChild<TitledImageView>(this, 2131362068)
        val speedContainer = requireChild<LinearLayout>(this, 2131362069)
        val speedPicker = requireChild<ItemPickerView>(this, 2131362070)
        val btnTimer = requireChild<TitledImageView>(this, 2131362071)
        val btnTemplates = requireChild<TitledImageView>(this, 2131362072)
        val timeLineRecorder = requireChild<TimeLineRecorderView>(this, 2131362073)
        val btnMenu = requireChild<TitledImageView>(this, 2131362074)
        val countdownContainer = requireChild<FrameLayout>(this, 2131362075)
        val customIconsContainer = requireChild<CustomIconsContainerLayout>(this, 2131362076)
        val btnFilter = requireChild<TitledImageView>(this, 2131362078)
        val extraImage = requireChild<AppCompatImageView>(this, 2131362080)
        val startGuideline = requireChild<Guideline>(this, 2131362508)
        val endGuideline = requireChild<Guideline>(this, 2131362509)
        val sliderLayout = requireChild<ConstraintLayout>(this, 2131362559)
        // The result is not kept; the lookup still makes the view mandatory.
        requireChild<TextView>(this, 2131362560)
        val timerSeekBar = requireChild<AppCompatSeekBar>(this, 2131362561)
        val timerSeekBarValue = requireChild<TextView>(this, 2131362562)
        val intensityContainer = requireChild<LinearLayoutCompat>(this, 2131362618)
        val intensitySeekBar = requireChild<AppCompatSeekBar>(this, 2131362619)
        val intensityValue = requireChild<TextView>(this, 2131362620)
        val modeTabs = requireChild<TabLayout>(this, 2131362861)
        val hintText = requireChild<AppCompatTextView>(this, 2131363081)
        val headerView = requireChild<View>(this, 2131363239)
        val headerIcon = requireChild<AppCompatImageView>(headerView, 2131362037)
        // The header root is used as a LinearLayout; any other view type throws ClassCastException
        // here.
        val headerLayout = headerView as LinearLayout
        val headerTitle = requireChild<TextView>(headerView, 2131362039)
        // headerLayout fills both the root slot and the container slot of the header binding.
        val header = OverlayHeaderBinding(headerLayout, headerIcon, headerLayout, headerTitle, 0)
        val durationPanel = OverlayDurationPanelBinding(
            requireChild(this, R.id.duration_panel_container), requireChild(this, R.id.btn_collapse_duration),
            requireChild(this, R.id.debug_text)
        )
        viewHolder = CameraOverlayBinding(
            this, timerContainer, decorationImage, panelTitle, bottomContainer, modePanel,
            effectsList, gesturesView, btnClose, btnGrid, labelGrid, btnNightMode, labelNight,
            btnUndo, labelUndo, btnFlash, btnGallery, labelGallery, btnBeauty, leftButtonsContainer,
            btnZoom, cameraOverlayMusicBottomBtn, musicIndicator, cameraOverlayMusicTopBtn,
            musicTopContainer, btnPhotoCapture, btnAddMusicEffect, btnFullScreen,
            recordButtonContainer, labelRemainingTime, labelControls, btnSpeed, speedContainer,
            speedPicker, btnTimer, btnTemplates, timeLineRecorder, btnMenu, countdownContainer,
            customIconsContainer, btnFilter, extraImage, startGuideline, endGuideline,
            sliderLayout, timerSeekBar, timerSeekBarValue, intensityContainer, intensitySeekBar,
            intensityValue, modeTabs, hintText, header,
            requireChild(this, R.id.btn_flip_camera), requireChild(this, R.id.btn_pip),
            requireChild(this, R.id.btn_pip_layout), requireChild(this, R.id.btn_mask),
            requireChild(this, R.id.btn_aspect),
            requireChild(this, R.id.btn_settings), requireChild(this, R.id.btn_green_screen),
            requireChild(this, R.id.btn_duration), requireChild(this, R.id.btn_next),
            requireChild(this, R.id.render_fps_text), requireChild(this, R.id.camera_fps_text),
            requireChild(this, R.id.iso_text), durationPanel
        )
        // Set as a property after construction rather than passed to the binding constructor.
        viewHolder.audioClearButton = requireChild(this, R.id.btn_audio_clear)
        // Keeps a direct reference to the same header binding that viewHolder holds.
        binding = header

        // Lets children draw outside this layout's bounds, for example the panels while their
        // translationY offsets them.
        clipChildren = false
        // This typed array is read for all icons below and must be recycled only after the last
        // read.
        val obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleable.cameraOverlayView)
        // Every icon pair holds the off icon at index 0 and the on icon at index 1. A missing
        // attribute falls back to the same default drawable for both entries.
        zoomIconIds = intArrayOf(
            obtainStyledAttributes.getResourceId(19, 2131231279),
            obtainStyledAttributes.getResourceId(20, 2131231279)
        )

        // The end guideline always gets the margin; the controls position decides the start side.
        val defaultPosition = ControlsPosition.NONE.value
        // The controls position is read from a style that the theme points to, through a
        // ContextThemeWrapper; when the attribute is missing, the result is ControlsPosition.NONE.
        val positionStyle = ThemeUtils.resolveThemeStyle(context, 2130968852)
        val positionAttributes = ContextThemeWrapper(context, positionStyle).obtainStyledAttributes(intArrayOf(2130969170))
        val positionValue = positionAttributes.getInt(0, defaultPosition)
        // This second typed array is separate from the overlay's attributes and is recycled at
        // once.
        positionAttributes.recycle()
        val controlsPosition = ControlsPosition.fromValue(positionValue)
        // Both guidelines use this same margin.
        val guidelineMargin = context.resources.getDimensionPixelSize(2131165291)
        // setGuidelineEnd reassigns the params only when the margin changes, because setting
        // layoutParams requests a new layout.
        endGuideline.setGuidelineEnd(guidelineMargin)
        // The two branches make identical constraint connections; they differ only in that the
        // non-BOTTOM branch forces START gravity on the left buttons.
        when (controlsPosition) {
            ControlsPosition.BOTTOM -> {
                startGuideline.setGuidelineBegin(guidelineMargin)
                val constraintSet = ConstraintSet()
                // clone copies the current constraints of all children, so applyTo changes only
                // the two connections made below.
                constraintSet.clone(this)
                constraintSet.connect(leftButtonsContainer.id, ConstraintSet.START, startGuideline.id, ConstraintSet.START)
                constraintSet.connect(customIconsContainer.id, ConstraintSet.END, endGuideline.id, ConstraintSet.END)
                constraintSet.applyTo(this)
            }
            else -> {
                startGuideline.setGuidelineBegin(guidelineMargin)
                leftButtonsContainer.gravity = Gravity.START
                val constraintSet = ConstraintSet()
                constraintSet.clone(this)
                constraintSet.connect(leftButtonsContainer.id, ConstraintSet.START, startGuideline.id, ConstraintSet.START)
                constraintSet.connect(customIconsContainer.id, ConstraintSet.END, endGuideline.id, ConstraintSet.END)
                constraintSet.applyTo(this)
            }
        }

        gridIconIds = intArrayOf(
            obtainStyledAttributes.getResourceId(5, 2131231279),
            obtainStyledAttributes.getResourceId(6, 2131231279)
        )
        beautyIconIds = intArrayOf(
            obtainStyledAttributes.getResourceId(17, 2131231279),
            obtainStyledAttributes.getResourceId(18, 2131231279)
        )
        filterIconIds = intArrayOf(
            obtainStyledAttributes.getResourceId(40, 2131231279),
            obtainStyledAttributes.getResourceId(41, 2131231279)
        )
        torchIconIds = intArrayOf(
            obtainStyledAttributes.getResourceId(13, 2131231279),
            obtainStyledAttributes.getResourceId(14, 2131231279)
        )
        fullScreenIconIds = intArrayOf(
            obtainStyledAttributes.getResourceId(27, 2131231279),
            obtainStyledAttributes.getResourceId(28, 2131231279)
        )
        audioIconIds = intArrayOf(
            obtainStyledAttributes.getResourceId(21, 2131231279),
            obtainStyledAttributes.getResourceId(22, 2131231279)
        )
        timerIconIds = intArrayOf(
            obtainStyledAttributes.getResourceId(8, 2131231279),
            obtainStyledAttributes.getResourceId(9, 2131231279)
        )
        nightIconIds = intArrayOf(
            obtainStyledAttributes.getResourceId(10, 2131231279),
            obtainStyledAttributes.getResourceId(11, 2131231279)
        )
        photoIconIds = intArrayOf(
            obtainStyledAttributes.getResourceId(25, 2131231279),
            obtainStyledAttributes.getResourceId(26, 2131231279)
        )
        // Attribute indices alternate per speed, icon then color: X05 reads 29 and 30, X1 reads 31
        // and 32, X2 reads 33 and 34, X3 reads 35 and 36.
        speedIconMap[CameraSpeed.X05] = obtainStyledAttributes.getResourceId(29, 2131231279)
        speedIconMap[CameraSpeed.X1] = obtainStyledAttributes.getResourceId(31, 2131231279)
        speedIconMap[CameraSpeed.X2] = obtainStyledAttributes.getResourceId(33, 2131231279)
        speedIconMap[CameraSpeed.X3] = obtainStyledAttributes.getResourceId(35, 2131231279)

        speedColorMap[CameraSpeed.X05] = obtainStyledAttributes.getResourceId(30, 2131231279)
        speedColorMap[CameraSpeed.X1] = obtainStyledAttributes.getResourceId(32, 2131231279)
        speedColorMap[CameraSpeed.X2] = obtainStyledAttributes.getResourceId(34, 2131231279)
        speedColorMap[CameraSpeed.X3] = obtainStyledAttributes.getResourceId(36, 2131231279)

        btnMenu.setIconResource(obtainStyledAttributes.getResourceId(39, 2131231279))
        val closeIconId = obtainStyledAttributes.getResourceId(4, 2131231279)
        viewHolder.btnClose.setIconResource(closeIconId)
        // The close icon is shared by the close button and the header icon.
        binding.icon.setImageResource(closeIconId)
        viewHolder.btnUndo.setImageResource(obtainStyledAttributes.getResourceId(37, 2131231279))
        speedBackgroundId = obtainStyledAttributes.getResourceId(12, 2131231279)
        // Unlike most icon attributes, this falls back to 0 (no resource), as does the corner
        // radius with 0f.
        mEmptyBackgroundId = obtainStyledAttributes.getResourceId(15, 0)
        mCornerRadius = obtainStyledAttributes.getDimension(16, 0f)
        val extraImageId = obtainStyledAttributes.getResourceId(2, 0)
        // When the attribute is absent (0), the extra image keeps whatever visibility the layout
        // gave it.
        if (extraImageId != 0) {
            extraImage.setImageResource(extraImageId)
            extraImage.visibility = View.VISIBLE
        }
        val decorationImageId = obtainStyledAttributes.getResourceId(1, 0)
        if (decorationImageId != 0) {
            val decoration = viewHolder.decorationImage
            decoration.setImageResource(decorationImageId)
            decoration.visibility = View.VISIBLE
        }
        val alignmentValue = obtainStyledAttributes.getInt(23, ButtonAlignment.LEFT.value)
        // An integer matching no ButtonAlignment value falls back to LEFT instead of failing.
        alignment = ButtonAlignment.values().firstOrNull { it.value == alignmentValue } ?: ButtonAlignment.LEFT
        // Hides the music button that getCurrentAudioButton never returns: TOP hides the bottom
        // one and LEFT hides the top one.
        when (alignment) {
            ButtonAlignment.TOP -> viewHolder.cameraOverlayMusicBottomBtn.visibility = View.GONE
            ButtonAlignment.LEFT -> viewHolder.cameraOverlayMusicTopBtn.visibility = View.GONE
        }
        compactMode = obtainStyledAttributes.getBoolean(24, false)
        val panelBackgroundId = obtainStyledAttributes.getResourceId(0, 0)
        // modePanel and timerContainer share one background; a resource of 0 clears any background
        // they had.
        viewHolder.modePanel.setBackgroundResource(panelBackgroundId)
        viewHolder.timerContainer.setBackgroundResource(panelBackgroundId)
        viewHolder.speedContainer.setBackgroundResource(obtainStyledAttributes.getResourceId(3, 0))
        // Defaults to true when the attribute is missing.
        showGrid = obtainStyledAttributes.getBoolean(7, true)
        zoomIconIdsDefault = obtainStyledAttributes.getResourceId(42, 2131231016)
        btnTemplates.setIconResource(obtainStyledAttributes.getResourceId(38, 2131231279))
        // Recycled after the last attribute read; reading from it afterwards throws.
        obtainStyledAttributes.recycle()

        F_2.g(OverlayClickHandler(this, 1), btnTemplates)
        // The speed button starts with the X1 icon; the view does not yet track a selected speed
        // here.
        speedIconMap[CameraSpeed.X1]?.let { viewHolder.btnSpeed.setIconResource(it) }
        // Property initializers above have already run, so every flag is false and each button
        // gets its off icon. updateAudioButton's container refresh returns early because
        // timelineItems is still null.
        updateAudioButton()
        updateGridButton()
        updateFilterButtons()
        updateTorchButton()
        viewHolder.btnFullScreen.setIconResource(fullScreenIconIds[0])
        viewHolder.btnFullScreen.isActivated = false
        updateFlashButton()
        viewHolder.btnTimer.setIconResource(timerIconIds[if (timerOn) 1 else 0])
        updateNightButton()
        updatePhotoButton()
        updateSpeedButtons()
        // stateListener is still null during construction, so this call sends no event here.
        notifyCameraMode()
        updateTemplateButton()

        // One option view per CameraSpeed in enum order; each view's tag carries its speed
        // constant.
        val speedViews = ArrayList<TextView>(CameraSpeed.values().size)
        for (speed in CameraSpeed.values()) {
            val inflater = LayoutInflater.from(context)
            // Inflated with attachToRoot false so that layout params come from the picker; the
            // views are added to it after this loop.
            val speedView = inflater.inflate(2131558553, speedPicker, false) as TextView
            speedView.tag = speed
            speedView.setText(speed.textRes)
            speedViews.add(speedView)
        }
        // Only the first option view, for the first enum constant, gets this background.
        speedViews.first().setBackgroundResource(zoomIconIdsDefault)
        for (speedView in speedViews) {
            speedPicker.addView(speedView)
        }
        speedPicker.selectionListener = SelectionListener(this, 29)
        val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewHolder.effectsList.apply {
            layoutManager = manager
            adapter = effectsAdapter
            // With no item animator, list updates from submitList redraw items without change
            // animations.
            itemAnimator = null
        }
        // The intensity bar gets its own listener instance built with the binding; the timer bar
        // uses seekListener instead.
        viewHolder.intensitySeekBar.setOnSeekBarChangeListener(SeekBarListener(this, viewHolder, 0))
    }

    /**
     * The when covers both ButtonAlignment constants with no else branch, so a new constant would
     * need a new case.
     */
    fun getCurrentAudioButton(): TitledImageView {
        return when (alignment) {
            ButtonAlignment.TOP -> viewHolder.cameraOverlayMusicTopBtn
            ButtonAlignment.LEFT -> viewHolder.cameraOverlayMusicBottomBtn
        }
    }

    /**
     * Uses setVisibleInLinearLayout so a hidden photo button also gives up its space in its
     * LinearLayout.
     */
    fun updatePhotoButton() {
        val photoButton = viewHolder.btnPhotoCapture
        photoButton.setIconResource(photoIconIds[if (photoPressed) 1 else 0])
        photoButton.isActivated = photoPressed
        setVisibleInLinearLayout(photoButton, timerEnabled && cameraMode == StandardCaptureMode)
    }

    /**
     * Shows the on icon and activated state whenever a track name is set, even an empty one, then
     * refreshes the audio container.
     */
    fun updateAudioButton() {
        val currentAudioButton = getCurrentAudioButton()
        currentAudioButton.setIconResource(audioIconIds[if (audioTrackName != null) 1 else 0])
        getCurrentAudioButton().isActivated = audioTrackName != null
        updateAudioContainer(false)
    }

    /**
     * Returns early when nothing is recorded, unless the caller forces it. Audio is allowed when
     * audioEnabled is true or no segments exist. With audioEnabled false and timelineItems [1200],
     * templatesEmpty is false, so the button is hidden. musicTopContainer follows the button, and
     * the indicator shows only when the button is visible and audioEnabled is true.
     */
    fun updateAudioContainer(always: Boolean) {
        if (timelineItems == null && !always) {
            Log.d("CameraOverlayView", "invalidateAudioContainer - not available")
            return
        }
        val audioAllowed = audioEnabled || templatesEmpty()
        // This branch runs when audio is available but not yet initialized; then the button also
        // needs StandardCaptureMode to show.
        if (!audioInitialized && audioAvailable) {
            getCurrentAudioButton().visibility =
                if (cameraMode == StandardCaptureMode && audioAllowed) View.VISIBLE else View.GONE
        } else {
            getCurrentAudioButton().visibility = if (audioAvailable && audioAllowed) View.VISIBLE else View.GONE
        }
        viewHolder.apply {
            musicTopContainer.visibility =
                if (getCurrentAudioButton().visibility == View.VISIBLE) View.VISIBLE else View.GONE
            musicIndicator.visibility =
                if (getCurrentAudioButton().visibility != View.VISIBLE || !audioEnabled) View.GONE else View.VISIBLE
        }
        F_2.e(getCurrentAudioButton(), templatesEmpty())
        F_2.e(viewHolder.musicIndicator, templatesEmpty())
    }

    fun updateGridButton() {
        val gridButton = viewHolder.btnGrid
        gridButton.setIconResource(gridIconIds[if (gridEnabled) 1 else 0])
        viewHolder.btnGrid.isActivated = gridEnabled
    }

    /**
     * Dims the templates button to half alpha once any segment exists, and the single 0 stored by
     * a Recording state counts as a segment.
     */
    fun updateTemplateButton() {
        viewHolder.btnTemplates.alpha = if (templatesEmpty()) 1f else 0.5f
    }

    fun updateNightButton() {
        val nightButton = viewHolder.btnNightMode
        nightButton.setIconResource(nightIconIds[if (nightModeOn) 1 else 0])
        viewHolder.btnNightMode.isActivated = nightModeOn
    }

    fun updateTorchButton() {
        val flashButton = viewHolder.btnFlash
        flashButton.setIconResource(torchIconIds[if (isTorchEnabled) 1 else 0])
        flashButton.isActivated = isTorchEnabled
        // Visibility needs both flashSupported and flashAllowed; the icon and activated state
        // follow isTorchEnabled alone.
        flashButton.visibility = if (flashSupported && flashAllowed) View.VISIBLE else View.GONE
    }

    /**
     * Each button's icon follows its own flag, while the opposite flag, negated, is passed into
     * F_2.e for that button; btnZoom gets false there if either flag is on.
     */
    fun updateFilterButtons() {
        val beautyButton = viewHolder.btnBeauty
        beautyButton.setIconResource(beautyIconIds[if (beautyEnabled) 1 else 0])
        beautyButton.isActivated = beautyEnabled
        F_2.e(beautyButton, !filtersEnabled)
        val filterButton = viewHolder.btnFilter
        filterButton.setIconResource(filterIconIds[if (filtersEnabled) 1 else 0])
        filterButton.isActivated = filtersEnabled
        F_2.e(filterButton, !beautyEnabled)
        F_2.e(viewHolder.btnZoom, !(beautyEnabled || filtersEnabled))
    }

    /**
     * Despite the name, this sets the hint text's visibility: visible only with nothing recorded,
     * an unlocked session and StandardCaptureMode.
     */
    fun updateTimerLabel() {
        if (hintEnabled) {
            viewHolder.hintText.visibility =
                if (templatesEmpty() && !sessionLocked && cameraMode == StandardCaptureMode) View.VISIBLE else View.GONE
        }
    }

    fun updateFlashButton() {
        val flashButton = viewHolder.btnZoom
        flashButton.setIconResource(zoomIconIds[if (flashOn) 1 else 0])
        viewHolder.btnZoom.isActivated = flashOn
    }

    /**
     * The speed button and its container always share one visibility.
     */
    fun updateSpeedButtons() {
        val speedVisible = speedAvailable && !sessionLocked && cameraMode == StandardCaptureMode
        viewHolder.btnSpeed.visibility = if (speedVisible) View.VISIBLE else View.GONE
        viewHolder.speedContainer.visibility = if (speedVisible) View.VISIBLE else View.GONE
    }

    /**
     * With no stateListener set, neither event is sent.
     */
    fun notifyCameraMode() {
        if (cameraMode == StandardCaptureMode) {
            stateListener?.onVideoEvent(VideoModeActive)
        } else {
            stateListener?.onCaptureEvent(CaptureEvent.IDLE)
        }
    }

    /**
     * Skipped while a photo is capturing. In option and timer states, touches on the timer or
     * flash buttons pass through; those buttons are tested with global rects and raw screen
     * coordinates. The open panel is tested with its hit rect in this view's coordinates against
     * event x and y. Any touch outside clicks btnClose and returns true, which takes the gesture
     * away from the children.
     */
    override fun onInterceptTouchEvent(motionEvent: MotionEvent?): Boolean {
        if (photoCapturing) {
            return super.onInterceptTouchEvent(motionEvent)
        }
        viewHolder.apply {
            if (motionEvent != null) {
                val state = currentState
                if (state is PhotoOptions || state is VideoOptions || state is TimerSetup || state is TimerSetupForPhoto) {
                    btnTimer.getGlobalVisibleRect(hitRect)
                    if (hitRect.contains(motionEvent.rawX.toInt(), motionEvent.rawY.toInt())) {
                        return super.onInterceptTouchEvent(motionEvent)
                    }
                    btnFlash.getGlobalVisibleRect(hitRect)
                    if (hitRect.contains(motionEvent.rawX.toInt(), motionEvent.rawY.toInt())) {
                        return super.onInterceptTouchEvent(motionEvent)
                    }
                    val current = currentState
                    // Timer setup states test the timer container; photo and video option states
                    // test the mode panel.
                    if (current !is TimerSetup && current !is TimerSetupForPhoto) {
                        modePanel.getHitRect(hitRect)
                    } else {
                        timerContainer.getHitRect(hitRect)
                    }

                    return if (hitRect.contains(motionEvent.x.toInt(), motionEvent.y.toInt())) {
                        super.onInterceptTouchEvent(motionEvent)
                    } else {
                        btnClose.performClick()
                        true
                    }
                }
            }
        }
        val strVal = viewHolder
        // In SpeedSelection, a touch outside the speed container's on-screen rect also closes the
        // panel through btnClose.
        if (motionEvent != null && currentState is SpeedSelection) {
            strVal.speedContainer.getGlobalVisibleRect(hitRect)
            if (!hitRect.contains(motionEvent.rawX.toInt(), motionEvent.rawY.toInt())) {
                strVal.btnClose.performClick()
                return true
            }
        }
        return super.onInterceptTouchEvent(motionEvent)
    }

    /**
     * Each branch applies its state's OverlayConfig, except SpeedSelection. The event flush and
     * the currentState update run after every branch, so the Idle branch still sees the state
     * being left.
     */
    fun setState(state: OverlayState) {
        when (state) {
            is TimerSetup -> {
                applyOverlayState(state.overlay)
                // Also shows the timer text and slides the timer container up.
                updateProgressText()
            }
            is TimerSetupForPhoto -> {
                applyOverlayState(state.overlay)
                updateProgressText()
            }
            is VideoOptions -> {
                applyOverlayState(state.overlay)
                viewHolder.panelTitle.setText(2131952144)
                animateTopPanel()
            }
            is PhotoOptions -> {
                applyOverlayState(state.overlay)
                viewHolder.panelTitle.setText(2131952143)
                animateTopPanel()
            }
            is Configured -> {
                applyOverlayState(state.overlay)
            }
            is SpeedSelection -> {
                // Shows the speed picker without applying any overlay configuration.
                setVideoRecordingControls(true)
            }
            is Preview -> {
                applyOverlayState(state.overlay)
            }
            is Recording -> {
                // With audio off and nothing recorded, a single 0 duration is stored, so
                // templatesEmpty turns false: null becomes [0]. This changes audio button
                // visibility and the templates alpha.
                if (!audioEnabled && timelineItems == null) {
                    Log.d("CameraOverlayView", "Add empty recording")
                    timelineItems = listOf(0L)
                }
                // The started event is sent only on the first entry into recording; repeated
                // Recording states do not send it again.
                if (!videoRecording) {
                    videoRecording = true
                    stateListener?.onVideoEvent(createInstanceRecord())
                }
                // An IOException from starting the recording is only logged; the overlay state is
                // still applied below.
                effectsListener?.let {
                    try {
                        (it.delegate as CameraFragment).viewModel.startRecording()
                    } catch (e: IOException) {
                        Log.w("CameraFragment", "Cannot record video", e)
                    }
                }
                applyOverlayState(state.overlay)
            }
            is RecordingWithTimer -> {
                // Unlike Recording, this sends the started event on every entry, then starts the
                // countdown with showOnEnd true.
                videoRecording = true
                stateListener?.onVideoEvent(createInstanceRecord())
                startTimer(true, state.timer)
                applyOverlayState(state.overlay)
            }
            is PhotoCapturing -> {
                photoCapturing = true
                stateListener?.onCaptureEvent(CaptureEvent.PHOTO_STARTED)
                applyOverlayState(state.overlay)
            }
            is PhotoCapturingWithTimer -> {
                photoCapturing = true
                stateListener?.onCaptureEvent(CaptureEvent.PHOTO_TIMER_STARTED)
                startTimer(false, state.timer)
                applyOverlayState(state.overlay)
            }
            is Idle -> {
                // currentState is still the previous state here; videoRecording is reset only when
                // leaving a recording state.
                val previous = currentState
                if (previous is Recording || previous is RecordingWithTimer) {
                    videoRecording = false
                }
                applyOverlayState(state.overlay)
                // Tears down whatever the previous state showed, after the Idle config has already
                // been applied.
                when (currentState) {
                    is TimerSetup, is TimerSetupForPhoto -> {
                        viewHolder.apply {
                            // Removes the seekListener that updateProgressText attached before the
                            // timer panel slides down.
                            timerSeekBar.setOnSeekBarChangeListener(null)
                            AnimatorUtils.playAnimators(
                                arrayOf(AnimatorUtils.slideDownAnimator(timerContainer)), 250L,
                                PanelAnimationActions.timerPanelHideStart, PanelHideCallback(this@CameraOverlayView, 3),
                                PanelAnimationCancelActions.timerPanelHideCancel
                            )
                        }
                    }
                    is VideoOptions, is PhotoOptions -> {
                        viewHolder.apply {
                            AnimatorUtils.playAnimators(
                                arrayOf(AnimatorUtils.slideDownAnimator(modePanel)), 250L,
                                PanelAnimationActions.modePanelHideStart, PanelHideCallback(this@CameraOverlayView, 2),
                                PanelAnimationCancelActions.modePanelHideCancel
                            )
                        }
                    }
                    is SpeedSelection -> {
                        setVideoRecordingControls(false)
                    }
                    is PhotoCapturing -> {
                        photoCapturing = false
                        stateListener?.onCaptureEvent(CaptureEvent.IDLE)
                    }
                    is PhotoCapturingWithTimer -> {
                        // The countdown is cancelled before updateRemainingTime, so running reads
                        // false and the label hides. Observers get TIMER_CANCELLED before IDLE.
                        cancelCountdown()
                        updateRemainingTime()
                        photoCapturing = false
                        stateListener?.onCaptureEvent(CaptureEvent.TIMER_CANCELLED)
                        stateListener?.onCaptureEvent(CaptureEvent.IDLE)
                    }
                    is Recording -> {
                        stateListener?.onVideoEvent(VideoRecordingStopped)
                    }
                    is RecordingWithTimer -> {
                        // videoRecording was already cleared above, so updateRemainingTime hides
                        // the label unless a photo countdown is still running.
                        cancelCountdown()
                        updateRemainingTime()
                        stateListener?.onVideoEvent(VideoRecordingStopped)
                        updateTimerLabel()
                    }
                    else -> {}
                }
            }
        }
        // Runs after every state change when a listener is set, whatever branch ran.
        effectsListener?.let {
            (it.delegate as CameraFragment).viewModel.flushEvents()
        }
        currentState = state
    }

    /**
     * Treats null and an empty list the same.
     */
    fun templatesEmpty(): Boolean = timelineItems.isNullOrEmpty()

    /**
     * In speed mode the picker shows and the button's content is hidden. Leaving it makes the
     * picker INVISIBLE, so it keeps its space, then reapplies the stored speed's icon from the map
     * for the new mode.
     */
    fun setVideoRecordingControls(speedMode: Boolean) {
        viewHolder.apply {
            if (speedMode) {
                (btnSpeed.binding.content as LinearLayout).visibility = View.GONE
                speedPicker.visibility = View.VISIBLE
            } else {
                speedPicker.visibility = View.INVISIBLE
                (btnSpeed.binding.content as LinearLayout).visibility = View.VISIBLE
            }
        }
        advancedSpeedMode = speedMode
        selectedCameraSpeed?.let { setCameraSpeed(it) }
    }

    /**
     * The speed is stored even when its map has no entry; in that case the icon is left unchanged.
     * The button is activated for any speed other than the default.
     */
    fun setCameraSpeed(cameraSpeed: CameraSpeed) {
        selectedCameraSpeed = cameraSpeed

        val iconId = if (advancedSpeedMode) speedColorMap[cameraSpeed] else speedIconMap[cameraSpeed]
        if (iconId != null) {
            viewHolder.btnSpeed.apply {
                setIconResource(iconId)
                isActivated = cameraSpeed != CameraSpeed.getDefault()
            }
        }
    }

    /**
     * Runs once the timeline has been laid out, at once if it already has. Old segments are
     * removed only when a mode was set before and children exist. The item width is capped from
     * the maximum duration: maxDuration 15 gives 15000, so a maxSegmentWidth of 20000 becomes
     * 7500.
     */
    fun setTimeLineMode(timeLineMode: TimeLineMode) {
        val timeLine = viewHolder.timeLineRecorder
        timeLine.doOnLayout {
            if (timeLine.mode != null && timeLine.childCount > 0) {
                TimeLineRecorderView.removeSegments(timeLine)
            }
            timeLine.mode = timeLineMode
            val maxDurationMs = (timeLine.maxDuration() * 1000).toDouble()
            val maxSegmentWidth = timeLine.maxSegmentWidth
            timeLine.itemWidth =
                if (maxSegmentWidth > maxDurationMs) maxDurationMs.toInt() / 2 else maxSegmentWidth
        }
    }

    /**
     * Both values come from the view model; the remaining time is the maximum minus the recorded
     * total, so a maximum of 60000 with 15000 recorded gives 45000. With no listener both are 0.
     */
    private fun createInstanceRecord(): VideoRecordingStarted {
        val videoRecorderMaxDuration = effectsListener?.let {
            (it.delegate as CameraFragment).viewModel.getMaxRecordingDuration()
        } ?: 0L
        var remainingDuration = 0L
        effectsListener?.let {
            val viewModel = (it.delegate as CameraFragment).viewModel
            remainingDuration = viewModel.getMaxRecordingDuration() - viewModel.recordedSegments.totalDuration()
        }
        return VideoRecordingStarted(videoRecorderMaxDuration, remainingDuration)
    }

    /**
     * Acts only on a running countdown: it marks it stopped, cancels and drops its timer, then
     * notifies its listener with a new, unstarted ValueAnimator.
     */
    private fun cancelCountdown() {
        val countdownTimer = countdown?.effect
        if (countdownTimer != null && countdownTimer.running) {
            countdownTimer.running = false
            countdownTimer.timer?.cancel()
            countdownTimer.timer = null
            countdownTimer.listener?.onAnimationCancel(ValueAnimator())
        }
    }

    /**
     * The countdown container becomes visible even when no countdown holder is set. Durations up
     * to 10000 ms are accepted; 10001 throws IllegalArgumentException before anything starts. The
     * listener is attached before start so the end callback reaches timerCallback.
     */
    fun startTimer(isVideo: Boolean, timerSettings: TimerSettings) {
        viewHolder.countdownContainer.visibility = View.VISIBLE
        timerCallback.showOnEnd = isVideo
        val holder = countdown
        if (holder != null) {
            val countdownTimer = holder.effect
            if (countdownTimer != null) {
                countdownTimer.listener = timerCallback
            }
            val duration = timerSettings.duration
            if (duration > 10000L) {
                throw IllegalArgumentException("timer duration > 10 sec")
            }
            countdownTimer?.start(duration)
        }
    }

    /**
     * The label shows during video recording, or during photo capture while the countdown runs,
     * and never in DISABLED mode. A photo capture with no running countdown hides it.
     */
    fun updateRemainingTime() {
        val onTimeCount = countdown?.effect?.running == true
        val allowedForPhoto = if (photoCapturing) onTimeCount else false
        val show = videoRecording || allowedForPhoto
        viewHolder.labelRemainingTime.visibility =
            if (!show || recordingTimerMode == RemainingTimeMode.DISABLED) View.GONE else View.VISIBLE
    }

    /**
     * Offsets the panel down by its own measured height and then slides it up. Before the first
     * measure the height is 0, so there is no offset.
     */
    fun animateTopPanel() {
        viewHolder.modePanel.apply {
            translationY = (measuredHeight * 1.0f)
            AnimatorUtils.playAnimators(
                arrayOf(AnimatorUtils.slideUpAnimator(this)), 250L, PanelShowCallback(this, 0),
                PanelAnimationActions.modePanelShowEnd, PanelAnimationCancelActions.modePanelShowCancel
            )
        }
    }

    /**
     * The label text is formatted from the bar's current progress, and the listener attached here
     * keeps it updated after that.
     */
    fun updateProgressText() {
        val cameraTimerText = viewHolder.timerSeekBarValue
        val cameraTimer = viewHolder.timerSeekBar
        val newText: String = context.getString(2131952312, cameraTimer.progress)
        cameraTimerText.text = newText
        cameraTimer.setOnSeekBarChangeListener(seekListener)
        viewHolder.timerContainer.apply {
            translationY = (measuredHeight * 1.0f)
            AnimatorUtils.playAnimators(
                arrayOf(AnimatorUtils.slideUpAnimator(this)), 250L, PanelShowCallback(this, 1),
                PanelAnimationActions.timerPanelShowEnd, PanelAnimationCancelActions.timerPanelShowCancel
            )
        }
    }

    /**
     * The durations are stored only when the list is non-null, and the superclass state travels
     * inside the same Bundle.
     */
    override fun onSaveInstanceState(): Parcelable? {
        Log.d("CameraOverlayView", "onSaveInstanceState")

        return Bundle().apply {
            timelineItems?.toLongArray()?.let { putLongArray("durations", it) }
            putParcelable("viewState", super.onSaveInstanceState())
        }
    }

    /**
     * A state that is not a Bundle goes to the superclass unchanged. A Bundle without durations
     * sets timelineItems to null.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        Log.d("CameraOverlayView", "onRestoreInstanceState")
        var superState = state

        if (superState is Bundle) {
            timelineItems = superState.getLongArray("durations")?.toList()
            superState = superState.getParcelable("viewState")
        }

        super.onRestoreInstanceState(superState)
    }

    /**
     * The gallery button and label show only with nothing recorded and interactive set. An empty
     * list is turned into null only after updateAudioContainer(false), so that call still runs for
     * [] but returns early for null.
     */
    fun setVideoDurations(videoDurations: List<Long>?) {
        timelineItems = videoDurations
        viewHolder.apply {
            btnUndo.visibility = if (!templatesEmpty() && canShowDuration) View.VISIBLE else View.GONE
            updateTimerLabel()
            val empty = templatesEmpty()
            F_2.h(btnGallery, empty && interactive)
            F_2.h(labelGallery, empty && interactive)
            btnGallery.isClickable = empty && interactive
            F_2.h(btnAddMusicEffect, !empty)
            btnAddMusicEffect.isActivated = effectsListener?.let {
                (it.delegate as CameraFragment).viewModel.videoRecorder.isMusicEffectApplied()
            } ?: false
        }
        Log.d("CameraOverlayView", "setVideoDurations")
        updateAudioContainer(false)
        if (timelineItems.isNullOrEmpty()) timelineItems = null
        updateTemplateButton()
    }

    /**
     * Applies each visibility flag of the config. Because updateAudioContainer is forced whenever
     * timelineItems is null, its early return never triggers from here. The music container and
     * indicator follow the top music button only, so they stay hidden under LEFT alignment.
     */
    fun applyOverlayState(state: OverlayConfig) {
        viewHolder.apply {
            if (videoRecording) {
                hintText.visibility = View.GONE
            }
            recordButtonContainer.visibility = if (state.recordButtonVisible) View.VISIBLE else View.GONE
            btnSpeed.visibility = if (state.speedVisible) View.VISIBLE else View.GONE
            speedContainer.visibility = if (state.speedVisible) View.VISIBLE else View.GONE

            if (state.audioVisible) {
                updateAudioContainer(timelineItems == null)
            } else {
                getCurrentAudioButton().visibility = View.GONE
            }

            musicTopContainer.visibility =
                if (cameraOverlayMusicTopBtn.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            musicIndicator.visibility =
                if (cameraOverlayMusicTopBtn.visibility == View.VISIBLE && audioEnabled) View.VISIBLE else View.GONE

            setVisibleInLinearLayout(btnPhotoCapture, state.photoVisible)
            btnFullScreen.visibility = if (state.fullScreenVisible) View.VISIBLE else View.GONE
            modeTabs.visibility = state.tabsVisibility
            labelGrid.visibility = if (state.labelsVisible) View.VISIBLE else View.GONE
            labelControls.visibility = if (state.labelsVisible) View.VISIBLE else View.GONE
            labelNight.visibility = if (state.labelsVisible) View.VISIBLE else View.GONE
            labelUndo.visibility = if (state.labelsVisible) View.VISIBLE else View.GONE
            btnMenu.visibility = if (state.menuVisible) View.VISIBLE else View.GONE
            btnTimer.visibility = if (state.timerVisible) View.VISIBLE else View.GONE
            btnFlash.visibility = if (state.torchVisible) View.VISIBLE else View.GONE
            timeLineRecorder.visibility = state.timeLineVisibility
            updateRemainingTime()

            btnGrid.visibility = if (state.gridVisible) View.VISIBLE else View.GONE
            btnZoom.visibility = if (state.zoomVisible) View.VISIBLE else View.GONE
            btnBeauty.visibility = if (state.beautyVisible) View.VISIBLE else View.GONE
            btnFilter.visibility = if (state.filterVisible) View.VISIBLE else View.GONE
            btnNightMode.visibility = if (state.nightModeVisible) View.VISIBLE else View.GONE
            btnUndo.visibility = if (state.undoVisible) View.VISIBLE else View.GONE

            btnGallery.visibility = if (state.galleryVisible) View.VISIBLE else View.GONE
            labelGallery.visibility = if (state.galleryVisible) View.VISIBLE else View.GONE

            btnAddMusicEffect.visibility = if (state.musicEffectVisible) View.VISIBLE else View.GONE

            btnClose.visibility = state.closeVisibility

            bottomContainer.visibility = if (state.bottomContainerVisible) View.VISIBLE else View.GONE
            // The slider layout is made visible in every configuration.
            sliderLayout.visibility = View.VISIBLE
            btnTemplates.visibility = if (state.templatesVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * The music-effect flag comes from the first effect's type id being 1000; an empty list gives
     * false. The intensity container is hidden before the new list is handed to the adapter,
     * together with the callback.
     */
    fun setEffects(newEffects: List<CheckableArEffect>, coverMode: Boolean) {
        val isHorizontalMusicEffect = newEffects.firstOrNull()?.arEffect?.typeId == 1000

        viewHolder.intensityContainer.visibility = View.GONE

        effectsAdapter.submitList(
            newEffects,
            EffectsSubmittedCallback(this, newEffects, coverMode, isHorizontalMusicEffect)
        )
    }

    companion object {
        @JvmField
        val INITIAL_STATE = 0

        // Swaps in fresh LinearLayout params so a hidden view takes no space, keeping gravity and margins.
        @JvmStatic
        fun setVisibleInLinearLayout(view: View, visible: Boolean) {
            // The view's params must be LinearLayout params; any other kind throws
            // ClassCastException.
            val params = view.layoutParams as LinearLayout.LayoutParams
            val newParams = if (visible) {
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                // Zero-sized params let a hidden view take no room, even under layouts that would
                // otherwise measure it.
                LinearLayout.LayoutParams(0, 0)
            }
            newParams.gravity = params.gravity
            newParams.setMargins(params.marginStart, params.topMargin, params.marginEnd, params.bottomMargin)
            view.layoutParams = newParams
            view.visibility = if (!visible) View.GONE else View.VISIBLE
        }

        /**
         * Looks the id up under root, throwing NullPointerException with the resource name when
         * the lookup returns null. The reified cast throws ClassCastException when the view has
         * another type.
         */
        private inline fun <reified T : View> requireChild(root: View, id: Int): T {
            val view: View = R5_2.c(id, root)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
            return view as T
        }
    }
}
