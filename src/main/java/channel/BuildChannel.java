package channel;

/**
 * How the app was built and distributed: a debuggable build, a store install, or anything else.
 */
public enum BuildChannel {
   ALPHA,
   BETA,
   RELEASE
}
