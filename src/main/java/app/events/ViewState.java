/*
 * Mutable holder of a position, a count and an active flag.
 */
package app.events;

public final class ViewState
{
    public int position;
    public int count;
    public boolean active;
}
