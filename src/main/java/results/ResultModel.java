package results;

/** The result of a confirm flow, such as the intent it confirmed. */
public interface ResultModel {
}
