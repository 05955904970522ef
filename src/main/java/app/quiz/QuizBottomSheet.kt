package app.quiz

import app.paymentcomponent.PaymentComponent

// The sheet's parts: configuration, customer, logger, link, session context and state, with the
// handler of its answers and the update trigger.
class QuizBottomSheet(
    val configuration: PaymentComponent.Configuration,
    val customer: Any?,
    val logger: Any?,
    val link: Any?,
    val sessionContext: Any?,
    val state: Any?,
    val onAnswer: (Any?) -> Any?,
    val triggerUpdate: () -> Any?
)
