package androidx.emoji2.text;

/**
 * emoji2's EmojiCompat.InitCallback under its obfuscated name: b() = onInitialized(),
 * a() = onFailed (R8 dropped the error argument).
 */
public abstract class j_2 extends EmojiCompat.InitCallback {
    public void a() {
        onFailed(null);
    }

    public void b() {
        onInitialized();
    }
}
