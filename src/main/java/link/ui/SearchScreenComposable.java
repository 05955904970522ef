/*
 * Adapts a two-argument composable invocation into a single call to LinkScreens.LinkScreen. It
 * forwards the stored navigation controller, callbacks and search state, together with the
 * supplied composer.
 */
package link.ui;

import routes.UiState;

import androidx.compose.runtime.Composer;

import app.effect.internal.LinkScreens;

public final class SearchScreenComposable implements Tl.n_2 {
   public final k4.A_2 navHostController;
   public final Tl.a_2 onNavigateUp;
   public final Tl.a_2 onSearch;
   public final Tl.k_2 onItemClick;
   public final Tl.k_2 onRecentClick;
   public final Tl.k_2 onClearClick;
   public final Tl.k_2 onFilterClick;
   public final Tl.a_2 onDismissRequest;
   public final Tl.a_2 onSubmit;
   public final UiState searchState;
   public final Tl.a_2 onClose;

   /**
    * The trailing flags argument is accepted but not stored.
    */
   public SearchScreenComposable(k4.A_2 navHostController, Tl.a_2 onNavigateUp, Tl.a_2 onSearch, Tl.k_2 onItemClick, Tl.k_2 onRecentClick, Tl.k_2 onClearClick, Tl.k_2 onFilterClick, Tl.a_2 onDismissRequest, Tl.a_2 onSubmit, UiState searchState,
         Tl.a_2 onClose, int flags) {
      this.navHostController = navHostController;
      this.onNavigateUp = onNavigateUp;
      this.onSearch = onSearch;
      this.onItemClick = onItemClick;
      this.onRecentClick = onRecentClick;
      this.onClearClick = onClearClick;
      this.onFilterClick = onFilterClick;
      this.onDismissRequest = onDismissRequest;
      this.onSubmit = onSubmit;
      this.searchState = searchState;
      this.onClose = onClose;
   }

   @Override
   public final Object l(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // The change value passed on is computed from the constant 1, and changedArg is not read.
      int changed = androidx.compose.runtime.d_2.W(1);
      LinkScreens.LinkScreen(this.navHostController, this.onNavigateUp, this.onSearch, this.onItemClick, this.onRecentClick, this.onClearClick, this.onFilterClick, this.onDismissRequest, this.onSubmit, this.searchState, this.onClose, composer, changed);
      return El.C_2.a;
   }
}
