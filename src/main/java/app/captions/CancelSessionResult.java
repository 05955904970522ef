package app.captions;

public class CancelSessionResult {
}
