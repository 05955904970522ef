package core;

/** A task whose progress a coroutine holder follows (TaskContinuation's last kind takes it; its body does not read it). */
public final class ProgressTask {
}
