// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
// The measurement worker that scheduled tasks run on.
package app.task;

public class TaskRunner {
}
