/*
 * Turns one input object into a result through a single invoke method, with the integer variant
 * fixed at construction choosing one of thirty branches (cases 0 to 28 plus default). The branches
 * are unrelated to each other. Some read a value off the input, some build form field key and
 * entry pairs from a card brand or an expiry date entry, some feed a navigation graph, semantics
 * node or draw scope and return C_2.a, and two always throw. Each branch casts the input to the
 * type it expects, so a variant paired with the wrong argument type fails with ClassCastException.
 */
package payment.sheet.internal;

import destinations.ActivityCountingObserver;
import destinations.AnimationDuration;
import destinations.AudioVolumeController;
import destinations.CacheStorage;
import destinations.CaptionSegment;
import destinations.CaptionsRepository;
import destinations.CaptionsSource;
import destinations.CaptureOptions;
import destinations.ClipSelectionViewModel;
import destinations.ClippingAnimationListener;
import destinations.ClippingSettings;
import destinations.ClippingState;
import destinations.ClippingTrackEvent;
import destinations.ClippingTransitionListener;
import destinations.CompactMapDestination;
import destinations.EditorFragment;
import destinations.FrameAvailableListener;
import destinations.GenerateTrackTask;
import destinations.MapEntryView;
import destinations.MubertService;
import destinations.PatFetchContinuation;
import destinations.Session;
import destinations.TouchBlocker;

import app.account.ui.ConfirmationUtilsKt;
import app.account.ui.ConversionStep3;

import app.editor.koin.InlineSignUpState;

import app.payment2.FormFieldKeys;

import app.payment3.PaymentMethodMetadata;
import app.payment3.SelectedPaymentMethod;

import app.session2.PageStateEmpty;

import app.session3.ButtonState;

import app.sheet.compose.ComposeSheetState;

import app.text.NumberParser;
import app.text.StringUtils;
import app.text.TextToken;

import app.ui.SizeCalculator;

import app.ui.compose.AnimationSettings;

import actions.ActionState;

import cards.CardBrand;

import collections.CollectionUtils;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;
import com.google.android.gms.internal.mlkit_vision_face_bundled.PaymentSheetNavGraph;
import com.google.android.gms.internal.mlkit_vision_face_bundled.X5_2;

import core.CoroutineResult;
import core.Pair2;

import drawing.DrawingScope;

import El.C_2;

import formatting.StringFormatter;

import forms.FormFieldEntry;

import functions.Callback;

import media.AnimationStartListener;
import media.GarneRexViewModel;
import media.CancelSessionResult;
import media.SourceConfig;

import patterns.ExpiryDatePattern;

import results.PaymentResult;

import app.ui.semantics.SemanticsConfigurator;
import semantics.SemanticsExtensions;

import ui.UiState;

import Ul.l;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsProperties;

import androidx.navigation.NavGraphBuilder;

import java.util.List;

// Holds one mapping function per variant; the variant picks the branch in invoke.
public final class PaymentSheetMapper implements Callback {
    /**
     * Any value outside 0 to 28, including a negative one, falls to the default branch, which
     * treats the input as a String.
     */
    public final int variant;

    public PaymentSheetMapper(int variant) {
        this.variant = variant;
    }

