// Stand-in for Play services' remote call: a call made on a connected service client that
// completes the given task completion source.
package api;

public interface RemoteCall {
    void accept(Object client, Object completion);
}
