package androidx.lifecycle;

/**
 * LifecycleOwner (androidx.lifecycle.LifecycleOwner) under its short name.
 */
public interface C_2 extends LifecycleOwner {
}
