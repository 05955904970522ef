package app.trimmer

/** Collects one of the view model's flows into the controller; [caseId] picks which one. */
class VolumeFlowCollector(
    private val owner: AudioVolumeViewModel,
    private val controller: AudioVolumeController,
    private val caseId: Int
) {

    suspend fun invokeSuspend() {
        // Any caseId other than 0 collects volumeChannel. This suspends for as long as collection
        // runs.
        when (caseId) {
            0 -> owner.effectChannel.collect(ControllerFlowCollector(controller, 0))
            else -> owner.volumeChannel.collect(ControllerFlowCollector(controller, 1))
        }
    }
}
