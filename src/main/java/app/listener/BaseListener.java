/*
 * Abstract event handler base that always passes null to its parent.
 */
package app.listener;

import events.EventHandler;

public abstract class BaseListener extends EventHandler {
   protected BaseListener() {
      super(null);
   }
}
