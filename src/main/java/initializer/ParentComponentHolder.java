package initializer;

import app.consent.ParentComponent;
import kotlin.jvm.functions.Function1;
import viewmodel.PaneViewModel;

/** Makes a view model from a sheet's component, picked by kind: 11 the pane view model. */
public final class ParentComponentHolder implements Function1 {
    public final ParentComponent parentComponent;
    public final int kind;

    public ParentComponentHolder(ParentComponent parentComponent, int kind) {
        this.parentComponent = parentComponent;
        this.kind = kind;
    }

    /** extras: the creation extras (unused: the component holds what the view model needs). */
    @Override
    public Object invoke(Object extras) {
        return new PaneViewModel(parentComponent);
    }
}
