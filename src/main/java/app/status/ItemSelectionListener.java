/*
 * Acts as a one-argument function that takes a list of StatusModel entries and stores the first
 * one, or null, in the StatusEditFragment's statusItem. invoke casts its argument to List, passes
 * it to setFirstItem and returns Unit. Both variant values take the same path.
 */
package app.status;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model.StatusModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ItemSelectionListener extends Lambda implements Function1 {
    public final int variant;
    public final StatusEditFragment fragment;

    public ItemSelectionListener(StatusEditFragment statusEditFragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = statusEditFragment;
    }

    // Stores the first item of the list, or null when the list is empty
    public final void setFirstItem(List list) {
        int variant = this.variant;
        StatusEditFragment fragment = this.fragment;
        StatusModel statusItem = null;
        switch (variant) {
            case 0:
                // A null list throws a NullPointerException here rather than clearing statusItem.
                Intrinsics.checkNotNull(list);
                if (!list.isEmpty()) {
                    statusItem = (StatusModel) CollectionsKt.first(list);
                }
                // Set even when the list is empty, so an empty update clears any earlier
                // selection.
                fragment.statusItem = statusItem;
                return;
            default:
                Intrinsics.checkNotNull(list);
                if (!list.isEmpty()) {
                    statusItem = (StatusModel) CollectionsKt.first(list);
                }
                fragment.statusItem = statusItem;
                return;
        }
    }

    @Override
    public final Object invoke(Object statuses) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // An argument that is not a List throws ClassCastException here.
                setFirstItem((List) statuses);
                return unit;
            default:
                setFirstItem((List) statuses);
                return unit;
        }
    }
}
