package y6;

/** The editor screens' view models share this base; the sticker and background tasks are built with one. */
public abstract class g_2 extends androidx.lifecycle.ViewModel {
}
