/*
 * Packs up to three captured objects and an integer selector into one two-argument function, so
 * many call sites can share a single Function2 class. invoke switches on selector. Most cases cast
 * p1 to a Composer and pass the captured objects, in an order set by each case, to one composable
 * function. Case 4 instead merges form input into a PaymentFormState and recomputes its match
 * flag, and case 27 starts a suspend task on the IO scheduler. The fields are final, so an
 * instance always runs the same branch.
 */
package app.sheet.compose;

import app.account.ui.AccountDialogs;
import app.account.ui.AccountFrames;
import app.account.ui.BankErrorScreens;
import app.account.ui.ComposeBoxLayouts;
import app.address.AddressDetails;
import app.auth.AuthState;
import ixvolor.InvalidBankException;
import app.bridge3.PaymentDetails;
import app.bridge4.AddressConfig;
import app.billing.BillingItem;
import functions.Callback;
import app.confirm.ConfirmItem;
import composables.ComposableContent;
import app.coroutines.CoroutineUtils;
import app.coroutines.DefaultsProvider;
import app.core2.DropdownHelpers;
import app.core2.LabelComposables;
import app.core2.MetadataParser;
import app.core2.PaymentUiComposables;
import app.crypto.CryptoKey;
import app.crypto.KeyEntry;
import app.common.ui.CommonComposables;
import app.effect.EffectEntry;
import app.effect.internal.EffectComposables;
import descriptors.EffectDescriptor;
import app.effects3.CompletionScreen;
import app.flow2.SuspendTaskRunner;
import app.form.FormSections;
import forms.FormFieldEntry;
import app.legal.TopBarKt;
import signup2.LinkState;
import app.multi.AsyncValue;
import app.payment2.FormFieldKeys;
import app.payment2.LoadPolicy;
import app.payment2.PaymentFormState;
import app.payment2.SelectionState;
import app.payment2.TextActionsFragment;
import app.playback.PlaybackControls;
import app.playback.PlaybackItem;
import coroutines.internal.CoroutineScopeHolder;
import session2.SessionTaskHost;
import cards.CardBrand;
import app.session3.SessionStatus;
import app.sheet.content.PlaceholderSize;
import app.sheet.items.SheetItem;
import app.sheet.list.ListItems;
import androidx.compose.ui.graphics.painter.Painter;
import app.sheet.ui.SheetContent;
import signup.SignUpComposables;
import app.ui.compose.ManageContent;
import app.ui.compose.ManageLayout;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.ui.nav.NavAction;
import components.TextSpec;
import app.upload.SessionUploadController;
import collections.CollectionUtils;
import collections.MapBuilder;
import tuples.Pair2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.auth.h_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.K4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.R6_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ErrorMessageParser;
import com.google.android.gms.internal.mlkit_vision_face_bundled.i5_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.LatestInputsRunner;
import com.stripe.android.paymentelement.embedded.manage.ManageActivity;
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ComposableLambda implements Function2 {
    // picks which composable or task this lambda runs
    public final int selector;
    /**
     * Captured arguments whose real types depend on selector; invoke casts each one per case, so
     * an object of the wrong type for the chosen selector fails with ClassCastException only when
     * the lambda is invoked.
     */
    public final Object firstArg;
    public final Object thirdArg;
    public final Object secondArg;

    /**
     * This constructor takes the Function0 as the third parameter even though it is stored as
     * secondArg, and its leading int is not stored; the other constructors take first, second,
     * third in order.
     */
    public ComposableLambda(int unused, int selector, Function0 second, Object first, Object third) {
        this.selector = selector;
        this.firstArg = first;
        this.thirdArg = third;
        this.secondArg = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The composable branches return this Unit; case 4 may replace it with null, and case 27
        // returns the withContext result instead.
        Unit unit = Unit.INSTANCE;
        Object third = this.thirdArg;
        Object first = this.firstArg;
        int selector = this.selector;
        Object second = this.secondArg;
        // Each branch reads firstArg, secondArg and thirdArg in its own order, for example case 3
        // passes thirdArg before secondArg and case 25 passes firstArg last, so a new caller must
        // place each value where that case's casts expect it; in the composable branches p2 is
        // ignored.
        switch (selector) {
            case 0:
                SessionConfig.Show((ClippingTransitionListener) first, (Function0) second, (Function0) third, (Composer) p1, d_2.W(1));
                return unit;
            case 1:
                ((ManageActivity) first).z((ManageContent) second, (ManageLayout) third, (Composer) p1, d_2.W(1));
                return unit;
            case 2:
                TopBarKt.NavigationButton((CoroutineScopeHolder) first, (SessionUploadController) second, (NavAction) third, (Composer) p1, d_2.W(1));
                return unit;
            case 3:
                TopBarKt.ActionButton((CoroutineScopeHolder) first, (SessionUploadController) third, (Function0) second, (Composer) p1, d_2.W(1));
                return unit;
            case 4:
                // Here p1 is the raw text, which may be null, and p2 is a list of Pair2 holding a
                // field key and a FormFieldEntry; firstArg is the state to update, secondArg an
                // optional fragment to refresh and thirdArg an optional map of expected values.
                PaymentFormState paymentFormState = (PaymentFormState) first;
                LinkedHashMap fields = paymentFormState.fields;
                TextActionsFragment textActionsFragment = (TextActionsFragment) second;
                Map expectedValues = (Map) third;
                String value = (String) p1;
                List list = (List) p2;
                // A null raw value leaves any earlier RAW_VALUE entry in place rather than
                // clearing it.
                if (value != null) {
                    fields.put(FormFieldKeys.RAW_VALUE, value);
                }
                Iterable iterable = list;
                // Sizes the temporary map from the list size, with a floor of 16 so small lists
                // still get at least the usual default LinkedHashMap capacity.
                int mapCapacity = MapBuilder.mapCapacity(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                LinkedHashMap entryValues = new LinkedHashMap(mapCapacity);
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    // Later pairs with the same key overwrite earlier ones, and putAll then
                    // overwrites matching keys already in fields, so the newest value for each key
                    // wins.
                    Pair2 pair = (Pair2) iterator.next();
                    entryValues.put(pair.first, ((FormFieldEntry) pair.second).value);
                }
                fields.putAll(entryValues);
                // true when every field equals its expected value, a missing one counting as ""
                boolean same = true;
                // An empty fields map skips the loop and leaves same true. Example: fields {A:"x",
                // B:""} with expected {A:"x"} gives true because the missing B counts as ""; with
                // a null expected map, same stays true only if every field value equals "".
                if (!fields.isEmpty()) {
                    Iterator entryIterator = fields.entrySet().iterator();
                    while (true) {
                        if (!entryIterator.hasNext()) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) entryIterator.next();
                        String expected = null;
                        if (expectedValues != null) {
                            expected = (String) expectedValues.get(entry.getKey());
                        }
                        if (expected == null) {
                            expected = "";
                        }
                        if (!expected.equals(entry.getValue())) {
                            same = false;
                            // Stops at the first mismatch, so later entries do not affect the
                            // result.
                            break;
                        }
                    }
                }
                paymentFormState.same = same;
                // Without a fragment the method returns null instead of Unit, after the state has
                // already been updated.
                if (textActionsFragment != null) {
                    FormFieldKeys key = textActionsFragment.key;
                    String sameText = String.valueOf(same);
                    // The flag becomes the string true or false and is looked up through a
                    // one-entry map under the fragment's key; setText runs only when that lookup
                    // is non-null.
                    String text = (String) MapBuilder.mapOf(new Pair2(key, sameText)).get(key);
                    if (text != null) {
                        textActionsFragment.target.setText(text);
                    }
                } else {
                    unit = null;
                }
                return unit;
            case 5:
                // Unlike most branches, the int goes first and the Composer last here.
                AccountFrames.Frame(d_2.W(55), (ComposableContent) first, (ComposableContent) second, (Modifier) third, (Composer) p1);
                return unit;
            case 6:
                ((AddressElementActivity) first).s((AddressDetails) second, (AddressConfig) third, (Composer) p1, d_2.W(9));
                return unit;
            case 7:
                FormSections.FormSection((Modifier) first, (Alignment) second, (ComposableContent) third, (Composer) p1, d_2.W(385));
                return unit;
            case 8:
                AccountDialogs.ConfirmDialog((BillingItem) first, (Function0) second, (Function0) third, (Composer) p1, d_2.W(1));
                return unit;
            case 9:
                BankErrorScreens.showErrorWithBankOptions((InvalidBankException) first, (Function0) second, (Function0) third, (Composer) p1, d_2.W(1));
                return unit;
            case 10:
                ComposeBoxLayouts.Image((PlaceholderSize) first, (Painter) second, (String) third, (Composer) p1, d_2.W(1));
                return unit;
            case 11:
                EffectComposables.EffectBlock((EffectEntry) first, (Callback) third, (Function0) second, (Composer) p1, d_2.W(1));
                return unit;
            case 12:
                CommonComposables.CryptoKeyField((CryptoKey) first, (Callback) second, (Modifier) third, (Composer) p1, d_2.W(385));
                return unit;
            case 13:
                CommonComposables.Section((KeyEntry) first, (Modifier) second, (Callback) third, (Composer) p1, d_2.W(1));
                return unit;
            case 14:
                SignUpComposables.BorderedFieldsSection((LoadPolicy) first, (SelectionState) second, (LinkState) third, (Composer) p1, d_2.W(9));
                return unit;
            case 15:
                e_2.h((Modifier) first, (Boolean) third, (Function0) second, (Composer) p1, d_2.W(7));
                return unit;
            case 16:
                h_2.b((SessionStatus) first, (AuthState) third, (Function0) second, (Composer) p1, d_2.W(1));
                return unit;
            case 17:
                G4_2.b((SheetItem) first, (Callback) third, (Function0) second, (Composer) p1, d_2.W(9));
                return unit;
            case 18:
                K4_2.a((SheetContent) first, (Function0) second, (Function0) third, (Composer) p1, d_2.W(1));
                return unit;
            case 19:
                i5_2.a((PlaybackItem) first, (String) third, (Function0) second, (Composer) p1, d_2.W(7));
                return unit;
            case 20:
                LatestInputsRunner.b((PlaybackControls) first, (Callback) second, (Modifier) third, (Composer) p1, d_2.W(1));
                return unit;
            case 21:
                ErrorMessageParser.d((ConfirmItem) first, (Function0) second, (Function0) third, (Composer) p1, d_2.W(1));
                return unit;
            case 22:
                R6_2.b((ListItems) first, (Function0) second, (Callback) third, (Composer) p1, d_2.W(9));
                return unit;
            case 23:
                DropdownHelpers.CardBrandDropdown((app.payment2.FieldDisplay) first, (List) second, (Callback) third, (Composer) p1, d_2.W(1));
                return unit;
            case 24:
                PaymentUiComposables.PaymentConfirmDialog((PaymentDetails) first, (Function0) second, (Function0) third, (Composer) p1, d_2.W(1));
                return unit;
            case 25:
                MetadataParser.Header(d_2.W(1), (Function0) second, (Function0) third, (Composer) p1, (String) first);
                return unit;
            case 26:
                LabelComposables.Labeled((String) first, (String) second, (TextSpec) third, (Composer) p1, d_2.W(513));
                return unit;
            case 27:
                CoroutineScope coroutineScope = (CoroutineScope) p1;
                Continuation continuation = (Continuation) p2;
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = DefaultsProvider.DEFAULT;
                // A SuspendTaskRunner built from the task list, the host and the string runs on
                // DefaultIoScheduler, and the continuation from p2 is handed to withContext, whose
                // return value becomes this method's result.
                return CoroutineUtils.withContext(kotlinx.coroutines.scheduling.DefaultIoScheduler.INSTANCE, new SuspendTaskRunner((ArrayList) third, (SessionTaskHost) first, (String) second, null, 12), continuation);
            case 28:
                CompletionScreen.CompletionText((EffectDescriptor) first, (EffectDescriptor) second, (Modifier) third, (Composer) p1, d_2.W(1));
                return unit;
            // Any selector not matched above, including values over 28 or negative ones, falls
            // through to CompletionPanel.
            default:
                CompletionScreen.CompletionPanel((AsyncValue) first, (AsyncValue) third, (Function0) second, (Composer) p1, d_2.W(1));
                return unit;
        }
    }

    /**
     * Stores the values in the same positions that invoke reads them from by name; selector comes
     * last here.
     */
    public ComposableLambda(Object first, Object second, Object third, int selector) {
        this.selector = selector;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * Behaves like the four-argument constructor; the extra int before selector is not stored.
     */
    public ComposableLambda(Object first, Object second, Object third, int unused, int selector) {
        this.selector = selector;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }
}
