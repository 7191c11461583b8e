package recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Stand-in for the state of RecyclerView's ItemTouchHelper (its fields are package-private) that
 * androidx.activity.h_2 kind 7, the copy of its swipe dispatch, reads: the list, the running
 * recover animations and the callback.
 */
public class SwipeHelper {
    public RecyclerView recyclerView;
    public final ArrayList recoverAnimations = new ArrayList();
    public Object callback;
}
