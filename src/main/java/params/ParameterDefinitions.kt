package params

import org.koin.core.parameter.ParametersHolder

/**
 * The parameters of a qualified Koin lookup, one set per kind. Kind 25 is the media picker's
 * "mediaDataProvider" lookup, which takes none.
 */
class ParameterDefinitions(val kind: Int) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = ParametersHolder()
}
