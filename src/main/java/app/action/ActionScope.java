package app.action;

/** The scope of a callback-built flow: what the callback sends through it reaches the collector. */
public interface ActionScope {
}
