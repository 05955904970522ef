package app.clicks;

import java.util.Date;

/** A click on a link in a pane's text, at a time; kind names the pane that got it. */
public final class ClickEvent {
    public final String url;
    public final Date time;
    public final int kind;

    public ClickEvent(String url, Date time, int kind) {
        this.url = url;
        this.time = time;
        this.kind = kind;
    }
}
