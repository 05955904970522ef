package trails;

import components.TrailComponent;

/** The trailing component given when none is configured. */
public final class DefaultTrailComponent implements TrailComponent {
    public final int kind;

    public DefaultTrailComponent(int kind) {
        this.kind = kind;
    }
}
