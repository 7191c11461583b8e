package o2;

/**
 * Stand-in for a RecyclerView callback role that R8 merged into app.wrappers.AnalyticsBridge; none
 * of its members is called through this name.
 */
public interface n0_2 {
}
