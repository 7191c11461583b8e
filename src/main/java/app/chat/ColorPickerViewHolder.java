/*
 * Holds the color_picker_view of one colour picker row and makes the row clickable through a
 * MultiClickListener tied to the owning ColorPickerAdapter and this holder.
 */
package app.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import app.chat.listeners.MultiClickListener;

import com.zaldalio.whatsp.R;

import kotlin.jvm.internal.Intrinsics;

public final class ColorPickerViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable;
    public final View colorPickerView;

    static {
        $stable = 0;
    }

    public ColorPickerViewHolder(ColorPickerAdapter colorPickerAdapter, View view) {
        super(view);
        // A missing id throws during construction rather than at first use.
        View pickerView = view.findViewById(R.id.color_picker_view);
        Intrinsics.checkNotNullExpressionValue(pickerView, "findViewById(...)");
        this.colorPickerView = pickerView;
        view.setOnClickListener(new MultiClickListener(colorPickerAdapter, 4, this));
    }
}
