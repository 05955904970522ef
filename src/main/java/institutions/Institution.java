package institutions;

/** The bank an error of the account-linking flow is about; the files here only carry it. */
public final class Institution {
    /** The bank's display name, shown in the error screens' titles. */
    public String name;
}
