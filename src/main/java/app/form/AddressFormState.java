package app.form;

import app.bridge3.TextValue;

/**
 * The address form's details: name, address, phone number and whether the checkbox is checked
 * (each null where not given). The address screen passes it back as its "AddressDetails" result.
 */
public final class AddressFormState {
    public final String name;
    public final TextValue address;
    public final String phoneNumber;
    public final Boolean checkboxChecked;

    public AddressFormState(String name, TextValue address, String phoneNumber, Boolean checkboxChecked) {
        this.name = name;
        this.address = address;
        this.phoneNumber = phoneNumber;
        this.checkboxChecked = checkboxChecked;
    }

    /**
     * The form with defaults: each bit of mask that is set (1 name, 2 address, 4 phone number,
     * 8 checkbox) leaves that part null.
     */
    public AddressFormState(String name, TextValue address, String phoneNumber, int mask) {
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : address, (mask & 4) != 0 ? null : phoneNumber, null);
    }
}
