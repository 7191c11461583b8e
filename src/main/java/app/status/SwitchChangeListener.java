/*
 * Handles checked-state changes of switches, with the type fixed at construction choosing the
 * handler and target holding the object it acts on. Types 0 to 2 treat target as an
 * AddChatFragment: 0 records online status, 1 typing, and 2 last-seen visibility, which also
 * enables or disables the time and date fields. Types 0 and 2 write the fragment's own flag and,
 * when one is present, its current ChatModel. Any other type treats target as a Chip and forwards
 * the event to the listener the Chip keeps internally.
 */
package app.status;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import kotlin.jvm.internal.Intrinsics;
import databinding.AddChatBinding;
import app.model.ChatModel;

public final class SwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
    // Selects the handled switch; any other value forwards to the Chip's own listener.
    public final int type;
    public final Object target;

    /**
     * target is untyped, and each case casts it, so its class must match the type; a mismatch
     * throws ClassCastException on the first change.
     */
    public SwitchChangeListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                int i2 = AddChatFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(target, "this$0");
                ChatModel chatModel = ((AddChatFragment) target).chat;
                // With no chat loaded, only the fragment's own flag changes.
                if (chatModel != null) {
                    chatModel.isOnline = checked;
                }
                ((AddChatFragment) target).isOnline = checked;
                return;
            case 1:
                int i3 = AddChatFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(target, "this$0");
                ((AddChatFragment) target).typing = checked;
                return;
            case 2:
                int i4 = AddChatFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(target, "this$0");
                ChatModel chatModel2 = ((AddChatFragment) target).chat;
                if (chatModel2 != null) {
                    chatModel2.isLastSeenVisible = checked;
                }
                ((AddChatFragment) target).lastSeenEnabled = checked;
                AddChatBinding addChatBinding = ((AddChatFragment) target).binding;
                if (addChatBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                // Unchecking disables both the time and the date fields, so a last-seen value can
                // be edited only while it is shown.
                addChatBinding.timeText.setEnabled(checked);
                AddChatBinding addChatBinding2 = ((AddChatFragment) target).binding;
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
                    // If the Chip library renames or removes this field, getDeclaredField throws,
                    // and the change surfaces as an IllegalStateException.
                    java.lang.reflect.Field field = Chip.class.getDeclaredField("onCheckedChangeListenerInternal");
                    field.setAccessible(true);
                    // target must be a Chip; any other object makes field.get throw
                    // IllegalArgumentException, which the catch below does not cover.
                    onCheckedChangeListener = (CompoundButton.OnCheckedChangeListener) field.get(target);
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
