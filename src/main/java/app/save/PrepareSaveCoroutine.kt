package app.save

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The editor view is only used on Android's main (UI) thread, through Dispatchers.Main.
 */
suspend fun prepareSave(
    holder: EditorHolder,
    target: SaveTarget,
    imagePath: String,
) = withContext(Dispatchers.Main) {
    holder.photoEditorView.a()
    ImageSaver(holder.photoEditorView, holder.editorState, target).save(imagePath)
}
