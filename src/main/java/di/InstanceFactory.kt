package di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.gallery.preview.PreviewViewModel
import definitions.Definition
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import params.ParameterSet

/**
 * Builds the scoped instance of a definition with the given parameters.
 *
 * InstanceFactory(fragment, producer, kind) gives a lazy value of a screen taken from Koin; kind
 * picks it. Kind 7: the image loader, made with the parameters the producer gives. Kind 8: the
 * preview view model, kept in the view-model store of the owner the producer gives.
 */
interface InstanceFactory {
    fun create(parameters: ParameterSet, definition: Definition): ScopedInstance

    companion object {
        @OptIn(KoinInternalApi::class)
        operator fun invoke(fragment: Fragment, producer: () -> Any?, kind: Int): () -> Any? = {
            when (kind) {
                7 -> fragment.getKoinScope().get<Any>(
                    app.editor4.ImageLoader::class,
                    null
                ) { producer() as ParametersHolder }
                8 -> {
                    val owner = producer() as ViewModelStoreOwner
                    resolveViewModel(
                        PreviewViewModel::class,
                        owner.viewModelStore,
                        null,
                        CreationExtras.Empty,
                        null,
                        fragment.getKoinScope(),
                        null
                    )
                }
                else -> throw IllegalStateException("InstanceFactory kind $kind")
            }
        }
    }
}
