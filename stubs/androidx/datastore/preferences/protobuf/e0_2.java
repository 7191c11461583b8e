package androidx.datastore.preferences.protobuf;

import java.nio.charset.Charset;

/**
 * datastore protobuf's Internal under its obfuscated name: a = UTF_8.
 */
public final class e0_2 {
    public static final Charset a = Internal.UTF_8;
}
