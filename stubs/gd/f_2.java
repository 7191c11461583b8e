package gd;

/**
 * Obfuscated name (R8 output) of kotlin.jvm.internal.FunctionAdapter. Callers only test for it
 * (instanceof) and never ask for the function delegate, so it is a marker here.
 */
public interface f_2 {
}
