/*
 * Feeds a RecyclerView in one of two modes fixed at construction: kind 0 shows picked image URIs
 * as rounded image pages, and kind 1 shows effect items whose typeId picks one of three layouts.
 * Each override branches on kind and otherwise defers to ListAdapter. Image pages are built with
 * the host fragment's scope. Photo picker URIs are loaded by a SuspendTask on the IO dispatcher,
 * and other URIs are set directly.
 */
package app.editor

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.DialogBinding
import com.fenriro.sdk.core.effects.Effect
import com.fenriro.sdk.core.ui.widget.RoundedImageView
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2
import app.dialog.ItemViewHolder
import app.editor4.ImageLoader
import app.effects.coroutine.ActionableEffectHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import actions.EffectActionCallback as EffectActionListener
import app.tasks.SuspendTask
import app.common.view.AppUtils

// kind 0 lists picked images, kind 1 lists effect items.
class MediaPickerAdapter : ListAdapter<Any, RecyclerView.ViewHolder> {
   /**
    * Set once by the constructor: 1 for the config constructor, 0 for the fragment constructor.
    */
   val kind: Int
   /**
    * Kind 0 keeps the fragment here. Kind 1 hands this value to each effect holder as the action
    * listener, and it stays null unless it is set from outside.
    */
   var host: Any? = null
   var imageLoader: ImageLoader? = null

   constructor(config: AsyncDifferConfig<Any>) : super(config) {
      kind = 1
   }

   constructor(fragment: ImagesEditorFragment, imageLoader: ImageLoader) : super(ItemDiffCallback) {
      kind = 0
      host = fragment
      this.imageLoader = imageLoader
   }

   override fun getItemCount(): Int {
      return when (kind) {
         0 -> currentList.size
         else -> super.getItemCount()
      }
   }

   override fun getItemId(position: Int): Long {
      return when (kind) {
         // The stable id comes from the item id's hash code, so the same item id always maps to
         // the same long across list updates.
         0 -> (getItem(position) as Item).id.hashCode().toLong()
         else -> super.getItemId(position)
      }
   }

   /**
    * Kind 1 returns the effect's typeId, which onCreateViewHolder accepts only as 1001, 2001 or
    * 2002. Kind 0 keeps the default type.
    */
   override fun getItemViewType(position: Int): Int {
      return when (kind) {
         0 -> super.getItemViewType(position)
         else -> (getItem(position) as Effect).typeId
      }
   }

   override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      when (kind) {
         0 -> {
            val pageHolder = holder as PageViewHolder
            val uri = (getItem(position) as Item).uri
            val text = uri.toString()
            var isPicker = true
            if (!text.startsWith("content://media/picker", false)) {
               val path = uri.toString()
               if (!path.contains("/media/picker/", false)) {
                  isPicker = if (uri.authority == "media") {
                     uri.pathSegments.firstOrNull() == "picker"
                  } else {
                     false
                  }
               }
            }

            if (isPicker) {
               // Photo picker images are loaded off the main thread.
               pageHolder.lifecycleOwner.launch(Dispatchers.IO) {
                  // Bind returns at once; the task gets the URI, the holder and its owner, and
                  // runs in the holder's lifecycleOwner scope.
                  SuspendTask(uri, pageHolder, pageHolder.owner, 7).invokeSuspend()
               }
            } else {
               (pageHolder.binding.effectView as RoundedImageView).setImageURI(uri)
            }
         }
         else -> {
            val itemHolder = holder as ItemViewHolder
            val item = getItem(position)
            itemHolder.bind(item)
         }
      }
   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      when (kind) {
         0 -> {
            val view = AppUtils.inflateView(parent, 2131558524, parent, false)
            val image = R5_2.c(2131362545, view) as RoundedImageView?
            if (image == null) {
               val message = "Missing required view with ID: " + view.resources.getResourceName(2131362545)
               throw NullPointerException(message)
            }

            val layout = view as FrameLayout
            val binding = DialogBinding(3, image, layout)
            val params = layout.layoutParams as ViewGroup.MarginLayoutParams
            // setMargins takes raw pixels, so each page gets 8 px, not 8 dp, on the left and
            // right.
            params.setMargins(8, 0, 8, 0)
            layout.layoutParams = params
            val scope = androidx.lifecycle.e0_2.k(host as ImagesEditorFragment)
            return PageViewHolder(this, binding, scope)
         }
         else -> {
            // Type 1001 builds its holder with a final argument of 1, and types 2001 and 2002
            // build theirs with 0; any other type throws.
            when (viewType) {
               1001 -> {
                  val inflater = LayoutInflater.from(parent.context)
                  val view = inflater.inflate(2131558514, parent, false)
                  return ActionableEffectHolder(this, view, host as EffectActionListener?, 1)
               }
               2001 -> {
                  val inflater = LayoutInflater.from(parent.context)
                  val view = inflater.inflate(2131558516, parent, false)
                  return ActionableEffectHolder(this, view, host as EffectActionListener?, 0)
               }
               2002 -> {
                  val inflater = LayoutInflater.from(parent.context)
                  val view = inflater.inflate(2131558515, parent, false)
                  return ActionableEffectHolder(this, view, host as EffectActionListener?, 0)
               }
               else -> throw IllegalArgumentException("Unknown view type")
            }
         }
      }
   }
}
