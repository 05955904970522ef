package audio.browser;

import app.captions.ActionSupplier;

import android.database.ContentObserver;

public final class CursorChangeObserver extends ContentObserver {
    public final ActionSupplier source;
    public final LocalGarneRexDevice channel;

    public CursorChangeObserver(ActionSupplier source, LocalGarneRexDevice channel) {
        // With no handler, onChange runs on whichever thread delivers the notification.
        super(null);
        this.source = source;
        this.channel = channel;
    }

    @Override
    public final boolean deliverSelfNotifications() {
        return true;
    }

    @Override
    public final void onChange(boolean selfChange) {
        // Every change, including self-notifications, marks the device for reload before the
        // callback runs, so a reload the callback starts queries MediaStore again.
        if (Boolean.TRUE) {
            channel.needsReload = true;
        }
        source.invoke();
    }
}
