/*
 * Holds change hooks for many unrelated observed properties in one class, with the behavior chosen
 * by the id given at construction and applied to the target object. afterChange casts the target,
 * the new value and the old value to the types its id expects. beforeChange acts only for id 2,
 * where it rejects changes while the target RendererOptions is locked. Ids without a branch defer
 * to the ObservedValue base. The typed constructors fix both the id and a suitable initial value.
 * The generic ones accept any pairing, so the caller must match id, target and value types or a
 * cast fails.
 */
package app.session;

import android.text.Html;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.text.method.TextKeyListener;
import android.view.animation.Animation;

import androidx.fragment.app.FragmentManager;

import app.common.errors.IllegalResultException;
import app.common.kotlin.Intrinsics;
import app.common.math.MathUtils;
import app.common.properties.ObservedValue;
import kotlin.reflect.KProperty;
import app.common.renderer.RendererOptions;

import app.country.Country;
import app.country.CountryCode;
import app.country.CountryUtils;

import app.creation.CreationCompanion;

import app.loading.LoadingScreenController;

import app.editor.effects.LoadingType;

import app.media.MediaFile;

import app.resources.ResourceHelper;

import app.result.ErrorEvent;

import app.text.StringUtils;

import app.timeline.TimelineController;


import app.vm.ImportViewModel;

import app.widgets.AnimatedIconView;
import app.widgets.PostalCodeConfig;

import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.veui.ui.editor.v2.TimelineContainerV2View;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView;
import com.stripe.android.view.BecsDebitMandateAcceptanceTextView;
import com.stripe.android.view.CardNumberTextInputLayout;
import com.stripe.android.view.CountryTextInputLayout;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.PostalCodeEditText;

import java.io.IOException;
import java.util.Set;
import app.R;

public final class PropertyChangeHandler<V> extends ObservedValue<V> {
    // Selects which observed property this handler reacts to.
    public final int id;
    /**
     * The target's runtime type must fit the id, for example a VideoCreationActivity for id 0 or a
     * PostalCodeEditText for id 9.
     */
    public final Object target;

