package app.listener;

/**
 * Callback receiving an event's name and its data, both strings.
 */
public interface Listener {
   void onEvent(String name, String data);
}
