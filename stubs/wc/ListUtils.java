package wc;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Thin class under an invented name (R8 output) that hands on to kotlin's CollectionsKt.first;
 * see shared/names.md.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }
}
