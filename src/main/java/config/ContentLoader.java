/*
 * Bundles everything content pack loading needs into eleven final fields set once by the
 * constructor; the class itself performs no loading.
 */
package config;

import android.content.Context;

import colors.ColorFilterSet;

import masks.MaskPriority;

import ordering.OrderProvider;

import packs.PackInstaller;

import resources.ResourceProvider;

/** Loads the content packs from contentPath in the zone given, with the mask priority and list orders (app.di.definitions.ModuleDefinition 10). */
public final class ContentLoader {
    public final Context context;
    public final ResourceProvider resourceProvider;
    /**
     * Kept apart from config, whose zoneId field stays mutable, so the two values can differ after
     * construction.
     */
    public final String zoneId;
    public final MaskPriority maskPriority;
    /**
     * Typed only as Object, so users must cast it to the dispatcher they expect.
     */
    public final Object ioDispatcher;
    public final OrderProvider colorFilterOrder;
    public final OrderProvider maskOrder;
    public final PackInstaller packInstaller;
    public final ColorFilterSet colorFilters;
    public final String contentPath;
    public final AppConfig config;

    /**
     * colorFilterOrder and maskOrder share a type and sit side by side, so swapping them still
     * compiles but crosses the two list orders.
     */
    public ContentLoader(Context context, ResourceProvider resourceProvider, String zoneId, MaskPriority maskPriority,
                         Object ioDispatcher, OrderProvider colorFilterOrder, OrderProvider maskOrder, PackInstaller packInstaller,
                         ColorFilterSet colorFilters, String contentPath, AppConfig config) {
        this.context = context;
        this.resourceProvider = resourceProvider;
        this.zoneId = zoneId;
        this.maskPriority = maskPriority;
        this.ioDispatcher = ioDispatcher;
        this.colorFilterOrder = colorFilterOrder;
        this.maskOrder = maskOrder;
        this.packInstaller = packInstaller;
        this.colorFilters = colorFilters;
        this.contentPath = contentPath;
        this.config = config;
    }
}
