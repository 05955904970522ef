package remoteconfig;

/** Remote configuration (the RemoteConfig definition); the editor view model only keeps it. */
public final class DefaultRemoteConfig implements RemoteConfig {
}
