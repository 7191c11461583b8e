package gd;

import kotlin.jvm.internal.Lambda;

/**
 * Thin class under an obfuscated name (R8 output) for kotlin.jvm.internal.Lambda; see shared/names.md.
 */
public abstract class i_2 extends Lambda<Object> {
    public i_2(int arity) {
        super(arity);
    }
}
