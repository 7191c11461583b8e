/*
 * Runs one prepared Room query on the database held in holder.generator and maps its rows to app
 * model objects. kind picks the mapping: 0 gives a ChatModel list, 1 a MessageModel list, 2 a
 * single MessageModel or null, 3 and 4 StatusModel lists, and every other value a CallModel list.
 * call sends each kind except 2 to queryRows, which opens a cursor, looks up every column by name,
 * builds one object per row and closes the cursor in a finally block. When tracker is released
 * depends on kind.
 */
package app.chat2;

import androidx.room.util.CursorUtil;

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

public final class QueryTask implements Callable {
    /**
     * Chooses the column set and model type; only 0 to 4 have a branch of their own, and all other
     * values take the call-row branch.
     */
    public final int kind;
    /**
     * Only its generator field is read here, cast to RoomDatabase on every query, so a holder
     * whose generator is anything else throws ClassCastException.
     */
    public final DaoHolder holder;
    /**
     * Run with DBUtil.query each time the task is called; the SQL and bound arguments come from
     * tracker unchanged.
     */
    public final RoomSQLiteQuery tracker;

    /**
     * Kind has to match the query behind tracker, because call, queryRows and finalize all switch
     * on it to pick the column set and when tracker.release() runs.
     */
    public QueryTask(DaoHolder holder, RoomSQLiteQuery tracker, int kind) {
        // kind is stored without a range check; call and queryRows treat any value outside 0 to 4
        // like 5, while finalize releases tracker only for 0, 1, 3, 4 and 5.
        this.kind = kind;
        this.holder = holder;
        this.tracker = tracker;
    }

