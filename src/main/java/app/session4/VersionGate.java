package app.session4;

/**
 * Which API path the JSON writer takes: kind 0 on Android 13 (API 33) and newer, kind 1 below.
 */
public final class VersionGate {
    public final int kind;

    public VersionGate(int kind) {
        this.kind = kind;
    }
}
