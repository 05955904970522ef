package flutter.camerax;

/** A callback of the camera plug-in that takes an event. */
public interface Y_2 {
    void a(zk.l event);
}
