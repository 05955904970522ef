package soundstripe

import app.music.network.SoundstripeApi
import java.util.function.Supplier

/** Downloads music tracks through the API that [apiProvider] gives. */
class SoundstripeDownloader(val apiProvider: Supplier<SoundstripeApi>)
