// Stand-in for the Stripe Android SDK's payment-method row content (the SDK is not part of this
// build). The body of a floating row's card, picked by kind: 24 the padded content.
package surfacelist;

import androidx.compose.runtime.Composer;

public final class SurfaceContentLambda implements Tl.n_2 {
    public final v0.DpPadding padding;
    public final composables.ComposableContent content;
    public final int kind;

    public SurfaceContentLambda(v0.DpPadding padding, composables.ComposableContent content, int kind) {
        this.padding = padding;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object l(Object composer, Object changed) {
        SurfaceContent.render(padding, content, (Composer) composer, 0);
        return El.C_2.a;
    }
}
