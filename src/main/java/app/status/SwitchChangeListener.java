package app.status;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import kotlin.jvm.internal.Intrinsics;
import databinding.AddChatBinding;
import app.model.ChatModel;

/**
 * One class serves several switches: type picks the branch and target is cast to the owner that
 * branch expects, so a type paired with the wrong target throws ClassCastException.
 */
public final class SwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
    // Selects the handled switch; any other value forwards to the Chip's own listener.
    public final int type;
    public final Object target;

    public SwitchChangeListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                int i2 = AddChatFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(obj, "this$0");
                ChatModel chatModel = ((AddChatFragment) obj).chat;
                // The chat model is updated only when one exists, but the fragment flag is set in
                // every case, so the choice is kept even with no chat yet.
                if (chatModel != null) {
                    chatModel.isOnline = checked;
                }
                ((AddChatFragment) obj).isOnline = checked;
                return;
            case 1:
                int i3 = AddChatFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(obj, "this$0");
                ((AddChatFragment) obj).unusedFlag = checked;
                return;
            case 2:
                int i4 = AddChatFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(obj, "this$0");
                ChatModel chatModel2 = ((AddChatFragment) obj).chat;
                if (chatModel2 != null) {
                    chatModel2.isLastSeenVisible = checked;
                }
                ((AddChatFragment) obj).lastSeenEnabled = checked;
                // Both views follow the switch, so turning it off disables them. A missing binding
                // throws under the name "b".
                AddChatBinding addChatBinding = ((AddChatFragment) obj).binding;
                if (addChatBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                addChatBinding.timeText.setEnabled(checked);
                AddChatBinding addChatBinding2 = ((AddChatFragment) obj).binding;
                if (addChatBinding2 != null) {
                    addChatBinding2.dateText.setEnabled(checked);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
            default:
                // When the Chip has no listener stored, the change is dropped without any other
                // effect. The library's Chip keeps that listener in a private field.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener;
                try {
                    java.lang.reflect.Field field = Chip.class.getDeclaredField("onCheckedChangeListenerInternal");
                    field.setAccessible(true);
                    onCheckedChangeListener = (CompoundButton.OnCheckedChangeListener) field.get(obj);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, checked);
                    return;
                }
                return;
        }
    }
}
