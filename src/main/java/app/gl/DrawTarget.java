package app.gl;

/** An EGL surface frames are drawn into and sent from, each with its presentation time (ns). */
public interface DrawTarget {
    void makeCurrent();

    void setPresentationTime(long nsecs);

    boolean swapBuffers();
}
