package gd;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Thin class under an invented name (R8 output) for kotlin.jvm.internal.FunctionReferenceImpl of a
 * bound function with no parameters (arity 0); see shared/names.md.
 */
public class FunctionReference extends FunctionReferenceImpl {
    public FunctionReference(Object receiver, Class<?> owner, String name, String signature) {
        super(0, receiver, owner, name, signature, 0);
    }
}
