package app.bottomsheet

import androidx.compose.runtime.T_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.g0_2
import app.coroutines.dispatch.VerificationRepository
import content.ComposableContent
import k4.D_2
import k4.J_2
import k4.K_2
import k4.j_2
import k4.l
import k4.u_2

@J_2("BottomSheetNavigator")
class BottomSheetNavigator(
    val sheetState: VerificationRepository
) : K_2() {
    /**
     * Starts false and is set to true in onAttach.
     */
    val sheetVisible: g0_2<Boolean> = d_2.L(false, T_2.f)
    val sheetContent = ComposableContent(-1706159018, CaptionSegment(this, 0), true)

    override fun createDestination(): u_2 {
        return GenerateTrackTask(this, MapEntryView.defaultContent)
    }

    override fun navigate(entries: List<j_2>, navOptions: D_2?) {
        // Entries are handled one at a time in list order. navOptions is not used.
        entries.forEach {
            b().g(it)
        }
    }

    override fun onAttach(context: l) {
        this.a = context
        b = true
        sheetVisible.value = true
    }

    override fun popBackStack(popUpTo: j_2, inclusive: Boolean) {
        b().e(popUpTo, inclusive)
    }
}
