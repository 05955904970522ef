package app.checkoutform

import app.account.ui.LinkAccountModel
import app.checkout.FormController
import app.confirmation.CardBrandFacade
import app.paymentcomponent.PaymentComponent

// The checkout form's parts, built for one payment sheet.
class CheckoutFormModel(
    val configuration: PaymentComponent.Configuration,
    val linkAccount: LinkAccountModel,
    val interactor: Any?,
    val cardBrands: CardBrandFacade,
    val logger: Any?,
    val formController: FormController,
    val state: Any?,
    val paymentMode: Boolean,
    val onEvent: (Any?) -> Any?
)
