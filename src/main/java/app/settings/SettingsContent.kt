package app.settings

/** The settings pane's content, down to the legal details that the terms link opens. */
class SettingsContent(@JvmField val contentPane: ContentPane?) {
    class ContentPane(@JvmField val legalContent: LegalContent?)

    class LegalContent(@JvmField val section: Section?)

    class Section(@JvmField val details: Details?)

    class Details(@JvmField val tracksFragment: Any?)
}
