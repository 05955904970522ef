/*
 * Full-page layout that shows page content driven by a dismiss state. Its fixed sizing matches the
 * other full-page layout. The navigation icon depends on the two flags, the overlay on the dismiss
 * state's visibility, and the close action is the dismiss state's own flow.
 */
package app.page;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_face_bundled.X5_2;

import app.core2.PageContent;
import drafts.LazyValueProvider;
import rn.ReadonlyStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.session3.CameraState;
import ui.DismissState;
import util.ScreenUtils;
import app.R;

public final class FullPageLayout implements PageLayout {

    public final DismissState dismissState;
    public final ReadonlyStateFlow background;
    public final boolean dismissible;
    public final float margin;
    public final float padding;
    public final float height;
    public final boolean fullWidth;

    public FullPageLayout(DismissState dismissState) {
        this.dismissState = dismissState;
        background = ScreenUtils.mutableStateOf(new ScreenState(true, null));
        dismissible = true;
        margin = 0;
        padding = PageDimens.DEFAULT_PADDING;
        height = PageDimens.DEFAULT_HEIGHT;
        fullWidth = true;
    }

    @Override
    public final ReadonlyStateFlow getBackground() {
        return background;
    }

    @Override
    public final PageType getType() {
        return PageType.FullPage;
    }

    @Override
    public final boolean isDismissible() {
        return dismissible;
    }

    @Override
    public final StateFlow getNavigationIcon(boolean showBack, boolean showClose) {
        // showClose is checked first, and true gives a null icon. Otherwise showBack true gives
        // the navigation_close string and false gives navigation_back, so (true, false) shows the
        // close text and (false, false) shows the back text.
        return ScreenUtils.mutableStateOf(showClose ? null : showBack ? X5_2.d(R.string.navigation_close) : X5_2.d(R.string.navigation_back));
    }

    @Override
    public final float getPadding() {
        return padding;
    }

    @Override
    public final StateFlow getOverlayState() {
        // The first flag is !dismissState.visible, read once when this method is called.
        return ScreenUtils.mutableStateOf(new CameraState(!dismissState.visible, false, false, new LazyValueProvider(29)));
    }

    @Override
    public final float getMargin() {
        return margin;
    }

    @Override
    public final boolean isFullWidth() {
        return fullWidth;
    }

    @Override
    public final float getHeight() {
        return height;
    }

    @Override
    public final void content(androidx.compose.ui.Modifier modifier, Composer composer) {
        Ul.l.f(modifier, "modifier");
        // The replace-group calls must stay paired, and the key identifies this group in the
        // composition.
        composer.startReplaceGroup(-1185148305);
        Ui.n_2 alignment = Ui.p_2.a;
        androidx.compose.ui.Modifier layoutModifier = androidx.compose.foundation.layout.a_2.i(modifier, Ui.s_2.j());
        PageContent.show(dismissState, layoutModifier, composer, 0);
        composer.endReplaceGroup();
    }

    @Override
    public final StateFlow getCloseAction(boolean showBack) {
        // Returns the dismiss state's own flow, the same instance on each call, so showBack has no
        // effect.
        return dismissState.closeAction;
    }
}
