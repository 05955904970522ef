package modes

import android.util.Size
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.fenriro.sdk.core.AspectRatio

/** The aspect preview screen: the project's video fitted to an aspect ratio. */
class AspectPreviewFragment : Fragment() {
    private val previewViewModel by viewModels<AspectPreviewViewModel>()

    fun viewModel(): AspectPreviewViewModel = previewViewModel

    class AspectPreviewViewModel : ViewModel() {
        @JvmField
        val session = Session()

        @JvmField
        val sizeCalculator = SizeCalculator()
    }

    class Session {
        @JvmField
        val project = Project()
    }

    class Project {
        @JvmField
        var width = 0

        @JvmField
        var height = 0

        fun videoSize(): Size = Size(width, height)
    }

    /** Fits a size to an aspect ratio (width / height) inside it: 1920x1080 at 9:16 gives 607x1080. */
    class SizeCalculator {
        fun fitToAspect(size: Size, ratio: AspectRatio): Size {
            val aspect = ratio.aspect
            if (size.height == 0 || aspect <= 0.0) {
                return size
            }
            return if (size.width.toDouble() / size.height > aspect) {
                Size((size.height * aspect).toInt(), size.height)
            } else {
                Size(size.width, (size.width / aspect).toInt())
            }
        }
    }
}
