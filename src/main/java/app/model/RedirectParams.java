package app.model;

/** A payment method that completes through a redirect, as submitted. */
public interface RedirectParams {
}
