package w7;

import z7.j0_2;

/**
 * Stand-in for a Google Mobile Ads internal (not served) that app.dialogs' merged dialog listeners use: its service singleton A; c = the utilities.
 */
public final class k_2 {
    public static final k_2 A = new k_2();
    public final j0_2 c = new j0_2();
}
