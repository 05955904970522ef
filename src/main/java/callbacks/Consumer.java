package callbacks;

/** Takes each value it is handed. */
public interface Consumer {
    void accept(Object value);
}
