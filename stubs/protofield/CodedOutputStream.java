package protofield;

import androidx.datastore.preferences.protobuf.b_2;
import androidx.datastore.preferences.protobuf.j_2;

import java.io.IOException;

/**
 * datastore protobuf's CodedOutputStream under the obfuscated member names of
 * compat.MultiTypeWrapper's copy of CodedOutputStreamWriter: O = writeFixed64, M = writeFixed32,
 * Z = writeUInt64, Q = writeInt32, X = writeUInt32, K = writeBytes, S = writeGroup, W = writeTag;
 * wrapper is the writer linked to it (the library's field is package-private).
 */
public final class CodedOutputStream {
    public final androidx.datastore.preferences.protobuf.CodedOutputStream out;
    public Object wrapper;

    public CodedOutputStream(androidx.datastore.preferences.protobuf.CodedOutputStream out) {
        this.out = out;
    }

    public void O(int field, long value) throws IOException {
        out.writeFixed64(field, value);
    }

    public void M(int field, int value) throws IOException {
        out.writeFixed32(field, value);
    }

    public void Z(int field, long value) throws IOException {
        out.writeUInt64(field, value);
    }

    public void Q(int field, int value) throws IOException {
        out.writeInt32(field, value);
    }

    public void X(int field, int value) throws IOException {
        out.writeUInt32(field, value);
    }

    public void K(int field, j_2 bytes) throws IOException {
        out.writeBytes(field, bytes);
    }

    /**
     * The schema argument is ignored here: the group goes through writeGroup(field, message),
     * which has the message write itself.
     */
    public void S(int field, b_2 message, Schema schema) throws IOException {
        out.writeGroup(field, message);
    }

    public void W(int field, int wireType) throws IOException {
        out.writeTag(field, wireType);
    }

    public void writeBool(int field, boolean value) throws IOException {
        out.writeBool(field, value);
    }
}
