/*
 * Turns radio-group selections into status strings on a MessageEditFragment, or into a shape
 * choice on a ShapesDialog, with kind choosing which. Kinds 0 to 3 compare checkedId with button
 * ids from the fragment's binding. Kind 0 sets deliveryStatus, kinds 1 and 2 set mediaStatus from
 * two separate button sets, and kind 3 sets oneTimeStatus. Any other kind treats owner as a
 * ShapesDialog and passes the chosen ShapeType to its callback, cast to PhotoCaptionFragment.
 */
package app.status;

import android.widget.RadioGroup;

import com.zaldalio.whatsp.R;

import databinding.FragmentMessageInfoBinding;

import kotlin.jvm.internal.Intrinsics;

import app.chat.media.PhotoCaptionFragment;
import app.chat.media.ShapeState;
import app.chat.media.ShapesDialog;

import ja.burhanrashid52.photoeditor.shape.ShapeType;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    /**
     * Held as a plain Fragment and cast by kind. If owner's class doesn't match kind, the cast at
     * the start of that branch throws ClassCastException.
     */
    public final androidx.fragment.app.Fragment owner;

    public RadioCheckListener(int kind, androidx.fragment.app.Fragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int kind = this.kind;
        androidx.fragment.app.Fragment owner = this.owner;
        switch (kind) {
            case 0:
                MessageEditFragment fragment = (MessageEditFragment) owner;
                kind = MessageEditFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Every comparison reads fragment.binding again and throws
                // UninitializedPropertyAccessException naming b if it is null. No status is
                // written before the first read succeeds.
                FragmentMessageInfoBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }

                // Ids are tested in the order read, single tick, double tick, wait, and the first
                // match decides the string.
                if (checkedId == binding.radioReadEdit.getId()) {
                    fragment.deliveryStatus = "READ";
                } else {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }

                    if (checkedId == binding.radioSingleTickEdit.getId()) {
                        fragment.deliveryStatus = "NOT_DELIVERED";
                    } else {
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("b");
                            throw null;
                        }

                        if (checkedId == binding.radioDoubleTiickEdit.getId()) {
                            fragment.deliveryStatus = "DELIVERED";
                        } else {
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("b");
                                throw null;
                            }

                            // An id that matches none of the four buttons, such as -1 after the
                            // group is cleared, leaves deliveryStatus at its old value.
                            if (checkedId == binding.radioWaitEdit.getId()) {
                                fragment.deliveryStatus = "WAITING";
                            }
                        }
                    }
                }
                break;
            case 1:
                fragment = (MessageEditFragment) owner;
                kind = MessageEditFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }

                // Media group: DOWNLOADED, NOT_DOWN or STILL_DOWN, tested in that order. An
                // unmatched id keeps the previous value.
                if (checkedId == binding.radioMDownCompleteEdit.getId()) {
                    fragment.mediaStatus = "DOWNLOADED";
                } else {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }

                    if (checkedId == binding.radioMNotDownEdit.getId()) {
                        fragment.mediaStatus = "NOT_DOWN";
                    } else {
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("b");
                            throw null;
                        }

                        if (checkedId == binding.radioMDownloadingEdit.getId()) {
                            fragment.mediaStatus = "STILL_DOWN";
                        }
                    }
                }
                break;
            case 2:
                fragment = (MessageEditFragment) owner;
                kind = MessageEditFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }

                // Reads the one-time buttons but writes mediaStatus, so when kinds 1 and 2 both
                // fire, whichever ran last sets the value.
                if (checkedId == binding.radioOneTimeDownCompleteEdit.getId()) {
                    fragment.mediaStatus = "DOWNLOADED";
                } else {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }

                    if (checkedId == binding.radioOneTimeNotDownEdit.getId()) {
                        fragment.mediaStatus = "NOT_DOWN";
                    } else {
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("b");
                            throw null;
                        }

                        if (checkedId == binding.radioOneTimeDownloadingEdit.getId()) {
                            fragment.mediaStatus = "STILL_DOWN";
                        }
                    }
                }
                break;
            case 3:
                fragment = (MessageEditFragment) owner;
                kind = MessageEditFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }

                // Writes oneTimeStatus using the same three strings and the same keep-on-no-match
                // rule as the branches above.
                if (checkedId == binding.radioVDownCompleteEdit.getId()) {
                    fragment.oneTimeStatus = "DOWNLOADED";
                } else {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }

                    if (checkedId == binding.radioVNotDownEdit.getId()) {
                        fragment.oneTimeStatus = "NOT_DOWN";
                    } else {
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("b");
                            throw null;
                        }

                        if (checkedId == binding.radioVDownloadingEdit.getId()) {
                            fragment.oneTimeStatus = "STILL_DOWN";
                        }
                    }
                }
                break;
            default:
                // Any kind from 4 upward, or a negative kind, lands here, and owner must be a
                // ShapesDialog.
                ShapesDialog dialog = (ShapesDialog) owner;
                kind = ShapesDialog.defaultIndex;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The shape follows the checked id, so the oval button gives ShapeType.Oval. After
                // the branches the callback is cast to PhotoCaptionFragment, so any other
                // ShapeState implementation throws ClassCastException.
                ShapeState callback;
                ShapeType shape;
                // Any id other than line, oval or rect, including -1, selects the brush.
                if (checkedId != R.id.lineRadioButton) {
                    if (checkedId != R.id.ovalRadioButton) {
                        if (checkedId != R.id.rectRadioButton) {
                            callback = dialog.callback;
                            // In every branch a null callback makes checkNotNull throw before a
                            // shape is chosen or applied.
                            Intrinsics.checkNotNull(callback);
                            shape = ShapeType.Brush.INSTANCE;
                        } else {
                            callback = dialog.callback;
                            Intrinsics.checkNotNull(callback);
                            shape = ShapeType.Rectangle.INSTANCE;
                        }
                    } else {
                        callback = dialog.callback;
                        Intrinsics.checkNotNull(callback);
                        shape = ShapeType.Oval.INSTANCE;
                    }
                } else {
                    callback = dialog.callback;
                    Intrinsics.checkNotNull(callback);
                    shape = ShapeType.Line.INSTANCE;
                }

                ((PhotoCaptionFragment) callback).setShapeType(shape);
        }

    }
}
