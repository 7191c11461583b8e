package app.events;

/**
 * Stand-in for the listener type that library code keeps in CallbackHub's lists; the library is
 * not served and nothing calls a member of it.
 */
public interface HubListener {
}
