package model;

/** A saved payment method that the sheet's edit action is taken on. */
public interface SavedMethod {
}
