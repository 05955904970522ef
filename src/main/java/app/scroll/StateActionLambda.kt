/*
 * Builds a suspend block that runs one animation action on the state, chosen by s; an s of 3 and
 * any value outside 0 to 3 both call valueAnimation.f().
 */
package app.scroll

/**
 * Действие над анимациями [fullscreenActivity], выбираемое по [s].
 */
fun stateActionLambda(fullscreenActivity: AnimatedState, s: Int): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    when (s) {
        0 ->
            fullscreenActivity.valueAnimation.e(1.0f)
        // Sets the animation to 0 before the stored position is set to 0 and the state is made
        // inactive.
        1 -> {
            fullscreenActivity.positionAnimation.e(Q1.h_2(0L))
            fullscreenActivity.setPosition(0L)
            fullscreenActivity.setActive(false)
        }
        2 ->
            fullscreenActivity.positionAnimation.f()
        3 ->
            fullscreenActivity.valueAnimation.f()
        else ->
            fullscreenActivity.valueAnimation.f()
    }
}
