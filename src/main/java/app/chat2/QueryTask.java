package app.chat2;

import app.wrappers.c0_2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.google.gson.Gson;

import converter.ListConverter;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.model.CallModel;
import app.model.ChatModel;
import app.model.MediaMessage;
import app.model.MessageModel;
import app.model.OpenedMessage;
import app.model.ReplyMessage;
import app.model.StatusModel;
import app.model.VoiceMessage;

/**
 * Runs one of several fixed row-mapping queries, chosen by kind. Kinds 0 and 1 map chat and
 * message rows, 2 maps a single message, 3 and 4 map status rows, and any other kind maps call
 * rows. Every query opens its cursor from holder.generator and tracker.
 */
public final class QueryTask implements Callable {
    public final int kind;
    public final DaoHolder holder;
    public final RoomSQLiteQuery tracker;

    /**
     * Kind has to match the query behind tracker, because call, queryRows and finalize all switch
     * on it to pick the column set and when tracker.release() runs.
     */
    public QueryTask(DaoHolder holder, RoomSQLiteQuery tracker, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.tracker = tracker;
    }

    /**
     * Maps every row of the cursor into a list. The cursor is always closed, even when a column
     * lookup or a conversion throws. With no rows the result is an empty list, never null.
     */
    public final ArrayList queryRows() {
        int kind = this.kind;
        RoomSQLiteQuery tracker = this.tracker;
        DaoHolder holder = this.holder;
        // Kind 2 is handled in call and never reaches this switch from there, so in practice the
        // default branch serves kind 5 and any other unlisted kind.
        switch (kind) {
            case 0: {
                Cursor cursor = DBUtil.query((RoomDatabase) holder.generator, tracker, false, null);
                try {
                    // Column positions are resolved once per cursor, before the loop, so each row
                    // only reads by index.
                    int chatsIdIndex = c0_2.d(cursor, "chatsId");
                    int nameIndex = c0_2.d(cursor, "name");
                    int phoneIndex = c0_2.d(cursor, "phone");
                    int imgUriIndex = c0_2.d(cursor, "imgUri");
                    int wallpaperUriIndex = c0_2.d(cursor, "wallpaperUri");
                    int wallpaperColorIndex = c0_2.d(cursor, "wallpaperColor");
                    int unReadCountIndex = c0_2.d(cursor, "unReadCount");
                    int isOnlineIndex = c0_2.d(cursor, "isOnline");
                    int isLastSeenVisibleIndex = c0_2.d(cursor, "isLastSeenVisible");
                    int lastSeenTimeIndex = c0_2.d(cursor, "lastSeenTime");
                    int lastMsgTimeIndex = c0_2.d(cursor, "lastMsgTime");
                    int lastMessageIndex = c0_2.d(cursor, "lastMessage");
                    // Presized to the row count, so adding every row never grows the list.
                    ArrayList<ChatModel> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Integer chatsId = cursor.isNull(chatsIdIndex) ? null : Integer.valueOf(cursor.getInt(chatsIdIndex));
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        // Phone is read without a NULL check, unlike name, so the mapping treats
                        // it as a required column.
                        String phone = cursor.getString(phoneIndex);
                        String imgUri = cursor.isNull(imgUriIndex) ? null : cursor.getString(imgUriIndex);
                        String wallpaperUri = cursor.isNull(wallpaperUriIndex) ? null : cursor.getString(wallpaperUriIndex);
                        Integer wallpaperColor = cursor.isNull(wallpaperColorIndex) ? null : Integer.valueOf(cursor.getInt(wallpaperColorIndex));
                        int unReadCount = cursor.getInt(unReadCountIndex);
                        // Flags are stored as integers, and any nonzero value counts as true.
                        boolean isOnline = cursor.getInt(isOnlineIndex) != 0;
                        boolean isLastSeenVisible = cursor.getInt(isLastSeenVisibleIndex) != 0;
                        long lastSeenTime = cursor.getLong(lastSeenTimeIndex);
                        Long lastMsgTime = cursor.isNull(lastMsgTimeIndex) ? null : Long.valueOf(cursor.getLong(lastMsgTimeIndex));
                        String lastMessageJson = cursor.isNull(lastMessageIndex) ? null : cursor.getString(lastMessageIndex);
                        MessageModel messageModel = null;
                        if (lastMessageJson != null) {
                            // The last message is stored as serialized JSON.
                            messageModel = new Gson().fromJson(lastMessageJson, MessageModel.class);
                        }
                        // Field order must match the ChatModel constructor parameters exactly,
                        // since several neighbouring arguments share a type and a swap would still
                        // compile.
                        arrayList.add(new ChatModel(chatsId, name, phone, imgUri, wallpaperUri, wallpaperColor, unReadCount, isOnline, isLastSeenVisible, lastSeenTime, lastMsgTime, messageModel));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here; tracker.release() for this kind runs in finalize
                    // instead.
                    cursor.close();
                }
            }
            case 1: {
                Cursor cursor = DBUtil.query((RoomDatabase) holder.generator, tracker, false, null);
                try {
                    int idIndex = c0_2.d(cursor, "id");
                    int chatNameIndex = c0_2.d(cursor, "chatName");
                    int phoneIndex = c0_2.d(cursor, "phone");
                    int messageIndex = c0_2.d(cursor, "message");
                    int timeIndex = c0_2.d(cursor, "time");
                    int statusIndex = c0_2.d(cursor, "status");
                    int typeIndex = c0_2.d(cursor, "type");
                    int reactionIndex = c0_2.d(cursor, "reaction");
                    int isForwardIndex = c0_2.d(cursor, "isForward");
                    int mMsgIndex = c0_2.d(cursor, "mMsg");
                    int mediaUriIndex = c0_2.d(cursor, "mediaUri");
                    int extensionIndex = c0_2.d(cursor, "extension");
                    int videoLengthIndex = c0_2.d(cursor, "videoLength");
                    int mediaStatusIndex = c0_2.d(cursor, "mediaStatus");
                    int voiceUriIndex = c0_2.d(cursor, "voiceUri");
                    int voiceStatusIndex = c0_2.d(cursor, "voiceStatus");
                    int isListenIndex = c0_2.d(cursor, "isListen");
                    int voiceDurationIndex = c0_2.d(cursor, "voiceDuration");
                    int rMsgIdIndex = c0_2.d(cursor, "rMsgID");
                    int rMsgIndex = c0_2.d(cursor, "rMsg");
                    int rTypeIndex = c0_2.d(cursor, "rType");
                    int nameIndex = c0_2.d(cursor, "name");
                    int rMediaUriIndex = c0_2.d(cursor, "rMediaUri");
                    int vDurationIndex = c0_2.d(cursor, "vDuration");
                    int mediaTypeIndex = c0_2.d(cursor, "mediaType");
                    int openedMediaUriIndex = c0_2.d(cursor, "openedMediaUri");
                    int mediaSizeIndex = c0_2.d(cursor, "mediaSize");
                    int isOpenedIndex = c0_2.d(cursor, "isOpened");
                    int openedMediaStatusIndex = c0_2.d(cursor, "openedMediaStatus");
                    // Message rows carry four optional embedded groups: media, voice, reply and
                    // opened media. Each is rebuilt from its own columns below.
                    ArrayList<MessageModel> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                        String chatName = cursor.isNull(chatNameIndex) ? null : cursor.getString(chatNameIndex);
                        // Phone, time, status and type are read without NULL checks.
                        String phone = cursor.getString(phoneIndex);
                        String message = cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex);
                        long time = cursor.getLong(timeIndex);
                        String status = cursor.getString(statusIndex);
                        String type = cursor.getString(typeIndex);
                        String reaction = cursor.isNull(reactionIndex) ? null : cursor.getString(reactionIndex);
                        boolean isForward = cursor.getInt(isForwardIndex) != 0;
                        MediaMessage mediaMessage;
                        // A group is null only when every one of its columns is NULL. One non-NULL
                        // column is enough to build the object, and its other fields may then be
                        // null.
                        if (cursor.isNull(mMsgIndex) && cursor.isNull(mediaUriIndex) && cursor.isNull(extensionIndex) && cursor.isNull(videoLengthIndex) && cursor.isNull(mediaStatusIndex)) {
                            mediaMessage = null;
                        } else {
                            String mMsg = cursor.isNull(mMsgIndex) ? null : cursor.getString(mMsgIndex);
                            String mediaUri = cursor.isNull(mediaUriIndex) ? null : cursor.getString(mediaUriIndex);
                            // Extension and mediaStatus are read without a NULL check even though
                            // the group may exist only because of another column.
                            String extension = cursor.getString(extensionIndex);
                            String videoLength = cursor.isNull(videoLengthIndex) ? null : cursor.getString(videoLengthIndex);
                            String mediaStatus = cursor.getString(mediaStatusIndex);
                            mediaMessage = new MediaMessage(mMsg, mediaUri, extension, videoLength, mediaStatus);
                        }
                        VoiceMessage voiceMessage;
                        // If the voice group exists but isListen is NULL, getInt yields 0 there,
                        // so isListen comes back false.
                        if (cursor.isNull(voiceUriIndex) && cursor.isNull(voiceStatusIndex) && cursor.isNull(isListenIndex) && cursor.isNull(voiceDurationIndex)) {
                            voiceMessage = null;
                        } else {
                            String voiceUri = cursor.isNull(voiceUriIndex) ? null : cursor.getString(voiceUriIndex);
                            String voiceStatus = cursor.getString(voiceStatusIndex);
                            // Argument order differs from read order: VoiceMessage takes
                            // voiceDuration before isListen.
                            boolean isListen = cursor.getInt(isListenIndex) != 0;
                            String voiceDuration = cursor.getString(voiceDurationIndex);
                            voiceMessage = new VoiceMessage(voiceUri, voiceStatus, voiceDuration, isListen);
                        }
                        ReplyMessage replyMessage;
                        // The reply group uses the plain name column, separate from chatName
                        // above.
                        if (cursor.isNull(rMsgIdIndex) && cursor.isNull(rMsgIndex) && cursor.isNull(rTypeIndex) && cursor.isNull(nameIndex) && cursor.isNull(rMediaUriIndex) && cursor.isNull(vDurationIndex)) {
                            replyMessage = null;
                        } else {
                            Integer rMsgId = cursor.isNull(rMsgIdIndex) ? null : Integer.valueOf(cursor.getInt(rMsgIdIndex));
                            String rMsg = cursor.isNull(rMsgIndex) ? null : cursor.getString(rMsgIndex);
                            String rType = cursor.isNull(rTypeIndex) ? null : cursor.getString(rTypeIndex);
                            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                            String rMediaUri = cursor.isNull(rMediaUriIndex) ? null : cursor.getString(rMediaUriIndex);
                            String vDuration = cursor.isNull(vDurationIndex) ? null : cursor.getString(vDurationIndex);
                            replyMessage = new ReplyMessage(rMsgId, rMsg, rType, name, rMediaUri, vDuration);
                        }
                        OpenedMessage openedMessage;
                        // The opened-media group reads its own URI and status columns
                        // (openedMediaUri, openedMediaStatus), distinct from the media group's.
                        if (cursor.isNull(mediaTypeIndex) && cursor.isNull(openedMediaUriIndex) && cursor.isNull(mediaSizeIndex) && cursor.isNull(isOpenedIndex) && cursor.isNull(openedMediaStatusIndex)) {
                            openedMessage = null;
                        } else {
                            String mediaType = cursor.isNull(mediaTypeIndex) ? null : cursor.getString(mediaTypeIndex);
                            String openedMediaUri = cursor.isNull(openedMediaUriIndex) ? null : cursor.getString(openedMediaUriIndex);
                            String mediaSize = cursor.isNull(mediaSizeIndex) ? null : cursor.getString(mediaSizeIndex);
                            // A NULL isOpened inside an existing group reads as false.
                            boolean isOpened = cursor.getInt(isOpenedIndex) != 0;
                            String openedMediaStatus = cursor.getString(openedMediaStatusIndex);
                            openedMessage = new OpenedMessage(mediaType, openedMediaUri, mediaSize, isOpened, openedMediaStatus);
                        }
                        arrayList.add(new MessageModel(id, chatName, phone, message, time, status, type, reaction, isForward, mediaMessage, voiceMessage, replyMessage, openedMessage));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            // Cases 3 and 4 map the same status columns identically. They differ only in the query
            // their tracker carries.
            case 3: {
                Cursor cursor = DBUtil.query((RoomDatabase) holder.generator, tracker, false, null);
                try {
                    int statusIdIndex = c0_2.d(cursor, "statusId");
                    int statusNameIndex = c0_2.d(cursor, "statusName");
                    int statusPhoneIndex = c0_2.d(cursor, "statusPhone");
                    int statusDpUriIndex = c0_2.d(cursor, "statusDpUri");
                    int userStatusListIndex = c0_2.d(cursor, "userStatusList");
                    ArrayList<StatusModel> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Integer statusId = cursor.isNull(statusIdIndex) ? null : Integer.valueOf(cursor.getInt(statusIdIndex));
                        String string = cursor.isNull(statusNameIndex) ? null : cursor.getString(statusNameIndex);
                        // userStatusList is stored as one string and expanded by
                        // ListConverter.toList; it is passed without a NULL check.
                        arrayList.add(new StatusModel(statusId, string, cursor.getString(statusPhoneIndex), cursor.isNull(statusDpUriIndex) ? null : cursor.getString(statusDpUriIndex), ListConverter.toList(cursor.getString(userStatusListIndex))));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            case 4: {
                Cursor cursor = DBUtil.query((RoomDatabase) holder.generator, tracker, false, null);
                try {
                    int statusIdIndex = c0_2.d(cursor, "statusId");
                    int statusNameIndex = c0_2.d(cursor, "statusName");
                    int statusPhoneIndex = c0_2.d(cursor, "statusPhone");
                    int statusDpUriIndex = c0_2.d(cursor, "statusDpUri");
                    int userStatusListIndex = c0_2.d(cursor, "userStatusList");
                    ArrayList<StatusModel> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Integer statusId = cursor.isNull(statusIdIndex) ? null : Integer.valueOf(cursor.getInt(statusIdIndex));
                        String string = cursor.isNull(statusNameIndex) ? null : cursor.getString(statusNameIndex);
                        arrayList.add(new StatusModel(statusId, string, cursor.getString(statusPhoneIndex), cursor.isNull(statusDpUriIndex) ? null : cursor.getString(statusDpUriIndex), ListConverter.toList(cursor.getString(userStatusListIndex))));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            // Call rows: callPhone, callType, callTime, isReceiveCall, numberOfCall and
            // isCallPicked are read without NULL checks.
            default: {
                Cursor cursor = DBUtil.query((RoomDatabase) holder.generator, tracker, false, null);

                try {
                    int callIdIndex = c0_2.d(cursor, "callId");
                    int callNameIndex = c0_2.d(cursor, "callName");
                    int callPhoneIndex = c0_2.d(cursor, "callPhone");
                    int callTypeIndex = c0_2.d(cursor, "callType");
                    int dpUriIndex = c0_2.d(cursor, "dpUri");
                    int callTimeIndex = c0_2.d(cursor, "callTime");
                    int isReceiveCallIndex = c0_2.d(cursor, "isReceiveCall");
                    int numberOfCallIndex = c0_2.d(cursor, "numberOfCall");
                    int isCallPickedIndex = c0_2.d(cursor, "isCallPicked");
                    ArrayList<CallModel> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Integer callId = cursor.isNull(callIdIndex) ? null : Integer.valueOf(cursor.getInt(callIdIndex));
                        String string = cursor.isNull(callNameIndex) ? null : cursor.getString(callNameIndex);
                        String callPhone = cursor.getString(callPhoneIndex);
                        String callType = cursor.getString(callTypeIndex);
                        String dpUri = cursor.isNull(dpUriIndex) ? null : cursor.getString(dpUriIndex);
                        long callTime = cursor.getLong(callTimeIndex);
                        boolean bl = cursor.getInt(isReceiveCallIndex) != 0;
                        // numberOfCall is read as a plain int; both booleans treat any nonzero
                        // value as true.
                        CallModel callModel = new CallModel(callId, string, callPhone, callType, dpUri, callTime, bl, cursor.getInt(numberOfCallIndex), cursor.getInt(isCallPickedIndex) != 0);
                        arrayList.add(callModel);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Kind 2 returns a single MessageModel or null; every other kind returns the list from
     * queryRows.
     */
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                return this.queryRows();
            }
            case 1: {
                return this.queryRows();
            }
            case 2: {
                // Reads a single message and releases the query afterwards.
                final RoomDatabase generator = (RoomDatabase) holder.generator;
                final RoomSQLiteQuery tracker = this.tracker;

                // The mapping below repeats the kind 1 message mapping, but for at most one row.
                final Cursor cursor = DBUtil.query(generator, tracker, false, null);
                try {
                    final int idIndex = c0_2.d(cursor, "id");
                    final int chatNameIndex = c0_2.d(cursor, "chatName");
                    final int phoneIndex = c0_2.d(cursor, "phone");
                    final int messageIndex = c0_2.d(cursor, "message");
                    final int timeIndex = c0_2.d(cursor, "time");
                    final int statusIndex = c0_2.d(cursor, "status");
                    final int typeIndex = c0_2.d(cursor, "type");
                    final int reactionIndex = c0_2.d(cursor, "reaction");
                    final int isForwardIndex = c0_2.d(cursor, "isForward");
                    final int mMsgIndex = c0_2.d(cursor, "mMsg");
                    final int mediaUriIndex = c0_2.d(cursor, "mediaUri");
                    final int extensionIndex = c0_2.d(cursor, "extension");
                    final int videoLengthIndex = c0_2.d(cursor, "videoLength");
                    final int mediaStatusIndex = c0_2.d(cursor, "mediaStatus");
                    final int voiceUriIndex = c0_2.d(cursor, "voiceUri");
                    final int voiceStatusIndex = c0_2.d(cursor, "voiceStatus");
                    final int isListenIndex = c0_2.d(cursor, "isListen");
                    final int voiceDurationIndex = c0_2.d(cursor, "voiceDuration");
                    final int rMsgIdIndex = c0_2.d(cursor, "rMsgID");
                    final int rMsgIndex = c0_2.d(cursor, "rMsg");
                    final int rTypeIndex = c0_2.d(cursor, "rType");
                    final int nameIndex = c0_2.d(cursor, "name");
                    final int rMediaUriIndex = c0_2.d(cursor, "rMediaUri");
                    final int vDurationIndex = c0_2.d(cursor, "vDuration");
                    final int mediaTypeIndex = c0_2.d(cursor, "mediaType");
                    final int openedMediaUriIndex = c0_2.d(cursor, "openedMediaUri");
                    final int mediaSizeIndex = c0_2.d(cursor, "mediaSize");
                    final int isOpenedIndex = c0_2.d(cursor, "isOpened");
                    final int openedMediaStatusIndex = c0_2.d(cursor, "openedMediaStatus");
                    // Only the first row is mapped; any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        final Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                        final String chatName = cursor.isNull(chatNameIndex) ? null : cursor.getString(chatNameIndex);
                        final String phone = cursor.getString(phoneIndex);
                        // Same nullable handling as the list mapping: message and reaction may be
                        // null, while phone, status and type are read directly.
                        String message;
                        if (cursor.isNull(messageIndex)) {
                            message = null;
                        } else {
                            message = cursor.getString(messageIndex);
                        }
                        final long time = cursor.getLong(timeIndex);
                        final String status = cursor.getString(statusIndex);
                        final String type = cursor.getString(typeIndex);
                        String reaction;
                        if (cursor.isNull(reactionIndex)) {
                            reaction = null;
                        } else {
                            reaction = cursor.getString(reactionIndex);
                        }
                        final boolean isForward = cursor.getInt(isForwardIndex) != 0;
                        MediaMessage mediaMessage;
                        if (cursor.isNull(mMsgIndex) && cursor.isNull(mediaUriIndex) && cursor.isNull(extensionIndex) && cursor.isNull(videoLengthIndex) && cursor.isNull(mediaStatusIndex)) {
                            mediaMessage = null;
                        } else {
                            String mMsg;
                            if (cursor.isNull(mMsgIndex)) {
                                mMsg = null;
                            } else {
                                mMsg = cursor.getString(mMsgIndex);
                            }
                            String mediaUri;
                            if (cursor.isNull(mediaUriIndex)) {
                                mediaUri = null;
                            } else {
                                mediaUri = cursor.getString(mediaUriIndex);
                            }
                            final String extension = cursor.getString(extensionIndex);
                            String videoLength;
                            if (cursor.isNull(videoLengthIndex)) {
                                videoLength = null;
                            } else {
                                videoLength = cursor.getString(videoLengthIndex);
                            }
                            final String mediaStatus = cursor.getString(mediaStatusIndex);
                            mediaMessage = new MediaMessage(mMsg, mediaUri, extension, videoLength, mediaStatus);
                        }
                        VoiceMessage voiceMessage;
                        if (cursor.isNull(voiceUriIndex) && cursor.isNull(voiceStatusIndex) && cursor.isNull(isListenIndex) && cursor.isNull(voiceDurationIndex)) {
                            voiceMessage = null;
                        } else {
                            final String voiceUri = cursor.isNull(voiceUriIndex) ? null : cursor.getString(voiceUriIndex);
                            final String voiceStatus = cursor.getString(voiceStatusIndex);
                            final boolean isListen = cursor.getInt(isListenIndex) != 0;
                            final String voiceDuration = cursor.getString(voiceDurationIndex);
                            voiceMessage = new VoiceMessage(voiceUri, voiceStatus, voiceDuration, isListen);
                        }
                        ReplyMessage replyMessage;
                        if (cursor.isNull(rMsgIdIndex) && cursor.isNull(rMsgIndex) && cursor.isNull(rTypeIndex) && cursor.isNull(nameIndex) && cursor.isNull(rMediaUriIndex) && cursor.isNull(vDurationIndex)) {
                            replyMessage = null;
                        } else {
                            Integer rMsgId;
                            if (cursor.isNull(rMsgIdIndex)) {
                                rMsgId = null;
                            } else {
                                rMsgId = cursor.getInt(rMsgIdIndex);
                            }
                            String rMsg;
                            if (cursor.isNull(rMsgIndex)) {
                                rMsg = null;
                            } else {
                                rMsg = cursor.getString(rMsgIndex);
                            }
                            String rType;
                            if (cursor.isNull(rTypeIndex)) {
                                rType = null;
                            } else {
                                rType = cursor.getString(rTypeIndex);
                            }
                            String name;
                            if (cursor.isNull(nameIndex)) {
                                name = null;
                            } else {
                                name = cursor.getString(nameIndex);
                            }
                            String rMediaUri;
                            if (cursor.isNull(rMediaUriIndex)) {
                                rMediaUri = null;
                            } else {
                                rMediaUri = cursor.getString(rMediaUriIndex);
                            }
                            String vDuration;
                            if (cursor.isNull(vDurationIndex)) {
                                vDuration = null;
                            } else {
                                vDuration = cursor.getString(vDurationIndex);
                            }
                            replyMessage = new ReplyMessage(rMsgId, rMsg, rType, name, rMediaUri, vDuration);
                        }
                        OpenedMessage openedMessage;
                        if (cursor.isNull(mediaTypeIndex) && cursor.isNull(openedMediaUriIndex) && cursor.isNull(mediaSizeIndex) && cursor.isNull(isOpenedIndex) && cursor.isNull(openedMediaStatusIndex)) {
                            openedMessage = null;
                        } else {
                            String mediaType;
                            if (cursor.isNull(mediaTypeIndex)) {
                                mediaType = null;
                            } else {
                                mediaType = cursor.getString(mediaTypeIndex);
                            }
                            String openedMediaUri;
                            if (cursor.isNull(openedMediaUriIndex)) {
                                openedMediaUri = null;
                            } else {
                                openedMediaUri = cursor.getString(openedMediaUriIndex);
                            }
                            String mediaSize;
                            if (cursor.isNull(mediaSizeIndex)) {
                                mediaSize = null;
                            } else {
                                mediaSize = cursor.getString(mediaSizeIndex);
                            }
                            final boolean isOpened = cursor.getInt(isOpenedIndex) != 0;
                            openedMessage = new OpenedMessage(mediaType, openedMediaUri, mediaSize, isOpened, cursor.getString(openedMediaStatusIndex));
                        }
                        return new MessageModel(id, chatName, phone, message, time, status, type, reaction, isForward, mediaMessage, voiceMessage, replyMessage, openedMessage);
                    }
                    // No matching row yields null, not an exception.
                    return null;
                }
                finally {
                    cursor.close();
                    // For this kind tracker.release() runs here, right after the single read. That is
                    // why finalize skips kind 2 and doesn't run it a second time.
                    tracker.release();
                }
            }
            case 3: {
                return this.queryRows();
            }
            case 4: {
                return this.queryRows();
            }
            // Kind 5 and any other unlisted kind land here and map call rows.
            default: {
                return this.queryRows();
            }
        }
    }

    /**
     * For kinds 0, 1, 3, 4 and 5, tracker.release() runs only when the task is finalized. Kind 2 already
     * ran it in call.
     */
    @Override
    public final void finalize() throws Throwable {
        int kind = this.kind;
        RoomSQLiteQuery tracker = this.tracker;
        switch (kind) {
            case 0: {
                tracker.release();
                break;
            }
            case 1: {
                tracker.release();
                break;
            }
            case 3: {
                tracker.release();
                break;
            }
            case 4: {
                tracker.release();
                break;
            }
            case 5: {
                tracker.release();
                break;
            }
            // Kind 2 and any other kind take this branch, so super.finalize() runs only for them.
            default: {
                super.finalize();
                break;
            }
        }
    }
}
