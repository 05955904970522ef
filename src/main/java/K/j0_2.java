package K;

/** A surface of the camera pipeline that can be closed; a closes it. */
public abstract class j0_2 {
    public abstract void a();
}
