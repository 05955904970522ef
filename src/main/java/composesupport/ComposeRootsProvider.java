package composesupport;

/**
 * Finds the Compose roots of a window for screen-action tracking. Built by reflection through its
 * public no-argument constructor where Compose is on the class path.
 */
public class ComposeRootsProvider {
   public ComposeRootsProvider() {
   }
}
