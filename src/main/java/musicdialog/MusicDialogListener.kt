package musicdialog

/** Events of the music dialog: shown, cancelled, changes discarded or applied. */
interface MusicDialogListener {
    fun onShown()

    fun cancel()

    fun onDiscard()

    fun onApply()
}
