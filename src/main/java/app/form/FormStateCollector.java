/*
 * A flow collector bound to an InputAddressViewModel; its i(value, continuation) pushes each
 * collected value into view-model state. Index 0 merges an incoming AddressFormState with the
 * current value of addressState and writes the result back. Any other index forwards a Boolean
 * into checkboxState. Both branches return El.C_2.a after handing the value on.
 */
package app.form;

import app.bridge3.TextValue;

import rn.l0_2;

public final class FormStateCollector implements rn.j_2 {
    public final int index;
    public final InputAddressViewModel viewModel;

    public FormStateCollector(InputAddressViewModel viewModel, int n) {
        this.index = n;
        this.viewModel = viewModel;
    }

    @Override
    public final Object i(Object object, Jl.InteropContinuation continuation) {
        int index = this.index;
        El.C_2 unit = El.C_2.a;
        InputAddressViewModel viewModel = this.viewModel;
        switch (index) {
            case 0:
                {
                    // Merge the incoming state into the current one; only the address prefers the incoming value
                    AddressFormState incoming = (AddressFormState) object;
                    l0_2 addressState = viewModel.addressState;
                    AddressFormState current = (AddressFormState) addressState.getValue();
                    // When both current and incoming are null, every field, including checked,
                    // ends up null.
                    Boolean checked = null;
                    String name;
                    // Name, phone number and checkbox keep the current value when it is non-null
                    // and fall back to the incoming one; address does the opposite. Example:
                    // current name A with incoming name B gives A, while current address Y with
                    // incoming address X gives X, and a null incoming address keeps Y.
                    if (current == null || (name = current.name) == null) {
                        if (incoming != null) {
                            name = incoming.name;
                        } else {
                            name = null;
                        }
                    }
                    TextValue address;
                    if (incoming == null || (address = incoming.address) == null) {
                        if (current != null) {
                            address = current.address;
                        } else {
                            address = null;
                        }
                    }
                    String phoneNumber;
                    if (current == null || (phoneNumber = current.phoneNumber) == null) {
                        if (incoming != null) {
                            phoneNumber = incoming.phoneNumber;
                        } else {
                            phoneNumber = null;
                        }
                    }
                    Boolean currentChecked;
                    if (current != null && (currentChecked = current.checkboxChecked) != null) {
                        checked = currentChecked;
                    } else if (incoming != null) {
                        checked = incoming.checkboxChecked;
                    }
                    // A new AddressFormState is built every time, even when no field changed, and
                    // is passed to addressState.i with the same continuation.
                    addressState.i(new AddressFormState(name, address, phoneNumber, checked), continuation);
                    Kl.CoroutineSingletons suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED;
                    return unit;
                }
            default:
                {
                    Boolean checked = (Boolean) object;
                    viewModel.checkboxState.i(checked, continuation);
                    Kl.CoroutineSingletons suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED;
                    return unit;
                }
        }
    }
}
