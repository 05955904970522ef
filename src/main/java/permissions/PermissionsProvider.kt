package permissions

/** The permissions the media picker asks for (the "mediaPermissionsProvider" definition). */
interface PermissionsProvider
