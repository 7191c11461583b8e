package protofield;

import java.io.IOException;

/**
 * Stand-in for datastore protobuf's Schema (package-private in the library): writes a message
 * through a writer.
 */
public interface Schema {
    void writeTo(Object message, Object writer) throws IOException;
}
