// Stand-in for a Play Store service client (not served): it holds the connection to the service.
package viewmodel;

public final class AudioVolumeViewModel {
    public Object serviceConnection;
}
