package app.common.kotlin;

import kotlin.Function;

/**
 * A wrapper around a function value (an observer adapter, for example) that tells which function
 * it wraps, so that two wrappers of the same function can be compared through it.
 */
public interface TargetHolder {
    Function getTarget();
}
