package app.model;

/** A request for one page of a sheet. */
public interface SheetRequest {
}
