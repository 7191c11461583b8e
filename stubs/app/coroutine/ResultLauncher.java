package app.coroutine;

import android.content.Intent;

/**
 * Stand-in for the image picker library's result callback (com.github.dhaval2404.imagepicker; the app
 * names it app.coroutine.ResultLauncher): launches the picker intent it is given, usually through an
 * ActivityResultLauncher.
 */
public interface ResultLauncher {
    void launch(Intent intent);
}
