package app.ui.effects;

import app.ui.node.Node;

/** A node holding the callbacks of a fling effect. */
public class EffectsHolder extends Node {
    public final Callbacks callbacks = new Callbacks();
}
