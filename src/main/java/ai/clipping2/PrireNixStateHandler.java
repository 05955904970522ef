/*
 * Collects four coroutine flows for the clipping fragment and redraws its preview screen from each
 * value. The mode fixed at construction decides which flow an instance serves. Mode 0 handles the
 * whole UI state, mode 1 the volume panel parameters, mode 2 the track trimming state, and any
 * other mode a playback position. Every branch reads the fragment's transitionController view
 * state and leaves the preview views alone while it is null. The volume and track panels slide in
 * or out by comparing the panel's current visibility with whether the value is null.
 */
package ai.clipping2;

import template.editor.TemplateAdapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import animation.AnimationsKt;
import animation.UiUtils;

import app.binding.layouts.PreviewBinding;

import callbacks.IndexedCallback;

import bindings.CaptionBinding;

import app.editor4.ImageLoader;

import ai.clipping.AdjustTrack;
import ai.clipping.LoadingThemesState;
import ai.clipping.ThemeAction;

import clippingview.ClippingViewState;

import com.fenriro.sdk.core.effects.ThemeProviderKt;
import com.fenriro.sdk.core.ui.widget.RoundedConstraintLayout;
import com.fenriro.sdk.core.ui.widget.TitledImageView;
import com.fenriro.sdk.core.ui.widget.TrackCutView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ScaleAnimations;
import com.google.android.material.imageview.ShapeableImageView;

import images.ImageLoading;

import java.util.Arrays;
import java.util.List;

import app.captions2.LayoutChangeAction;

import helpers.LogUtils;

import app.platform.MultiPlatformHandler;

import app.effects.coroutine.DispatchingFunction;

import tracks.ClippingRowViews;

import tasks.ClippingRunnable;

import text.StringBuilderUtils;

import app.prirenix.PrireNixTrack;

import app.common.view.AppUtils;

import app.media2.SoundVolumeParams;
import app.R;

/**
 * One instance serves one flow. emit casts each value to the type its mode expects, so pairing an
 * instance with another mode's flow fails with a ClassCastException.
 */
public final class PrireNixStateHandler implements kotlinx.coroutines.flow.FlowCollector {
    public final int mode;
    public final PrireNixFragment fragment;

