package app.core;

/** A database opened for writing (androidx SupportSQLiteDatabase's role), as sqlite.SupportDatabase gives it. */
public interface WritableDatabase {
}
