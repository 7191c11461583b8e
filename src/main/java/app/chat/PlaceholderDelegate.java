package app.chat;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import java.util.ArrayList;

/**
 * The chat screen's message list adapter: a ListDelegationAdapter over the messages, built with the
 * delegates of every row kind.
 */
public final class PlaceholderDelegate extends ListDelegationAdapter {
    public PlaceholderDelegate(AdapterDelegate... delegates) {
        super(delegates);
    }
}