    /**
     * The cast at the top of each case is the only check on the input's type. Any other type
     * raises ClassCastException before the branch does any work.
     */
    @Override
    public final Object invoke(Object obj) {
        // These locals serve only the expiry branches: intValue2 is used by case 25, and intValue
        // and paddedEntry by case 26.
        FormFieldEntry paddedEntry;
        int intValue;
        int intValue2;
        switch (this.variant) {
            case 0:
                PaymentMethodMetadata it = (PaymentMethodMetadata) obj;
                SelectedPaymentMethod selectedPaymentMethod;
                // A null metadata object and a null selection both give null instead of throwing;
                // otherwise the selection's value is returned.
                return (it == null || (selectedPaymentMethod = it.selectedPaymentMethod) == null) ? null : selectedPaymentMethod.value;
            case 1:
                ComposeSheetState it2 = (ComposeSheetState) obj;
                l.f(it2, "it");
                return it2.sheetState;
            case 2:
                PaymentResult it3 = (PaymentResult) obj;
                l.f(it3, "it");
                return it3.value;
            case 3:
                l.f((InlineSignUpState) obj, "it");
                // Cases 3 and 5 are identical: after l.f they throw IllegalStateException for
                // every input, so wiring either variant to inline sign-up updates fails at the
                // first update.
                throw new IllegalStateException("`SelmeNix` does not implement `Link` and should not receive `InlineSignUpViewState` updates");
            case 4:
                l.f((ButtonState) obj, "it");
                return C_2.a;
            case 5:
                l.f((InlineSignUpState) obj, "it");
                throw new IllegalStateException("`SelmeNix` does not implement `Link` and should not receive `InlineSignUpViewState` updates");
            case 6:
                List it4 = (List) obj;
                l.f(it4, "it");
                // Whatever CollectionUtils.firstOrNull gives for the list is cast to
                // PageStateEmpty, so a non-null element of another type throws ClassCastException.
                return (PageStateEmpty) CollectionUtils.firstOrNull(it4);
            case 7:
                ActionState it5 = (ActionState) obj;
                l.f(it5, "it");
                return C_2.a;
            case 8:
                l.f((AnimationSettings) obj, "it");
                return C_2.a;
            case 9:
                UiState state = (UiState) obj;
                l.f(state, "state");
                return state.getValue();
            case 10:
                TextToken it6 = (TextToken) obj;
                l.f(it6, "it");
                return it6.getValue();
            case 11:
                String it7 = (String) obj;
                l.f(it7, "it");
                // Only the empty string gives true. For example, "" gives true, while " " gives
                // false because whitespace counts as length.
                return Boolean.valueOf(it7.length() == 0);
            case 12:
                List items = (List) obj;
                // The list is ignored and C_2.a is returned whatever it holds.
                return C_2.a;
            case 13:
                ((Boolean) obj).getClass();
                // The getClass call throws NullPointerException for a null input; otherwise the
                // Boolean's value is unused.
                return C_2.a;
            case 14:
                NavGraphBuilder NavHost = (NavGraphBuilder) obj;
                l.f(NavHost, "$this$NavHost");
                // Twenty-three singleton destinations are handed to the builder in this fixed
                // order: five through PaymentSheetNavGraph.b and the other eighteen through
                // PaymentSheetNavGraph.c.
                PaymentSheetNavGraph.c(NavHost, CaptionSegment.INSTANCE);
                PaymentSheetNavGraph.c(NavHost, MapEntryView.INSTANCE);
                PaymentSheetNavGraph.c(NavHost, ClippingTransitionListener.INSTANCE);
                PaymentSheetNavGraph.c(NavHost, AudioVolumeController.INSTANCE);
                PaymentSheetNavGraph.b(NavHost, ClippingTrackEvent.INSTANCE);
                PaymentSheetNavGraph.b(NavHost, PatFetchContinuation.INSTANCE);
                PaymentSheetNavGraph.c(NavHost, CompactMapDestination.INSTANCE);
                PaymentSheetNavGraph.c(NavHost, GenerateTrackTask.INSTANCE);
                PaymentSheetNavGraph.c(NavHost, FrameAvailableListener.INSTANCE);
                PaymentSheetNavGraph.c(NavHost, ClippingState.INSTANCE);
                PaymentSheetNavGraph.c(NavHost, CaptionsRepository.INSTANCE);
                PaymentSheetNavGraph.c(NavHost, ActivityCountingObserver.INSTANCE);
                PaymentSheetNavGraph.c(NavHost, ClippingSettings.INSTANCE);
                PaymentSheetNavGraph.b(NavHost, TouchBlocker.INSTANCE);
                PaymentSheetNavGraph.c(NavHost, AnimationDuration.INSTANCE);
                PaymentSheetNavGraph.c(NavHost, CaptureOptions.INSTANCE);
                PaymentSheetNavGraph.c(NavHost, Session.INSTANCE);
                PaymentSheetNavGraph.c(NavHost, MubertService.INSTANCE);
                PaymentSheetNavGraph.c(NavHost, EditorFragment.INSTANCE);
                PaymentSheetNavGraph.c(NavHost, ClippingAnimationListener.INSTANCE);
                PaymentSheetNavGraph.b(NavHost, ClipSelectionViewModel.INSTANCE);
                PaymentSheetNavGraph.b(NavHost, CaptionsSource.INSTANCE);
                PaymentSheetNavGraph.c(NavHost, CacheStorage.INSTANCE);
                return C_2.a;
            case 15:
                SemanticsConfiguration semantics = (SemanticsConfiguration) obj;
                l.f(semantics, "$this$semantics");
                // The semantics setup is left to SemanticsConfigurator; this branch only adds the
                // l.f call and the C_2.a result.
                SemanticsConfigurator.configure(semantics);
                return C_2.a;
            case 16:
                androidx.compose.ui.graphics.drawscope.DrawScope drawBehind = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                l.f(drawBehind, "$this$drawBehind");
                // Draws a rounded rectangle in SizeCalculator.backgroundColor with radii from
                // ConversionStep3.radius(8.0f, 8.0f), going through the default-argument overload.
                DrawingScope.drawRoundRect$default(drawBehind, SizeCalculator.backgroundColor, 0L, 0L, ConversionStep3.radius(8.0f, 8.0f), null, 246);
                return C_2.a;
            case 17:
                ArEffect it8 = (ArEffect) obj;
                l.f(it8, "it");
                // Maps an effect to its name, for example for display or lookup by the caller.
                return it8.getName();
            case 18:
                CoroutineResult of = (CoroutineResult) obj;
                // Cases 18 to 22 never use the CoroutineResult. Each reads one static stable field
                // into a local and discards it; case 18 returns C_2.a and cases 19 to 22 return
                // null.
                int stable = SourceConfig.stable;
                return C_2.a;
            case 19:
                CoroutineResult of2 = (CoroutineResult) obj;
                return null;
            case 20:
                CoroutineResult of3 = (CoroutineResult) obj;
                int stable2 = AnimationStartListener.stable;
                return null;
            case 21:
                CoroutineResult of4 = (CoroutineResult) obj;
                int stable3 = GarneRexViewModel.stable;
                return null;
            case 22:
                CoroutineResult of5 = (CoroutineResult) obj;
                int stable4 = CancelSessionResult.stable;
                return null;
            case 23:
                CardBrand brand = (CardBrand) obj;
                // Unlike case 24, the code is kept as is for every brand, Unknown included, and
                // the entry is always flagged true.
                l.f(brand, "it");
                FormFieldKeys.Companion.getClass();
                // The brand code is stored under the brand key, card[brand]; cardBrand is the
                // preferred network's key, which case 24 fills.
                return new Pair2(new FormFieldKeys("card[brand]", false, null), new FormFieldEntry(brand.getCode(), true));
            case 24:
                CardBrand brand2 = (CardBrand) obj;
                l.f(brand2, "brand");
                FormFieldKeys.Companion.getClass();
                FormFieldKeys formFieldKeys = FormFieldKeys.cardBrand;
                String code = brand2.getCode();
                // Unknown is the one brand whose code is replaced, so its entry carries null
                // instead of Unknown's own code.
                if (brand2 == CardBrand.Unknown) {
                    code = null;
                }
                return new Pair2(formFieldKeys, new FormFieldEntry(code, true));
            case 25:
                FormFieldEntry entry = (FormFieldEntry) obj;
                l.f(entry, "it");
                FormFieldKeys.Companion.getClass();
                FormFieldKeys formFieldKeys2 = FormFieldKeys.expiryMonth;
                String input = entry.value;
                // Only a four-character date yields a month; otherwise -1 is stored.
                if (input != null) {
                    // For a four-character result such as "0427", the first two characters "04"
                    // parse to 4 and are padded back to "04".
                    String addLeadingZero = ConfirmationUtilsKt.addLeadingZero(input);
                    boolean hasFourDigits = false;
                    if (addLeadingZero.length() == 4) {
                        hasFourDigits = true;
                    }
                    if (hasFourDigits) {
                        String take = StringUtils.take(2, addLeadingZero);
                        Number parseNumber = NumberParser.parseNumber(take);
                        if (parseNumber == null) {
                            // If the first two characters do not parse as a number, this throws
                            // instead of falling back to -1.
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        intValue2 = parseNumber.intValue();
                        // Only the value is swapped through FormFieldEntry.withValue, and the
                        // month is returned as a two-character string.
                        FormFieldEntry withValue = FormFieldEntry.withValue(entry, StringUtils.padStart(2, String.valueOf(intValue2)));
                        return new Pair2(formFieldKeys2, withValue);
                    }
                }
                intValue2 = -1;
                // The fallback -1 is already two characters, so padStart leaves it as "-1".
                FormFieldEntry withValue2 = FormFieldEntry.withValue(entry, StringUtils.padStart(2, String.valueOf(intValue2)));
                return new Pair2(formFieldKeys2, withValue2);
            case 26:
                FormFieldEntry entry2 = (FormFieldEntry) obj;
                l.f(entry2, "it");
                FormFieldKeys.Companion.getClass();
                FormFieldKeys formFieldKeys3 = FormFieldKeys.expiryYear;
                String input2 = entry2.value;
                // The last two characters give the year within 2000-2099; otherwise -1 is stored.
                if (input2 == null) {
                    intValue = -1;
                } else {
                    String addLeadingZero2 = ConfirmationUtilsKt.addLeadingZero(input2);
                    if (addLeadingZero2.length() == 4) {
                        // The last two characters are used: "0427" gives "27", which parses to 27,
                        // plus 2000 gives 2027.
                        String takeLast = StringUtils.takeLast(2, addLeadingZero2);
                        Number parseNumber2 = NumberParser.parseNumber(takeLast);
                        if (parseNumber2 == null) {
                            // If the last two characters do not parse as a number, this throws
                            // instead of storing -1.
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        intValue = parseNumber2.intValue() + 2000;
                    } else {
                        intValue = -1;
                    }
                }
                // Unlike the month, the year is not padded, so the stored value is "2027" or "-1".
                paddedEntry = FormFieldEntry.withValue(entry2, String.valueOf(intValue));
                return new Pair2(formFieldKeys3, paddedEntry);
            case 27:
                SemanticsConfiguration semantics2 = (SemanticsConfiguration) obj;
                l.f(semantics2, "$this$semantics");
                ExpiryDatePattern[] expiryDatePatternArr = SemanticsExtensions.patterns;
                // Marks the node as a heading; the patterns array read above plays no part in the
                // result.
                semantics2.set(SemanticsProperties.INSTANCE.getHeading(), kotlin.Unit.INSTANCE);
                return C_2.a;
            case 28:
                CardBrand cardBrand = (CardBrand) obj;
                l.f(cardBrand, "cardBrand");
                // American Express gets the number-hint string resource, and every other brand,
                // Unknown included, gets the back-hint resource.
                return X5_2.i(cardBrand == CardBrand.AmericanExpress ? app.card2.R.string.stripe_cbc_image_number_hint : app.card2.R.string.stripe_cbc_image_back_hint, new Object[0], Fl.w_2.a);
            default:
                String it9 = (String) obj;
                l.f(it9, "it");
                // Variants not matched above land here, so the input must be a String. It is run
                // through StringFormatter.format before being passed to X5_2.e.
                return X5_2.e(StringFormatter.format(it9));
        }
    }
}
