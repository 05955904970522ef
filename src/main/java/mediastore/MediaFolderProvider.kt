package mediastore

/** Lists the device's media folders for the picker. */
interface MediaFolderProvider
