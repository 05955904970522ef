package app.bottomsheet

import androidx.compose.runtime.MutableState as g0_2
import androidx.compose.runtime.mutableStateOf
import app.coroutines.dispatch.VerificationRepository
import content.ComposableContent
import androidx.navigation.NavOptions as D_2
import androidx.navigation.Navigator
import androidx.navigation.Navigator.Name as J_2
import k4.K_2
import androidx.navigation.NavBackStackEntry as j_2
import androidx.navigation.NavigatorState as l
import androidx.navigation.NavDestination as u_2

@J_2("BottomSheetNavigator")
class BottomSheetNavigator(
    val sheetState: VerificationRepository
) : K_2() {
    /**
     * Starts false and is set to true in onAttach (structural equality, as mutableStateOf's
     * default policy).
     */
    val sheetVisible: g0_2<Boolean> = mutableStateOf(false)
    val sheetContent = ComposableContent(-1706159018, CaptionSegment(this, 0), true)

    override fun createDestination(): u_2 {
        return GenerateTrackTask(this, MapEntryView.defaultContent)
    }

    override fun navigate(entries: List<j_2>, navOptions: D_2?, navigatorExtras: Navigator.Extras?) {
        // Entries are handled one at a time in list order. navOptions and navigatorExtras are
        // not used.
        entries.forEach {
            state.push(it)
        }
    }

    override fun onAttach(context: l) {
        super.onAttach(context)
        sheetVisible.value = true
    }

    override fun popBackStack(popUpTo: j_2, inclusive: Boolean) {
        state.pop(popUpTo, inclusive)
    }
}
