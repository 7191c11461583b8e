package source;

/**
 * Stand-in for a provider of library code (compat.MultiTypeWrapper kind 26 keeps it in a
 * TaskHolder); the library is not served and no member of it is used.
 */
public interface SourceProvider {
}
