package app.list;

/** The stable-id storage of the lists an adapter joins (ConcatAdapter's stable-id storage). */
public final class IdStorage {
}
