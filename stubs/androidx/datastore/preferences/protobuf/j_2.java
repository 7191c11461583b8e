package androidx.datastore.preferences.protobuf;

/**
 * datastore protobuf's ByteString under its obfuscated name.
 */
public abstract class j_2 extends ByteString {
}
