package manage

/** A screen of the embedded "manage payment methods" flow. */
interface ManageScreen {
    /** True while the screen is working and must not be left. */
    fun isBusy(): Boolean
}
