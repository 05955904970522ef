package app.garnerex

/**
 * The music browser screens' lazy providers under the names the Kotlin screens call them. Each hands
 * on to the Java class holding its bodies: [DependencyInitializer] to [ProviderFactory] (view models
 * and image loaders from Koin), [TracksInitializer] to [ScreenArgsProvider], [TrackCutInitializer]
 * to [ArgumentsProvider], [CategoriesFragmentLambda] to [ArgumentProvider]. They are typed so that
 * `by lazy` takes them for the property's type.
 */
abstract class ScreenProvider<out T>(val provider: Function0<*>) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = provider.invoke() as T
}

class DependencyInitializer<out T> private constructor(factory: ProviderFactory) : ScreenProvider<T>(factory) {
    /** [second] is the screen's provider of the Koin parameters. */
    constructor(first: Any, second: ScreenProvider<Any?>, kind: Int) : this(ProviderFactory(first, second.provider, kind))

    /** [second] is the owner producer of the view model, or a Java provider. */
    constructor(first: Any, second: Any, kind: Int) : this(ProviderFactory(first, second, kind))
}

class TracksInitializer<out T>(fragment: TracksFragment, kind: Int) :
    ScreenProvider<T>(ScreenArgsProvider(fragment, kind))

class TrackCutInitializer<out T>(fragment: TrackCutBottomSheet, kind: Int) :
    ScreenProvider<T>(ArgumentsProvider(fragment, kind))

class CategoriesFragmentLambda(fragment: GarneRexCategoriesFragment, kind: Int) :
    ScreenProvider<Any?>(ArgumentProvider(fragment, kind))

typealias GarneRexInjectLambda = DependencyInitializer<Any?>

/**
 * The music browser sheet's back press, button and observer callbacks as the sheet names them;
 * [ActionListener] holds their bodies (0 back press, 1 back click, 2 retry, 3 connection
 * visibility, other kinds a one-shot event).
 */
class GarneRexSheetLambda(sheet: GarneRexBottomSheet, kind: Int) : Tl.k_2 {
    private val listener = ActionListener(sheet, kind)

    override fun a(p1: Any?): Any? = listener.invoke(p1)
}

typealias ViewModelOwnerProvider = LambdaDispatcher
