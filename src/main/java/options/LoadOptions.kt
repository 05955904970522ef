package options

/** Options handed unchanged to an ItemLoader for each key it loads. */
class LoadOptions
