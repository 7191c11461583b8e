package androidx.datastore.preferences.protobuf;

/**
 * datastore protobuf's MessageLite under its obfuscated name.
 */
public interface b_2 extends MessageLite {
}
