/*
 * Checks an argument array against a callable: when its length differs from the value m4_2.a
 * returns for that callable, an IllegalArgumentException states both numbers.
 */
package app.effect.internal;

public abstract class CallableArgs {
    public static void checkArgumentCount(fm.g_2 callable, Object[] args) {
        Ul.l.f(args, "args");
        if (m4_2.a(callable) != args.length) {
            throw new IllegalArgumentException(v0.StringConcat.j(new StringBuilder("Callable expects ").append(m4_2.a(callable))
                    .append(" arguments, but "), args.length, " were provided."));
        }
    }
}
