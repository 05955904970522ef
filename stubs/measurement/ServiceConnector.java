// Stand-in for Google Analytics for Firebase's measurement engine (the Play services SDK is not part of this build): the connection to the measurement service (service: null while not connected, as here).
package measurement;

public class ServiceConnector {
    public final Object host;
    public SessionConfig service;

    public ServiceConnector(Object host) {
        this.host = host;
    }

    public void markActive() {
    }
}
