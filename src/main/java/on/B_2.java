package on;

/**
 * kotlinx.coroutines.CoroutineStart under its short name, with the constant the callers name;
 * on.C_2 hands it on to the library's constant of the same name.
 */
public enum B_2 {
    LAZY
}
