package app.linking;

/** Links more bank accounts; its failures are logged under its tag and source pane. */
public class AccountLinker {
    public static final String DEFAULT_SOURCE = "link_more_accounts";

    public final Object tag;
    public final Object source;

    public AccountLinker(Object tag, Object source) {
        this.tag = tag;
        this.source = source;
    }
}
