package app.suggest;

/**
 * Stand-in for cursoradapter's CursorFilter.CursorFilterClient (package-private in the library, so
 * not reachable): the owner type of the app's copy of CursorFilter (SuggestionFilter). No member
 * of it is called; the filter casts its owner to n3_2 / b_2.
 */
public interface c_2 {
}
