package recycler;

/**
 * Stand-in for ItemTouchHelper's RecoverAnimation (package-private in RecyclerView): the row it
 * moves and whether it was overridden or has ended.
 */
public class SwipeAnimation {
    public BaseViewHolder viewHolder;
    public boolean overridden;
    public boolean ended;
}
