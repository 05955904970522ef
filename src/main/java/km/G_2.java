package km;

/** A package fragment: the declarations of one package that a lookup scope belongs to. */
public interface G_2 {
}
