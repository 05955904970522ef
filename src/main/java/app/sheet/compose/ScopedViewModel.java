/*
 * Holds a sheet component together with a coroutine scope supplied from outside. Its h() override
 * cancels that scope, so work launched in it ends with this object.
 */
package app.sheet.compose;

import androidx.lifecycle.j0_2;

import kotlinx.coroutines.CoroutineScope;
import app.coroutines.CoroutineUtils;

import app.common.kotlin.Intrinsics;

public final class ScopedViewModel extends j0_2 {

    public final SheetComponent component;

    public final CoroutineScope customViewModelScope;

    public ScopedViewModel(SheetComponent component, CoroutineScope customViewModelScope) {
        // Only the scope is null-checked. The component is stored as given and may be null.
        Intrinsics.checkNotNullParameter(customViewModelScope, "customViewModelScope");
        this.component = component;
        this.customViewModelScope = customViewModelScope;
    }

    // Cancels the custom scope.
    @Override
    public final void h() {
        CoroutineUtils.cancel(this.customViewModelScope, null);
    }
}
