package cloudapi;

/** The cloud effects service of the editor: its requests go through the locator's API service and client. */
public final class CloudApiService {
    public final ServiceLocator locator;

    public CloudApiService(ServiceLocator locator) {
        this.locator = locator;
    }
}
