package constraints;

/** The Layout section of a constraint; also tells whether the view is a guideline and its helper type (1 barrier). */
public final class LayoutSection extends ConstraintSection {
    public boolean isGuideline;
    public int helperType;
}
