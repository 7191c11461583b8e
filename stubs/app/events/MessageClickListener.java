package app.events;

/**
 * Stand-in for the entry type of the library's EventLog; the library is not served and no member
 * of it is used.
 */
public class MessageClickListener {
}