    /**
     * Serves every kind except 2, which call handles itself; a 2 reaching here would run the
     * call-row branch. Each branch queries once, reads all column indexes before the loop, and
     * returns a new ArrayList that is empty when no rows match.
     */
    public final ArrayList queryRows() {
        int kind = this.kind;
        RoomSQLiteQuery tracker = this.tracker;
        DaoHolder holder = this.holder;
        switch (kind) {
            case 0: {
                // false tells DBUtil.query not to copy the cursor into memory, and null passes no
                // cancellation signal, so the query runs on the thread that calls the task.
                Cursor cursor = DBUtil.query((RoomDatabase) holder.generator, tracker, false, null);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent,
                    // so the query must select all twelve chat columns; the lookups come before
                    // the cursor moves, so a missing column fails even on an empty result.
                    int chatsIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatsId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
                    int imgUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imgUri");
                    int wallpaperUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wallpaperUri");
                    int wallpaperColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wallpaperColor");
                    int unReadCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unReadCount");
                    int isOnlineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOnline");
                    int isLastSeenVisibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLastSeenVisible");
                    int lastSeenTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastSeenTime");
                    int lastMsgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastMsgTime");
                    int lastMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessage");
                    // Sized from getCount, so a result of 0 rows gives an empty list rather than
                    // null.
                    ArrayList<ChatModel> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Nullable columns are tested with isNull before reading so SQL NULL
                        // becomes Java null; phone, unReadCount, the two flags and lastSeenTime
                        // are read without that test.
                        Integer chatsId = cursor.isNull(chatsIdIndex) ? null : Integer.valueOf(cursor.getInt(chatsIdIndex));
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        // phone has no isNull test; the model gets whatever getString returns for
                        // it.
                        String phone = cursor.getString(phoneIndex);
                        String imgUri = cursor.isNull(imgUriIndex) ? null : cursor.getString(imgUriIndex);
                        String wallpaperUri = cursor.isNull(wallpaperUriIndex) ? null : cursor.getString(wallpaperUriIndex);
                        Integer wallpaperColor = cursor.isNull(wallpaperColorIndex) ? null : Integer.valueOf(cursor.getInt(wallpaperColorIndex));
                        int unReadCount = cursor.getInt(unReadCountIndex);
                        // Flags are stored as integers and any nonzero value means true: 1 or 2
                        // give true, 0 gives false.
                        boolean isOnline = cursor.getInt(isOnlineIndex) != 0;
                        boolean isLastSeenVisible = cursor.getInt(isLastSeenVisibleIndex) != 0;
                        long lastSeenTime = cursor.getLong(lastSeenTimeIndex);
                        // lastMsgTime stays a boxed Long so NULL survives as null, unlike
                        // lastSeenTime, which is a primitive long.
                        Long lastMsgTime = cursor.isNull(lastMsgTimeIndex) ? null : Long.valueOf(cursor.getLong(lastMsgTimeIndex));
                        String lastMessageJson = cursor.isNull(lastMessageIndex) ? null : cursor.getString(lastMessageIndex);
                        // Stays null when the column is NULL; otherwise a new Gson instance parses
                        // the text for that row, and malformed JSON throws out of the loop while
                        // the finally still closes the cursor.
                        MessageModel messageModel = null;
                        if (lastMessageJson != null) {
                            // The last message is stored as serialized JSON.
                            messageModel = new Gson().fromJson(lastMessageJson, MessageModel.class);
                        }
                        // Arguments are positional, so the order here has to follow the ChatModel
                        // constructor.
                        arrayList.add(new ChatModel(chatsId, name, phone, imgUri, wallpaperUri, wallpaperColor, unReadCount, isOnline, isLastSeenVisible, lastSeenTime, lastMsgTime, messageModel));
                    }
                    // Returning inside try still runs finally, so the cursor is closed before the
                    // caller gets the list.
                    return arrayList;
                } finally {
                    // Only the cursor is closed here; tracker.release() for this kind runs in finalize
                    // instead.
                    cursor.close();
                }
            }
            // Message rows carry 29 columns: nine for the message itself and four groups that each
            // become an optional nested object.
            case 1: {
                Cursor cursor = DBUtil.query((RoomDatabase) holder.generator, tracker, false, null);
                try {
                    // All 29 lookups run before the loop; any absent column throws before a single
                    // row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int chatNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatName");
                    int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
                    int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message");
                    int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int reactionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reaction");
                    int isForwardIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isForward");
                    int mMsgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mMsg");
                    int mediaUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaUri");
                    int extensionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extension");
                    int videoLengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoLength");
                    int mediaStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaStatus");
                    int voiceUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voiceUri");
                    int voiceStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voiceStatus");
                    int isListenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isListen");
                    int voiceDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voiceDuration");
                    int rMsgIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rMsgID");
                    int rMsgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rMsg");
                    int rTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rType");
                    // name belongs to the reply group below, not to the chat; the chat's own name
                    // comes from chatName.
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int rMediaUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rMediaUri");
                    int vDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vDuration");
                    int mediaTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaType");
                    int openedMediaUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "openedMediaUri");
                    int mediaSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaSize");
                    int isOpenedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOpened");
                    int openedMediaStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "openedMediaStatus");
                    ArrayList<MessageModel> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The message's own fields: phone, time, status and type are read without
                        // isNull tests, and the rest become null when NULL.
                        Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                        String chatName = cursor.isNull(chatNameIndex) ? null : cursor.getString(chatNameIndex);
                        String phone = cursor.getString(phoneIndex);
                        String message = cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex);
                        long time = cursor.getLong(timeIndex);
                        String status = cursor.getString(statusIndex);
                        String type = cursor.getString(typeIndex);
                        String reaction = cursor.isNull(reactionIndex) ? null : cursor.getString(reactionIndex);
                        // Same nonzero-means-true rule as the chat flags.
                        boolean isForward = cursor.getInt(isForwardIndex) != 0;
                        MediaMessage mediaMessage;
                        // MediaMessage is left null only when all five media columns are NULL; one
                        // non-null value, say only mediaUri, builds it with mMsg and videoLength
                        // null.
                        if (cursor.isNull(mMsgIndex) && cursor.isNull(mediaUriIndex) && cursor.isNull(extensionIndex) && cursor.isNull(videoLengthIndex) && cursor.isNull(mediaStatusIndex)) {
                            mediaMessage = null;
                        } else {
                            String mMsg = cursor.isNull(mMsgIndex) ? null : cursor.getString(mMsgIndex);
                            String mediaUri = cursor.isNull(mediaUriIndex) ? null : cursor.getString(mediaUriIndex);
                            // extension and mediaStatus are read without an isNull test, so a row
                            // where only mMsg is set still calls getString on their NULLs.
                            String extension = cursor.getString(extensionIndex);
                            String videoLength = cursor.isNull(videoLengthIndex) ? null : cursor.getString(videoLengthIndex);
                            String mediaStatus = cursor.getString(mediaStatusIndex);
                            mediaMessage = new MediaMessage(mMsg, mediaUri, extension, videoLength, mediaStatus);
                        }
                        VoiceMessage voiceMessage;
                        // The four voice columns follow the same all-NULL rule; only voiceUri is
                        // null-tested when building, and the constructor takes voiceDuration
                        // before isListen, the reverse of the read order.
                        if (cursor.isNull(voiceUriIndex) && cursor.isNull(voiceStatusIndex) && cursor.isNull(isListenIndex) && cursor.isNull(voiceDurationIndex)) {
                            voiceMessage = null;
                        } else {
                            String voiceUri = cursor.isNull(voiceUriIndex) ? null : cursor.getString(voiceUriIndex);
                            String voiceStatus = cursor.getString(voiceStatusIndex);
                            boolean isListen = cursor.getInt(isListenIndex) != 0;
                            String voiceDuration = cursor.getString(voiceDurationIndex);
                            voiceMessage = new VoiceMessage(voiceUri, voiceStatus, voiceDuration, isListen);
                        }
                        ReplyMessage replyMessage;
                        // All six reply columns are read with isNull tests, so a partly filled
                        // reply keeps its NULLs as nulls.
                        if (cursor.isNull(rMsgIdIndex) && cursor.isNull(rMsgIndex) && cursor.isNull(rTypeIndex) && cursor.isNull(nameIndex) && cursor.isNull(rMediaUriIndex) && cursor.isNull(vDurationIndex)) {
                            replyMessage = null;
                        } else {
                            Integer rMsgId = cursor.isNull(rMsgIdIndex) ? null : Integer.valueOf(cursor.getInt(rMsgIdIndex));
                            String rMsg = cursor.isNull(rMsgIndex) ? null : cursor.getString(rMsgIndex);
                            String rType = cursor.isNull(rTypeIndex) ? null : cursor.getString(rTypeIndex);
                            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                            String rMediaUri = cursor.isNull(rMediaUriIndex) ? null : cursor.getString(rMediaUriIndex);
                            String vDuration = cursor.isNull(vDurationIndex) ? null : cursor.getString(vDurationIndex);
                            // Constructor order is rMsgId, rMsg, rType, name, rMediaUri,
                            // vDuration, the same as the lookup order.
                            replyMessage = new ReplyMessage(rMsgId, rMsg, rType, name, rMediaUri, vDuration);
                        }
                        OpenedMessage openedMessage;
                        // The five opened-media columns follow the same rule: all NULL leaves
                        // openedMessage null, and any one set builds it.
                        if (cursor.isNull(mediaTypeIndex) && cursor.isNull(openedMediaUriIndex) && cursor.isNull(mediaSizeIndex) && cursor.isNull(isOpenedIndex) && cursor.isNull(openedMediaStatusIndex)) {
                            openedMessage = null;
                        } else {
                            String mediaType = cursor.isNull(mediaTypeIndex) ? null : cursor.getString(mediaTypeIndex);
                            String openedMediaUri = cursor.isNull(openedMediaUriIndex) ? null : cursor.getString(openedMediaUriIndex);
                            String mediaSize = cursor.isNull(mediaSizeIndex) ? null : cursor.getString(mediaSizeIndex);
                            // isOpened and openedMediaStatus are read without isNull tests;
                            // mediaType, openedMediaUri and mediaSize keep NULL as null.
                            boolean isOpened = cursor.getInt(isOpenedIndex) != 0;
                            String openedMediaStatus = cursor.getString(openedMediaStatusIndex);
                            openedMessage = new OpenedMessage(mediaType, openedMediaUri, mediaSize, isOpened, openedMediaStatus);
                        }
                        // Each row yields one MessageModel with its four nested parts, any of
                        // which may be null.
                        arrayList.add(new MessageModel(id, chatName, phone, message, time, status, type, reaction, isForward, mediaMessage, voiceMessage, replyMessage, openedMessage));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            // Kinds 3 and 4 run identical code on the same five status columns, so their results
            // differ only through the SQL held in tracker.
            case 3: {
                Cursor cursor = DBUtil.query((RoomDatabase) holder.generator, tracker, false, null);
                try {
                    int statusIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statusId");
                    int statusNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statusName");
                    int statusPhoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statusPhone");
                    int statusDpUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statusDpUri");
                    // userStatusList holds one string per row, which ListConverter.toList turns
                    // into the status list; it is read with no isNull test.
                    int userStatusListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userStatusList");
                    ArrayList<StatusModel> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // statusId is a boxed Integer so a NULL id stays null.
                        Integer statusId = cursor.isNull(statusIdIndex) ? null : Integer.valueOf(cursor.getInt(statusIdIndex));
                        String string = cursor.isNull(statusNameIndex) ? null : cursor.getString(statusNameIndex);
                        // statusPhone is read without an isNull test, while statusName and
                        // statusDpUri become null when NULL.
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
                    // Same five lookups as kind 3; a missing column throws before any row is read.
                    int statusIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statusId");
                    int statusNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statusName");
                    int statusPhoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statusPhone");
                    int statusDpUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statusDpUri");
                    int userStatusListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userStatusList");
                    ArrayList<StatusModel> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Integer statusId = cursor.isNull(statusIdIndex) ? null : Integer.valueOf(cursor.getInt(statusIdIndex));
                        String string = cursor.isNull(statusNameIndex) ? null : cursor.getString(statusNameIndex);
                        // Same mapping as kind 3: statusName and statusDpUri are nullable, and
                        // statusPhone and userStatusList are read directly.
                        arrayList.add(new StatusModel(statusId, string, cursor.getString(statusPhoneIndex), cursor.isNull(statusDpUriIndex) ? null : cursor.getString(statusDpUriIndex), ListConverter.toList(cursor.getString(userStatusListIndex))));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            // Call rows: every kind without a branch of its own lands here, including 5.
            default: {
                // Queried like the other branches; all nine call columns below must be present in
                // tracker's result.
                Cursor cursor = DBUtil.query((RoomDatabase) holder.generator, tracker, false, null);

                try {
                    int callIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "callId");
                    int callNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "callName");
                    int callPhoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "callPhone");
                    int callTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "callType");
                    int dpUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dpUri");
                    int callTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "callTime");
                    int isReceiveCallIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isReceiveCall");
                    int numberOfCallIndex = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfCall");
                    int isCallPickedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCallPicked");
                    ArrayList<CallModel> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // callId, callName and dpUri are nullable; callPhone, callType and
                        // callTime are read directly.
                        Integer callId = cursor.isNull(callIdIndex) ? null : Integer.valueOf(cursor.getInt(callIdIndex));
                        String string = cursor.isNull(callNameIndex) ? null : cursor.getString(callNameIndex);
                        String callPhone = cursor.getString(callPhoneIndex);
                        String callType = cursor.getString(callTypeIndex);
                        String dpUri = cursor.isNull(dpUriIndex) ? null : cursor.getString(dpUriIndex);
                        // callTime is a primitive long, so it is never null in the model.
                        long callTime = cursor.getLong(callTimeIndex);
                        // isReceiveCall and isCallPicked are nonzero-means-true flags, while
                        // numberOfCall is passed on as the raw int count.
                        boolean bl = cursor.getInt(isReceiveCallIndex) != 0;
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
     * Kinds 0, 1, 3, 4 and every other value except 2 return the ArrayList from queryRows; kind 2
     * returns a single MessageModel or null, so callers must know kind to cast the result.
     */
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                // Each of these returns a fresh list; the task keeps no result between calls.
                return this.queryRows();
            }
            case 1: {
                return this.queryRows();
            }
            case 2: {
                // Reads a single message and releases the query afterwards.
                final RoomDatabase generator = (RoomDatabase) holder.generator;
                final RoomSQLiteQuery tracker = this.tracker;

                // Uses the same 29 message columns and the same null-group rules as queryRows kind
                // 1, but reads only the first row.
                final Cursor cursor = DBUtil.query(generator, tracker, false, null);
                try {
                    // A missing column throws here, before moveToFirst, and the finally block
                    // still closes the cursor and releases tracker.
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int chatNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatName");
                    final int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
                    final int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message");
                    final int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    final int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    final int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    final int reactionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reaction");
                    final int isForwardIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isForward");
                    final int mMsgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mMsg");
                    final int mediaUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaUri");
                    final int extensionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extension");
                    final int videoLengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoLength");
                    final int mediaStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaStatus");
                    final int voiceUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voiceUri");
                    final int voiceStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voiceStatus");
                    final int isListenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isListen");
                    final int voiceDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voiceDuration");
                    final int rMsgIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rMsgID");
                    final int rMsgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rMsg");
                    final int rTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rType");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int rMediaUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rMediaUri");
                    final int vDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vDuration");
                    final int mediaTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaType");
                    final int openedMediaUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "openedMediaUri");
                    final int mediaSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaSize");
                    final int isOpenedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOpened");
                    final int openedMediaStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "openedMediaStatus");
                    // moveToFirst returns false on an empty result, which leads to the null below;
                    // with several matching rows, say 3, only the first is mapped and the rest are
                    // ignored.
                    if (cursor.moveToFirst()) {
                        // Field handling matches the list query: id, chatName, message and
                        // reaction keep NULL as null, and phone, time, status and type are read
                        // directly.
                        final Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                        final String chatName = cursor.isNull(chatNameIndex) ? null : cursor.getString(chatNameIndex);
                        final String phone = cursor.getString(phoneIndex);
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
                            // extension and mediaStatus are read unchecked, as in the list query.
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
                            // Built as in the list query, with the same argument order.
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
                                // getInt's int is boxed to Integer here; the NULL case was handled
                                // just above.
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
                            // This name is the replied-to name, separate from the chatName read
                            // above.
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
                            // isOpened uses nonzero-means-true; openedMediaStatus is read
                            // unchecked and passed last.
                            final boolean isOpened = cursor.getInt(isOpenedIndex) != 0;
                            openedMessage = new OpenedMessage(mediaType, openedMediaUri, mediaSize, isOpened, cursor.getString(openedMediaStatusIndex));
                        }
                        // Returning from try runs finally before the caller sees the model, so the
                        // cursor is closed and tracker released first.
                        return new MessageModel(id, chatName, phone, message, time, status, type, reaction, isForward, mediaMessage, voiceMessage, replyMessage, openedMessage);
                    }
                    // Reached only when the cursor has no rows.
                    return null;
                }
                finally {
                    // Both steps sit in finally, so they run even when a column lookup throws or a
                    // row fails to map.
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
            default: {
                // Covers 5 and every value outside 0 to 4, all of which queryRows maps to
                // CallModel rows.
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
        // Called by the garbage collector before it reclaims the task, and callable directly since
        // it is public; nothing else in this class releases tracker for these kinds.
        int kind = this.kind;
        RoomSQLiteQuery tracker = this.tracker;
        // Kind 2 and every value outside 0 to 5 fall to default, which releases nothing.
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
            default: {
                // The superclass here is Object, whose finalize does nothing.
                super.finalize();
                break;
            }
        }
    }
}
