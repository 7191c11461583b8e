/*
 * A Function1 over a list of StatusModel, of which only the first entry is read. The rewrite or
 * delete goes through the ChatViewModel of the given activity.
 */
package callbacks;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.chat2.ChatViewModel;
import app.model.StatusModel;
import app.model.UserStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Deletes one status item (kind 1): handed the statuses stored for the item's phone, it stores
 * that contact's StatusModel again without the item, or deletes the row when no item is left.
 * counter lets it act on the first list only, not on the lists the save itself sets off.
 */
public final class StatusListCallback extends Lambda implements Function1 {
    public final Ref.IntRef counter;
    public final FragmentActivity activity;
    public final UserStatus status;
    public final int kind;

    public StatusListCallback(Ref.IntRef counter, FragmentActivity activity, UserStatus status, int kind) {
        super(1);
        this.counter = counter;
        this.activity = activity;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object statuses) {
        List list = (List) statuses;
        // counter is shared with the caller, so once one list has been handled every later call
        // returns at once. A null or empty list leaves counter untouched, so a later list can
        // still be handled.
        if (counter.element != 0 || list == null || list.isEmpty()) {
            return Unit.INSTANCE;
        }
        // The increment comes before the save, so a list delivered while the save runs is already
        // ignored.
        counter.element++;
        StatusModel model = (StatusModel) list.get(0);
        ArrayList items = new ArrayList(model.userStatusList);
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            if (((UserStatus) iterator.next()).usId == status.usId) {
                iterator.remove();
            }
        }
        if (items.isEmpty()) {
            ChatViewModel.getViewModel(activity).deleteStatus(model.statusId);
            return Unit.INSTANCE;
        }
        // Example: with items a, b and c and b removed, a StatusModel with the same id, name,
        // phone and picture is stored with the list a, c. Removing the only item deletes the row
        // instead.
        ChatViewModel.getViewModel(activity).addStatus(new StatusModel(model.statusId, model.statusName, model.statusPhone, model.statusDpUri, items));
        return Unit.INSTANCE;
    }
}
