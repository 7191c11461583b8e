package widget;

/**
 * Stand-in for a protobuf schema internal (datastore's protobuf keeps it package-private) that
 * compat.MultiTypeWrapper implements: the number and presence of a field.
 */
public interface WidgetCallback {
    int getNumber(Object field);

    boolean hasPresence(Object field);
}
