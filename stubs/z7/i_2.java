package z7;

/**
 * Stand-in for a Google Mobile Ads internal (not served) that app.dialogs' merged dialog listeners use: b() is its cancel action.
 */
public abstract class i_2 {
    public abstract void b();
}
