package initializers;

import app.consent.ParentComponent;
import completion.CompletionViewModel;
import kotlin.jvm.functions.Function1;

/** Makes a view model from a sheet's component, picked by kind: 13 the completion pane's. */
public final class ComponentInitializer implements Function1 {
    public final ParentComponent parentComponent;
    public final int kind;

    public ComponentInitializer(ParentComponent parentComponent, int kind) {
        this.parentComponent = parentComponent;
        this.kind = kind;
    }

    /** extras: the creation extras (unused: the component holds what the view model needs). */
    @Override
    public Object invoke(Object extras) {
        return new CompletionViewModel(parentComponent);
    }
}
