/*
 * Keeps the most recent MessageClickListener entries, up to 20, in one shared instance. toString
 * prints them oldest first.
 */
package app.events;

import java.util.concurrent.ArrayBlockingQueue;

public final class EventLog
{
    public static final EventLog INSTANCE;
    public static final boolean ENABLED = true;
    public final ArrayBlockingQueue entries;

    public EventLog() {
        this.entries = new ArrayBlockingQueue(20);
    }

    // keeps only the 20 most recent entries
    public final void append(final MessageClickListener entry) {
        if (!EventLog.ENABLED) {
            return;
        }
        final ArrayBlockingQueue<MessageClickListener> entries = this.entries;
        // Example: with 20 stored, size+1 is 21, so the oldest entry is dropped first. Without
        // this, add would throw IllegalStateException on the full queue.
        if (entries.size() + 1 > 20) {
            entries.poll();
        }
        entries.add(entry);
    }

    @Override
    public final String toString() {
        return this.entries.toString();
    }

    static {
        INSTANCE = new EventLog();
    }
}
