package app.common.view;

/**
 * Base of the UI error states. Extending Exception lets each state be thrown as well as compared
 * by value.
 */
public abstract class ContentError extends Exception {}
