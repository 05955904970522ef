package app.reflect.model;

import app.reflect.results.Result;

/** A resolved member of a scope. */
public class AnimationDuration extends Result {
}
