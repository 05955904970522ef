package zk;

/** An event a camera callback delivers. */
public class l {
}
