/*
 * A bottom sheet where two seek bars set shape opacity and size and a horizontal list offers
 * colours. Both bars report to this fragment. Each progress change casts callback to
 * PhotoCaptionFragment, updates that fragment's ShapeBuilder and pushes the builder back to its
 * PhotoEditor. Nothing happens on a bar move until the caller has set callback and the target
 * fragment has a shape builder.
 */
package app.chat.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ColorPickerAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;

import com.zaldalio.whatsp.R;

public final class PropertiesDialog extends BottomSheetDialogFragment implements SeekBar.OnSeekBarChangeListener {
    /**
     * Set from outside. onProgressChanged casts it to PhotoCaptionFragment, so any other
     * ColorPickListener implementation throws ClassCastException on the first bar move.
     */
    public ColorPickListener callback;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the sheet framework adds the returned view itself.
        return layoutInflater.inflate(R.layout.fragment_bottom_properties_dialog, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        View findViewById = view.findViewById(R.id.rvColors);
        // Throws right away if the layout has no rvColors view.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        RecyclerView recyclerView = (RecyclerView) findViewById;
        SeekBar opacitySeekBar = (SeekBar) view.findViewById(R.id.sbOpacity);
        SeekBar sizeSeekBar = (SeekBar) view.findViewById(R.id.sbSize);
        // One listener serves both bars, and onProgressChanged tells them apart by view id.
        opacitySeekBar.setOnSeekBarChangeListener(this);
        sizeSeekBar.setOnSeekBarChangeListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        FragmentActivity activity = getActivity();
        // If getActivity returns null, the list is given a null adapter and shows no colours.
        ColorPickerAdapter colorPickerAdapter = activity != null ? new ColorPickerAdapter(activity) : null;
        if (colorPickerAdapter != null) {
            // Built with this sheet and index 0, where ShapesDialog passes itself and 1.
            colorPickerAdapter.listener = new FragmentDismissListener(this, 0);
        }
        recyclerView.setAdapter(colorPickerAdapter);
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // Ids other than the two bars fall through and change nothing.
        switch (seekBar.getId()) {
            case R.id.sbOpacity:
                ColorPickListener opacityListener = this.callback;
                if (opacityListener != null) {
                    PhotoCaptionFragment photoCaptionFragment = (PhotoCaptionFragment) opacityListener;
                    ShapeBuilder builder = photoCaptionFragment.shapeBuilder;
                    // With no shape builder yet, the bar move is ignored and the editor is not
                    // touched.
                    if (builder != null) {
                        // Progress goes in unscaled as opacity, so its range is whatever the
                        // layout sets for sbOpacity.
                        builder.withShapeOpacity(progress);
                        PhotoEditor editor = photoCaptionFragment.photoEditor;
                        if (editor == null) {
                            // Throws UninitializedPropertyAccessException naming photoEditor, so
                            // the trailing throw null is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
                            throw null;
                        }
                        // The changed builder is passed back to the editor's drawing view.
                        editor.setShape(builder);
                        break;
                    }
                }
                break;
            case R.id.sbSize:
                ColorPickListener sizeListener = this.callback;
                if (sizeListener != null) {
                    PhotoCaptionFragment photoCaptionFragment = (PhotoCaptionFragment) sizeListener;
                    ShapeBuilder builder = photoCaptionFragment.shapeBuilder;
                    if (builder != null) {
                        // Example: progress 25 becomes size 25.0f, with no scaling.
                        builder.withShapeSize((float) progress);
                        PhotoEditor editor = photoCaptionFragment.photoEditor;
                        if (editor == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
                            throw null;
                        }
                        editor.setShape(builder);
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Touch start and end do no work. Updates come from every progress change, so the shape
     * follows the thumb as it moves.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
