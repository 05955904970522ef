package widgets;

import app.editor.overlay.ClipsDimensionProvider;

import com.fenriro.sdk.veui.ui.widget.TemplateClipsView;

import kotlin.jvm.functions.Function0;

/**
 * A dimension of the template clips view, picked by kind, as a number: the value of
 * ClipsDimensionProvider for the same view and kind.
 */
public final class TemplateClipsLazyValue implements Function0<Number> {
    private final ClipsDimensionProvider provider;

    public TemplateClipsLazyValue(TemplateClipsView view, int kind) {
        this.provider = new ClipsDimensionProvider(view, kind);
    }

    @Override
    public Number invoke() {
        return (Number) provider.invoke();
    }
}
