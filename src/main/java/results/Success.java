package results;

import java.util.List;

/** The effects were loaded (the stored effects' query hands them on as an items.ItemList). */
public class Success extends app.effects.result.LoadSuccess {
    public final List effects;

    public Success(List effects) {
        super(effects);
        this.effects = effects;
    }

    @Override
    public String toString() {
        return "Success(effects=" + effects + ')';
    }
}
