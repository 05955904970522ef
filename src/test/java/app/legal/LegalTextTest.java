/*
 * Composes legal-text rows inside a ComposeView with native graphics and checks what their
 * semantics expose. The show helper provides theme values through CompositionLocals around the
 * content. The texts helper walks the unmerged semantics tree to gather text nodes in order. The
 * tap helper turns a character's layout box into root coordinates and sends a touch down and up.
 * The three tests use these helpers to check the parsed HTML text, a link click reaching the
 * callback, recomposition after a line is removed, and a bold span taken from the theme.
 */
package app.legal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import E1.TextStyleCopy;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.activity.ComponentActivity;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.account.ui.BulletItem;
import app.account.ui.BulletItemKt;
import app.content.Bullet;
import app.effects3.CompletionScreen;
import app.sheet.content.ListItemLambda;
import app.ui.CompletionLocals;
import app.ui.CompletionStyles;
import app.ui.CompletionTheme;
import app.ui.ThemeColors;
import app.ui.ThemeTextStyles;
import descriptors.EffectDescriptor;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import styles.TextStyleSpan;

/**
 * The panes' legal text: a bullet row as the sheet's list builds it (ListItemLambda kind 1, BulletItemKt.renderBullet)
 * shows its text and note with the HTML parsed, and a tap on the note's link hands the link's URL to the row's
 * click callback; a tap beside it hands on nothing. Nothing in the build builds the sheet (StateRenderer is out), so
 * the test composes the row with the theme the sheet provides.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LegalTextTest {
    /**
     * Returns null for nodes without a Text property, which is how collect tells text nodes from
     * their containers. The value is a list of AnnotatedStrings, and the assertions print it as a
     * nested list.
     */
    private static List<AnnotatedString> text(SemanticsNode node) {
        return SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
    }

    /**
     * Depth-first with each parent before its children, so texts come out in composition order;
     * texts.get(1) in the tests relies on that order.
     */
    private static void collect(SemanticsNode node, List<SemanticsNode> texts) {
        if (text(node) != null) texts.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, texts);
    }

    /** The text nodes of the composed screen, in order. */
    private static List<SemanticsNode> texts(View root) {
        List<SemanticsNode> texts = new ArrayList<>();
        // The unmerged tree is used so that each Text composable stays its own node, instead of
        // being folded into an ancestor.
        collect(((ViewRootForTest) root).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        return texts;
    }

    /** Taps the text node at the character at index. */
    private static void tap(View root, SemanticsNode node, int index) {
        List<TextLayoutResult> layouts = new ArrayList<>();
        ((Function1<List<TextLayoutResult>, Boolean>) node.getConfig().get(SemanticsActions.INSTANCE.getGetTextLayoutResult()).getAction()).invoke(layouts);
        Rect box = layouts.get(0).getBoundingBox(index);
        Rect bounds = node.getBoundsInRoot();
        // The centre of the character's box is shifted by the node's offset in the root, so the
        // touch lands on that exact character in root-view coordinates.
        float x = bounds.getLeft() + (box.getLeft() + box.getRight()) / 2, y = bounds.getTop() + (box.getTop() + box.getBottom()) / 2;
        long now = SystemClock.uptimeMillis();
        // A down event followed by an up event 50 ms later at the same point forms a tap.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling lets the click handling run before the caller asserts on its result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the ComposeView's first child, which texts and tap cast to ViewRootForTest to reach
     * the semantics owner.
     */
    private static View show(ProvidedValue[] theme, Function2<Composer, Integer, Unit> content) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        // Wraps the Java lambdas as composable lambdas that the runtime can call with a Composer;
        // the raw Function2 casts bridge the mismatch in generic types.
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(theme, (Function2) ComposableLambdaKt.composableLambdaInstance(2, true, content), composer, 0);
            return Unit.INSTANCE;
        }));
        // Two seconds of idle time lets the first composition, layout and semantics settle before
        // any node is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        return view.getChildAt(0);
    }

    @Test
    public void bulletShowsItsLegalTextAndHandsOnItsLink() {
        List<Object> clicked = new ArrayList<>();
        // Records every value the row's callback receives, so a tap beside the link must leave
        // this list empty.
        Function1<Object, Unit> onClick = url -> { clicked.add(url); return Unit.INSTANCE; };
        List<BulletItem> items = List.of(new BulletItem(new EffectDescriptor("Your data is <b>encrypted</b>"),
                new EffectDescriptor("Read the <a href=\"https://example.com/legal\">terms</a> first."), null));
        ListItemLambda row = new ListItemLambda(1, onClick, items);
        // The row only needs some LazyItemScope to be passed in. This proxy answers hashCode and
        // equals so it behaves as an ordinary object, and returns null for every other method.
        LazyItemScope scope = (LazyItemScope) Proxy.newProxyInstance(LazyItemScope.class.getClassLoader(), new Class<?>[]{LazyItemScope.class},
                (proxy, method, args) -> method.getName().equals("hashCode") ? 1 : method.getName().equals("equals") ? proxy == args[0] : null);
        TextStyleSpan style = TextStyleSpan.DEFAULT;
        long black = ColorKt.Color(0xFF000000);
        View root = show(new ProvidedValue[]{CompletionLocals.textStyles.provides(new ThemeTextStyles(style, style, style)),
                CompletionLocals.colors.provides(new ThemeColors(black, black, black, black, black))}, (composer, changed) -> {
            // Index 0 picks the single entry of items.
            row.invoke(scope, 0, composer, 0);
            return Unit.INSTANCE;
        });
        List<SemanticsNode> texts = texts(root);
        // The b and a tags are absent from the shown text, so the HTML was parsed rather than
        // displayed literally.
        assertEquals("[[Your data is encrypted], [Read the terms first.]]", texts.stream().map(LegalTextTest::text).toList().toString());
        // Index 5 is the 't' of "the", which sits just before the link text "terms".
        tap(root, texts.get(1), "Read ".length());
        assertEquals(List.of(), clicked);
        // Index 10 is the 'e' inside "terms", which is within the link's span, so the href reaches
        // the callback.
        tap(root, texts.get(1), "Read the t".length());
        assertEquals(List.of("https://example.com/legal"), clicked);
    }

    /** A bullet whose second line is taken away while its main text stays recomposes showing the main text alone. */
    @Test
    public void bulletWhoseSecondLineIsRemovedShowsItsMainTextAlone() {
        EffectDescriptor primary = new EffectDescriptor("Your data is <b>encrypted</b>");
        // With structural equality, setValue schedules a recomposition only when the new Bullet is
        // not equal to the old one. Here the replacement drops the second line, so it differs.
        MutableState<Bullet> bullet = SnapshotStateKt.mutableStateOf(new Bullet(primary, new EffectDescriptor("Read the terms first."), null),
                SnapshotStateKt.structuralEqualityPolicy());
        TextStyleSpan style = TextStyleSpan.DEFAULT;
        long black = ColorKt.Color(0xFF000000);
        View root = show(new ProvidedValue[]{CompletionLocals.textStyles.provides(new ThemeTextStyles(style, style, style)),
                CompletionLocals.colors.provides(new ThemeColors(black, black, black, black, black))}, (composer, changed) -> {
            // Reading the state inside the composition subscribes this call to it, so setValue
            // below recomposes the bullet.
            BulletItemKt.renderBullet(bullet.getValue(), url -> Unit.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        });
        assertEquals("[[Your data is encrypted], [Read the terms first.]]", texts(root).stream().map(LegalTextTest::text).toList().toString());
        bullet.setValue(new Bullet(primary, null, null));
        // Idling runs the recomposition that the snapshot change scheduled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[[Your data is encrypted]]", texts(root).stream().map(LegalTextTest::text).toList().toString());
    }

    /** The completion pane's body (CompletionScreen.titleAndBody): its bold part in the theme's emphasis style. */
    @Test
    public void completionBodyShowsItsBoldPartInTheEmphasisStyle() {
        TextStyle plain = TextStyle.Companion.getDefault();
        // Only the third style, the one used for emphasis, has bold weight, so a bold span in the
        // body can only have come from it.
        TextStyle bold = TextStyleCopy.a(plain, 0L, 0L, FontWeight.Companion.getBold(), null, 0L, 0, 0L, null, null, 0xFFFFFB);
        View root = show(new ProvidedValue[]{CompletionLocals.typography.provides(new CompletionStyles(plain, plain, bold)),
                        CompletionLocals.colors.provides(new CompletionTheme(0L, 0L, ColorKt.Color(0xFF000000)))},
                (composer, changed) -> {
                    CompletionScreen.titleAndBody(new EffectDescriptor("Your account is <b>linked</b>."), new EffectDescriptor("Success"), Modifier.Companion, composer, 0);
                    return Unit.INSTANCE;
                });
        List<SemanticsNode> texts = texts(root);
        // The title's node comes before the body's node in semantics order.
        assertEquals("[[Success], [Your account is linked.]]", texts.stream().map(LegalTextTest::text).toList().toString());
        AnnotatedString body = text(texts.get(1)).get(0);
        // Exactly one span is expected: the plain text on either side of "linked" carries no style
        // of its own.
        assertEquals(1, body.getSpanStyles().size());
        AnnotatedString.Range<SpanStyle> span = body.getSpanStyles().get(0);
        // The span's start and end, cut from the text, must cover exactly the word that sat inside
        // the b tag.
        assertEquals("linked", body.getText().substring(span.getStart(), span.getEnd()));
        assertEquals(FontWeight.Companion.getBold(), span.getItem().getFontWeight());
    }
}
