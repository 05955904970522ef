/*
 * A closed set of six descriptor kinds, each supplying a category string and a name string.
 */
package app.session4;

public abstract sealed class Descriptor permits OfflineCancel, PreServiceCancel, StartOrRunningCancel, JoinExistingStop, NoOpAlreadyCancelled, NotFound {
    public abstract String getCategory();

    public abstract String getName();
}
