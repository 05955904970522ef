// Stand-in for Firebase Remote Config's config cache (Remote Config is not part of this build): it holds the
// container last put in, none at first.
package remoteconfig;

public class ConfigCache {
    private ConfigContainer container;

    public synchronized ConfigContainer current() {
        return container;
    }

    public synchronized void put(ConfigContainer container) {
        this.container = container;
    }
}
