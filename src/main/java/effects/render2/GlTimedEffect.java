/*
 * Ties a visual effect's drawable, renderer and parameter provider to the time window it inherits
 * from TimeSpan. The six start and end values of that window are copied from VisualTimedEffectData
 * when the object is built.
 */
package effects.render2;

import com.fenriro.sdk.core.effects.EffectRenderer;
import com.fenriro.sdk.core.effects.RenderParamsProvider;
import com.fenriro.sdk.core.effects.VisualEffectDrawable;

import app.common.view.AppUtils;

import app.media6.Releasable;

import effects.timed.TimeSpan;
import effects.timed.VisualTimedEffectData;

public final class GlTimedEffect extends TimeSpan implements Releasable {
    public final VisualEffectDrawable drawable;

    public final RenderParamsProvider paramsProvider;
    public final EffectRenderer renderer;

    /**
     * The start window, time and total are passed before the matching end values, and the data
     * object is not kept after construction.
     */
    public GlTimedEffect(VisualEffectDrawable drawable, EffectRenderer effectRenderer, VisualTimedEffectData data, RenderParamsProvider renderParamsProvider) {
        super(data.startWindow, data.startTime, data.startTotal, data.endWindow, data.endTime, data.endTotal);
        this.drawable = drawable;
        this.renderer = effectRenderer;
        this.paramsProvider = renderParamsProvider;
    }

    @Override // app.media6.Releasable
    public void release() {
    }

    @Override
    public String toString() {
        // Builds the text "GLTimedEffect{ renderer=..., drawable=...". It then passes the builder,
        // super.toString() and '}' to AppUtils.appendChar to produce the result.
        StringBuilder sb = new StringBuilder();
        sb.append("GLTimedEffect{ ");
        sb.append("renderer=").append(this.renderer);
        sb.append(", drawable=").append(this.drawable);
        return AppUtils.appendChar(sb.append(""), super.toString(), '}');
    }
}