    /**
     * Starts from a null value. It must not be used with ids 1, 4, 6 or 8, because their branches
     * read the old value as a Number or Boolean and would throw on null.
     */
    public PropertyChangeHandler(Object target, int id) {
        super(null);
        this.id = id;
        this.target = target;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        int id = this.id;
        String displayed = null;
        Object owner = this.target;
        switch (id) {
            case 0:
                {
                    VideoCreationActivity activity = (VideoCreationActivity) owner;
                    Intrinsics.checkNotNullParameter(property, "property");
                    SessionState state = (SessionState) newValue;
                    SessionState oldState = (SessionState) oldValue;
                    Intrinsics.checkNotNullParameter("Received state = " + state, "message");
                    // Idle, ImportVideo and ExportVideo are the only states handled. Any other
                    // state throws IllegalResultException.
                    if (state instanceof Idle) {
                        CreationCompanion companion = VideoCreationActivity.Q0;
                        activity.a0(false);
                        activity.M();
                    } else if (state instanceof ImportVideoProgress) {
                        int code = ((ImportVideoProgress) state).progress;
                        // A zero progress shows the loading screen (d0()). Any other progress
                        // goes to the loading screen's bar.
                        if (code == 0) {
                            CreationCompanion companion = VideoCreationActivity.Q0;
                            activity.d0();
                        } else {
                            // The activity's view model must be initialized before a non-zero
                            // import progress arrives. Otherwise the uninitialized-property
                            // exception is thrown from inside the state change.
                            VideoCreationViewModel viewModel = activity.L0;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            viewModel.loadingScreen.publishProgress(code);
                        }
                    } else {
                        if (!(state instanceof ExportVideoProgress)) {
                            throw new IllegalResultException(0);
                        }
                        int code = ((ExportVideoProgress) state).progress;
                        if (code == 0) {
                            CreationCompanion companion = VideoCreationActivity.Q0;
                            // a0(true) runs before the loading screen shows, and its back action
                            // (IntentExtrasProvider 23) cancels the export.
                            activity.a0(true);
                            VideoCreationViewModel viewModel = activity.L0;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            LoadingScreenController loadingScreen = viewModel.loadingScreen;
                            FragmentManager fragmentManager = activity.s().a;
                            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                            // The loading screen opens on the activity's support fragment manager
                            // with LoadingType.EXPORT. Later non-zero export progress goes to this
                            // same controller.
                            loadingScreen.show(fragmentManager, LoadingType.EXPORT, new IntentExtrasProvider(activity, 23));
                        } else {
                            VideoCreationViewModel viewModel = activity.L0;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            viewModel.loadingScreen.publishProgress(code);
                        }
                    }
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(property, "property");
                    double doubleValue = ((Number) newValue).doubleValue();
                    ((Number) oldValue).doubleValue();
                    TimelineContainerV2View view = (TimelineContainerV2View) owner;
                    app.captions2.TimelineController controller = view.getController();
                    if (controller != null) {
                        // The zoom is the view width divided by the new value, rounded. For
                        // example, a 1080-pixel view with a value of 2.5 gives 432. A null
                        // controller skips the update.
                        controller.setZoom(MathUtils.roundToInt(view.getWidth() / doubleValue));
                    }
                    return;
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter(property, "property");
                    MediaFile file = (MediaFile) newValue;
                    MediaFile oldFile = (MediaFile) oldValue;
                    ImportViewModel viewModel = (ImportViewModel) owner;
                    // A null file means nothing is selected, and it is ignored.
                    if (file != null) {
                        long size = 0L;
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // The size comes from the path of the file's URI. An IOException or
                            // IllegalArgumentException leaves the size at 0, so an unreadable file
                            // is reported with the same empty-file error as a zero-byte one.
                            size = viewModel.fileSizes.sizeOf(String.valueOf(file.uri.getPath()));
                        } catch (IOException | IllegalArgumentException e) {}
                        if (size == 0L) {
                            viewModel.errors.post(new ErrorEvent(new Exception(viewModel.context.getString(R.string.error_empty_file))));
                        }
                    }
                    return;
                }
            case 4:
                {
                    Intrinsics.checkNotNullParameter(property, "property");
                    double doubleValue = ((Number) newValue).doubleValue();
                    ((Number) oldValue).doubleValue();
                    TimelineContainerView view = (TimelineContainerView) owner;
                    // Same zoom rule as id 1, but this view type keeps its controller in the x
                    // field instead of returning it from getController().
                    TimelineController controller = view.x;
                    if (controller != null) {
                        controller.setZoom(MathUtils.roundToInt(view.getWidth() / doubleValue));
                    }
                    return;
                }
            case 5:
                {
                    Intrinsics.checkNotNullParameter(property, "property");
                    String newText = (String) newValue;
                    String oldText = (String) oldValue;
                    BecsDebitMandateAcceptanceTextView view = (BecsDebitMandateAcceptanceTextView) owner;
                    // Blank text, including the initial empty string, leaves displayed null and
                    // clears the view. Other text is inserted into the becs_mandate_acceptance
                    // string, which is then parsed as HTML with flags 0.
                    if (!StringUtils.isBlank(newText)) {
                        displayed = newText;
                    }
                    CharSequence sequence;
                    if (displayed != null) {
                        ResourceHelper helper = view.g;
                        helper.getClass();
                        String string = helper.context.getString(R.string.becs_mandate_acceptance, displayed);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        sequence = Html.fromHtml(string, 0);
                        Intrinsics.checkNotNull(sequence);
                    } else {
                        sequence = "";
                    }
                    view.setText(sequence);
                    return;
                }
            case 6:
                {
                    CardNumberTextInputLayout layout = (CardNumberTextInputLayout) owner;
                    Intrinsics.checkNotNullParameter(property, "property");
                    boolean booleanValue = (Boolean) newValue;
                    // The icon animates only when the flag actually flips: true plays the show
                    // animation and false the hide animation. Assigning the same value again does
                    // nothing.
                    if (((Boolean) oldValue).booleanValue() != booleanValue) {
                        if (booleanValue) {
                            AnimatedIconView iconView = layout.o1;
                            iconView.startAnimation((Animation) iconView.showAnimation);
                        } else {
                            AnimatedIconView iconView = layout.o1;
                            iconView.startAnimation((Animation) iconView.hideAnimation);
                        }
                    }
                    return;
                }
            case 7:
                {
                    CountryTextInputLayout layout = (CountryTextInputLayout) owner;
                    Intrinsics.checkNotNullParameter(property, "property");
                    CountryCode countryCode = (CountryCode) newValue;
                    CountryCode oldCountryCode = (CountryCode) oldValue;
                    // A null code is ignored. Otherwise the code is passed to the first callback,
                    // and the second callback runs only if getCountry finds a Country for it, so
                    // an unknown code reaches only the first.
                    if (countryCode != null) {
                        layout.s1.invoke(countryCode);
                        Set codes = CountryUtils.codes;
                        Country country = CountryUtils.getCountry(countryCode, CountryTextInputLayout.H());
                        if (country != null) {
                            layout.r1.invoke(country);
                        }
                    }
                    return;
                }
            case 8:
                {
                    Intrinsics.checkNotNullParameter(property, "property");
                    boolean booleanValue = (Boolean) newValue;
                    ((Boolean) oldValue).getClass();
                    ExpiryDateEditText text = (ExpiryDateEditText) owner;
                    KProperty[] properties = ExpiryDateEditText.p0;
                    // Only the new flag is passed on. The old value is never compared, so every
                    // assignment makes this call, even when the flag is unchanged.
                    text.k(booleanValue);
                    return;
                }
            case 9:
                {
                    PostalCodeEditText text = (PostalCodeEditText) owner;
                    Intrinsics.checkNotNullParameter(property, "property");
                    PostalCodeConfig config = (PostalCodeConfig) newValue;
                    PostalCodeConfig oldConfig = (PostalCodeConfig) oldValue;
                    // Only Global and US are handled. Any other config throws IllegalResultException.
                    switch (config) {
                        case Global:
                            {
                                KProperty[] properties = PostalCodeEditText.l0;
                                text.m(R.string.postal_code_label);
                                text.setKeyListener(TextKeyListener.getInstance());
                                // Global clears all input filters and restores a plain text key
                                // listener, which removes the 5-character cap and digit-only entry
                                // that US sets.
                                text.setInputType(112);
                                text.setFilters(new InputFilter[0]);
                                break;
                            }
                        case US:
                            {
                                KProperty[] properties = PostalCodeEditText.l0;
                                text.m(R.string.zip_code_label);
                                // US caps entry at 5 characters and accepts digits only, with no
                                // sign and with a decimal point allowed, per
                                // DigitsKeyListener.getInstance(false, true).
                                text.setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(5)});
                                text.setKeyListener(DigitsKeyListener.getInstance(false, true));
                                text.g();
                                break;
                            }
                        default:
                            throw new IllegalResultException(0);
                    }
                    return;
                }
            default:
                // Any id without a case above, including 2 and any unknown id, uses the base hook.
                super.afterChange(property, oldValue, newValue);
                return;
        }
    }

    @Override
    public void beforeChange(KProperty property) {
        switch (id) {
            case 2:
                Intrinsics.checkNotNullParameter(property, "property");
                // A locked target rejects every property change with IllegalStateException, so the
                // options become read-only once locked is true. Unlocked targets allow the change.
                if (((RendererOptions) target).locked) {
                    throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
                }
                return;
            default:
                super.beforeChange(property);
                return;
        }
    }

    /**
     * The initial value must already have the type that the id's branch casts the old value to.
     */
    public PropertyChangeHandler(Object initialValue, Object target, int id) {
        super(initialValue);
        this.id = id;
        this.target = target;
    }

    /**
     * Starts from Idle.instance, so the first old state seen by id 0 is Idle.
     */
    public PropertyChangeHandler(VideoCreationActivity activity) {
        super(Idle.instance);
        this.id = 0;
        this.target = activity;
    }

    /**
     * Each typed constructor pairs its view with its id and an initial value of the right type:
     * 0.0 for the two zoom hooks, an empty string for the mandate text, and FALSE for the two
     * flags.
     */
    public PropertyChangeHandler(TimelineContainerV2View view) {
        super(0.0);
        this.id = 1;
        this.target = view;
    }

    public PropertyChangeHandler(TimelineContainerView view) {
        super(0.0);
        this.id = 4;
        this.target = view;
    }

    public PropertyChangeHandler(BecsDebitMandateAcceptanceTextView view) {
        super("");
        this.id = 5;
        this.target = view;
    }

    public PropertyChangeHandler(CardNumberTextInputLayout layout) {
        super(Boolean.FALSE);
        this.id = 6;
        this.target = layout;
    }

    public PropertyChangeHandler(ExpiryDateEditText text) {
        super(Boolean.FALSE);
        this.id = 8;
        this.target = text;
    }
}
