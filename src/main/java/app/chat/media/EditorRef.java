/*
 * Holds a PhotoCaptionFragment and a name in final fields, both set once at construction.
 */
package app.chat.media;

public final class EditorRef {
    public final PhotoCaptionFragment fragment;

    public EditorRef(PhotoCaptionFragment fragment, String name) {
        this.fragment = fragment;
        this.name = name;
    }
    public final String name;
}
