package app.editor.effects;

/** Supplies a dimension: variant 0 gives the base size, any other variant four times it. */
public final class DimensionSupplier implements Tl.a_2 {
    public final int variant;

    public final TextEffectRepository repository;

    public DimensionSupplier(TextEffectRepository repository, int variant) {
        this.variant = variant;
        this.repository = repository;
    }

    @Override
    public final Object d() {
        // Every variant other than 0, negative ones included, gets four times the base dimension.
        // getDimension returns pixels already scaled for the display.
        switch (this.variant) {
            case 0:
                return Float.valueOf(this.repository.context.getResources().getDimension(2131165408));
            default:
                return Float.valueOf(this.repository.context.getResources().getDimension(2131165408) * 4.0f);
        }
    }
}
