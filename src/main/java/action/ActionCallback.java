package action;

/** A holder remembered in a composition (AppUtils.rememberHolder); it carries no state of its own. */
public final class ActionCallback {
}
