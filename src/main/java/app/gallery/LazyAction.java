/*
 * A single Function0 whose call() runs one of thirty numbered actions on an untyped target, chosen
 * by the kind fixed at construction. Each branch casts the target to the type it expects, so the
 * kind and target must match or a ClassCastException follows. Some branches perform a side effect
 * and return Unit. Others build and return an object, such as an animator, adapter, binding,
 * player, watcher or preferences handle. invoke() and d() both forward to call(), so the action
 * behaves the same through either interface.
 */
package app.gallery;

import actions.ActionsState;
import camera.reset.CameraResetDialog;
import app.camera.dialog.AlertDialogParams;
import app.editor2.AnimationUpdateListener;
import answers.AnswerOption;
import kotlin.Unit;
import binding.CardScanBinding;
import app.camera.ui.CameraFragment;
import app.camera.ui.CameraFragmentHolder;
import app.camera.ui.GalleryItemViewHolder;
import collections.CollectionUtils;
import collections.MapBuilder;
import config.PaymentConfig;
import app.core3.SixteenNineAspectRatioProvider;
import drafts.BackPressCallback;
import app.editor4.ImageLoader;
import app.camera.config2.DefaultEffectHost;
import app.camera.config2.PresetSize;
import flow.MutableStateFlow;
import effects.render2.GlDrawVideoFrame;
import functions.Function0;
import animation.AnimationCallbackListener;
import app.media2.TimeFormat;
import app.media4.ErrorHandler;
import payment.sheet.internal.ServiceFactory;
import paymentsheet.PaymentConfigHolder;
import paymentsheet.PaymentState;
import photos.PhotoProvider;
import quiz.ClippingTrackEvent;
import quiz.QuizAnswer;
import quiz.UiState;
import app.render.BlurPyramid;
import results.CloseResult;
import app.registrar.ServiceHolder;
import settings.ConfirmAction;
import app.bridge3.ConfirmViewModel;
import settings.PrefsHolder;
import sheet.SheetViewModel;
import template.editor.TemplateActionHandler;
import template.editor.TemplateCategoriesAdapter;
import template.editor.TemplateEditorFragment;
import template.editor.TemplatesListFragment;
import template.editor.TemplatesViewModel;
import thumbnails.ThumbnailHolder;
import app.trimmer.TrackListAdapter;
import app.trimmer.VideoTrimmerViewModel;
import app.editor.overlay.InterestTextWatcher;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.z_2;

