/*
 * Action-mode callback that lets the mode open but removes the paste item from its menu each time
 * the menu is prepared. No menu item clicks are handled here.
 */
package app.media4;

import Ul.l;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class PasteBlockingActionModeCallback implements ActionMode.Callback {
   @Override
   public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
      l.f(mode, "mode");
      l.f(menu, "menu");
      // Returning true lets the action mode start; false would cancel it.
      return true;
   }

   @Override
   public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      l.f(mode, "mode");
      l.f(menu, "menu");
      // android.R.id.paste
      menu.removeItem(16908322);
      return true;
   }

   @Override
   public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
      l.f(mode, "mode");
      l.f(item, "item");
      // Returning false leaves every menu item click to default handling.
      return false;
   }

   @Override
   public final void onDestroyActionMode(ActionMode mode) {
      l.f(mode, "mode");
   }
}
