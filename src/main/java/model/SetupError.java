package model;

/** The last error of a setup intent; its text is what the flow reports. */
public class SetupError {
}
