package policies;

/** One part of a combined policy. */
public interface PolicyComponent {
}
