package app.catalog

/** An item of a catalogue list, known by its id. */
interface CatalogItem {
    val id: String?
}
