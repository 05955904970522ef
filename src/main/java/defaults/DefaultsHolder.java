package defaults;

/** The default values a payment sheet is built with; a new one for each request. */
public class DefaultsHolder {
}
