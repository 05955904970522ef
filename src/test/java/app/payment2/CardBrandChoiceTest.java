package app.payment2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import com.google.android.gms.internal.mlkit_vision_face_bundled.X5_2;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import app.core2.DropdownHelpers;
import functions.Callback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The card form's brand choice (a co-branded card number): the selected brand shown as the
 * dropdown's icon; a tap opens the choice dialog (ChoiceUtils.ChoiceDialog, one DropDownChoice row
 * a brand, a brand the merchant refuses disabled), a tap on a brand hands it to the form and closes
 * the dialog. The items are built as the card number's trailing model builds them (DropdownItem:
 * brand code, label, icon, accepted); the form composable that shows that model is a stand-in, so
 * the test composes CardBrandDropdown itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardBrandChoiceTest {
    private static final int ICON = app.R.drawable.field_icon_placeholder;

    /** The node tagged tag in any window (the choice dialog is a popup window of its own). */
    @SuppressWarnings("unchecked")
    private static SemanticsNode find(String tag) {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            for (View root : new ArrayList<>((List<View>) views.get(global))) {
                SemanticsNode found = find(root, tag);
                if (found != null) return found;
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return null;
    }

    private static SemanticsNode find(Object at, String tag) {
        if (at instanceof ViewRootForTest) return find(((ViewRootForTest) at).getSemanticsOwner().getUnmergedRootSemanticsNode(), tag);
        List<Object> children = new ArrayList<>();
        if (at instanceof SemanticsNode) {
            SemanticsNode node = (SemanticsNode) at;
            if (tag.equals(SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getTestTag()))) return node;
            children.addAll(node.getChildren());
        }
        for (int i = 0; at instanceof ViewGroup && i < ((ViewGroup) at).getChildCount(); i++) children.add(((ViewGroup) at).getChildAt(i));
        for (Object child : children) {
            SemanticsNode found = find(child, tag);
            if (found != null) return found;
        }
        return null;
    }

    private static void tap(String tag) {
        SemanticsNode node = find(tag);
        assertNotNull(tag, node);
        ((Function0<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        settle();
    }

    @After
    public void resumeFrames() {
        // Process-wide: a frame still pending would leave Compose's UI dispatcher waiting for it in later tests.
        ShadowChoreographer.setPaused(false);
        settle();
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // frames and the menu's animations run
    }

    @Test
    public void brandDropdownOpensTheChoiceAndHandsThePickedBrandOn() {
        DropdownItem placeholder = new DropdownItem("unknown", X5_2.d(app.R.string.card_brand_choice_placeholder), ICON, true);
        DropdownItem visa = new DropdownItem("visa", X5_2.e("Visa"), ICON, true);
        DropdownItem cartes = new DropdownItem("cartes_bancaires", X5_2.e("Cartes Bancaires"), ICON, true);
        DropdownItem amex = new DropdownItem("amex",
                X5_2.i(app.R.string.card_brand_not_accepted, new Object[]{"American Express"}, null), ICON, false);
        List<Object> picked = new ArrayList<>();
        Callback<Object> onBrandChoiceChanged = brand -> picked.add(brand);

        ShadowChoreographer.setPaused(true); // frames follow the clock, so the animations end
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true, (Function2<Object, Object, Object>) (composer, changed) -> {
            DropdownHelpers.CardBrandDropdown(placeholder, Arrays.asList(visa, cartes, amex), onBrandChoiceChanged,
                    (androidx.compose.runtime.Composer) composer, 0);
            return Unit.INSTANCE;
        }));
        settle();

        assertNotNull(find("selected_card_brand_dropdown_tag_Select a card brand"));
        assertEquals("Select a card brand", SemanticsConfigurationKt.getOrNull(find("dropdown_menu_clickable").getConfig(),
                SemanticsProperties.INSTANCE.getPaneTitle()));
        assertNull("dialog closed at first", find("TEST_TAG_DROP_DOWN_CHOICE_Visa"));

        tap("dropdown_menu_clickable");
        assertNotNull(find("TEST_TAG_DROP_DOWN_CHOICE_Visa"));
        SemanticsNode refused = find("TEST_TAG_DROP_DOWN_CHOICE_American Express is not accepted");
        assertNotNull(refused);
        assertTrue(refused.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));

        tap("TEST_TAG_DROP_DOWN_CHOICE_Cartes Bancaires");
        assertEquals(Arrays.asList(cartes), picked);
        assertNull("dialog closed after the choice", find("TEST_TAG_DROP_DOWN_CHOICE_Visa"));
    }
}
