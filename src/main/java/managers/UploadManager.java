package managers;

/** Uploads of the sheet's analytics; a new one for each request. */
public class UploadManager {
}
