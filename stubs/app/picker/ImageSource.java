package app.picker;

/**
 * Stand-in for the image picker library's ImageProvider (com.github.dhaval2404.imagepicker; the app
 * names it app.picker.ImageSource): where ImagePickerActivity takes the picture from; BOTH lets the
 * user choose first.
 */
public enum ImageSource {
    GALLERY,
    CAMERA,
    BOTH
}
