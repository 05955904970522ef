package El;

/**
 * Unit: the single value of functions that return nothing. Where the value goes on to Kotlin code
 * it is handed on as kotlin.Unit (see Jl.Interop).
 */
public final class C_2 {
    public static final C_2 a = new C_2();

    private C_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
