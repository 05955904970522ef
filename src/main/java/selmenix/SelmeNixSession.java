/*
 * Groups the data loaded for a payment session: the elements session, the payment method list, and
 * an optional saved selection, save-consent behavior, permissions and default payment method id.
 * All six are held in final fields, and equality, hashing and the text form each cover every field
 * in declaration order.
 */
package selmenix;

import app.session2.Session;

import androidx.fragment.app.r_2;

import app.media3.SavedSelection;

import java.util.List;

import app.payment3.PaymentOptionSelector;

import elements.PaymentOptions;

import app.common.kotlin.Intrinsics;

public final class SelmeNixSession {
   public final PaymentOptions elementsSession;
   public final List paymentMethods;
   public final SavedSelection savedSelection;
   public final PaymentOptionSelector saveConsentBehavior;
   public final Session permissions;
   public final String defaultPaymentMethodId;

   /**
    * Only elementsSession and paymentMethods are checked, and they are rejected when null. The
    * other four may be null and are stored as given.
    */
   public SelmeNixSession(PaymentOptions elementsSession, List paymentMethods, SavedSelection savedSelection, PaymentOptionSelector saveConsentBehavior, Session permissions, String defaultPaymentMethodId) {
      Intrinsics.checkNotNullParameter(elementsSession, "elementsSession");
      Intrinsics.checkNotNullParameter(paymentMethods, "paymentMethods");
      this.elementsSession = elementsSession;
      this.paymentMethods = paymentMethods;
      this.savedSelection = savedSelection;
      this.saveConsentBehavior = saveConsentBehavior;
      this.permissions = permissions;
      this.defaultPaymentMethodId = defaultPaymentMethodId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelmeNixSession)) {
         return false;
      } else {
         // Fields are compared in declaration order, and the first mismatch returns false.
         SelmeNixSession that = (SelmeNixSession)other;
         if (!Intrinsics.areEqual(this.elementsSession, that.elementsSession)) {
            return false;
         } else if (!Intrinsics.areEqual(this.paymentMethods, that.paymentMethods)) {
            return false;
         } else if (!Intrinsics.areEqual(this.savedSelection, that.savedSelection)) {
            return false;
         } else if (!Intrinsics.areEqual(this.saveConsentBehavior, that.saveConsentBehavior)) {
            return false;
         } else if (!Intrinsics.areEqual(this.permissions, that.permissions)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.defaultPaymentMethodId, that.defaultPaymentMethodId);
         }
      }
   }

   @Override
   public int hashCode() {
      // The usual 31-multiplier chain starts from the elementsSession hash and folds in the
      // payment method list. Each later field adds its hash, or 0 when null, before the next
      // multiply.
      int listHash = r_2.c(this.elementsSession.hashCode() * 31, 31, this.paymentMethods);
      SavedSelection selection = this.savedSelection;
      int withSelection = (listHash + (selection == null ? 0 : selection.hashCode())) * 31;
      // A null saveConsentBehavior or permissions also contributes 0.
      int withConsent = ((this.saveConsentBehavior == null ? 0 : this.saveConsentBehavior.hashCode()) + withSelection) * 31;
      int withPermissions = ((this.permissions == null ? 0 : this.permissions.hashCode()) + withConsent) * 31;
      String defaultId = this.defaultPaymentMethodId;
      // The last field adds its hash with no further multiply, so a null defaultPaymentMethodId
      // leaves the result equal to withPermissions.
      return withPermissions + (defaultId != null ? defaultId.hashCode() : 0);
   }

   @Override
   public String toString() {
      // The saveConsentBehavior field is printed under the label paymentMethodSaveConsentBehavior.
      return "SelmeNixSession(elementsSession=" + this.elementsSession + ", paymentMethods=" + this.paymentMethods + ", savedSelection=" + this.savedSelection + ", paymentMethodSaveConsentBehavior=" + this.saveConsentBehavior + ", permissions=" + this.permissions + ", defaultPaymentMethodId=" + this.defaultPaymentMethodId + ")";
   }
}
