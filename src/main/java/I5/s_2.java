package I5;

/** The state of a loading screen: l (cancelled) or p_2 (a load result). */
public abstract class s_2 {
}
