// Stand-in for the payment SDK's bottom-sheet state (Stripe), not the real SDK.
package menu;

import androidx.compose.material.ModalBottomSheetState;

/** The state of a payment bottom sheet: its modal sheet state and its keyboard handler. */
public final class MenuState {
    public final ModalBottomSheetState modalBottomSheetState;
    public final MenuStateHelper keyboardHandler;

    public MenuState(ModalBottomSheetState modalBottomSheetState, MenuStateHelper keyboardHandler) {
        this.modalBottomSheetState = modalBottomSheetState;
        this.keyboardHandler = keyboardHandler;
    }
}
