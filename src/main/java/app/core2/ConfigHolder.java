/*
 * Unpacks a CaptionSpec's five untyped slots into typed final fields, mapping primary, secondary,
 * tertiary, quaternary and quinary in that order onto the five fields below.
 */
package app.core2;

import captions.CaptionSpec;

public final class ConfigHolder {

    public final AppConfig config;

    public final WrappedValue session;

    public final Dimension primaryLink;

    public final Dimension fallbackLink;

    public final PaymentCacheKey retryPolicy;

    /**
     * A slot holding another type fails here with ClassCastException, while a null slot passes its
     * cast and leaves that field null.
     */
    public ConfigHolder(CaptionSpec spec) {
        super();
        this.config = (AppConfig) spec.primary;
        this.session = (WrappedValue) spec.secondary;
        this.primaryLink = (Dimension) spec.tertiary;
        this.fallbackLink = (Dimension) spec.quaternary;
        this.retryPolicy = (PaymentCacheKey) spec.quinary;
    }
}
