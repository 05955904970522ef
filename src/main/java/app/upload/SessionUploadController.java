package app.upload;

public class SessionUploadController {
}
