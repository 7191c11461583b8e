package app.chat;

import java.util.ArrayList;

/**
 * The chat screen's message list adapter: a ListDelegationAdapter over the messages, built with the
 * delegates of every row kind.
 */
public final class PlaceholderDelegate extends jc.c_2<ArrayList> {
    public PlaceholderDelegate(jc.a_2... delegates) {
        super(delegates);
    }
}
