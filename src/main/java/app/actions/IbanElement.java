/*
 * Form element that pairs an identifier with a field controller and reports itself valid
 * unconditionally. Equality, hashing and toString are built from the identifier and the controller
 * only.
 */
package app.actions;

import app.common.kotlin.Intrinsics;

import app.payment2.Clearable;

import app.payment2.FormFieldKeys;

import app.payment2.FormFieldState;

import app.payment2.FieldElement;

public final class IbanElement extends FieldElement {
    public final FormFieldKeys identifier;
    public final FormFieldState controller;
    public final boolean valid;

    public IbanElement(FormFieldKeys identifier, FormFieldState controller) {
        super(identifier);
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        this.identifier = identifier;
        this.controller = controller;
        // Never changes after construction, so isValid returns true for every instance.
        this.valid = true;
    }

    @Override
    public final FormFieldKeys getIdentifier() {
        return identifier;
    }

    @Override
    public final boolean isValid() {
        return valid;
    }

    /**
     * valid is left out of the comparison, which matches hashCode; it is true for every instance
     * anyway.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof IbanElement)) return false;
        IbanElement to = (IbanElement) obj;
        return Intrinsics.areEqual(identifier, to.identifier) &&
                Intrinsics.areEqual(controller, to.controller);
    }

    @Override
    public final Clearable getController() {
        return controller;
    }

    public int hashCode() {
        // Computes the identifier hash times 31 plus the controller hash. Because
        // controller.hashCode() is called directly, this requires a non-null controller.
        int hash = identifier.hashCode() * 31;
        return controller.hashCode() + hash;
    }

    public String toString() {
        return "IbanElement(identifier=" + identifier + ", controller=" + controller + ")";
    }
}
