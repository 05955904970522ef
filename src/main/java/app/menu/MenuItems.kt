package app.menu

// The actions of the saved-item menu.
sealed interface MenuAction

object ManageItem : MenuAction

object RemoveItem : MenuAction

object UpdateItem : MenuAction
