package statusui;

import androidx.lifecycle.ViewModel;

/** The status screen's view model (app.di3.DefinitionFactory 21). */
public final class StatusViewModel extends ViewModel {
}
