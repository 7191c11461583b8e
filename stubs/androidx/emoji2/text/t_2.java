package androidx.emoji2.text;

/**
 * Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (a private class in
 * the library, so not reachable) with the one member its font content observer calls:
 * c() = loadInternal().
 */
public abstract class t_2 {
    public abstract void c();
}
