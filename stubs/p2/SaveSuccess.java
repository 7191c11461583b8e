// Thin stand-in name for Room's RoomOpenHelper.ValidationResult (androidx.room:room-runtime 2.6.1),
// built with (message, valid) where Room takes (valid, message).
package p2;

import androidx.room.RoomOpenHelper;

public final class SaveSuccess extends RoomOpenHelper.ValidationResult {
    public SaveSuccess(String expectedFoundMsg, boolean isValid) {
        super(isValid, expectedFoundMsg);
    }
}
