package app.firebase;

/**
 * The holder of the background and blocking executors' thread factories; whether the current
 * thread is one of theirs is told by the thread's name ("Firebase Background Thread #n",
 * "Firebase Blocking Thread #n").
 */
public final class ThreadFactoryHolder {
}
