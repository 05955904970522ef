package runner;

import kotlin.jvm.functions.Function1;

/** A reply callback that takes a call's boxed result. */
public interface ActionRunner extends Function1<Object, Object> {
}
