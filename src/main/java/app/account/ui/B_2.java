package app.account.ui;

/** The state of a queued work operation: in progress, succeeded or failed (with its cause). */
public abstract class B_2 {
}
