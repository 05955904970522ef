package selection;

/** Where the items of a group come from. */
public interface ItemSource {
}
