// Stand-in for the Stripe Link UI (not part of this build): the Link screens (sheet, screen host,
// account, account actions, payment details, search, action). Link is not available in this build,
// so each draws nothing and calls none of its callbacks.
package app.effect.internal;

import androidx.compose.runtime.Composer;

/**
 * Static composable entry points with empty bodies, so a call composes no content and never
 * touches the Composer or the changed flags it is given.
 */
public final class LinkScreens {

    private LinkScreens() {
    }

    public static void sheetContent(Object navController, Object onCloseResult, Object onDismiss, Object onLogin,
                                    Object onLinkClick, Object onResult, Object onEmailChange, Object onError,
                                    Object onDismissResult, Object owner, Object onLaunch, Composer composer, int changed) {
    }

    public static void screenContent(Object modifier, Object navController, Object session, Object spec,
                                     Object onNavigate, Object onAbort, Object onClose, Object onTogglePanel,
                                     Object onRefresh, Object onRetry, Object onFinish, Object onDismissError,
                                     Object onRequest, Object onCancel, Object state, Composer composer, int changed) {
    }

    public static void accountScreen(Object account, Object onFinish, Composer composer, int changed) {
    }

    public static void accountActionsScreen(Object account, Object onSuccess, Object onClose, Object owner,
                                            Object accountSupplier, Object onError, Composer composer, int changed) {
    }

    public static void paymentDetailsScreen(String paymentDetails, Composer composer, int changed) {
    }

    public static void LinkScreen(Object navController, Object onNavigateUp, Object onSearch, Object onItemClick,
                                  Object onRecentClick, Object onClearClick, Object onFilterClick,
                                  Object onDismissRequest, Object onSubmit, Object searchState, Object onClose,
                                  Composer composer, int changed) {
    }

    public static void ActionScreen(Object onAction, Object onVisited, Composer composer, int changed) {
    }

    public static void AccountScreen(Object account, Object onNavigate, Composer composer, int changed) {
    }
}
