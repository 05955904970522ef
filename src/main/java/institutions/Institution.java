package institutions;

/** The bank an error of the account-linking flow is about; the files here only carry it. */
public final class Institution {
    public boolean featured;
    public String id;
    public boolean mobileHandoffCapable;
    /** The bank's display name, shown in the error screens' titles. */
    public String name;
    public Object icon;
    public Object logo;
    public Object order;
    public String url;

    public Institution() {
    }

    /** A bank built in full (the error screens' previews build one this way). */
    public Institution(boolean featured, String id, boolean mobileHandoffCapable, String name, Object icon, Object logo, Object order, String url) {
        this.featured = featured;
        this.id = id;
        this.mobileHandoffCapable = mobileHandoffCapable;
        this.name = name;
        this.icon = icon;
        this.logo = logo;
        this.order = order;
        this.url = url;
    }
}
