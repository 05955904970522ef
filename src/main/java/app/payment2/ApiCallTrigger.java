package app.payment2;

/**
 * Enum that ComponentParcelCreator's kind 5 reads back by constant name. No file names any of its
 * constants, so none is declared here.
 */
public enum ApiCallTrigger {
}
