package manage

/** What the embedded "manage payment methods" screen is asked to do. */
sealed class ManageAction {
    /** Go back a screen, or close when on the first. */
    object Back : ManageAction()
}