import com.fenriro.sdk.cameraui.ui.widget.CameraGesturesView;
import com.fenriro.sdk.cameraui.ui.widget.WeathermanView;
import com.fenriro.sdk.core.effects.SimpleEffectPlayer;
import com.fenriro.sdk.core.ui.widget.ThrobberView;
import com.fenriro.sdk.veui.data.templates.Template;
import com.fenriro.sdk.veui.ui.widget.BoardView;
import com.fenriro.sdk.veui.ui.widget.InterestView;
import com.fenriro.sdk.veui.ui.widget.PipetteView;
import com.fenriro.sdk.veui.ui.widget.SpeedSeekBar;
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2;
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity;
import com.stripe.android.ui.core.cardscan.CardScanActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LazyAction implements Function0, Tl.a_2 {
    /**
     * Object the chosen branch works on; its runtime type must fit the kind.
     */
    public final Object target;
    /**
     * Selects the branch in call(). Values 0 to 28 have their own case, and any other value,
     * including negatives, reaches the default branch.
     */
    public final int kind;

    public LazyAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Both supertypes give a default invoke(); the action runs once through call(). */
    @Override
    public final Object invoke() {
        return call();
    }

    @Override
    public final Object d() {
        return call();
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                {
                    // Builds the placeholder pulse without starting it; the caller owns starting
                    // it.
                    PlaceholderHolder host = (PlaceholderHolder) this.target;
                    // The animators bind to whatever placeholderView holds at this moment, so
                    // PlaceholderHolder.getPlaceholder should already have created the view.
                    View targetView = host.placeholderView;
                    ObjectAnimator firstScaleAnimatorX = ObjectAnimator.ofFloat(targetView, View.SCALE_X, new float[]{1.0F, 0.25F});
                    ObjectAnimator firstScaleAnimatorY = ObjectAnimator.ofFloat(targetView, View.SCALE_Y, new float[]{1.0F, 0.25F});
                    ObjectAnimator secondScaleAnimatorX = ObjectAnimator.ofFloat(targetView, View.SCALE_X, new float[]{0.25F, 0.5F});
                    ObjectAnimator secondScaleAnimatorY = ObjectAnimator.ofFloat(targetView, View.SCALE_Y, new float[]{0.25F, 0.5F});
                    AnimatorSet shrinkSet = new AnimatorSet();
                    shrinkSet.playTogether(firstScaleAnimatorX, firstScaleAnimatorY);
                    shrinkSet.setDuration(150L);
                    AnimatorSet growSet = new AnimatorSet();
                    growSet.playTogether(secondScaleAnimatorX, secondScaleAnimatorY);
                    // The overshoot makes the grow step pass beyond 0.5 scale before settling back
                    // on it.
                    growSet.setInterpolator(new OvershootInterpolator());
                    growSet.setDuration(350L);
                    AnimatorSet pulseSet = new AnimatorSet();
                    pulseSet.playSequentially(shrinkSet, growSet);
                    ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(targetView, View.ALPHA, new float[]{1.0F, 0.0F});
                    ObjectAnimator scaleUpAnimatorX = ObjectAnimator.ofFloat(targetView, View.SCALE_X, new float[]{0.5F, 1.0F});
                    ObjectAnimator scaleUpAnimatorY = ObjectAnimator.ofFloat(targetView, View.SCALE_Y, new float[]{0.5F, 1.0F});
                    AnimatorSet fadeSet = new AnimatorSet();
                    fadeSet.playTogether(fadeOutAnimator, scaleUpAnimatorX, scaleUpAnimatorY);
                    fadeSet.setInterpolator(new AccelerateInterpolator());
                    fadeSet.setDuration(250L);
                    AnimatorSet sequence = new AnimatorSet();
                    // fadeSet waits both for pulseSet to end and for a 1000 ms delay from the
                    // set's start. Pulse takes 150 + 350 = 500 ms, so the view holds at half scale
                    // from 500 to 1000 ms, then fades and scales to full from 1000 to 1250 ms.
                    sequence.play(fadeSet).after(1000L).after(pulseSet);
                    sequence.addListener(new AnimationCallbackListener(host, 4));
                    // Returned unstarted, with the listener already attached.
                    return sequence;
                }
            case 1:
                ((BackPressCallback) this.target).closeTemplateEditor();
                return Unit.INSTANCE;
            case 2:
                {
                    // Reads the Template parcelable stored under argTemplate in the fragment's
                    // argument bundle. Missing arguments and a missing entry both end in
                    // IllegalArgumentException.
                    z_2 fragment = (TemplateEditorFragment) this.target;
                    Template template = null;
                    Bundle arguments = fragment.f;
                    if (arguments != null) {
                        template = (Template) arguments.getParcelable("argTemplate");
                    }
                    if (template == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    return template;
                }
            case 3:
                {
                    // Builds the categories adapter from the fragment's image loader, its view
                    // model's duration formatter, and a handler with code 2 bound to the fragment.
                    TemplatesListFragment fragment = (TemplatesListFragment) this.target;
                    ImageLoader imageLoader = fragment.getImageLoader();
                    TimeFormat durationFormatter = fragment.getViewModel().durationFormatter;
                    TemplateActionHandler handler = new TemplateActionHandler(fragment, 2);
                    return new TemplateCategoriesAdapter(imageLoader, durationFormatter, handler);
                }
            case 4:
                {
                    // Unregisters the monitor's network callback from the ConnectivityManager. The
                    // platform throws IllegalArgumentException if that callback is not currently
                    // registered, so this should run once per registration.
                    ErrorHandler monitor = ((TemplatesViewModel) this.target).networkMonitor;
                    monitor.connectivityManager.unregisterNetworkCallback(monitor.networkCallback);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Activity activity = (CardScanActivity) this.target;
                    // Inflates the layout without attaching it to a parent, then checks the
                    // required fragment container before wrapping the root in the binding.
                    View rootView = activity.getLayoutInflater().inflate(2131558670, null, false);
                    // A null result for the container ID ends in NullPointerException naming the
                    // missing resource.
                    if ((FragmentContainerView) R5_2.c(2131362466, rootView) == null) {
                        String message = "Missing required view with ID: "
                                .concat(rootView.getResources().getResourceName(2131362466));
                        throw new NullPointerException(message);
                    }
                    // The inflated root must be a ConstraintLayout, or this cast fails.
                    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                    return new CardScanBinding(constraintLayout);
                }
            case 6:
                // Returns the service held by the object the factory's get() produces.
                return ((ServiceHolder) ((ServiceFactory) this.target).get()).service;
            case 7:
                return ((PhotoProvider) this.target).getPhoto();
            case 8:
                ((ActionRunner) this.target).call();
                return Unit.INSTANCE;
            case 9:
                ((ActionRunner) this.target).call();
                return Unit.INSTANCE;
            case 10:
                ((TrackListAdapter) this.target).showing = true;
                return Unit.INSTANCE;
            case 11:
                {
                    // Reads the current value of the state flow kept in the trimmer's aspect
                    // settings; the cast assumes that flow holds a Boolean.
                    return (Boolean) ((MutableStateFlow) ((VideoTrimmerViewModel) this.target).aspectSettingsHolder.holder.tertiary).getValue();
                }
            case 12:
                return ((ActionsState) this.target).items;
            case 13:
                {
                    // Creates a BlurPyramid sized to the frame's width and height, passing the
                    // frame's external flag through unchanged.
                    GlDrawVideoFrame frame = (GlDrawVideoFrame) this.target;
                    boolean external = frame.external;
                    int width = frame.width;
                    int height = frame.height;
                    return new BlurPyramid(width, height, external);
                }
            case 14:
                {
                    // Builds an unstarted 250 ms colour animator between the view's first two
                    // colors. colors must hold at least two entries.
                    int[] range = new int[2];
                    BoardView view = (BoardView) this.target;
                    ValueAnimator animator = new ValueAnimator();
                    int[] colors = view.colors;
                    range[0] = colors[0];
                    range[1] = colors[1];
                    animator.setIntValues(range);
                    // ArgbEvaluator blends each channel separately, so colours fade smoothly
                    // instead of stepping through raw integer values.
                    animator.setEvaluator(new ArgbEvaluator());
                    animator.addUpdateListener(new AnimationUpdateListener(view, 2));
                    animator.setDuration(250L);
                    return animator;
                }
            case 15:
                {
                    InterestView view = (InterestView) this.target;
                    // Creates a text watcher bound to the interest view and its edit field; this
                    // branch does not attach it.
                    AppCompatEditText input = (AppCompatEditText) view.binding.interestEditView;
                    return new InterestTextWatcher(view, input);
                }
            case 16:
                {
                    PipetteView view = (PipetteView) this.target;
                    View parentView = (LinearLayout) view.getBinding().third;
                    // 8 is View.GONE. The parent and the pipette are both hidden and the pending
                    // hide animation is dropped.
                    parentView.setVisibility(8);
                    view.setVisibility(8);
                    view.setHideAnimator(null);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    View view = (SpeedSeekBar) this.target;
                    // Returns a dimension resource converted to whole pixels for the current
                    // display density, boxed as an Integer.
                    return view.getResources().getDimensionPixelSize(2131166188);
                }
            case 18:
                {
                    PaymentConfigHolder holder = (PaymentConfigHolder) this.target;
                    // Builds the payment config from the holder's source through its factory and
                    // wraps it in a new PaymentState.
                    PaymentConfig config = holder.factory.create(holder.source);
                    return new PaymentState(config);
                }
            case 19:
                // Submits CloseResult through SheetViewModel.submit for this activity, with the
                // extra argument 6.
                SheetViewModel.submit(((FinancialConnectionsSheetActivity) this.target).B(), CloseResult.INSTANCE, 6);
                return Unit.INSTANCE;
            case 20:
                {
                    // Turns the state's answer options into placeholder substitutions for the
                    // template.
                    UiState state = (UiState) this.target;
                    Iterable arguments = (Iterable) state.arguments;
                    // Sizes the list from the argument collection's size, or 10 when that size is
                    // not known.
                    ArrayList names = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(arguments, 10));
                    for (AnswerOption option : (Iterable<AnswerOption>) arguments) {
                        names.add(option.name);
                    }
                    // The capacity is raised to at least 16, so short option lists still get a
                    // 16-slot map.
                    int capacity = MapBuilder.mapCapacity(CollectionUtils.collectionSizeOrDefault(names, 10));
                    // LinkedHashMap keeps the placeholders in option order. A repeated name
                    // overwrites its earlier entry with the same value, so the map holds one entry
                    // per distinct name. For example, option names color and size give {color} and
                    // {size}.
                    Map placeholders = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    // Each name maps to its "{name}" placeholder
                    for (Object name : names) {
                        placeholders.put(name, "{" + (String) name + "}");
                    }
                    return QuizAnswer.create(state.template, placeholders);
                }
            case 21:
                return ((ClippingTrackEvent) this.target).getTrack();
            case 22:
                {
                    // Hides the item's loading throbber with GONE, so it no longer takes layout
                    // space.
                    View throbber = (ThrobberView) ((GalleryItemViewHolder) this.target).binding.checkableThumbTrobber;
                    throbber.setVisibility(8);
                    return Unit.INSTANCE;
                }
            case 23:
                return ((ThumbnailHolder) this.target).thumbnail;
            case 24:
                {
                    CameraResetDialog dialog = (CameraResetDialog) this.target;
                    // Reads alert params from the dialog's arguments under EXTRA_ALERT_PARAMS.
                    // requireArguments throws when the dialog has no arguments, and a missing
                    // entry throws IllegalArgumentException.
                    Parcelable parcelable = dialog.requireArguments().getParcelable("EXTRA_ALERT_PARAMS");
                    if (parcelable == null) {
                        throw new IllegalArgumentException("'parcelable' data must be set!");
                    }
                    return (AlertDialogParams) parcelable;
                }
            case 25:
                {
                    // Starts or stops recording through the camera fragment's view model, but only
                    // when a callback is set and a mask is active; otherwise it does nothing.
                    CameraFragmentHolder options = ((CameraGesturesView) this.target).getCallback();
                    if (options != null) {
                        CameraFragment fragment = options.fragment;
                        if (fragment.getViewModel().hasActiveMask()) {
                            fragment.getViewModel().startOrStopRecording();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    View view = (WeathermanView) this.target;
                    // Returns a pixel dimension as a Float; multiplying by 1.0F widens the int.
                    return view.getResources().getDimensionPixelSize(2131166390) * 1.0F;
                }
            case 27:
                {
                    DefaultEffectHost host = (DefaultEffectHost) this.target;
                    // Sizes the player from the effect config's preset size and the factory's
                    // aspect ratio. host.factory must be a SixteenNineAspectRatioProvider, or the
                    // cast fails.
                    PresetSize presetSize = host.config.config.getPresetSize();
                    Size playerSize = host.engine.getSize(presetSize,
                            ((SixteenNineAspectRatioProvider) host.factory).getAspectRatio());
                    return new SimpleEffectPlayer(playerSize);
                }
            case 28:
                // Opens the SharedPreferences file named DefaultPrefsRepository; mode 0 is
                // Context.MODE_PRIVATE.
                return ((PrefsHolder) this.target).context.getSharedPreferences("DefaultPrefsRepository", 0);
            default:
                ((ConfirmViewModel) this.target).event.emit(ConfirmAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
