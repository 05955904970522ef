package app.dispatch2;

import builders.DefaultBuilder;

import recollection.RecollectionConfig;

/** A builder with the recollection setting it builds with (app.dispatch2.ValueSupplier 0). */
public final class ComponentPair {
    public final DefaultBuilder builder;
    public final RecollectionConfig config;

    public ComponentPair(DefaultBuilder builder, RecollectionConfig config) {
        this.builder = builder;
        this.config = config;
    }
}
