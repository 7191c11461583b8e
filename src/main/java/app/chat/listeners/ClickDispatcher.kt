/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor fixes an
 * integer kind and a target object, and onClick casts target to the type that kind expects before
 * running that branch. The branches copy a chat message, close dialogs, open or leave fragments,
 * edit a status seen count, pick a wallpaper image, confirm overlay text, clear or mask text
 * fields, and remove a view from a photo editor. The caller must pair kind and target correctly,
 * because a mismatched target fails its cast with ClassCastException. Any kind outside 0 to 10
 * falls through to the photo-editor removal branch.
 */
package app.chat.listeners

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import app.save.RemoveViewHandler
import app.status.AddChatFragment
import app.status.ChatsFragment
import app.status.SeenCountClickListener
import app.status.SelectContactFragment
import app.status.StatusViewFragment
import app.status.WallpaperFragment
import app.chat.media.AddTextDialog
import ja.burhanrashid52.photoeditor.OnPhotoEditorListener as PhotoEditListener
import app.imagepick.ImagePickerHelper
import app.coroutine.ProviderCallback
import com.zaldalio.whatsp.ChatDetailsActivity
import com.zaldalio.whatsp.R
import kotlin.jvm.internal.Ref
import ja.burhanrashid52.photoeditor.PhotoEditorView
import photoedit.ViewStateHolder
import textinput.ClearTextDelegate
import textinput.IconClickDelegate
import textinput.PasswordToggleDelegate
import java.util.Stack

