/*
 * Two helpers. isValueType decides whether a TypeNode denotes a value class, following type
 * parameters through their upper bounds. toDisplayablePaymentMethod turns a PaymentMethod into a
 * SavedPaymentMethodDisplay through DisplayFactory.
 */
package app.core2;

import callbacks.Callback;
import checks.DeclarationChecks;
import common.TypeBounds;
import declarations.ClassDeclaration;
import declarations.Declaration;
import declarations.TypeParameterDeclaration;
import display.DisplayFactory;
import display.SavedPaymentMethodDisplay;
import label.ButtonLabelResolver;
import app.payment3.PaymentMethodMetadata;
import model.PaymentMethod;
import model.PaymentMethodKind;
import modes.SetupMode;
import naming.DeclarationNames;
import reserved.ReservedNames;
import types.TypeNode;

public abstract class PaymentMethodMappingKt {
    /**
     * Returns true at once when the owner's declaration is a value class whose name is not
     * ReservedNames.EXCLUDED. Otherwise only a type parameter can still qualify, by recursing on
     * its upper bound; a null declaration or any other kind yields false.
     */
    public static final boolean isValueType(TypeNode type) {
        Declaration descriptor = type.typeOwner().declaration();
        // The ClassDeclaration cast is reached only when the declaration is non-null and
        // isValueClass has passed, because || short-circuits.
        if (descriptor == null || !DeclarationChecks.isValueClass(descriptor) || DeclarationNames.nameOf((ClassDeclaration) descriptor).equals(ReservedNames.EXCLUDED)) {
            Declaration descriptor2 = type.typeOwner().declaration();
            TypeParameterDeclaration parameter;
            if (descriptor2 instanceof TypeParameterDeclaration) {
                parameter = (TypeParameterDeclaration) descriptor2;
            } else {
                parameter = null;
            }
            // A chain such as T bounded by U, with U bounded by a value class, recurses twice and
            // returns true.
            if (parameter == null ? true : !isValueType(TypeBounds.upperBound(parameter))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The label comes from providePaymentMethodName called with the kind's code, or with null when
     * kind is null.
     */
    public static final SavedPaymentMethodDisplay toDisplayablePaymentMethod(PaymentMethod paymentMethod, Callback providePaymentMethodName, PaymentMethodMetadata paymentMethodMetadata, String currentId) {
        String code;
        Ul.l.f(paymentMethod, "<this>");
        Ul.l.f(providePaymentMethodName, "providePaymentMethodName");
        PaymentMethodKind kind = paymentMethod.kind;
        if (kind != null) {
            code = kind.code;
        } else {
            code = null;
        }
        ButtonLabelResolver name = (ButtonLabelResolver) providePaymentMethodName.call(code);
        // Setup mode is true only when metadata is non-null and its mode is a SetupMode.
        boolean isSetupMode = (paymentMethodMetadata != null ? paymentMethodMetadata.mode : null) instanceof SetupMode;
        String id = paymentMethod.id;
        // The last flag marks the current selection: it is true only for a non-null id equal to
        // currentId, so a null currentId never matches.
        return DisplayFactory.create(name, paymentMethod, isSetupMode, id != null && id.equals(currentId));
    }
}
