package app.screens

/** A payment sheet screen that shows a form for a new payment method. */
interface FormScreen
