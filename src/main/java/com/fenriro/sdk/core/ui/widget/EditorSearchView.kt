/*
 * Builds a search box from an inflated layout holding a text field, a clear button and a cancel
 * label. The constructor looks up the three children, reads styled attributes for the field's
 * icon, hint, background, cursor and length limit, and then attaches listeners. While the widget
 * is not activated, the field gets no text input type. The context menu offers a paste item built
 * from the clipboard. Focus listeners set on the widget are forwarded to the inner text field.
 */
package com.fenriro.sdk.core.ui.widget

import com.fenriro.sdk.core.ui.R
import binding.ButtonsBinding
import app.editor.ActionClickListener
import app.editor.ViewClickListener
import app.editor2.FocusChangeDispatcher
import app.editor2.MenuItemClickListener
import app.editor2.SearchTextWatcher
import app.dialog.AttributeIds
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2

class EditorSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Starts at 50 and is replaced in init by the styled attribute. The same value feeds the
     * LengthFilter, so it is the limit the field enforces, and only this class can change it.
     */
    var maxLength = 50
        private set

    @JvmField
    val binding: ButtonsBinding

    init {
        LayoutInflater.from(context).inflate(2131558744, this)
        // Each required child is looked up by id. A null result throws NullPointerException with
        // the missing resource name, so a layout that lacks any of the three views fails at
        // construction.
        val cancelText = R5_2.c(2131362332, this) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362332))
        val cleanBtn = R5_2.c(2131362333, this) as AppCompatImageButton?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362333))
        val searchField = R5_2.c(2131362334, this) as EditText?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362334))
        binding = ButtonsBinding(this, cancelText, cleanBtn, searchField)
        // The listeners read the same views through the shared buttons binding.
        val listenerBinding = app.binding.ButtonsBinding(this, cancelText, cleanBtn, searchField)

        // The indices passed to the getters below are positions within
        // AttributeIds.editorSearchView, not attribute resource ids. Each getter supplies its own
        // fallback for attributes absent from XML.
        val typedArray = context.obtainStyledAttributes(attrs, AttributeIds.editorSearchView)

        // A missing icon attribute yields 0, which places no start drawable on the field.
        val iconId = typedArray.getResourceId(7, 0)

        binding.searchField.setCompoundDrawablesRelativeWithIntrinsicBounds(iconId, 0, 0, 0)
        binding.searchField.hint = typedArray.getString(5) ?: ""
        // A missing background attribute yields 0, which removes the field's background. A missing
        // tint color also yields 0.
        binding.searchField.setBackgroundResource(typedArray.getResourceId(0, 0))
        binding.searchField.backgroundTintList = ColorStateList.valueOf(typedArray.getColor(1, 0))
        binding.searchField.setHintTextColor(typedArray.getColorStateList(6))

        binding.cancelText.text = typedArray.getString(2) ?: ""
        binding.cancelText.setTextAppearance(typedArray.getResourceId(3, R.style.dialog_editor_text_semibold_12))

        val cursorDrawableResId = typedArray.getResourceId(4, 0)
        // 0 means no custom cursor was given, so the platform default is kept.
        if (cursorDrawableResId != 0) {
            // This call uses non-public API before Android Q.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.searchField.setTextCursorDrawable(cursorDrawableResId)
            } else {
                // Any reflection failure is swallowed by runCatching, so older devices keep their
                // default cursor instead of crashing.
                runCatching {
                    val field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                    field.isAccessible = true
                    field.set(binding.searchField, cursorDrawableResId)
                }
            }
        }

        maxLength = typedArray.getInteger(8, 50)
        // Assigning filters replaces every existing filter, so this LengthFilter becomes the only
        // one. With maxLength 20, typed input past 20 characters is refused.
        binding.searchField.filters = arrayOf(InputFilter.LengthFilter(maxLength))

        // Recycled only after the last attribute read; the array must not be read past this point.
        typedArray.recycle()

        binding.searchField.addTextChangedListener(SearchTextWatcher(listenerBinding, 1))
        // This dispatcher is dropped as soon as a caller uses setOnFocusChangeListener, because
        // that method writes to the same field property.
        binding.searchField.onFocusChangeListener = FocusChangeDispatcher(listenerBinding, 0)
        binding.cleanBtn.setOnClickListener(ViewClickListener(this, 4))
        binding.cancelText.setOnClickListener(ActionClickListener(this, listenerBinding, 3))
    }

    /**
     * When inactive, the widget loses focusability and the field gets TYPE_NULL, so it is not
     * treated as a text input. Activating restores plain text input and focusability, including in
     * touch mode.
     */
    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)

        isFocusable = activated
        isFocusableInTouchMode = activated

        binding.searchField.inputType = if (activated) InputType.TYPE_CLASS_TEXT else InputType.TYPE_NULL
    }

    /**
     * Replaces the field's text and puts the cursor after the last character; for example, "abc"
     * leaves the cursor at index 3.
     */
    fun setSearchText(text: String) {
        binding.searchField.setText(text)
        binding.searchField.setSelection(text.length)
    }

    /**
     * Adds a single paste entry, and only when the clipboard's first item coerces to non-empty
     * text; otherwise the menu is left unchanged. The captured text goes to the click handler, so
     * it is the clipboard content from the moment the menu opened.
     */
    override fun onCreateContextMenu(menu: ContextMenu?) {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.primaryClip
            ?.getItemAt(0)
            ?.coerceToText(context)
            ?.takeIf { it.isNotEmpty() }
            ?.let { clipboardText ->
                menu
                    ?.add(Menu.NONE, R.id.paste, Menu.NONE, context.getString(R.string.common_paste))
                    ?.setOnMenuItemClickListener(MenuItemClickListener(clipboardText, this, 0))
            }
    }

    /**
     * Getting and setting the focus listener both target the inner text field. Reported focus
     * changes are therefore the field's, not this layout's.
     */
    override fun getOnFocusChangeListener(): View.OnFocusChangeListener? {
        return binding.searchField.onFocusChangeListener
    }

    override fun setOnFocusChangeListener(listener: View.OnFocusChangeListener?) {
        binding.searchField.onFocusChangeListener = listener
    }

    companion object {
        internal const val NO_FLAGS = 0
    }

}
