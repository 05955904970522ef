/*
 * Holds typed references to the overlay's views, so callers reach them as fields instead of
 * looking each one up by id. The constructor takes every view in field order and stores it
 * unchanged; nothing is checked, so a null argument stays null in its field. All fields but one
 * are final and set once; audioClearButton is the exception and stays null until assigned after
 * construction. getRoot hands back the overlay view itself, and the field keeps it typed as
 * CameraOverlayView so callers need no cast.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import com.fenriro.sdk.cameraui.ui.widget.CameraGesturesView;
import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;
import com.fenriro.sdk.cameraui.ui.widget.CustomIconsContainerLayout;
import com.fenriro.sdk.cameraui.ui.widget.ItemPickerView;
import com.fenriro.sdk.cameraui.ui.widget.TimeLineRecorderView;
import com.fenriro.sdk.core.ui.widget.TitledImageView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The views of the camera overlay, looked up by the overlay view itself:
 * the side and bottom button rows with their labels, the speed, timer and mode panels, the effects
 * list, the recording timeline, the timer and effect-intensity sliders, the mode tabs, the hint and
 * the panel header; the camera control buttons (flip, PiP, PiP layout, mask, aspect, settings,
 * green screen, duration, next), the fps and ISO debug texts and the duration panel.
 */
public final class CameraOverlayBinding implements ViewBinding {
    /**
     * Also returned by getRoot; this field keeps the narrower CameraOverlayView type that the
     * interface method widens to View.
     */
    public final CameraOverlayView root;
    public final LinearLayout timerContainer;
    public final AppCompatImageView decorationImage;
    public final TextView panelTitle;
    public final LinearLayout bottomContainer;
    public final LinearLayout modePanel;
    public final RecyclerView effectsList;
    /**
     * Keeps its CameraGesturesView type, so that view's own methods are reachable without a cast,
     * unlike a field typed only as View.
     */
    public final CameraGesturesView gesturesView;
    public final TitledImageView btnClose;
    public final TitledImageView btnGrid;
    /**
     * labelGrid, labelNight, labelUndo and labelGallery are separate TextViews held apart from the
     * buttons they sit beside, so each is set on its own.
     */
    public final TextView labelGrid;
    public final TitledImageView btnNightMode;
    public final TextView labelNight;
    /**
     * An AppCompatImageView, not a TitledImageView like most buttons here, so code that treats
     * every button as a TitledImageView must handle this one apart.
     */
    public final AppCompatImageView btnUndo;
    public final TextView labelUndo;
    public final TitledImageView btnFlash;
    public final TitledImageView btnGallery;
    public final TextView labelGallery;
    public final TitledImageView btnBeauty;
    /**
     * leftButtonsContainer, bottomContainer, modePanel, speedContainer and timerContainer are
     * LinearLayouts, so their children are laid out in a single row or column.
     */
    public final LinearLayout leftButtonsContainer;
    public final TitledImageView btnZoom;
    public final TitledImageView cameraOverlayMusicBottomBtn;
    public final ImageView musicIndicator;
    public final TitledImageView cameraOverlayMusicTopBtn;
    /**
     * Typed only as View, so callers get just the methods every view has, such as visibility,
     * without a cast.
     */
    public final View musicTopContainer;
    public final TitledImageView btnPhotoCapture;
    /**
     * A TextView rather than a TitledImageView, so it takes text, not an icon.
     */
    public final TextView btnAddMusicEffect;
    public final TitledImageView btnFullScreen;
    /**
     * recordButtonContainer and countdownContainer are FrameLayouts, so views added to them stack
     * on top of each other.
     */
    public final FrameLayout recordButtonContainer;
    public final TextView labelRemainingTime;
    public final TextView labelControls;
    public final TitledImageView btnSpeed;
    public final LinearLayout speedContainer;
    public final ItemPickerView speedPicker;
    public final TitledImageView btnTimer;
    public final TitledImageView btnTemplates;
    public final TimeLineRecorderView timeLineRecorder;
    public final TitledImageView btnMenu;
    public final FrameLayout countdownContainer;
    public final CustomIconsContainerLayout customIconsContainer;
    public final TitledImageView btnFilter;
    public final AppCompatImageView extraImage;
    /**
     * The two Guidelines are ConstraintLayout helpers that draw nothing and only serve as anchor
     * lines for other views' constraints.
     */
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final ConstraintLayout sliderLayout;
    /**
     * timerSeekBar and intensitySeekBar each come with a separate TextView (timerSeekBarValue,
     * intensityValue). A SeekBar does not update another view by itself, so showing the bar's
     * value there is up to the caller.
     */
    public final AppCompatSeekBar timerSeekBar;
    public final TextView timerSeekBarValue;
    public final LinearLayoutCompat intensityContainer;
    public final AppCompatSeekBar intensitySeekBar;
    public final TextView intensityValue;
    public final TabLayout modeTabs;
    public final AppCompatTextView hintText;
    /**
     * header and durationPanel are binding objects rather than views, so their inner views are
     * reached one level down through them.
     */
    public final OverlayHeaderBinding header;
    /**
     * flipCameraButton and pipButton are TitledImageViews; the camera control buttons after them
     * are TextViews.
     */
    public final TitledImageView flipCameraButton;
    public final TitledImageView pipButton;
    public final TextView pipLayoutButton;
    public final TextView maskButton;
    public final TextView aspectButton;
    public final TextView settingsButton;
    public final TextView greenScreenButton;
    public final TextView durationButton;
    public final TextView nextButton;
    /**
     * renderFpsText, cameraFpsText and isoText are plain TextViews. The binding has no code that
     * refreshes them, so whatever shows the numbers must set their text.
     */
    public final TextView renderFpsText;
    public final TextView cameraFpsText;
    public final TextView isoText;
    public final OverlayDurationPanelBinding durationPanel;
    /** Takes the music track off (set by the overlay once it is built). */
    public TextView audioClearButton;

