/*
 * Composes bank-linking error screens and a card-form section in a Robolectric activity, then
 * reads and drives them through Compose semantics. Each test hands a screen body to show, which
 * wraps it in the sheet's card colour and style locals and lets the main looper settle. node
 * searches the unmerged semantics tree breadth-first for a text, and click climbs from that node
 * to the nearest clickable ancestor and runs its action. Tap callbacks record their names in taps,
 * so that list shows which buttons ran which callbacks, and in what order.
 */
package app.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import android.app.Application;
import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.platform.ViewRootForTest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import app.account.ui.BankErrorScreens;
import app.account.ui.EffectUiUtils;
import com.google.android.gms.internal.mlkit_vision_face_bundled.X5_2;
import composables.ComposableContent;
import errors.GenericFinancialError;
import institutions.Institution;
import ixvolor.InvalidBankException;
import ixvolor.RetryableErrorException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import theme.CardColors;
import theme.CardStyle;
import theme.ThemeLocals;

/**
 * The payment sheet's screens in app/account, composed with the inputs their callers hand them
 * (nothing in the build starts a bank link or shows the card form's sections, so the test composes
 * them, inside the card colours and style the sheet's theme provides): the bank-linking error
 * screens' buttons (BankErrorScreens, from ComposableLambda kind 9 and ComposeCallLambda) and what a
 * tap runs, and a form section (EffectUiUtils.EffectItem: title, field, error). The error screens'
 * title and message sit in the bank-connection SDK's lazy pane body, a stand-in that draws nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SheetErrorScreensTest {
    /**
     * JUnit builds a new instance for each test, so every test starts with an empty list.
     */
    private final List<String> taps = new ArrayList<>();
    /**
     * Replaced by each show call, so node and click after a second show see only the second
     * screen.
     */
    private ComposeView view;

    /**
     * The returned callback appends name to taps when a button's click action invokes it.
     */
    private Function0<Unit> tap(String name) { return () -> { taps.add(name); return Unit.INSTANCE; }; }

    /**
     * A fresh activity is made on each call, and screen is invoked with change flags of 0.
     */
    private void show(Function2<Composer, Integer, Unit> screen) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        view = new ComposeView(activity);
        activity.setContentView(view);
        // ColorKt.Color takes an ARGB value here; 0xFFFFFFFF is opaque white.
        ProvidedValue[] sheetTheme = {ThemeLocals.localCardColors.provides(new CardColors(ColorKt.Color(0xFFFFFFFF))),
                ThemeLocals.localCardStyle.provides(CardStyle.Bordered)};
        // The outer composable lambda gets the composer and flags as Objects; it provides the
        // theme locals and composes an inner composable lambda that finally calls screen.
        Function2<Object, Object, Object> body = (c, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(sheetTheme, (Function2) ComposableLambdaKt.composableLambdaInstance(2, true,
                    (Function2<Object, Object, Object>) (c2, ch2) -> screen.invoke((Composer) c2, 0)), (Composer) c, 0);
            return Unit.INSTANCE;
        };
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true, body));
        // Composition and layout run on the main looper, so it is advanced before any node is
        // looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Button labels come from the app's string resources, so the lookups match the text the
     * screens render.
     */
    private static String text(int id) { return org.robolectric.RuntimeEnvironment.getApplication().getString(id); }

    /** The node showing text, or null. */
    private SemanticsNode node(String text) {
        // The walk is breadth-first from the unmerged root, so a Text node is found on its own
        // rather than merged into its clickable parent.
        List<SemanticsNode> todo = new ArrayList<>();
        todo.add(((ViewRootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode());
        while (!todo.isEmpty()) {
            SemanticsNode n = todo.remove(0);
            // Nodes without a Text property give null and are only expanded. Substring matching
            // lets a partial string such as "incomplete" match.
            List<?> texts = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
            if (texts != null && texts.toString().contains(text)) return n;
            todo.addAll(n.getChildren());
        }
        return null;
    }

    private void click(String text) {
        SemanticsNode n = node(text);
        // A missing label fails here, with the label as the message.
        assertNotNull(text, n);
        while (!n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) n = n.getParent();
        ((Function0<?>) n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        // Runs whatever the click posted to the main looper before the caller checks taps.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * One bank and one cause are shared by the error-screen tests; only the exceptions' boolean
     * flags differ between cases.
     */
    private static final Institution BANK = new Institution(false, "bank_1", false, "Test Bank", null, null, null, "https://bank.invalid");
    private static final GenericFinancialError CAUSE = new GenericFinancialError(null, "bank", 400, null, "account numbers unavailable");

    @Test
    public void invalidBankScreenOffersManualEntryOnlyWhenRetryable() {
        // With the flag true, manual entry is clicked before select-another, so taps must read
        // manual, then another.
        InvalidBankException retryable = new InvalidBankException(CAUSE, BANK, true);
        show((c, ch) -> { BankErrorScreens.showErrorWithBankOptions(retryable, tap("another"), tap("manual"), c, 0); return Unit.INSTANCE; });
        click(text(app.R.string.bank_action_enter_manually));
        click(text(app.R.string.bank_action_select_another));
        assertEquals(List.of("manual", "another"), taps);

        // The same screen with the flag false: select-another must still show, but no node may
        // carry the manual-entry label.
        InvalidBankException refused = new InvalidBankException(CAUSE, BANK, false);
        show((c, ch) -> { BankErrorScreens.showErrorWithBankOptions(refused, tap("another"), tap("manual"), c, 0); return Unit.INSTANCE; });
        assertNotNull(node(text(app.R.string.bank_action_select_another)));
        assertNull(node(text(app.R.string.bank_action_enter_manually)));
    }

    @Test
    public void retryScreenRetriesInsteadOfManualEntry() {
        // The retry screen gets a manual-entry callback too, yet no manual-entry button may
        // appear, and only the retry callback may run.
        RetryableErrorException error = new RetryableErrorException(false, true, BANK, CAUSE);
        show((c, ch) -> { BankErrorScreens.showRetryErrorScreen(error, tap("another"), tap("manual"), tap("again"), c, 0); return Unit.INSTANCE; });
        assertNull(node(text(app.R.string.bank_action_enter_manually)));
        click(text(app.R.string.bank_action_retry));
        assertEquals(List.of("again"), taps);
    }

    @Test
    public void formSectionShowsTitleFieldAndError() {
        // The field slot is a composable lambda that draws the card number as text, so node can
        // find it inside the section.
        ComposableContent field = new ComposableContent(ComposableLambdaKt.composableLambdaInstance(3, true, (Function2<Object, Object, Object>) (c, ch) -> {
            material.TextComposables.text("4242 4242", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) c, 0, 0, 131070);
            return Unit.INSTANCE;
        }));
        // With an error message, the title, the field and the error must each show as text.
        show((c, ch) -> { EffectUiUtils.EffectItem(X5_2.e("Card information"), "Your card number is incomplete.", null, false, field, c, 0, 12); return Unit.INSTANCE; });
        assertNotNull(node("Card information"));
        assertNotNull(node("4242 4242"));
        assertNotNull(node("Your card number is incomplete."));

        // With a null error, the field still shows but no node contains "incomplete".
        show((c, ch) -> { EffectUiUtils.EffectItem(X5_2.e("Card information"), null, null, false, field, c, 0, 12); return Unit.INSTANCE; });
        assertNotNull(node("4242 4242"));
        assertNull(node("incomplete"));
    }
}
