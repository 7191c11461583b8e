/*
 * Routes clicks on the caption screen to one of six branches, chosen by the action code fixed at
 * construction. Every branch works on the shared PhotoCaptionFragment and reads or writes its
 * state directly. photoEditor and shapeBuilder serve drawing, textSheet and stickerSheet the
 * sheets, b and hasPendingSend the caption images, and isReplyMode and attachedMessage the send
 * mode. An unset photoEditor, b or mAnim makes the click throw, while a null sheet is simply
 * skipped.
 */
package app.chat.media;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.zaldalio.whatsp.R;
import databinding.PhotoCaptionOrStatusBinding;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class MediaClickListener implements View.OnClickListener {
    /**
     * 0 installs a fresh shape tool and shows textSheet, 1 shows stickerSheet, and 2 toggles the
     * caption images. 3 and 4 send with a mode string, and any other value toggles isReplyMode.
     */
    public final int action;
    public final PhotoCaptionFragment fragment;

    public MediaClickListener(PhotoCaptionFragment photoCaptionFragment, int action) {
        this.action = action;
        this.fragment = photoCaptionFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PhotoCaptionFragment photoCaptionFragment = this.fragment;
        switch (action) {
            // Each click stores a new ShapeBuilder in the fragment and hands that same new builder
            // to the editor, in place of any earlier one.
            case 0: {
                int defaultMode = PhotoCaptionFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(photoCaptionFragment, "this$0");
                PhotoEditor editor = photoCaptionFragment.photoEditor;
                if (editor == null) {
                    // photoEditor must be set before an action-0 click; otherwise this throws
                    // before drawing mode changes.
                    Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
                    throw null;
                }
                // Drawing is turned on (the drawing view is shown), so touches go to the new shape
                // builder and not to text layers.
                editor.setBrushDrawingMode(true);
                ShapeBuilder shapeBuilder = new ShapeBuilder();
                photoCaptionFragment.shapeBuilder = shapeBuilder;
                PhotoEditor shapeEditor = photoCaptionFragment.photoEditor;
                if (shapeEditor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
                    throw null;
                }
                shapeEditor.setShape(shapeBuilder);
                ShapesDialog shapesDialog = photoCaptionFragment.textSheet;
                // The sheet is shown only if it exists and is not already added, so a second click
                // while it is open does nothing. Its own tag is reused as the fragment tag.
                if (shapesDialog != null && !shapesDialog.isAdded()) {
                    shapesDialog.show(photoCaptionFragment.requireActivity().getSupportFragmentManager(), shapesDialog.getTag());
                }
                return;
            }
            case 1: {
                int defaultMode = PhotoCaptionFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(photoCaptionFragment, "this$0");
                EmojiStickerDialog emojiStickerDialog = photoCaptionFragment.stickerSheet;
                // Same guard as for the shapes sheet: an existing sheet that is already added is
                // not shown twice.
                if (emojiStickerDialog != null && !emojiStickerDialog.isAdded()) {
                    emojiStickerDialog.show(photoCaptionFragment.requireActivity().getSupportFragmentManager(), emojiStickerDialog.getTag());
                }
                return;
            }
            // Toggles hasPendingSend. The new value drives the send icon's turn to 135 or 0
            // degrees and whether both caption images slide in or out. Example: from false,
            // expanded is true, the icon turns to 135, and showView runs on senderCaptionImg and
            // then receiverCaptionImg.
            case 2: {
                int defaultMode = PhotoCaptionFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(photoCaptionFragment, "this$0");
                PhotoCaptionOrStatusBinding binding = photoCaptionFragment.b;
                // The binding b must exist; a click before it is set, or after it is cleared,
                // throws here.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                ImageView sendCaption = (ImageView) binding.l;
                Intrinsics.checkNotNullExpressionValue(sendCaption, "sendCaption");
                // This throws if mAnim was never set, before the icon or captions change.
                if (photoCaptionFragment.mAnim == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAnim");
                    throw null;
                }
                boolean expanded = !photoCaptionFragment.hasPendingSend;
                IntentLauncher.rotateView(sendCaption, expanded);
                // Stored right after the rotation starts, so the field and the icon angle agree on
                // the new state.
                photoCaptionFragment.hasPendingSend = expanded;
                if (expanded) {
                    if (photoCaptionFragment.mAnim == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAnim");
                        throw null;
                    }
                    PhotoCaptionOrStatusBinding binding2 = photoCaptionFragment.b;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    ImageView senderCaptionImg = (ImageView) binding2.n;
                    Intrinsics.checkNotNullExpressionValue(senderCaptionImg, "senderCaptionImg");
                    // Sender image first, then receiver; neither call waits, so both 200 ms
                    // animations run together.
                    IntentLauncher.showView(senderCaptionImg);
                    if (photoCaptionFragment.mAnim == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAnim");
                        throw null;
                    }
                    PhotoCaptionOrStatusBinding binding3 = photoCaptionFragment.b;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    ImageView receiverCaptionImg = (ImageView) binding3.k;
                    Intrinsics.checkNotNullExpressionValue(receiverCaptionImg, "receiverCaptionImg");
                    IntentLauncher.showView(receiverCaptionImg);
                } else {
                    if (photoCaptionFragment.mAnim == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAnim");
                        throw null;
                    }
                    PhotoCaptionOrStatusBinding binding4 = photoCaptionFragment.b;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    ImageView senderCaptionImg = (ImageView) binding4.n;
                    Intrinsics.checkNotNullExpressionValue(senderCaptionImg, "senderCaptionImg");
                    // The hide path uses the animated variant rather than hideView, so the images
                    // slide down and fade instead of vanishing at once.
                    IntentLauncher.hideViewAnimated(senderCaptionImg);
                    if (photoCaptionFragment.mAnim == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAnim");
                        throw null;
                    }
                    PhotoCaptionOrStatusBinding binding5 = photoCaptionFragment.b;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    ImageView receiverCaptionImg = (ImageView) binding5.k;
                    Intrinsics.checkNotNullExpressionValue(receiverCaptionImg, "receiverCaptionImg");
                    IntentLauncher.hideViewAnimated(receiverCaptionImg);
                }
                return;
            }
            case 3: {
                int defaultMode = PhotoCaptionFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(photoCaptionFragment, "this$0");
                // The mode is chosen in this order: isReplyMode first, then whether
                // attachedMessage is set, else the plain media mode. For example, with isReplyMode
                // false and a message attached, "REPLY_SEND" is sent.
                String mode = photoCaptionFragment.isReplyMode ? "OPENED_SEND" : photoCaptionFragment.attachedMessage != null ? "REPLY_SEND" : "MEDIA_SENDER";
                // sendMedia receives only this string; what each mode then does is decided there.
                photoCaptionFragment.sendMedia(mode);
                return;
            }
            case 4: {
                int defaultMode = PhotoCaptionFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(photoCaptionFragment, "this$0");
                // Same order as case 3 but with the receive strings, so the two buttons differ
                // only in the mode passed to sendMedia.
                String mode = photoCaptionFragment.isReplyMode ? "OPENED_RECEIVE" : photoCaptionFragment.attachedMessage != null ? "REPLY_RECEIVED" : "MEDIA_RECEIVED";
                photoCaptionFragment.sendMedia(mode);
                return;
            }
            default: {
                int defaultMode = PhotoCaptionFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(photoCaptionFragment, "this$0");
                ImageView viewOnceIcon;
                Context context;
                int colorRes;
                // Each click toggles isReplyMode. The toast shows only
                // when the mode is switched on, and the icon tint follows the new state.
                if (!photoCaptionFragment.isReplyMode) {
                    photoCaptionFragment.isReplyMode = true;
                    Toast.makeText(photoCaptionFragment.requireContext(), "Photo set to view once", Toast.LENGTH_SHORT).show();
                    PhotoCaptionOrStatusBinding binding = photoCaptionFragment.b;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    viewOnceIcon = (ImageView) binding.i;
                    // requireContext throws if the fragment is not attached, so the toggle needs
                    // an attached fragment.
                    context = photoCaptionFragment.requireContext();
                    colorRes = R.color.wa_chat_btn_color;
                } else {
                    photoCaptionFragment.isReplyMode = false;
                    PhotoCaptionOrStatusBinding binding = photoCaptionFragment.b;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    viewOnceIcon = (ImageView) binding.i;
                    context = photoCaptionFragment.requireContext();
                    colorRes = R.color.wa_icon_color;
                }
                // SRC_IN keeps the icon's shape and replaces its colors with the chosen one:
                // wa_chat_btn_color when the mode is on and wa_icon_color when it is off.
                viewOnceIcon.setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN);
                return;
            }
        }
    }
}