    /**
     * Arguments follow the field order exactly, and many share a type (TitledImageView, TextView,
     * LinearLayout), so a swapped pair still compiles and silently binds the wrong view.
     */
    public CameraOverlayBinding(CameraOverlayView root, LinearLayout timerContainer, AppCompatImageView
            decorationImage, TextView panelTitle, LinearLayout bottomContainer, LinearLayout modePanel,
            RecyclerView effectsList, CameraGesturesView gesturesView, TitledImageView btnClose,
            TitledImageView btnGrid, TextView labelGrid, TitledImageView btnNightMode, TextView
            labelNight, AppCompatImageView btnUndo, TextView labelUndo, TitledImageView btnFlash,
            TitledImageView btnGallery, TextView labelGallery, TitledImageView btnBeauty, LinearLayout
            leftButtonsContainer, TitledImageView btnZoom, TitledImageView cameraOverlayMusicBottomBtn,
            ImageView musicIndicator, TitledImageView cameraOverlayMusicTopBtn, View musicTopContainer,
            TitledImageView btnPhotoCapture, TextView btnAddMusicEffect, TitledImageView btnFullScreen,
            FrameLayout recordButtonContainer, TextView labelRemainingTime, TextView labelControls,
            TitledImageView btnSpeed, LinearLayout speedContainer, ItemPickerView speedPicker,
            TitledImageView btnTimer, TitledImageView btnTemplates, TimeLineRecorderView
            timeLineRecorder, TitledImageView btnMenu, FrameLayout countdownContainer,
            CustomIconsContainerLayout customIconsContainer, TitledImageView btnFilter,
            AppCompatImageView extraImage, Guideline startGuideline, Guideline endGuideline,
            ConstraintLayout sliderLayout, AppCompatSeekBar timerSeekBar, TextView timerSeekBarValue,
            LinearLayoutCompat intensityContainer, AppCompatSeekBar intensitySeekBar, TextView
            intensityValue, TabLayout modeTabs, AppCompatTextView hintText, OverlayHeaderBinding header,
            TitledImageView flipCameraButton, TitledImageView pipButton, TextView pipLayoutButton, TextView maskButton,
            TextView aspectButton, TextView settingsButton, TextView greenScreenButton,
            TextView durationButton, TextView nextButton, TextView renderFpsText, TextView cameraFpsText,
            TextView isoText, OverlayDurationPanelBinding durationPanel)
            {
        // Assignments only: no view is looked up, inflated or checked here, so the caller must
        // have found every view first.
        this.root = root;
        this.timerContainer = timerContainer;
        this.decorationImage = decorationImage;
        this.panelTitle = panelTitle;
        this.bottomContainer = bottomContainer;
        this.modePanel = modePanel;
        this.effectsList = effectsList;
        this.gesturesView = gesturesView;
        this.btnClose = btnClose;
        this.btnGrid = btnGrid;
        this.labelGrid = labelGrid;
        this.btnNightMode = btnNightMode;
        this.labelNight = labelNight;
        this.btnUndo = btnUndo;
        this.labelUndo = labelUndo;
        this.btnFlash = btnFlash;
        this.btnGallery = btnGallery;
        this.labelGallery = labelGallery;
        this.btnBeauty = btnBeauty;
        this.leftButtonsContainer = leftButtonsContainer;
        this.btnZoom = btnZoom;
        this.cameraOverlayMusicBottomBtn = cameraOverlayMusicBottomBtn;
        this.musicIndicator = musicIndicator;
        this.cameraOverlayMusicTopBtn = cameraOverlayMusicTopBtn;
        this.musicTopContainer = musicTopContainer;
        this.btnPhotoCapture = btnPhotoCapture;
        this.btnAddMusicEffect = btnAddMusicEffect;
        this.btnFullScreen = btnFullScreen;
        this.recordButtonContainer = recordButtonContainer;
        this.labelRemainingTime = labelRemainingTime;
        this.labelControls = labelControls;
        this.btnSpeed = btnSpeed;
        this.speedContainer = speedContainer;
        this.speedPicker = speedPicker;
        this.btnTimer = btnTimer;
        this.btnTemplates = btnTemplates;
        this.timeLineRecorder = timeLineRecorder;
        this.btnMenu = btnMenu;
        this.countdownContainer = countdownContainer;
        this.customIconsContainer = customIconsContainer;
        this.btnFilter = btnFilter;
        this.extraImage = extraImage;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.sliderLayout = sliderLayout;
        this.timerSeekBar = timerSeekBar;
        this.timerSeekBarValue = timerSeekBarValue;
        this.intensityContainer = intensityContainer;
        this.intensitySeekBar = intensitySeekBar;
        this.intensityValue = intensityValue;
        this.modeTabs = modeTabs;
        this.hintText = hintText;
        this.header = header;
        this.flipCameraButton = flipCameraButton;
        this.pipButton = pipButton;
        this.pipLayoutButton = pipLayoutButton;
        this.maskButton = maskButton;
        this.aspectButton = aspectButton;
        this.settingsButton = settingsButton;
        this.greenScreenButton = greenScreenButton;
        this.durationButton = durationButton;
        this.nextButton = nextButton;
        this.renderFpsText = renderFpsText;
        this.cameraFpsText = cameraFpsText;
        this.isoText = isoText;
        // audioClearButton is not among the arguments, so it is still null when the constructor
        // returns.
        this.durationPanel = durationPanel;
    }

    /**
     * Satisfies ViewBinding; because the field is final, the root returned is the same object for
     * the binding's whole life.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