// Dispatches a click to the handler selected by kind, acting on target.
class ClickDispatcher(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {

    /**
     * Only kind 6 reads the clicked view, and it requires that view to be non-null so it can take
     * its window token.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val host = target as ChatDetailsActivity
                val text = host.selectedMessageText
                // When selectedMessageText is null, only a notice toast is shown and the clipboard
                // keeps its previous content.
                if (text != null) {
                    val clipboard = host.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The string copy is only the clip's label; the copied content is the message
                    // text.
                    val clip = ClipData.newPlainText("copy", text)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(host, "Copied Successfully", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(host, "Message didn't have any text", Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                val dialog = target as androidx.appcompat.app.AlertDialog
                dialog.dismiss()
            }
            2 -> {
                val fragment = target as ChatsFragment
                val sheet = AddChatFragment()
                val manager = fragment.requireActivity().supportFragmentManager
                val tx = manager.beginTransaction()
                // The back-stack entry named add_chat_dialog lets a back press remove the
                // AddChatFragment, which is added over the whole android.R.id.content view.
                tx.addToBackStack("add_chat_dialog")
                tx.add(android.R.id.content, sheet)
                tx.commit()
            }
            3 -> {
                val fragment = target as SelectContactFragment
                // Leaving the selection screen goes through the activity's back handling, just as
                // a back press would.
                fragment.requireActivity().onBackPressed()
            }
            4 -> {
                val fragment = target as StatusViewFragment
                // Status playback is paused while the seen-count dialog is open, but only when a
                // touch target exists.
                val current = fragment.touchTarget
                if (current != null) {
                    current.pause()
                }
                val dialogView = fragment.layoutInflater.inflate(R.layout.status_seen_count_dialog, null)
                val builder = AlertDialog.Builder(fragment.requireActivity())
                val dialog = builder.create()
                dialog.setView(dialogView)
                val seenCountEditText = dialogView.findViewById<EditText>(R.id.status_seenCount_ed)!!
                val saveButton = dialogView.findViewById<Button>(R.id.status_seen_save)!!
                val cancelButton = dialogView.findViewById<Button>(R.id.status_seen_cancel)!!
                // This is the field's live Editable, so the save listener sees text typed later
                // rather than a snapshot taken now.
                var content = seenCountEditText.text
                // A Ref holder starting at the string 0 is handed to the save listener together
                // with the fragment and the dialog.
                val seenCount = Ref.ObjectRef<Any?>()
                seenCount.element = "0"
                saveButton.setOnClickListener(SeenCountClickListener(content, seenCount, fragment, dialog))
                cancelButton.setOnClickListener(DialogDismissListener(dialog, 1))
                dialog.show()
            }
            5 -> {
                val fragment = target as WallpaperFragment
                val helper = ImagePickerHelper(fragment.requireActivity())
                // Cropping is switched on before the provider dialog is shown.
                helper.crop = true
                val callback = ProviderCallback(6, fragment)
                helper.showProviderDialog(callback)
            }
            6 -> {
                val dialog = target as AddTextDialog
                val imm = dialog.inputMethodManager!!
                val token = view!!.windowToken
                // The keyboard is hidden with the clicked view's window token before the dialog is
                // dismissed.
                imm.hideSoftInputFromWindow(token, 0)
                dialog.dismiss()
                val text = dialog.editText!!.text.toString()
                // Empty text closes the dialog without notifying anyone; otherwise the listener
                // receives the static AddTextDialog.font, the dialog's colour code and the text.
                if (!TextUtils.isEmpty(text)) {
                    val listener = dialog.addTextListener
                    if (listener != null) {
                        val colorCode = dialog.colorCode
                        listener.onFontChosen(AddTextDialog.font, colorCode, text)
                    }
                }
            }
            7 -> {
                val dialog = target as com.google.android.material.datepicker.MaterialDatePicker<*>
                dialog.dismiss()
                // This path always ends in a NullPointerException.
                throw NullPointerException()
            }
            8 -> {
                val dialog = target as ClearTextDelegate
                val editText = dialog.editText
                if (editText != null) {
                    val editable = editText.getText()
                    if (editable != null) {
                        editable.clear()
                    }
                    // refreshState runs after the text is cleared, and only when an EditText is
                    // attached.
                    dialog.refreshState()
                }
            }
            9 -> {
                val dialog = target as IconClickDelegate
                dialog.handleClick()
            }
            10 -> {
                val dialog = target as PasswordToggleDelegate
                val editText = dialog.textField
                if (editText != null) {
                    // The cursor end is saved before the transformation changes and set back
                    // afterwards when it is 0 or more; for example, a cursor at 5 stays at 5 after
                    // unmasking.
                    val selectionEnd = editText.getSelectionEnd()
                    val etText = dialog.textField
                    // A field masked by PasswordTransformationMethod is unmasked, and any other
                    // method, including none, gets the password mask, so each click toggles the
                    // field.
                    if (etText != null && etText.getTransformationMethod() is PasswordTransformationMethod) {
                        dialog.textField.setTransformationMethod(null)
                    } else {
                        val pm = PasswordTransformationMethod.getInstance()
                        dialog.textField.setTransformationMethod(pm)
                    }
                    if (selectionEnd >= 0) {
                        dialog.textField.setSelection(selectionEnd)
                    }
                    dialog.refreshState()
                }
            }
            else -> {
                val model = target as RemoveViewHandler
                val editor = model.editor
                // Nothing happens when the handler has no editor.
                if (editor != null) {
                    val viewState = editor.primary as ViewStateHolder
                    val view = model.view
                    val contains = (viewState.primary as List<*>).contains(view)
                    // The containment check stops a view the editor does not track, or one already
                    // removed, from being removed and pushed onto the stack again.
                    if (contains) {
                        (editor.container as PhotoEditorView).removeView(view)
                        val state = editor.primary as ViewStateHolder
                        (state.primary as MutableList<Any>).remove(view)
                        val capacity = editor.primary as ViewStateHolder
                        (capacity.secondary as Stack<Any>).push(view)
                        val listener = editor.secondary as PhotoEditListener?
                        if (listener != null) {
                            val callback = editor.primary as ViewStateHolder
                            // The count is read but not used.
                            (callback.primary as List<*>).size
                        }
                    }
                }
            }
        }
    }
}
