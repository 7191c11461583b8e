package wc;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Thin class under an obfuscated name (R8 output): x = kotlin's EmptyList.INSTANCE; see shared/names.md.
 */
public final class n_2 {
    public static final List x = CollectionsKt.emptyList();

    private n_2() {
    }
}
