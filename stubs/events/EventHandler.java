package events;

/**
 * Stand-in for the base class of library listener code (BaseListener); the library is not served.
 * Holds only the constructor that subclasses call.
 */
public abstract class EventHandler {
   protected EventHandler(Object owner) {
   }
}
