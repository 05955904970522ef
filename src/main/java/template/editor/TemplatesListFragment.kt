/*
 * Displays template categories after resolving a Callback in onAttach, which both the back and
 * upgrade buttons call. Once the view is created, it sets up the toolbar and the license-upgrade
 * panel and attaches the categories adapter. The license then decides what happens next. With
 * templates and music both licensed, templates load on the IO dispatcher, reload whenever the
 * repository changes, and each emitted cells list goes to the adapter. Otherwise it logs and
 * finishes the host activity.
 */
package template.editor

import com.fenriro.sdk.veui.R
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import app.binding.viewBinding
import app.captions2.BaseAudioFragment
import app.common.view.onClick
import databinding.FragmentTemplatesListBinding
import dispatchers.AppDispatchers
import drafts.BackPressCallback
import fragments.FragmentCompanion
import kotlinx.coroutines.launch
import license.License
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TemplatesListFragment :
    BaseAudioFragment(R.layout.fragment_templates_list) {

    val binding by viewBinding(FragmentTemplatesListBinding::bind)
    fun getScreenTag(): String? = null

    /**
     * Stays null when neither the parent fragment nor the host implements Callback, and every use
     * goes through a null-safe call.
     */
    var callback: Callback? = null


    /**
     * Resolved through Koin's viewModel delegate, which scopes it to this fragment.
     */
    val viewModel: TemplatesViewModel by viewModel()

    /**
     * Created without locking on first access in onViewCreated. Its image loader comes from Koin
     * with this fragment as the parameter.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) { TemplateCategoriesAdapter(get { parametersOf(this) }, viewModel.durationFormatter, TemplateActionHandler(this, 2)) }

    override val contentLayout: ConstraintLayout get() = binding.root

    override fun getViewsFlow(): Sequence<ConstraintLayout> = sequenceOf(binding.contentContainer)

    /**
     * Back disables this callback and hands the press on to the activity (BackPressCallback kind 12).
     */
    override fun createBackPressedCallback(): BackPressCallback = BackPressCallback(this, 12)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is taken from the parent fragment first, then from the host
        val parent = parentFragment
        // A parent fragment that implements Callback wins over a host that also does.
        callback = if (parent is Callback) {
            parent
        } else if (this.context is Callback) {
            this.context as Callback
        } else {
            if (this.context == null) {
                Log.e(TemplatesListFragment::class.java.simpleName, "Fragment not attached to host", null)
            } else {
                Log.e(
                    TemplatesListFragment::class.java.simpleName,
                    "Can not get ${Callback::class.java.simpleName} callback",
                    null
                )
            }
            // Leaving the callback null makes the back and upgrade buttons do nothing.
            null
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("TemplateListFragment", "onViewCreated")
        with(binding.toolbar) {
            backButton.onClick { callback?.onTemplatesListNeeded() }
            nextButton.isVisible = false
            title.apply {
                isVisible = true
                text = getString(R.string.video_templates_video_templates_title)
            }
        }
        with(binding.licenseUpgrade) {
            description.text = getString(R.string.video_templates_video_templates_text)
            header.text = getString(R.string.video_templates_license_upgrade_title)
            // The upgrade button fires the same callback as the back button.
            upgradeBtn.onClick { callback?.onTemplatesListNeeded() }
        }
        binding.templatesList.adapter = adapter
        // With no item animator, replacing the list shows no change animations.
        binding.templatesList.itemAnimator = null
        with(viewModel) {
            // Templates need both the templates license feature and music
            if (License.getLicenseResult().supportsTemplates) {
                if (License.getLicenseResult().music) {
                    // This runs in viewModelScope, so the load is not tied to the view and
                    // continues after the view is destroyed.
                    viewModelScope.launch(AppDispatchers.provider.io) { loadTemplates() }
                    // This is reassigned on every view creation, which replaces the previous
                    // listener. loadTemplates then runs on whatever thread the repository calls it
                    // from.
                    repository.onChanged = { loadTemplates() }
                    launchOnViewLifecycle {
                        // submitList diffs each new cells list against the current one.
                        cells.collect { adapter.submitList(it) }
                    }
                    // Returning here skips the error log and the finish below.
                    return
                }
                // A missing music license only logs this warning, then falls through to the error
                // log and the finish.
                Log.w("TemplateListVM", "!!! TEMPLATES FEATURE REQUIRES EXAMPLECO MUSIC !!!", null)
            }
            Log.e("TemplateListFragment", "!!! THE LICENSE DOES NOT SUPPORT TEMPLATES !!!", null)
            requireActivity().finish()
        }
    }

    companion object : FragmentCompanion
}
