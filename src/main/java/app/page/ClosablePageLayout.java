/*
 * Full-page layout that shows a form screen built from the given layout state. Padding, height,
 * margin, width and dismissibility are fixed in the constructor. The navigation icon, overlay and
 * close-action flows wrap values computed when each getter is called, and close acts on the layout
 * state's scope.
 */
package app.page;

import androidx.compose.runtime.Composer;

import app.core2.FormHeaderView;
import drafts.LazyValueProvider;
import rn.ReadonlyStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.session3.CameraState;
import ui.Consumer2;
import util.ScreenUtils;

import java.io.Closeable;

public final class ClosablePageLayout implements PageLayout, Closeable {

    public final Consumer2 layoutState;
    public final boolean showBottomSheet;
    public final ReadonlyStateFlow background;
    public final boolean dismissible;
    public final float margin;
    public final float padding;
    public final float height;
    public final boolean fullWidth;

    public ClosablePageLayout(Consumer2 layoutState, boolean showBottomSheet) {
        this.layoutState = layoutState;
        this.showBottomSheet = showBottomSheet;
        // Each instance gets its own background state, which starts as ScreenState(true, null).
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
    public final void close() {
        on.C_2.i(layoutState.scope, null);
    }

    @Override
    public final boolean isDismissible() {
        return dismissible;
    }

    /**
     * Both flags are ignored: the icon flow always holds null, so no navigation icon is shown.
     */
    @Override
    public final StateFlow getNavigationIcon(boolean showBack, boolean showClose) {
        return ScreenUtils.mutableStateOf(null);
    }

    @Override
    public final float getPadding() {
        return padding;
    }

    @Override
    public final StateFlow getOverlayState() {
        // The first flag is the negation of layoutState.closable, read when this method runs; a
        // later change needs another call.
        return ScreenUtils.mutableStateOf(new CameraState(!layoutState.closable, false, false, new LazyValueProvider(29)));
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
        // startReplaceGroup and endReplaceGroup must stay paired, and the integer key identifies
        // this group within the composition.
        composer.startReplaceGroup(1422248203);
        int i = 384;
        FormHeaderView.formScreen(layoutState, showBottomSheet, modifier, composer, i, 0);
        composer.endReplaceGroup();
    }

    @Override
    public final StateFlow getCloseAction(boolean showBack) {
        // showBack is ignored; the flow holds showBottomSheet as it was given to the constructor.
        return ScreenUtils.mutableStateOf(showBottomSheet);
    }
}
