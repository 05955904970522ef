package gallery.permissions;

/** The media permissions of the gallery; bound as "mediaPermissionsProvider". */
public interface MediaPermissionsProvider {
}