    public PrireNixStateHandler(PrireNixFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // Every branch returns this same value without suspending, so the continuation argument is
        // never used.
        El.C_2 unit = El.C_2.a;
        final PrireNixFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    // Mode 0: each UiState emission picks one of three preview screens and then
                    // updates the scroll position and the themes list.
                    UiState uiState = (UiState) value;
                    TemplateAdapter scrollListener = fragment.getMusicAdapter();
                    List recommendedSounds = uiState.recommendedSounds;
                    ThemeAction errorType = uiState.errorType;
                    LoadingThemesState loadingThemesState = uiState.loadingThemesState;
                    // The recommended sounds go to the music adapter before the view state check,
                    // so that list updates even when the preview has no view state yet.
                    scrollListener.submitList(recommendedSounds);
                    // Only the preview drawing below depends on the view state. The scroll and
                    // themes updates after this block run either way.
                    ClippingViewState viewState = fragment.transitionController;
                    if (viewState != null) {
                        // The handler holds the pulse animation in its payload field, read as an
                        // AnimatorSet or null. The binding is the preview layout, and both come
                        // from untyped fields and are cast here.
                        MultiPlatformHandler multiPlatformHandler = (MultiPlatformHandler) viewState.handler;
                        ImageLoader imageLoader = fragment.getCoverLoader();
                        PreviewBinding binding = (PreviewBinding) viewState.binding;
                        Ul.l.f(imageLoader, "imageLoader");
                        boolean progress = uiState.recommendedSoundInProgress;
                        // The progress flag is logged only when the ThemeProviderKt execution
                        // logging switch is on.
                        if (ThemeProviderKt.getLOG_ALL_AI_CLIPPING_EXECUTION()) {
                            AppUtils.logWithFlag("handleState progress = ", "message", progress);
                        }
                        // The three screens are exclusive, checked in this order: themes still
                        // loading, then the normal preview when there is no error, then error
                        // handling. A state that carries both a loading state and an error
                        // therefore shows the loading screen.
                        if (loadingThemesState != null) {
                            ThemeProviderKt.getLOG_ALL_AI_CLIPPING_EXECUTION();
                            // startTime uses -1 to mean that no timing is running. Only the first
                            // loading emission sets it, so later loading updates keep the original
                            // start and the logged time covers the whole load.
                            if (viewState.startTime == -1L) {
                                viewState.startTime = SystemClock.elapsedRealtime();
                            }
                            // Loading screen: only the caption card stays visible and shows the
                            // progress text. The buttons, placeholder card, extra text and loading
                            // view are hidden (8 is View.GONE, 0 is View.VISIBLE).
                            CaptionBinding captionBinding = binding.cvCaption;
                            ((TextView) captionBinding.caption).setText(loadingThemesState.progressText);
                            ((LinearLayout) binding.buttonsBinding.root).setVisibility(8);
                            binding.cvPlaceholder.setVisibility(8);
                            viewState.setLoadingVisible(false);
                            ((TextView) binding.extraTextView).setVisibility(8);
                            ((ConstraintLayout) captionBinding.root).setVisibility(0);
                            // The background stays error_red for as long as loading lasts. The
                            // normal preview and the ordinal 0 error screen both set it back to
                            // black.
                            binding.viewBackground.setBackgroundResource(R.color.error_red);
                            El.l mediaPair = loadingThemesState.mediaPair;
                            // The pulse starts only while no animator set is stored, so repeated
                            // loading emissions do not stack pulses. It needs a media pair, and
                            // its two values are cast to Uri and passed as the two images.
                            if (mediaPair != null && (AnimatorSet) multiPlatformHandler.payload == null) {
                                ShapeableImageView imageView = (ShapeableImageView) captionBinding.image;
                                multiPlatformHandler.startPulseAnimation(imageLoader, (Uri) mediaPair.a, (Uri) mediaPair.b, imageView);
                            }
                        } else if (errorType == null) {
                            // The play button visibility follows showPlayButton on every
                            // error-free emission, even while recommended sounds are still in
                            // progress.
                            binding.ivButtonView.setVisibility(uiState.showPlayButton ? 0 : 8);
                            // While recommended sounds are in progress nothing else in the preview
                            // changes, and the screen keeps what the previous emission drew.
                            if (!progress) {
                                // Only the first finished emission after a loading phase logs the
                                // time, because it resets startTime to -1. For example, a start at
                                // 10000 ms and a current value of 13500 ms log 3500.
                                if (viewState.startTime > -1L) {
                                    long processingTime = SystemClock.elapsedRealtime() - viewState.startTime;
                                    viewState.startTime = -1L;
                                    String message = "=== PROCESSING TIME = " + processingTime;
                                    Ul.l.f(message, "message");
                                    Log.d("PrireNix", message);
                                }
                                View bottomLayout = binding.viewBackground;
                                View rootLayout = binding.rootView;
                                TitledImageView titledImage = binding.ivTitled;
                                // Normal preview: black background, caption card and buttons
                                // hidden, extra text and placeholder card shown, loading view
                                // visible.
                                bottomLayout.setBackgroundResource(android.R.color.black);
                                ((ConstraintLayout) binding.cvCaption.root).setVisibility(8);
                                ((LinearLayout) binding.buttonsBinding.root).setVisibility(8);
                                ((TextView) binding.extraTextView).setVisibility(0);
                                binding.cvPlaceholder.setVisibility(0);
                                viewState.setLoadingVisible(true);
                                TextView subtitleLabel = binding.tvSubtitle;
                                String durationText = uiState.durationText;
                                String playingTrackInfo = uiState.playingTrackInfo;
                                subtitleLabel.setText(durationText);
                                titledImage.setIconResource(R.drawable.ai_clipping_music_icon);
                                String descriptionText;
                                // A null track text falls back to the ai_clipping_no_track string.
                                // The preview logo shows only for non-empty track text, so an
                                // empty string shows as blank text with the logo hidden.
                                if (playingTrackInfo == null) {
                                    descriptionText = rootLayout.getContext().getString(R.string.ai_clipping_no_track);
                                    Ul.l.e(descriptionText, "getString(...)");
                                } else {
                                    descriptionText = playingTrackInfo;
                                }
                                titledImage.setDescriptionText(descriptionText);
                                binding.ivPreviewLogo.setVisibility(playingTrackInfo != null && playingTrackInfo.length() != 0 ? 0 : 8);
                                // A null applyThemeProgress hides the previews group and the
                                // shadow and marks the label selected. Any value, zero included,
                                // shows both and clears the selection.
                                Integer applyThemeProgress = uiState.applyThemeProgress;
                                boolean hasProgress;
                                if (applyThemeProgress != null) {
                                    hasProgress = true;
                                } else {
                                    hasProgress = false;
                                }
                                binding.grpPreviews.setVisibility(hasProgress ? 0 : 8);
                                binding.shadowView.setVisibility(!hasProgress ? 8 : 0);
                                ((TextView) titledImage.binding.labelView).setSelected(!hasProgress);
                                // The indicator and title are written only when a value exists, so
                                // a null leaves their last values behind the hidden group. For
                                // example, 40 sets the indicator to 40 and the title to
                                // progress_value formatted with 40.
                                if (applyThemeProgress != null) {
                                    binding.piLoadingIndicator.setProgress(applyThemeProgress.intValue());
                                    binding.tvTitle.setText(rootLayout.getContext().getString(R.string.progress_value, applyThemeProgress));
                                }
                            }
                        } else {
                            Ul.l.f("handleErrorState = " + errorType, "message");
                            // Every error first stops the loading pulse. A running set is ended,
                            // which moves its animations to their end values, then cancelled. The
                            // stored payload is cleared in every case, so a later loading state
                            // can start a new pulse.
                            Animator payload = (AnimatorSet) multiPlatformHandler.payload;
                            if (payload != null) {
                                AccelerateInterpolator interpolator = AnimationsKt.accelerate;
                                if (payload.isRunning()) {
                                    payload.end();
                                    payload.cancel();
                                }
                            }
                            multiPlatformHandler.payload = null;
                            // The error screen is chosen by the ThemeAction constant's ordinal, so
                            // reordering that enum's constants changes which branch runs.
                            int ordinal = errorType.ordinal();
                            switch (ordinal) {
                                // Ordinal 1 hides the previews group and runs the view state's
                                // retry action, leaving the rest of the layout as the last
                                // emission drew it.
                                case 1:
                                    {
                                        binding.grpPreviews.setVisibility(8);
                                        ((Tl.a_2) viewState.retryAction).d();
                                        break;
                                    }
                                default:
                                    // The nested switch covers the remaining ordinals. Ordinal 0
                                    // shows only the buttons layout on a black background, hiding
                                    // the caption, placeholder, loading and extra text. Ordinal 2
                                    // only shows a snackbar.
                                    switch (ordinal) {
                                        case 0:
                                            ((ConstraintLayout) binding.cvCaption.root).setVisibility(8);
                                            binding.cvPlaceholder.setVisibility(8);
                                            viewState.setLoadingVisible(false);
                                            ((TextView) binding.extraTextView).setVisibility(8);
                                            binding.viewBackground.setBackgroundResource(android.R.color.black);
                                            ((LinearLayout) binding.buttonsBinding.root).setVisibility(0);
                                            break;
                                        case 2:
                                            {
                                                View rootLayout = binding.rootView;
                                                // The snackbar text comes from the root view's
                                                // resources, and the layout is left unchanged, so
                                                // the screen under the snackbar stays as before.
                                                String string = rootLayout.getResources().getString(R.string.ai_clipping_error_music);
                                                Ul.l.e(string, "getString(...)");
                                                UiUtils.showSnackbar(rootLayout, string);
                                                break;
                                            }
                                        default:
                                            // Any other ordinal throws, so a new ThemeAction
                                            // constant needs a branch here before it can be
                                            // emitted.
                                            throw new kotlin.NoWhenBranchMatchedException();
                                    }
                                    break;
                            }
                        }
                    }
                    // Scrolling and the themes list react only to error-free states, whether or
                    // not the preview view state exists.
                    if (errorType == null) {
                        if (uiState.scrollToFirstRecommendedSoundTrack) {
                            // The scroll is posted to the view, so it runs later on the UI thread
                            // instead of during this collection call.
                            fragment.getBinding().cvOnOffButtons.firstView.post(new ClippingRunnable(fragment, 5));
                        }
                        // Themes are held back while themes load and while the fragment is below
                        // STARTED. A skipped list is not stored here, so it appears only with a
                        // later emission that passes both checks.
                        if (loadingThemesState == null && fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                            ((SoundListAdapter) fragment.getThemesAdapter().getValue()).submitList(uiState.themes);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    // Mode 1: a null value closes the volume panel, and a non-null value opens it
                    // and fills its controls.
                    SoundVolumeParams soundVolumeParams = (SoundVolumeParams) value;
                    ClippingViewState viewState = fragment.transitionController;
                    if (viewState != null) {
                        DispatchingFunction dispatchingFunction = (DispatchingFunction) viewState.dispatcher;
                        PreviewBinding binding = (PreviewBinding) viewState.binding;
                        if (ThemeProviderKt.getLOG_ALL_AI_CLIPPING_EXECUTION()) {
                            Ul.l.f("handleRecommendedSoundVolumeParams = " + soundVolumeParams, "message");
                        }
                        // Closing starts only when the volume panel is visible (0 is
                        // View.VISIBLE), so repeated null values do not start a second closing
                        // animation.
                        if (soundVolumeParams == null) {
                            ConstraintLayout volumeLayout = (ConstraintLayout) binding.logoClipView.root;
                            if (volumeLayout.getVisibility() == 0) {
                                viewState.setLoadingVisible(false);
                            }
                            // Visibility is read again after setLoadingVisible, and the animation
                            // starts only if the panel is still visible at that point.
                            if (volumeLayout.getVisibility() == 0) {
                                viewState.setAnimating(true);
                                ConstraintLayout contentLayout = (ConstraintLayout) binding.cvButtons.root;
                                ValueAnimator[] animators = new ValueAnimator[2];
                                View rootLayout = binding.rootView;
                                // Offsets are dimension resources in pixels. Each slideBy amount
                                // in this closing path is the negation of the matching amount in
                                // the opening path below.
                                float contentOffset = rootLayout.getResources().getDimensionPixelSize(R.dimen.ai_clipping_side_offset) * 1.0F;
                                float volumeOffset = rootLayout.getResources().getDimensionPixelSize(R.dimen.ai_clipping_volume_offset) * 1.0F;
                                float cardOffset = rootLayout.getResources().getDimensionPixelSize(R.dimen.ai_clipping_volume_card_offset) * -1.0F;
                                RoundedConstraintLayout cardLayout = binding.cvPlaceholder;
                                // Animator order: card scale and slide, content slide-in and move,
                                // volume slide-out and move. Each Arrays.copyOf step adds one
                                // slot, growing the array from 2 to 3, 4, 5 and 6 entries.
                                animators[0] = ScaleAnimations.b(cardLayout, 0.75F);
                                animators[1] = AnimationsKt.slideBy(cardLayout, cardOffset);
                                ValueAnimator showContent = AnimationsKt.slideInUp(contentLayout);
                                Object[] withShowContent = Arrays.copyOf(animators, 3);
                                withShowContent[2] = showContent;
                                ValueAnimator moveContent = AnimationsKt.slideBy(contentLayout, -contentOffset);
                                int length = withShowContent.length;
                                Object[] withMoveContent = Arrays.copyOf(withShowContent, length + 1);
                                withMoveContent[length] = moveContent;
                                ValueAnimator hideVolume = AnimationsKt.slideOutDown(volumeLayout);
                                int length1 = withMoveContent.length;
                                Object[] withHideVolume = Arrays.copyOf(withMoveContent, length1 + 1);
                                withHideVolume[length1] = hideVolume;
                                ValueAnimator moveVolume = AnimationsKt.slideBy(volumeLayout, volumeOffset);
                                int length2 = withHideVolume.length;
                                Object[] allAnimators = Arrays.copyOf(withHideVolume, length2 + 1);
                                allAnimators[length2] = moveVolume;
                                // Arrays.copyOf keeps the ValueAnimator[] runtime type of the
                                // source array, so casting the Object[] result to Animator[]
                                // succeeds. The transition listener gets the content and volume
                                // layouts, the binding and 1.
                                AnimationsKt.playAnimators((Animator[]) allAnimators, 0L, new IndexedCallback(29), new ClippingTransitionListener(contentLayout, volumeLayout, binding, 1), dispatchingFunction, null, 41);
                                // A separate call scales the subtitle to 1.25 with its own start,
                                // end and finish actions. It passes 250L where the panel call
                                // passes 0L.
                                AnimationsKt.playAnimators(new ValueAnimator[]{ScaleAnimations.b(binding.tvSubtitle, 1.25F)}, 250L, SubtitleAnimationActions.volumeHideStart, SubtitleAnimationActions.volumeHideEnd, SubtitleAnimationEndActions.volumeHidden, null, 32);
                            }
                        } else {
                            // The volume values are read up front but applied to the controls only
                            // inside the opening branch below.
                            int secondaryVolume = soundVolumeParams.secondaryVolume;
                            int primaryVolume = soundVolumeParams.primaryVolume;
                            boolean secondaryEnabled = soundVolumeParams.secondaryEnabled;
                            boolean primaryEnabled = soundVolumeParams.primaryEnabled;
                            ClippingRowViews volumeRow = binding.logoClipView;
                            ConstraintLayout volumeLayout = (ConstraintLayout) volumeRow.root;
                            View rootLayout = binding.rootView;
                            // Opening and filling the controls both happen only when the panel is
                            // hidden. A non-null value that arrives while the panel is already
                            // open changes nothing, the seek bars included.
                            if (volumeLayout.getVisibility() != 0) {
                                viewState.setAnimating(false);
                                float volumeOffset = rootLayout.getResources().getDimensionPixelSize(R.dimen.ai_clipping_volume_offset) * 1.0F;
                                AppCompatSeekBar primarySeekBar = (AppCompatSeekBar) volumeRow.firstView;
                                ConstraintLayout contentLayout = (ConstraintLayout) binding.cvButtons.root;
                                float contentOffset = rootLayout.getResources().getDimensionPixelSize(R.dimen.ai_clipping_side_offset) * 1.0F;
                                ValueAnimator[] animators = new ValueAnimator[2];
                                // The card offset here is positive, while the closing path negates
                                // it. The card scales to 1.05 here and to 0.75 when closing.
                                float cardOffset = rootLayout.getResources().getDimensionPixelSize(R.dimen.ai_clipping_volume_card_offset) * 1.0F;
                                RoundedConstraintLayout cardLayout = binding.cvPlaceholder;
                                animators[0] = ScaleAnimations.b(cardLayout, 1.05F);
                                animators[1] = AnimationsKt.slideBy(cardLayout, cardOffset);
                                // Animator order is the closing order with the roles swapped: card
                                // scale and slide, volume slide-in and move, content slide-out and
                                // move, six entries in all.
                                ValueAnimator showVolume = AnimationsKt.slideInUp(volumeLayout);
                                Object[] withShowVolume = Arrays.copyOf(animators, 3);
                                withShowVolume[2] = showVolume;
                                ValueAnimator moveVolume = AnimationsKt.slideBy(volumeLayout, -volumeOffset);
                                int length = withShowVolume.length;
                                Object[] withMoveVolume = Arrays.copyOf(withShowVolume, length + 1);
                                withMoveVolume[length] = moveVolume;
                                ValueAnimator hideContent = AnimationsKt.slideOutDown(contentLayout);
                                int length1 = withMoveVolume.length;
                                Object[] withHideContent = Arrays.copyOf(withMoveVolume, length1 + 1);
                                withHideContent[length1] = hideContent;
                                ValueAnimator moveContent = AnimationsKt.slideBy(contentLayout, contentOffset);
                                int length2 = withHideContent.length;
                                Object[] allAnimators = Arrays.copyOf(withHideContent, length2 + 1);
                                allAnimators[length2] = moveContent;
                                // The two animation listeners get the volume layout with 0 and the
                                // content layout with 1, each together with the binding.
                                AnimationsKt.playAnimators((Animator[]) allAnimators, 0L, new ClippingAnimationListener(volumeLayout, binding, 0), new ClippingAnimationListener(contentLayout, binding, 1), dispatchingFunction, null, 41);
                                // The subtitle scales to 0.95 when the volume panel opens and to
                                // 1.25 when it closes.
                                AnimationsKt.playAnimators(new ValueAnimator[]{ScaleAnimations.b(binding.tvSubtitle, 0.95F)}, 250L, SubtitleAnimationActions.volumeShowStart, SubtitleAnimationActions.volumeShowEnd, SubtitleAnimationEndActions.volumeShown, null, 32);
                                AppCompatSeekBar secondarySeekBar = (AppCompatSeekBar) volumeRow.fourthView;
                                TextView secondaryText = (TextView) volumeRow.fifthView;
                                TextView primaryText = (TextView) volumeRow.secondView;
                                // Primary controls are the first to third row views and secondary
                                // controls the fourth to sixth. setProgress here reports fromUser
                                // as false, so SeekBarProgressListener returns early and does not
                                // send these values back to the view model.
                                primarySeekBar.setEnabled(primaryEnabled);
                                primarySeekBar.setProgress(primaryVolume);
                                primaryText.setEnabled(primaryEnabled);
                                ((TextView) volumeRow.thirdView).setEnabled(primaryEnabled);
                                ClippingViewState.setProgressText(primaryText, primaryVolume);
                                // The secondary enabled flag covers the sixth view as well as its
                                // seek bar and label, matching how the primary flag covers the
                                // third view.
                                volumeRow.sixthView.setEnabled(secondaryEnabled);
                                secondaryText.setEnabled(secondaryEnabled);
                                secondarySeekBar.setEnabled(secondaryEnabled);
                                secondarySeekBar.setProgress(secondaryVolume);
                                ClippingViewState.setProgressText(secondaryText, secondaryVolume);
                            }
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    // Mode 2: a null state closes the track trimming panel, and a non-null state
                    // opens it if needed and refreshes its contents.
                    AdjustTrackState adjustTrackState = (AdjustTrackState) value;
                    ClippingViewState viewState = fragment.transitionController;
                    if (viewState != null) {
                        PreviewBinding binding = (PreviewBinding) viewState.binding;
                        ImageLoader imageLoader = fragment.getCoverLoader();
                        DispatchingFunction dispatchingFunction = (DispatchingFunction) viewState.dispatcher;
                        Ul.l.f(imageLoader, "imageLoader");
                        AdjustTrack loggedTrack;
                        String trackDescription;
                        // The log text is built only when both the state and its track exist, and
                        // null is logged otherwise. The duration and position values are appended
                        // in milliseconds as stored.
                        if (adjustTrackState != null && (loggedTrack = adjustTrackState.track) != null) {
                            String trackName = loggedTrack.track.trackName;
                            long defaultPosition = loggedTrack.defaultPosition;
                            long startPosition = loggedTrack.startPosition;
                            long playbackPosition = loggedTrack.playbackPosition;
                            long audioDurationMs = loggedTrack.audioDurationMs;
                            long videoDurationMs = loggedTrack.videoDurationMs;
                            StringBuilder builder = new StringBuilder();
                            builder.append(trackName);
                            builder.append(", default = ");
                            builder.append(defaultPosition);
                            builder.append(",  start = ");
                            builder.append(startPosition);
                            StringBuilderUtils.appendLabeledLong(builder, ", playback = ", playbackPosition, ", audioDurationMs = ");
                            trackDescription = builder.append(audioDurationMs).append(", videoDurationMs = ").append(videoDurationMs).toString();
                        } else {
                            trackDescription = null;
                        }
                        LogUtils.logMessage("handleAdjustTrack = ", trackDescription, "message");
                        // A null state closes the track panel with the same pattern as the volume
                        // panel. The panel must be visible, the card offset is negated, and the
                        // track moves by its positive offset.
                        if (adjustTrackState == null) {
                            ConstraintLayout trackLayout = (ConstraintLayout) binding.secondCrvShaderedImage.root;
                            if (trackLayout.getVisibility() == 0) {
                                viewState.setLoadingVisible(false);
                            }
                            if (trackLayout.getVisibility() == 0) {
                                viewState.setAnimating(true);
                                ConstraintLayout contentLayout = (ConstraintLayout) binding.cvButtons.root;
                                ValueAnimator[] animators = new ValueAnimator[2];
                                View rootLayout = binding.rootView;
                                float contentOffset = rootLayout.getResources().getDimensionPixelSize(R.dimen.ai_clipping_side_offset) * 1.0F;
                                float trackOffset = rootLayout.getResources().getDimensionPixelSize(R.dimen.ai_clipping_track_offset) * 1.0F;
                                float cardOffset = rootLayout.getResources().getDimensionPixelSize(R.dimen.ai_clipping_track_card_offset) * -1.0F;
                                RoundedConstraintLayout cardLayout = binding.cvPlaceholder;
                                animators[0] = ScaleAnimations.b(cardLayout, 0.75F);
                                animators[1] = AnimationsKt.slideBy(cardLayout, cardOffset);
                                ValueAnimator showContent = AnimationsKt.slideInUp(contentLayout);
                                Object[] withShowContent = Arrays.copyOf(animators, 3);
                                withShowContent[2] = showContent;
                                ValueAnimator moveContent = AnimationsKt.slideBy(contentLayout, -contentOffset);
                                int length = withShowContent.length;
                                Object[] withMoveContent = Arrays.copyOf(withShowContent, length + 1);
                                withMoveContent[length] = moveContent;
                                ValueAnimator hideTrack = AnimationsKt.slideOutDown(trackLayout);
                                int length1 = withMoveContent.length;
                                Object[] withHideTrack = Arrays.copyOf(withMoveContent, length1 + 1);
                                withHideTrack[length1] = hideTrack;
                                ValueAnimator moveTrack = AnimationsKt.slideBy(trackLayout, trackOffset);
                                int length2 = withHideTrack.length;
                                Object[] allAnimators = Arrays.copyOf(withHideTrack, length2 + 1);
                                allAnimators[length2] = moveTrack;
                                // The transition listener gets the track layout with 0, where the
                                // volume closing path passes 1.
                                AnimationsKt.playAnimators((Animator[]) allAnimators, 0L, new IndexedCallback(29), new ClippingTransitionListener(contentLayout, trackLayout, binding, 0), dispatchingFunction, null, 41);
                                AnimationsKt.playAnimators(new ValueAnimator[]{ScaleAnimations.b(binding.tvSubtitle, 1.25F)}, 250L, SubtitleAnimationActions.trackHideStart, SubtitleAnimationActions.trackHideEnd, SubtitleAnimationEndActions.trackHidden, null, 32);
                            }
                        } else {
                            AdjustTrack track = adjustTrackState.track;
                            ClippingRowViews trackRow = binding.secondCrvShaderedImage;
                            ConstraintLayout trackLayout = (ConstraintLayout) trackRow.root;
                            View rootLayout = binding.rootView;
                            // The slide-in runs only while the track panel is hidden. Unlike the
                            // volume panel, the controls below are refreshed on every non-null
                            // state, so trimming updates reach an open panel.
                            if (trackLayout.getVisibility() != 0) {
                                viewState.setAnimating(false);
                                float trackOffset = rootLayout.getResources().getDimensionPixelSize(R.dimen.ai_clipping_track_offset) * 1.0F;
                                ConstraintLayout contentLayout = (ConstraintLayout) binding.cvButtons.root;
                                float contentOffset = rootLayout.getResources().getDimensionPixelSize(R.dimen.ai_clipping_side_offset) * 1.0F;
                                ValueAnimator[] animators = new ValueAnimator[2];
                                float cardOffset = rootLayout.getResources().getDimensionPixelSize(R.dimen.ai_clipping_track_card_offset) * 1.0F;
                                RoundedConstraintLayout cardLayout = binding.cvPlaceholder;
                                // The card scales to 0.9 for the track panel, against 1.05 for the
                                // volume panel.
                                animators[0] = ScaleAnimations.b(cardLayout, 0.9F);
                                animators[1] = AnimationsKt.slideBy(cardLayout, cardOffset);
                                ValueAnimator showTrack = AnimationsKt.slideInUp(trackLayout);
                                Object[] withShowTrack = Arrays.copyOf(animators, 3);
                                withShowTrack[2] = showTrack;
                                ValueAnimator moveTrack = AnimationsKt.slideBy(trackLayout, -trackOffset);
                                int length = withShowTrack.length;
                                Object[] withMoveTrack = Arrays.copyOf(withShowTrack, length + 1);
                                withMoveTrack[length] = moveTrack;
                                ValueAnimator hideContent = AnimationsKt.slideOutDown(contentLayout);
                                int length1 = withMoveTrack.length;
                                Object[] withHideContent = Arrays.copyOf(withMoveTrack, length1 + 1);
                                withHideContent[length1] = hideContent;
                                ValueAnimator moveContent = AnimationsKt.slideBy(contentLayout, contentOffset);
                                int length2 = withHideContent.length;
                                Object[] allAnimators = Arrays.copyOf(withHideContent, length2 + 1);
                                allAnimators[length2] = moveContent;
                                // The listeners get the track layout with 3 and the content layout
                                // with 4, each with the binding.
                                AnimationsKt.playAnimators((Animator[]) allAnimators, 0L, new ClippingAnimationListener(trackLayout, binding, 3), new ClippingAnimationListener(contentLayout, binding, 4), dispatchingFunction, null, 41);
                                AnimationsKt.playAnimators(new ValueAnimator[]{ScaleAnimations.b(binding.tvSubtitle, 1.1F)}, 250L, SubtitleAnimationActions.trackShowStart, SubtitleAnimationActions.trackShowEnd, SubtitleAnimationEndActions.trackShown, null, 32);
                            }
                            TrackCutView trackCutView = (TrackCutView) trackRow.secondView;
                            trackCutView.r0 = 1000;
                            long audioDurationMs = track.audioDurationMs;
                            List soundWave = track.soundWave;
                            PrireNixTrack trackInfo = track.track;
                            // d receives the audio and video durations before the waveform step.
                            // An empty waveform list is never passed to f, and the view only gets
                            // a layout request instead.
                            trackCutView.d(audioDurationMs, track.videoDurationMs);
                            if (soundWave.isEmpty()) {
                                trackCutView.requestLayout();
                            } else {
                                trackCutView.f(soundWave);
                            }
                            // Scroll right away when laid out, otherwise wait for the next layout pass.
                            if (trackCutView.isLaidOut() && !trackCutView.isLayoutRequested()) {
                                trackCutView.c(track.startPosition);
                            } else {
                                // When the view has no valid layout yet, c is not called now. The
                                // start position is left to a layout change listener built from
                                // the row and this state.
                                trackCutView.addOnLayoutChangeListener(new LayoutChangeAction(trackRow, adjustTrackState, 11));
                            }
                            AppCompatImageView coverView = (AppCompatImageView) trackRow.fourthView;
                            // Uri.parse does not check the URL's form. The cover then loads at the
                            // ai_clipping_cover_size dimension, in pixels.
                            Uri parse = Uri.parse(trackInfo.imageUrl);
                            Ul.l.e(parse, "parse(...)");
                            ImageLoading.loadImage(imageLoader, coverView, parse, null, null, rootLayout.getResources().getDimensionPixelSize(R.dimen.ai_clipping_cover_size), 0,
                                    220);
                            // Text fields: start time into the third view, duration into the
                            // sixth, track name into the first and artist into the fifth.
                            String timeStart = adjustTrackState.timeStart;
                            Ul.l.f(timeStart, "text");
                            ((AppCompatTextView) binding.secondCrvShaderedImage.thirdView).setText(timeStart);
                            ((AppCompatTextView) trackRow.sixthView).setText(adjustTrackState.trackDuration);
                            ((TextView) trackRow.firstView).setText(trackInfo.trackName);
                            ((TextView) trackRow.fifthView).setText(trackInfo.artist);
                        }
                    }
                    return unit;
                }
            default:
                {
                    Long playbackPosition = (Long) value;
                    ClippingViewState viewState = fragment.transitionController;
                    // Default mode: a non-null playback position goes to the track cut view's e. A
                    // null position or a missing view state is ignored, and the panel's visibility
                    // is not checked.
                    if (viewState != null && playbackPosition != null) {
                        ((TrackCutView) ((PreviewBinding) viewState.binding).secondCrvShaderedImage.secondView).e(playbackPosition);
                    }
                    return unit;
                }
        }
    }
}
