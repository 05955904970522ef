package streamerrors;

/** The error a stream stopped with, handed on to the camera's result forwarder. */
public class StreamError extends Exception {
}
