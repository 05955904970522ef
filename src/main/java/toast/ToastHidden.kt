package toast

/** The toast is not shown. */
class ToastHidden
