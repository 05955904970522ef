/*
 * Composes the checkbox and list-row composables inside a Robolectric activity and inspects them
 * through the Compose semantics tree. show installs the content and drains the main looper so
 * composition has finished. find walks the unmerged semantics nodes depth-first by test tag, and
 * state and disabled read a node's toggle and disabled properties. tap runs the node's click
 * action and drains the looper again. Each test changes a state flow or snapshot state, idles the
 * looper and looks the node up again.
 */
package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import actions.SaveForFutureConfig;
import actions.SaveForFutureElement;
import actions.SetAsDefaultConfig;
import actions.SetAsDefaultElement;
import app.text.ResourceText;
import composables.ComposableContent;
import flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import liststyle.TrailingStyle;

/**
 * The payment form's checkboxes (save for future use, set as default), composed on a screen as the
 * form composes them: label and checked state from the element's flows, a tap writes the toggled
 * value back to the element. Their form screens are not in the tree (Stripe's PaymentSheetActivity
 * is a stand-in that shows nothing), so the test composes the pieces themselves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentCheckboxesTest {
    /**
     * Both checkboxes use this label; the first test reads its resolved text back from the row's
     * first child as "[Default]".
     */
    private final ResourceText label = new ResourceText(app.R.string.stripe_paymentsheet_default_payment_method_label);

    private static ComposeView show(Function2<Composer, Integer, Unit> body) {
        // setup() drives the activity through its start-up lifecycle before the ComposeView is
        // attached as its content.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true, body));
        // Draining the main looper lets composition and the first layout run, so the semantics
        // tree exists when callers search it.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private static SemanticsNode find(ComposeView view, String tag) {
        // The ComposeView's first child is the view that implements ViewRootForTest. The unmerged
        // root keeps nodes merged into a clickable row, such as the label text, reachable as
        // separate children.
        return find(((ViewRootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), tag);
    }

    /**
     * Pre-order depth-first search that returns the first node whose TestTag equals the tag, or
     * null when none does. The set-as-default test relies on null to show the row is not composed.
     */
    private static SemanticsNode find(SemanticsNode node, String tag) {
        if (tag.equals(SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getTestTag()))) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, tag);
            if (found != null) return found;
        }
        return null;
    }

    private static Object state(SemanticsNode node) {
        // Returns null for a node that has no ToggleableState; the tests compare the result with
        // ToggleableState.On or Off.
        return SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getToggleableState());
    }

    private static boolean disabled(SemanticsNode node) {
        // Compose marks a node as not enabled only by the presence of the Disabled key, so
        // contains is the whole check.
        return node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
    }

    private static void tap(SemanticsNode node) {
        // get throws if the node has no OnClick action. The action's Boolean result is ignored,
        // and the looper is idled so the flow write recomposes the row.
        AccessibilityAction<Function0<Boolean>> click = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void saveForFutureCheckboxShowsAndTogglesItsElement() {
        MutableStateFlow<Boolean> checked = new MutableStateFlow<>(false);
        SaveForFutureElement element = new SaveForFutureElement(new SaveForFutureConfig(checked, new MutableStateFlow<>(label)));
        ComposeView view = show((composer, changed) -> {
            PaymentCheckboxes.SaveForFutureCheckbox(true, element, Modifier.Companion, composer, 0);
            return Unit.INSTANCE;
        });

        SemanticsNode row = find(view, "SAVE_FOR_FUTURE_CHECKBOX_TEST_TAG");
        assertEquals(ToggleableState.Off, state(row));
        // The Text semantics value is a list of strings, so String.valueOf prints the label in
        // square brackets.
        assertEquals("[Default]", String.valueOf(SemanticsConfigurationKt.getOrNull(row.getChildren().get(0).getConfig(),
                SemanticsProperties.INSTANCE.getText())));
        tap(row);
        // The tap toggles false to true in the same flow that was handed to the config, and the
        // row found again after recomposition shows On.
        assertEquals(Boolean.TRUE, checked.getValue());
        assertEquals(ToggleableState.On, state(find(view, "SAVE_FOR_FUTURE_CHECKBOX_TEST_TAG")));
    }

    @Test
    public void setAsDefaultCheckboxShownOnlyWhileVisible() {
        MutableStateFlow<Boolean> checked = new MutableStateFlow<>(true);
        MutableStateFlow<Boolean> visible = new MutableStateFlow<>(false);
        SetAsDefaultElement element = new SetAsDefaultElement(new SetAsDefaultConfig(checked, new MutableStateFlow<>(label)), visible);
        ComposeView view = show((composer, changed) -> {
            DefaultPaymentRegistrar.SetAsDefaultCheckbox(true, element, Modifier.Companion, composer, 0);
            return Unit.INSTANCE;
        });
        // While visible is false nothing with the tag is composed, even though checked is already
        // true.
        assertNull(find(view, "SET_AS_DEFAULT_PAYMENT_METHOD_TEST_TAG"));

        // Setting visible and idling recomposes; the row then appears On from the checked flow,
        // and a tap flips true to false.
        visible.setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        SemanticsNode row = find(view, "SET_AS_DEFAULT_PAYMENT_METHOD_TEST_TAG");
        assertEquals(ToggleableState.On, state(row));
        tap(row);
        assertEquals(Boolean.FALSE, checked.getValue());
    }

    @Test
    public void selectableRowClickableOnlyAsTheCallerAsks() {
        // An icon whose content draws nothing, wrapped as a composable lambda with key 2.
        ComposableContent icon = new ComposableContent(ComposableLambdaKt.composableLambdaInstance(2, false,
                (Function3<Object, Composer, Integer, Unit>) (scope, composer, changed) -> Unit.INSTANCE));
        TrailingStyle style = new TrailingStyle(16, 4, 0L);
        Tl.o_2 extra = (scope, composer, changed) -> Unit.INSTANCE;
        Modifier tagged = TestTagKt.testTag(Modifier.Companion, "ROW");
        // Snapshot state, so each change followed by idling the looper recomposes the row with the
        // new clickable argument.
        MutableState<Boolean> clickable = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        ComposeView view = show((composer, changed) -> {
            // Only actionLabel (bit 9) is left to its default; onClickEnabled is given.
            ListItemsKt.SelectableListItem(true, false, clickable.getValue(), false, icon, "Card", null, null, () -> Unit.INSTANCE, null,
                    tagged, style, extra, composer, 0, 0, 0x200);
            return Unit.INSTANCE;
        });
        // Starting unclickable, then true, then false shows that the Disabled flag follows the
        // argument on each recomposition and not only the first.
        assertTrue(disabled(find(view, "ROW")));

        clickable.setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(disabled(find(view, "ROW")));

        clickable.setValue(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(disabled(find(view, "ROW")));
    }
}
