package app.coroutines.dispatch

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

/** The state of the bottom sheet a BottomSheetNavigator shows its destinations in. */
@OptIn(ExperimentalMaterialApi::class)
class VerificationRepository(val sheetState: ModalBottomSheetState)
