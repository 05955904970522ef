package components;

/** The trailing part a component provider gives. */
public interface TrailComponent {
}
