package app.confirmation

// What card brand choices need: the configuration, the logger and the confirmation handler.
class CardBrandFacade(val configuration: Any?, val logger: Any?, val confirmationHandler: Any?)
