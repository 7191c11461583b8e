package app.chat.media;

/**
 * Pairs a caption fragment with a name, both fixed at construction.
 */
public final class EditorRef {
    public final PhotoCaptionFragment fragment;

    public EditorRef(PhotoCaptionFragment photoCaptionFragment, String str) {
        this.fragment = photoCaptionFragment;
        this.name = str;
    }
    public final String name;
}
