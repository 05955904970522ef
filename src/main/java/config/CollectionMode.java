package config;

/** How much of an address a form collects: never, automatic (what the country needs) or full. */
public enum CollectionMode {
    Automatic,
    Never,
    Full
}
