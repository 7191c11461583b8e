/*
 * Shows a bottom sheet with a five-column grid of emoji. The emoji are decoded once from a
 * string-array resource into the shared emojis list. The first access to the companion needs
 * App.instance to be set. The EmojiAdapter receives the fragment, and listener is where a picked
 * emoji goes.
 */
package app.chat.media

import android.app.Dialog
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldalio.whatsp.R
import com.zaldalio.whatsp.application.App
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EmojiStickerDialog : BottomSheetDialogFragment() {
    @JvmField var listener: EmojiListener? = null
    // Dismisses the sheet once it is dragged down to hidden (ActionCallback kind 0).
    val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = ActionCallback(0, this)

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = View.inflate(
            context,
            R.layout.fragment_bottom_sticker_emoji_dialog,
            null
        )
        dialog.setContentView(contentView)
        val params =
            (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behaviour = params.behavior
        if (behaviour is BottomSheetBehavior<*>) {
            behaviour.setBottomSheetCallback(bottomSheetCallback)
        }
        (contentView.parent as View).setBackgroundColor(
            resources.getColor(android.R.color.transparent)
        )
        val rvEmoji = contentView.findViewById<RecyclerView>(R.id.rvEmoji)!!
        val mLayoutManager = GridLayoutManager(activity, 5)
        rvEmoji.setLayoutManager(mLayoutManager)
        rvEmoji.setAdapter(EmojiAdapter(this))
        rvEmoji.setHasFixedSize(true)
        // Caching as many item views as there are emoji keeps every cell bound after its first
        // display.
        rvEmoji.setItemViewCacheSize(emojis.size)
    }


    companion object {
        @JvmField
        val emojis: ArrayList<String> = ArrayList()
        init {
            val app = App.instance!!
            app.resources.getStringArray(R.array.photo_editor_emoji).forEach { code ->
                var convertedEmoji = ""
                try {
                    // The first two characters are dropped and the rest is parsed as hexadecimal.
                    // For example, a remainder of 1F600 gives 128512, which is above 0xFFFF, so
                    // toChars returns a surrogate pair and the resulting string has length 2.
                    val hex = code.substring(2)
                    val intEmoji = hex.toInt(16)
                    convertedEmoji = String(Character.toChars(intEmoji))
                } catch (e: NumberFormatException) {
                }
                // An entry that fails to parse still adds an empty string, so the list keeps one
                // item per array entry.
                emojis.add(convertedEmoji)
            }
        }
    }
}
