/*
 * Builds the body of a clickable control in Compose: it reads two values from theme, remembers a
 * ThrottledAction that wraps onClick, and passes that action to q5_2.a together with modifier,
 * enabled, an all-zero DpPadding and a nested SheetContentLambda body. The remembered action is
 * rebuilt only when cacheStorage, loading, view or onClick change. Otherwise every recomposition
 * hands q5_2.a the same action, which keeps its click timestamp on the same CacheStorage.
 */
package app.legal;

import G0.k0_2;
import G0.m0_2;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.google.android.gms.internal.mlkit_vision_face_bundled.q5_2;

import app.core2.O0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import v0.DpPadding;

public final class ConsentContent implements Function2 {

    public final O0_2 theme;
    public final CacheStorage cacheStorage;
    public final boolean loading;
    public final View view;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final Q1.b_2 navState;
    public final composables.ComposableContent content;
    public final d1.q_2 brush;
    public final androidx.compose.runtime.State runtimeState;
    public final MutableState runtimeValue;

    /**
     * Only stores its arguments. cacheStorage, loading, view and onClick feed the click action,
     * and navState, content, brush, runtimeState and runtimeValue feed the nested body.
     */
    public ConsentContent(O0_2 themeProvider, CacheStorage cacheStorage, boolean loading, View view, Function0 function0, androidx.compose.ui.Modifier modifier, boolean enabled, Q1.b_2 navState, composables.ComposableContent content, d1.q_2 brush, androidx.compose.runtime.State runtimeState, MutableState runtimeValue) {
        MapEntryView instance = MapEntryView.INSTANCE;
        this.theme = themeProvider;
        this.cacheStorage = cacheStorage;
        this.loading = loading;
        this.view = view;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.navState = navState;
        this.content = content;
        this.brush = brush;
        this.runtimeState = runtimeState;
        this.runtimeValue = runtimeValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two flag bits equal 2 and the composer is skipping, nothing is redrawn and
        // the body is skipped, but Unit is still returned.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            m0_2 shapes = this.theme.c(composer);
            MapEntryView instance = MapEntryView.INSTANCE;
            A0.e_2 shaped = A0.f_2.a(MapEntryView.EMPTY);
            // All four sides are 0, so q5_2.a adds no padding of its own here.
            DpPadding skippedEventRounded = new DpPadding(0, 0, 0, 0);

            k0_2 sessionState = this.theme.a(composer);
            composer.startReplaceGroup(1663769326);
            // The four checks are OR-ed, so a change in any one input forces a new
            // ThrottledAction. changedInstance compares the object references, and changed
            // compares loading and onClick.
            boolean changed = composer.changedInstance(this.cacheStorage);
            boolean acc$iv$iv = changed | (false | composer.changed(this.loading));
            acc$iv$iv |= composer.changedInstance(this.view);
            acc$iv$iv |= composer.changed(this.onClick);
            // With no change, the stored action is reused unless it equals o_2.b. In that case the
            // action is created and stored, just as in the changed branch.
            Object it$iv = composer.rememberedValue();
            if (!acc$iv$iv) {
                Composer.Companion.getClass();
                if (it$iv != androidx.compose.runtime.o_2.b) {
                } else {
                    it$iv = new ThrottledAction(cacheStorage, loading, view, onClick);
                    composer.updateRememberedValue(it$iv);
                }
            } else {
                it$iv = new ThrottledAction(cacheStorage, loading, view, onClick);
                composer.updateRememberedValue(it$iv);
            }
            Function0 FoundationTrigger = (Function0) it$iv;
            composer.endReplaceGroup();
            // The nested body is a kind-0 SheetContentLambda, wrapped by
            // ComposableLambdaFactory.create with a fixed key and this composer.
            composables.ComposableContent readResponse = composables.ComposableLambdaFactory.create(-2052120709, new SheetContentLambda(navState, content, brush, runtimeState, runtimeValue), composer);
            q5_2.a(FoundationTrigger, modifier, enabled, shapes, shaped, null, sessionState, skippedEventRounded, readResponse, composer, 905969664, 0b01001000/*72*/);
        }
        return Unit.INSTANCE;
    }
}
