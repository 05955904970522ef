package commands;

import java.util.List;

/**
 * The views to occlude that shape.ComponentFactory.collectOccludeViews found for one text field.
 */
public final class CommandBuilder {
    public final List<?> views;

    public CommandBuilder(List<?> views) {
        this.views = views;
    }
}
