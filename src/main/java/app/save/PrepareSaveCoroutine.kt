/*
 * Switches to the main dispatcher to save the editor's image at the given path, returning the
 * editor's save result.
 */
package app.save

import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.SaveSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun prepareSave(
    holder: PhotoEditor,
    target: SaveSettings,
    imagePath: String,
) = withContext(Dispatchers.Main) {
    holder.saveAsFile(imagePath, target)
}
