package v6;

/**
 * Obfuscated name (R8 output) of the PickVisualMediaRequest builder (activity 1.7+, absent from
 * 1.2.4): a() is the default request, images and videos, given as the MIME types c.c_2 reads.
 */
public final class a_2 {
    private a_2() {
    }

    public static String[] a() {
        return new String[]{"image/*", "video/*"};
    }
}
