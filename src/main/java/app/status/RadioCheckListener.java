package app.status;

import android.widget.RadioGroup;

import com.zaldalio.whatsp.R;

import databinding.FragmentMessageInfoBinding;

import kotlin.jvm.internal.Intrinsics;

import app.chat.media.PhotoCaptionFragment;
import media.ShapeCallback;
import app.chat.media.ShapesDialog;

import shapes.ShapeType;

/**
 * One listener class serves several radio groups, and kind picks which one. Kinds 0 to 3 need
 * owner to be a MessageEditFragment. Every other value needs a ShapesDialog, or the cast throws
 * ClassCastException.
 */
public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final androidx.fragment.app.t_2 owner;

    public RadioCheckListener(int kind, androidx.fragment.app.t_2 owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int kind = this.kind;
        androidx.fragment.app.t_2 owner = this.owner;
        switch (kind) {
            case 0:
                MessageEditFragment fragment = (MessageEditFragment) owner;
                kind = MessageEditFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Binding is read again and checked before each comparison. The listener must only
                // fire while fragment.binding is set, or an UninitializedPropertyAccessException
                // is thrown.
                FragmentMessageInfoBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }

                // An id that matches none of the four buttons, including -1, leaves deliveryStatus
                // as it was.
                if (checkedId == binding.readRadio.getId()) {
                    fragment.deliveryStatus = "READ";
                } else {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }

                    if (checkedId == binding.notDeliveredRadio.getId()) {
                        fragment.deliveryStatus = "NOT_DELIVERED";
                    } else {
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("b");
                            throw null;
                        }

                        if (checkedId == binding.deliveredRadio.getId()) {
                            fragment.deliveryStatus = "DELIVERED";
                        } else {
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("b");
                                throw null;
                            }

                            if (checkedId == binding.waitingRadio.getId()) {
                                fragment.deliveryStatus = "WAITING";
                            }
                        }
                    }
                }
                break;
            // Cases 1 and 2 are two separate groups (the A and B buttons) that write the same
            // mediaStatus field, so the group changed last wins.
            case 1:
                fragment = (MessageEditFragment) owner;
                kind = MessageEditFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }

                if (checkedId == binding.mediaDownloadedRadioA.getId()) {
                    fragment.mediaStatus = "DOWNLOADED";
                } else {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }

                    if (checkedId == binding.mediaNotDownRadioA.getId()) {
                        fragment.mediaStatus = "NOT_DOWN";
                    } else {
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("b");
                            throw null;
                        }

                        if (checkedId == binding.mediaStillDownRadioA.getId()) {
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

                if (checkedId == binding.mediaDownloadedRadioB.getId()) {
                    fragment.mediaStatus = "DOWNLOADED";
                } else {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }

                    if (checkedId == binding.mediaNotDownRadioB.getId()) {
                        fragment.mediaStatus = "NOT_DOWN";
                    } else {
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("b");
                            throw null;
                        }

                        if (checkedId == binding.mediaStillDownRadioB.getId()) {
                            fragment.mediaStatus = "STILL_DOWN";
                        }
                    }
                }
                break;
            // oneTimeStatus takes the same three values as mediaStatus but is stored separately.
            case 3:
                fragment = (MessageEditFragment) owner;
                kind = MessageEditFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }

                if (checkedId == binding.oneTimeDownloadedRadio.getId()) {
                    fragment.oneTimeStatus = "DOWNLOADED";
                } else {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }

                    if (checkedId == binding.oneTimeNotDownRadio.getId()) {
                        fragment.oneTimeStatus = "NOT_DOWN";
                    } else {
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("b");
                            throw null;
                        }

                        if (checkedId == binding.oneTimeStillDownRadio.getId()) {
                            fragment.oneTimeStatus = "STILL_DOWN";
                        }
                    }
                }
                break;
            // The shape picker compares ids against fixed R.id constants, so it needs no binding.
            default:
                ShapesDialog dialog = (ShapesDialog) owner;
                kind = ShapesDialog.defaultIndex;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                ShapeCallback callback;
                ShapeType shape;
                // Any id other than line, oval or rect, including -1, selects ShapeType.DEFAULT.
                if (checkedId != R.id.lineRadioButton) {
                    if (checkedId != R.id.ovalRadioButton) {
                        if (checkedId != R.id.rectRadioButton) {
                            // The callback must be set before a button is checked, or checkNotNull
                            // throws NullPointerException. It must also be a PhotoCaptionFragment
                            // for the cast below.
                            callback = dialog.callback;
                            Intrinsics.checkNotNull(callback);
                            shape = ShapeType.DEFAULT;
                        } else {
                            callback = dialog.callback;
                            Intrinsics.checkNotNull(callback);
                            shape = ShapeType.RECTANGLE;
                        }
                    } else {
                        callback = dialog.callback;
                        Intrinsics.checkNotNull(callback);
                        shape = ShapeType.OVAL;
                    }
                } else {
                    callback = dialog.callback;
                    Intrinsics.checkNotNull(callback);
                    shape = ShapeType.LINE;
                }

                ((PhotoCaptionFragment) callback).setShapeType(shape);
        }

    }
}
