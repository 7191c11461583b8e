/*
 * Links the user's source choice to the picker helper. launchWithProvider stores the chosen source
 * on the shared ImagePickerHelper and then launches the intent it builds. A null provider does
 * nothing.
 */
package app.imagepick;

import app.coroutine.ResultLauncher;
import app.picker.ImageSource;

public final class PickerLauncher
{
    public final ResultLauncher launcher;
    public final ImagePickerHelper config;

    public PickerLauncher(final ImagePickerHelper config, final ResultLauncher launcher) {
        this.config = config;
        this.launcher = launcher;
    }

    public final void launchWithProvider(final ImageSource provider) {
        if (provider != null) {
            final ImagePickerHelper imagePickerHelper = this.config;
            // Written before createIntent, which reads the field. The choice also stays on the
            // helper for later launches.
            imagePickerHelper.provider = provider;
            this.launcher.launch(imagePickerHelper.createIntent());
        }
    }
}
