/*
 * Holds the context, mask priority, two order providers, render engine and colour filter set that
 * preview rendering works from, all fixed at construction; it has no behaviour of its own.
 */
package preview;

import android.content.Context;

import colors.ColorFilterSet;

import core.RenderEngine;

import masks.MaskPriority;

import ordering.OrderProvider;

/** Renders previews of masks and colour filters in their orders (app.di.definitions.ModuleDefinition 13). */
public final class PreviewRenderer {
    public final Context context;
    public final MaskPriority maskPriority;
    /**
     * Both orders share the OrderProvider type, so the constructor's third argument must be the
     * colour filter order and the fourth the mask order; swapping them still compiles.
     */
    public final OrderProvider colorFilterOrder;
    public final OrderProvider maskOrder;
    public final RenderEngine renderEngine;
    public final ColorFilterSet colorFilters;

    public PreviewRenderer(Context context, MaskPriority maskPriority, OrderProvider colorFilterOrder, OrderProvider maskOrder,
                           RenderEngine renderEngine, ColorFilterSet colorFilters) {
        this.context = context;
        this.maskPriority = maskPriority;
        this.colorFilterOrder = colorFilterOrder;
        this.maskOrder = maskOrder;
        this.renderEngine = renderEngine;
        this.colorFilters = colorFilters;
    }
}
