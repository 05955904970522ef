package app.list;

/** Gives the view-type storage it keeps. */
public interface TypeStorageOwner {
    TypeStorage getTypeStorage();
}
