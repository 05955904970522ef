/*
 * Wraps a no-argument function together with a mode number, and run() calls that function, then
 * returns a fixed result. Modes 0 to 19 and 21 call the function and return Unit, mode 20 calls it
 * and returns Boolean.TRUE, and any other mode calls it only when it is non-null. The inner
 * function's own return value is dropped in every mode. d() returns run()'s result unchanged, and
 * invoke() passes that result through Jl.Interop.toKotlin.
 */
package app.captions;

public final class WrappingTask implements functions.Function0, functions.Action, Tl.a_2 {
    /**
     * Only mode 20 and modes outside 0 to 21 behave differently; every other mode runs the same
     * steps.
     */
    public final int mode;
    /**
     * Must be non-null for modes 0 to 21, which call it without a check; only the default case
     * allows null.
     */
    public final kotlin.jvm.functions.Function0 inner;

    public WrappingTask(kotlin.jvm.functions.Function0 inner, int mode) {

        this.mode = mode;
        this.inner = inner;
    }

    /** The body under Tl.a_2's name, for callers that take it as that function type. */
    @Override
    public final Object d() {
        // Returns run()'s result unchanged.
        return run();
    }

    @Override
    public final Object invoke() {
        // Runs the same body as run(), and its result passes through Jl.Interop.toKotlin before
        // being returned.
        return Jl.Interop.toKotlin(run());
    }

    @Override
    public final Object run() {
        int mode = this.mode;
        lang.Unit unit = null;
        kotlin.jvm.functions.Function0 inner = this.inner;
        switch (mode) {
            case 0: {
                // Unit is assigned first but returned only after the inner call finishes; if the
                // inner function throws, the exception propagates and nothing is returned.
                unit = lang.Unit.INSTANCE;
                inner.invoke();
                return unit;
            }
            case 1: {
                unit = lang.Unit.INSTANCE;
                inner.invoke();
                return unit;
            }
            case 2: {
                unit = lang.Unit.INSTANCE;
                inner.invoke();
                return unit;
            }
            case 3: {
                unit = lang.Unit.INSTANCE;
                inner.invoke();
                return unit;
            }
            case 4: {
                unit = lang.Unit.INSTANCE;
                inner.invoke();
                return unit;
            }
            case 5: {
                unit = lang.Unit.INSTANCE;
                inner.invoke();
                return unit;
            }
            case 6: {
                unit = lang.Unit.INSTANCE;
                inner.invoke();
                return unit;
            }
            case 7: {
                unit = lang.Unit.INSTANCE;
                inner.invoke();
                return unit;
            }
            case 8: {
                unit = lang.Unit.INSTANCE;
                inner.invoke();
                return unit;
            }
            case 9: {
                unit = lang.Unit.INSTANCE;
                inner.invoke();
                return unit;
            }
            case 10: {
                unit = lang.Unit.INSTANCE;
                inner.invoke();
                return unit;
            }
            case 11: {
                unit = lang.Unit.INSTANCE;
                inner.invoke();
                return unit;
            }
            case 12: {
                unit = lang.Unit.INSTANCE;
                inner.invoke();
                return unit;
            }
            case 13: {
                unit = lang.Unit.INSTANCE;
                inner.invoke();
                return unit;
            }
            case 14: {
                unit = lang.Unit.INSTANCE;
                inner.invoke();
                return unit;
            }
            case 15: {
                unit = lang.Unit.INSTANCE;
                inner.invoke();
                return unit;
            }
            case 16: {
                unit = lang.Unit.INSTANCE;
                inner.invoke();
                return unit;
            }
            case 17: {
                unit = lang.Unit.INSTANCE;
                inner.invoke();
                return unit;
            }
            case 18: {
                unit = lang.Unit.INSTANCE;
                inner.invoke();
                return unit;
            }
            case 19: {
                unit = lang.Unit.INSTANCE;
                inner.invoke();
                return unit;
            }
            case 20: {
                // Mode 20 reports Boolean.TRUE instead of Unit, while still discarding whatever
                // the inner function returns.
                inner.invoke();
                return Boolean.TRUE;
            }
            case 21: {
                unit = lang.Unit.INSTANCE;
                inner.invoke();
                return unit;
            }
            default: {
                // A null inner function is skipped, so these modes still return Unit without
                // calling anything.
                if (inner != null) {
                    inner.invoke();
                }
                unit = lang.Unit.INSTANCE;
                return unit;
            }
        }
    }
}
