/*
 * Shows a fixed palette of twelve colour swatches in a RecyclerView. The constructor resolves each
 * colour resource once through ContextCompat.getColor against the activity, so the list holds
 * packed ARGB ints. Each row is a ColorPickerViewHolder that receives this adapter, and binding
 * paints the row's background with the colour at that row's position.
 */
package app.chat;

import android.view.LayoutInflater;
import android.view.View;

import android.view.ViewGroup;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldalio.whatsp.R;

import kotlin.jvm.internal.Intrinsics;
import results.ResultListener;

import java.util.ArrayList;
import java.util.List;

public final class ColorPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Index order here is the row order, and getItemCount returns its size, so adding a colour in
     * the constructor adds a row.
     */
    public final List colors;

    public ResultListener listener;

    public LayoutInflater inflater;

    public ColorPickerAdapter(androidx.fragment.app.FragmentActivity activity) {
        super();
        ArrayList colorList = new ArrayList();
        colorList.add(ContextCompat.getColor(activity, R.color.blue_color_picker));
        colorList.add(ContextCompat.getColor(activity, R.color.brown_color_picker));
        colorList.add(ContextCompat.getColor(activity, R.color.green_color_picker));
        colorList.add(ContextCompat.getColor(activity, R.color.orange_color_picker));
        colorList.add(ContextCompat.getColor(activity, R.color.red_color_picker));
        colorList.add(ContextCompat.getColor(activity, R.color.black));
        colorList.add(ContextCompat.getColor(activity, R.color.red_orange_color_picker));
        colorList.add(ContextCompat.getColor(activity, R.color.sky_blue_color_picker));
        colorList.add(ContextCompat.getColor(activity, R.color.violet_color_picker));
        colorList.add(ContextCompat.getColor(activity, R.color.white));
        colorList.add(ContextCompat.getColor(activity, R.color.yellow_color_picker));
        colorList.add(ContextCompat.getColor(activity, R.color.yellow_green_color_picker));
        LayoutInflater firstInflater = LayoutInflater.from(activity);
        this.inflater = firstInflater;
        this.colors = (List) colorList;
        LayoutInflater secondInflater = LayoutInflater.from(activity);
        // This second LayoutInflater replaces the first, and onCreateViewHolder uses whichever was
        // stored last.
        this.inflater = secondInflater;
    }

    @Override
    public int getItemCount() {
        return this.colors.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ColorPickerViewHolder colorHolder = (ColorPickerViewHolder) holder;
        // Elements are boxed Integers, and intValue recovers the ARGB value that
        // setBackgroundColor expects.
        int color = ((Number) this.colors.get(position)).intValue();
        colorHolder.colorPickerView.setBackgroundColor(color);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.color_picker_item_list, parent, false);
        // Throws NullPointerException instead of building a holder around a null view.
        Intrinsics.checkNotNull(view);
        return new ColorPickerViewHolder(this, view);
    }
}
