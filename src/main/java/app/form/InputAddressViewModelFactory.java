/*
 * Builds InputAddressViewModel instances through l0_2. Each a() call reads an
 * InputAddressComponent from the builder the provider returns and builds the view model from the
 * component's effects API, the captions and address repositories fetched through their providers,
 * and the view-model arguments.
 */
package app.form;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.l0_2;

import app.data.AddressRepository;
import app.di.InputAddressComponent;
import app.injection.SubcomponentBuilder;
import app.injection.ViewModelArgs;

public final class InputAddressViewModelFactory implements l0_2 {
    public final Cl.a_2 subcomponentBuilderProvider;

    public InputAddressViewModelFactory(Cl.a_2 inputAddressViewModelSubcomponentBuilderProvider) {
        Ul.l.f(inputAddressViewModelSubcomponentBuilderProvider, "inputAddressViewModelSubcomponentBuilderProvider");
        this.subcomponentBuilderProvider = inputAddressViewModelSubcomponentBuilderProvider;
    }

    @Override
    public final j0_2 a(Class modelClass) {
        // The provider is queried on every call, so separate calls share a component only if the
        // provider returns the same builder.
        InputAddressComponent component = ((SubcomponentBuilder) this.subcomponentBuilderProvider.get()).component;
        return new InputAddressViewModel((EffectsApi) component.effectsApi, (CaptionsRepository) ((Zj.Provider) component.captionsRepositoryProvider).get(), (AddressRepository) ((Zj.Provider) component.addressRepositoryProvider).get(), (ViewModelArgs) component.args);
    }
}
