/*
 * A bottom sheet for drawing shapes with three controls. A radio group is wired to
 * RadioCheckListener, two seek bars set opacity and size, and a horizontal list offers colours.
 * Each bar move casts callback to PhotoCaptionFragment, changes that fragment's ShapeBuilder and
 * passes the builder to its PhotoEditor. The caller must set callback before the bars can have any
 * effect.
 */
package app.chat.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ColorPickerAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;
import app.status.RadioCheckListener;

import com.zaldalio.whatsp.R;

public final class ShapesDialog extends BottomSheetDialogFragment implements SeekBar.OnSeekBarChangeListener {
    public static final int defaultIndex = 0;
    /**
     * Cast to PhotoCaptionFragment in onProgressChanged, so any other ShapeState implementation
     * throws ClassCastException once a bar moves.
     */
    public ShapeState callback;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, and the sheet framework places the view.
        return layoutInflater.inflate(R.layout.fragment_bottom_shapes_dialog, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        View findViewById = view.findViewById(R.id.shapeColors);
        // Throws right away if the layout lacks shapeColors.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        RecyclerView recyclerView = (RecyclerView) findViewById;
        SeekBar opacitySeekBar = (SeekBar) view.findViewById(R.id.shapeOpacity);
        SeekBar sizeSeekBar = (SeekBar) view.findViewById(R.id.shapeSize);
        ((RadioGroup) view.findViewById(R.id.shapeRadioGroup)).setOnCheckedChangeListener(new RadioCheckListener(4, this));
        // One listener for both bars, told apart by id in onProgressChanged.
        opacitySeekBar.setOnSeekBarChangeListener(this);
        sizeSeekBar.setOnSeekBarChangeListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        // requireActivity throws IllegalStateException when the fragment has no activity. So,
        // unlike PropertiesDialog, the colour list never ends up with a null adapter.
        final FragmentActivity context = requireActivity();
        // The adapter is always created here from the context requireActivity() returns.
        ColorPickerAdapter adapter = new ColorPickerAdapter(context);
        // Index 1 marks this sheet, where PropertiesDialog passes 0.
        adapter.listener = new FragmentDismissListener(this, 1);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        int id = seekBar.getId();
        // Opacity is handled in the else branch, and an id that matches neither bar does nothing.
        if (id != R.id.shapeOpacity) {
            if (id == R.id.shapeSize) {
                ShapeState shapeState = this.callback;
                if (shapeState != null) {
                    PhotoCaptionFragment photoCaptionFragment = (PhotoCaptionFragment) shapeState;
                    ShapeBuilder builder = photoCaptionFragment.shapeBuilder;
                    // With no shape builder on the fragment, the size change is dropped.
                    if (builder != null) {
                        // Example: progress 40 sets size 40.0f, and then the builder is pushed to
                        // the editor.
                        builder.withShapeSize((float) progress);
                        PhotoEditor editor = photoCaptionFragment.photoEditor;
                        if (editor == null) {
                            // Throws UninitializedPropertyAccessException naming photoEditor, so
                            // throw null is unreachable.
                            Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
                            throw null;
                        }
                        // Hands the changed builder back to the editor's drawing view.
                        editor.setShape(builder);
                    }
                }
            }
        } else {
            ShapeState shapeState = this.callback;
            if (shapeState != null) {
                PhotoCaptionFragment photoCaptionFragment = (PhotoCaptionFragment) shapeState;
                ShapeBuilder builder = photoCaptionFragment.shapeBuilder;
                if (builder != null) {
                    // Passed through unscaled, so the opacity range comes from the shapeOpacity
                    // bar in the layout.
                    builder.withShapeOpacity(progress);
                    PhotoEditor editor = photoCaptionFragment.photoEditor;
                    if (editor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
                        throw null;
                    }
                    editor.setShape(builder);
                }
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // No work here, since changes are applied on each progress update instead.
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
