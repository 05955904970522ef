package app.list;

/** A view-type storage that all joined lists share, so equal view types stay equal. */
public final class SharedTypeStorage implements TypeStorage {
}
