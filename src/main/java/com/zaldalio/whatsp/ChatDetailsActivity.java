/*
 * Shows one chat and lets the user write both sides of it. onCreate reads the ChatModel extra,
 * registers all result launchers and wires the header and input buttons. It also observes
 * ChatViewModel's messages for the chat's phone through FunctionObserver and ListUpdateCallback.
 * Typed text, picked audio and deletions are saved through vm and followed by vm.updateLastMessage
 * for the chat's summary, while reactions are only saved. A long press enters a selection state,
 * kept in the selected fields and shown by swapping the header's action bars, and clearSelection
 * and Back leave it. Picked images go to PhotoCaptionActivity, while picked audio is copied and
 * saved here.
 */
package com.zaldalio.whatsp;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import app.chat.ChatItemDelegate;
import app.chat.MessageTypeAdapter;
import app.chat.OpenedReceiveAdapter;
import app.chat.PlaceholderDelegate;
import app.chat.ReceivedVoiceAdapter;
import app.chat.ReceiverAdapter;
import app.chat.ReceiverMediaAdapter;
import app.chat.ReplyMessageAdapter;
import app.chat.SenderOpenedAdapter;
import app.chat.SenderReplyAdapter;
import app.chat.SenderVoiceAdapter;
import app.chat.SentMediaAdapter;
import app.chat.SentTextAdapter;
import app.chat.listeners.AttachmentListener;
import app.chat.listeners.CallActionHandler;
import app.chat.listeners.CallMenuClickListener;
import app.chat.listeners.ChatActivityResultHandler;
import app.chat.listeners.SwipeReplyCallback;
import app.chat.listeners.ClickDispatcher;
import app.chat.listeners.DeleteMessageListener;
import app.chat.listeners.DismissDialogListener;
import app.chat.listeners.FunctionObserver;
import app.chat.listeners.LastSeenUpdater;
import app.chat.listeners.MessageOptionClickListener;
import app.chat.listeners.MultiClickListener;
import app.chat.listeners.PermissionDialogListener;
import app.chat2.ChatViewModel;
import app.chat2.SuspendIntTaskTwo;
import app.interfaces.ItemClickListener;
import app.model.ChatModel;
import app.model.MediaMessage;
import app.model.MessageModel;
import app.model.OpenedMessage;
import app.model.ReplyMessage;
import app.model.VoiceMessage;
import app.status.AddChatFragment;
import app.status.MessageEditFragment;
import app.status.WallpaperFragment;
import app.ui.adapters.ListUpdateCallback;
import app.util.TimeFormatter;
import binding.ChatBinding;
import callback.ChatDetailsCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import databinding.ActivityChatDetailsBinding;
import kotlinx.coroutines.CoroutineStart;
import profile.ProfileSettings;
import kotlinx.coroutines.Dispatchers;
import y4.ChatPreferences;

/**
 * One chat: its header (name, picture, online or typed last-seen line, call menus), the message
 * list with its date and encryption rows, the reply bar, the attachment popup and the input card
 * that sends the typed text as me or as the contact. Extra "chat" is the ChatModel shown.
 */
public final class ChatDetailsActivity extends AppCompatActivity implements ItemClickListener, ChatPreferences, ChatDetailsCallback {
    public static final int $stable = 8;
    public static final int DEFAULT_FLAG = 0;

    /**
     * Every message and chat write in this class goes through this view model, taken for the
     * activity in onCreate.
     */
    public ChatViewModel vm;
    public ChatModel chat;
    /**
     * Rows in display order, DATE and ENCRYPTED rows included. lastMessage and deleteMessage
     * search this list.
     */
    public ArrayList<MessageModel> messages;
    public PlaceholderDelegate mAdapter;
    public ChatBinding rView;
    private ActivityChatDetailsBinding binding;
    /**
     * sendMessage quotes it only while the reply bar is visible, and hideReply clears it after
     * every send.
     */
    public MessageModel replyMessage;
    /**
     * selectedMessage, selectedPosition and selectedMessageText are set together by
     * onMessageLongClick and reset together by clearSelection. showOptionsDialog does nothing
     * while selectedMessage is null.
     */
    public MessageModel selectedMessage;
    /**
     * onMessageLongClick clears this list before adding, so it holds one message after each long
     * press.
     */
    public ArrayList<MessageModel> selectedMessages = new ArrayList<>();
    public Integer selectedPosition;
    /**
     * Null when the selected message has no text.
     */
    public String selectedMessageText;
    public Long firstMessageTime;
    /**
     * The preferences file is named after the app_name string.
     */
    public SharedPreferences prefs;
    /**
     * Null when no "pSetting" JSON was saved, because Gson returns null for a null string.
     */
    public ProfileSettings profileSettings;
    /**
     * handleAttachment reads index 0 as images and index 1 as video, and both must be granted
     * before the picker opens.
     */
    public final String[] mediaPermissions = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
    // CAMERA for the video call
    public ActivityResultLauncher permissionLauncher;
    /**
     * Results of these launchers return to ChatActivityResultHandler or to onAudioPicked, as
     * registered in onCreate.
     */
    public ActivityResultLauncher storagePermissionLauncher;
    public ActivityResultLauncher mediaPermissionLauncher;
    public ActivityResultLauncher pickMediaLauncher;
    public ActivityResultLauncher pickAudioLauncher;
    // VOICE_SEND or VOICE_RECEIVED: who the picked audio file is sent as
    public String audioType;

    public final ActivityChatDetailsBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChatDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // rView is bound to the chatContent view of the same inflated tree, so both bindings refer
        // to the views on screen.
        rView = ChatBinding.bind(binding.chatContent);
        // The "chat" extra must be a ChatModel. Without it, chat is null and the first dereference
        // below throws.
        chat = (ChatModel) getIntent().getSerializableExtra("chat");
        vm = ChatViewModel.getViewModel(this);
        prefs = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE);
        profileSettings = new Gson().fromJson(prefs.getString("pSetting", null), ProfileSettings.class);

        // Launchers must be registered before the activity starts, which is why all of them are
        // created here. The number picks ChatActivityResultHandler's branch to match each
        // contract: 0 and 3 get a single permission result, 2 a permission map and 4 picked
        // content.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ChatActivityResultHandler(this, 0));
        mediaPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ChatActivityResultHandler(this, 2));
        storagePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ChatActivityResultHandler(this, 3));
        pickMediaLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ChatActivityResultHandler(this, 4));
        // Audio results skip the handler and go straight to onAudioPicked.
        pickAudioLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> onAudioPicked((Uri) uri));

        showHeader();
        binding.back.setOnClickListener(v -> onBackPressed());
        binding.header.setOnClickListener(v -> openContactEdit());
        // Video uses 0 and voice uses 2 because showCallMenu also uses action + 1. That gives 0
        // and 1 for video, and 2 and 3 for voice.
        binding.videoCall.setOnClickListener(v -> showCallMenu(v, 0));
        binding.voiceCall.setOnClickListener(v -> showCallMenu(v, 2));
        binding.more.setOnClickListener(this::showMoreMenu);
        binding.selectionClose.setOnClickListener(v -> clearSelection());
        binding.copy.setOnClickListener(new ClickDispatcher(0, this));
        binding.delete.setOnClickListener(v -> showDeleteDialog());
        binding.options.setOnClickListener(v -> showOptionsDialog());

        messages = new ArrayList<>();
        // Among the voice adapters, the received one gets the contact's picture and the sent one
        // gets null.
        mAdapter = new PlaceholderDelegate(
                new ChatItemDelegate(this, 0),
                new ChatItemDelegate(this, 1),
                new SentTextAdapter(this, this),
                new ReceiverAdapter(this, this),
                new SentMediaAdapter(this, this),
                new ReceiverMediaAdapter(this, this),
                new SenderVoiceAdapter(this, null, this),
                new ReceivedVoiceAdapter(this, chat.imgUri, this),
                new SenderReplyAdapter(this, this),
                new ReplyMessageAdapter(this, this),
                new SenderOpenedAdapter(this, this),
                new OpenedReceiveAdapter(this, this),
                new MessageTypeAdapter(this, this, 0),
                new MessageTypeAdapter(this, this, 1),
                new MessageTypeAdapter(this, this, 2),
                new MessageTypeAdapter(this, this, 3),
                new MessageTypeAdapter(this, this, 4));
        mAdapter.setItems(messages);
        rView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        rView.recyclerView.setAdapter(mAdapter);
        new ItemTouchHelper(new SwipeReplyCallback(this)).attachToRecyclerView(rView.recyclerView);
        // Messages are looked up by the chat's phone, not by its id.
        vm.getMessages(chat.phone).observe(this, new FunctionObserver(0, new ListUpdateCallback(this, 4, rView.recyclerView)));

        rView.send.setOnClickListener(v -> sendMessage("SEND"));
        rView.sendReceiver.setOnClickListener(v -> sendMessage("RECEIVED"));
        rView.replyClose.setOnClickListener(v -> hideReply());
        // The attachment popup wires its listeners in its constructor, so the object need not be
        // kept.
        new attach.ChatBinding(rView.attachMenu, rView.attachButton, new AttachmentListener(this));
        // The saved wallpaper is applied once at start. Later changes arrive through
        // applyWallpaper from ChatCallback.
        applyWallpaper(chat.wallpaperUri, chat.wallpaperColor);
    }

    /**
     * Name (or the phone when there is none) and picture; "online" when the chat is online,
     * otherwise the last-seen line typed out when the chat shows it.
     */
    public final void showHeader() {
        // A chat without a name shows its phone number as the title.
        binding.name.setText(chat.name != null ? chat.name : chat.phone);
        // Without imgUri, the picture view is left as it was.
        if (chat.imgUri != null) {
            binding.dp.setImageURI(chat.imgUri);
        }
        // online wins over the last-seen setting, which is then not consulted.
        if (chat.isOnline) {
            binding.lastSeen.setVisibility(View.VISIBLE);
            binding.lastSeen.setText("online");
        } else if (chat.isLastSeenVisible) {
            String time = TimeFormatter.formatTime(this, chat.lastSeenTime);
            // The time is formatted now and handed to LastSeenUpdater, which runs on the main
            // thread one second later. This branch does not change the view's visibility.
            new Handler(Looper.getMainLooper()).postDelayed(new LastSeenUpdater(this, chat, time, 0), 1000L);
        } else {
            binding.lastSeen.setVisibility(View.GONE);
        }
    }

    /**
     * The call menu of the video (action 0) or voice (action 2) icon: the call itself, or its
     * missed-call row (action + 1).
     */
    public final void showCallMenu(View anchor, int action) {
        PopupMenu menu = new PopupMenu(this, anchor);
        menu.inflate(R.menu.chat_call_menu);
        // Example: action 2 builds handlers for 2 and 3, and CallMenuClickListener decides which
        // menu item runs which.
        menu.setOnMenuItemClickListener(new CallMenuClickListener(new CallActionHandler(this, action), new CallActionHandler(this, action + 1)));
        menu.show();
    }

    public final void showMoreMenu(View anchor) {
        PopupMenu menu = new PopupMenu(this, anchor);
        menu.inflate(R.menu.chat_more_menu);
        // Any item other than chat_menu_edit opens the wallpaper screen, and every click is
        // reported as handled.
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.chat_menu_edit) {
                openContactEdit();
            } else {
                openWallpaper();
            }
            return true;
        });
        menu.show();
    }

    public final void openContactEdit() {
        AddChatFragment fragment = new AddChatFragment();
        Bundle args = new Bundle();
        args.putSerializable("chat", chat);
        fragment.setArguments(args);
        // preferences and updateFlag are set on the instance rather than in the arguments, so the
        // fragment can reach this activity as ChatPreferences.
        fragment.preferences = this;
        fragment.updateFlag = true;
        getSupportFragmentManager().beginTransaction().addToBackStack("add_chat_dialog").add(android.R.id.content, fragment).commit();
    }

    public final void openWallpaper() {
        WallpaperFragment fragment = new WallpaperFragment();
        Bundle args = new Bundle();
        args.putSerializable("chat", chat);
        fragment.setArguments(args);
        // ChatCallback pops this entry after a save.
        getSupportFragmentManager().beginTransaction().addToBackStack("wallpaperFrg").add(android.R.id.content, fragment).commit();
    }

    /**
     * The contact edit saved chat (already set as this.chat): the header follows it.
     */
    public final void onChatUpdated(boolean updated) {
        showHeader();
    }

    /**
     * The picture at uri, or else the colour resource, behind the message list.
     */
    public final void applyWallpaper(String uri, Integer color) {
        // The picture wins when both are set. With both null, the wallpaper view is left
        // unchanged.
        if (uri != null) {
            rView.wallpaper.setImageURI(Uri.parse(uri));
        } else if (color != null) {
            rView.wallpaper.setImageDrawable(null);
            // color is a colour resource id, resolved through the context. Any earlier picture is
            // cleared first.
            rView.wallpaper.setBackgroundColor(ContextCompat.getColor(this, color));
        }
    }

    /**
     * Sends the typed text as me ("SEND") or as the contact ("RECEIVED"); with the reply bar shown
     * it is a reply (REPLY_SEND / REPLY_RECEIVED) quoting replyMessage.
     */
    public final void sendMessage(String type) {
        String text = rView.messageEdit.getText().toString();
        // Empty text sends nothing and leaves the reply bar open.
        if (text.isEmpty()) {
            return;
        }
        ReplyMessage reply = null;
        // Example: "SEND" with the bar visible and a quoted message becomes REPLY_SEND. With the
        // bar hidden, a leftover replyMessage is ignored.
        if (rView.replyLayout.getVisibility() == View.VISIBLE && replyMessage != null) {
            reply = quote(replyMessage);
            type = "REPLY_" + type;
        }
        long now = System.currentTimeMillis();
        // Messages are saved with a null id and status READ. The same time stamps the message and
        // serves as the chat's last-message time.
        MessageModel msg = new MessageModel(null, chat.name, chat.phone, text, now, "READ", type, null, false, null, null, reply, null);
        vm.addMessage(msg);
        vm.updateLastMessage(now, msg, chat.chatsId);
        // The input and the reply bar are cleared only after both save calls return.
        rView.messageEdit.setText("");
        hideReply();
    }

    /**
     * The reply part of a message answering msg: its id, text, type, author and, for media and
     * voice notes, the media and its length.
     */
    public static ReplyMessage quote(MessageModel msg) {
        MediaMessage media = msg.mediaMsg;
        OpenedMessage opened = msg.openedMsg;
        VoiceMessage voice = msg.voiceMsg;
        // A media message wins over an opened one for the picture. The voice duration wins over
        // the video length, so a voice note quotes its duration.
        String mediaUri = media != null ? media.mediaUri : opened != null ? opened.openedMediaUri : null;
        String length = voice != null ? voice.voiceDuration : media != null ? media.videoLength : null;
        return new ReplyMessage(msg.id, msg.message, msg.type, msg.chatName, mediaUri, length);
    }

    public final void hideReply() {
        rView.replyLayout.setVisibility(View.GONE);
        // Restores the input card's plain bg_chat_input background.
        rView.inputCard.setBackgroundResource(R.drawable.bg_chat_input);
        replyMessage = null;
    }

    /**
     * A tap on a deleted message offers to remove it; a tap on any other message opens its edit
     * screen.
     */
    @Override
    public final void onMessageClick(MessageModel msg) {
        // The type strings must match exactly, and only these two deleted types take the dialog
        // path.
        if ("DELETED_SEND".equals(msg.type) || "DELETED_RECEIVE".equals(msg.type)) {
            new AlertDialog.Builder(this)
                    .setMessage("Delete this message?")
                    .setPositiveButton("Delete", new DeleteMessageListener(this, msg))
                    .setNegativeButton("Cancel", new DismissDialogListener(2))
                    .show();
            return;
        }
        MessageEditFragment fragment = new MessageEditFragment();
        Bundle args = new Bundle();
        args.putSerializable("message", msg);
        MessageModel last = lastMessage();
        // lastMessageId is put only when there is a real message with an id; otherwise the edit
        // screen gets no such key.
        if (last != null && last.id != null) {
            args.putInt("lastMessageId", last.id);
        }
        // chatsId is unboxed here, so a chat without an id throws NullPointerException.
        args.putInt("chatId", chat.chatsId);
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().addToBackStack("messageEditFrg").add(android.R.id.content, fragment).commit();
    }

    /**
     * A long press selects the message: the header's actions give way to copy, delete and the
     * options (reactions, delete for everyone).
     */
    @Override
    public final void onMessageLongClick(int position, MessageModel msg) {
        selectedMessage = msg;
        selectedPosition = position;
        // A new long press replaces the previous selection instead of adding to it.
        selectedMessages.clear();
        selectedMessages.add(msg);
        selectedMessageText = msg.message == null || msg.message.isEmpty() ? null : msg.message;
        // onBackPressed checks this swap of the action bars to know that a selection is active.
        binding.mainAction.setVisibility(View.GONE);
        binding.actionEditDelete.setVisibility(View.VISIBLE);
    }

    /**
     * Resets every selection field and restores the normal header actions. Back and addReaction
     * call it.
     */
    public final void clearSelection() {
        selectedMessage = null;
        selectedPosition = null;
        selectedMessages.clear();
        selectedMessageText = null;
        binding.mainAction.setVisibility(View.VISIBLE);
        binding.actionEditDelete.setVisibility(View.GONE);
    }

    public final void showDeleteDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage("Delete message?")
                .setPositiveButton("Delete", null)
                .setNegativeButton("Cancel", null)
                .create();
        // getButton returns the button only after show. A listener put directly on it replaces the
        // dialog's own, so the dialog no longer closes by itself when Delete is tapped.
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new MultiClickListener(this, 0, dialog));
    }

    public final void showOptionsDialog() {
        MessageModel msg = selectedMessage;
        if (msg == null) {
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.chat_message_options, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        // Delete for everyone uses the (msg, activity, dialog) constructor, and the reactions use
        // the four-argument one.
        view.findViewById(R.id.option_delete_everyone).setOnClickListener(new MessageOptionClickListener(msg, this, dialog));
        int[] reactions = {R.id.option_like, R.id.option_heart, R.id.option_laugh, R.id.option_wow, R.id.option_sad, R.id.option_sorry};
        for (int i = 0; i < reactions.length; i++) {
            // Example: option_heart, at index 1, gets reaction number 2. Numbers run from 1 to 6
            // in the array's order.
            view.findViewById(reactions[i]).setOnClickListener(new MessageOptionClickListener(this, msg, dialog, i + 1));
        }
        dialog.show();
    }

    /**
     * The message is changed in place and saved again as the same object, and then the selection
     * ends. A null message leaves the selection as it was.
     */
    public final void addReaction(MessageModel msg, String reaction) {
        if (msg == null) {
            return;
        }
        msg.reaction = reaction;
        vm.addMessage(msg);
        clearSelection();
    }

    /**
     * Removes a deleted message (type DELETED_SEND or DELETED_RECEIVE) from the chat; the chat's
     * last message becomes the one now at the end of the list.
     */
    public final void deleteMessage(MessageModel msg, String type) {
        // indexOf finds the first entry equal to msg. When none is found the list is untouched,
        // but the stored row is still deleted.
        int position = messages.indexOf(msg);
        if (position >= 0) {
            messages.remove(position);
            mAdapter.notifyItemRemoved(position);
        }
        if (msg.id != null) {
            // Deletion runs on the IO dispatcher in a scope that nothing cancels. Only messages
            // with an id are deleted from storage.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendIntTaskTwo(vm, msg.id, null));
        }
        // This is read after the removal, so the chat's summary moves to the new last real
        // message. With none left, the summary is not changed.
        MessageModel last = lastMessage();
        if (last != null) {
            vm.updateLastMessage(last.time, last, chat.chatsId);
        }
    }

    // The last real message of the list (DATE and ENCRYPTED rows are not messages).
    private MessageModel lastMessage() {
        // Example: [DATE, m1, m2, ENCRYPTED] returns m2. A list of only DATE and ENCRYPTED rows,
        // or an empty one, returns null.
        for (int i = messages.size() - 1; i >= 0; i--) {
            MessageModel msg = messages.get(i);
            if (!"DATE".equals(msg.type) && !"ENCRYPTED".equals(msg.type)) {
                return msg;
            }
        }
        return null;
    }

    /**
     * An attachment option: the gallery (after the media permission) and audio ("as me" or "as
     * contact") are offered; the others only say what was tapped.
     */
    public final void handleAttachment(String clicked) {
        // clicked is compared with these exact labels. An unknown label is only shown as a toast.
        switch (clicked) {
            case "Gallery Clicked":
                // On API 33 and above both media permissions are checked, and below it
                // READ_EXTERNAL_STORAGE. A result of 0 is PackageManager.PERMISSION_GRANTED.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (ContextCompat.checkSelfPermission(this, mediaPermissions[0]) == 0 && ContextCompat.checkSelfPermission(this, mediaPermissions[1]) == 0) {
                        pickMedia();
                    } else {
                        // The answer returns through ChatActivityResultHandler kind 2, and the
                        // storage request below through kind 3.
                        mediaPermissionLauncher.launch(mediaPermissions);
                    }
                } else if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    pickMedia();
                } else {
                    storagePermissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
                }
                return;
            case "Audio Clicked":
                // The Me and Contact buttons differ only in the number passed to
                // PermissionDialogListener.
                new AlertDialog.Builder(this)
                        .setTitle("Send audio")
                        .setMessage("Send the audio file as")
                        .setPositiveButton("Me", new PermissionDialogListener(this, 2))
                        .setNegativeButton("Contact", new PermissionDialogListener(this, 3))
                        .show();
                return;
            default:
                Toast.makeText(this, clicked, Toast.LENGTH_SHORT).show();
        }
    }

    public final void pickMedia() {
        // Only images are offered, and the result reaches ChatActivityResultHandler kind 4.
        pickMediaLauncher.launch("image/*");
    }

    public final void pickAudio(String type) {
        // audioType is stored before launching because onAudioPicked reads it when the result
        // returns. Without a prior pickAudio call, the saved message type is null.
        audioType = type;
        pickAudioLauncher.launch("audio/*");
    }

    /**
     * The picked image goes to the photo caption screen with the chat, its type and size (KB) and
     * the message it replies to.
     */
    public final void sendMedia(String uri, String type, String size, MessageModel reply) {
        Intent intent = new Intent(this, PhotoCaptionActivity.class);
        intent.putExtra("imgUri", uri);
        intent.putExtra("chat", chat);
        intent.putExtra("type", type);
        intent.putExtra("size", size);
        intent.putExtra("attached_message", reply);
        startActivity(intent);
        // The reply bar is hidden once the caption screen is started, since the quoted message has
        // already gone along as attached_message.
        hideReply();
    }

    /**
     * The picked audio file is copied into the app's files and saved as a voice note of
     * audioType, with its length.
     */
    public final void onAudioPicked(Uri uri) {
        // A null uri means no file was picked, and nothing is saved.
        if (uri == null) {
            return;
        }
        long now = System.currentTimeMillis();
        // Example: a pick at time t is copied to voice_t.audio in the app's private files
        // directory.
        File file = new File(getFilesDir(), "voice_" + now + ".audio");
        // Both streams close on every path. A null input stream throws on the first read and ends
        // in the same toast.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end. A read of 0 bytes writes nothing and loops again.
            for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            Toast.makeText(this, "Failed to read the audio file", Toast.LENGTH_SHORT).show();
            return;
        }
        // The duration is read from the copied file, not from the original uri.
        VoiceMessage voice = new VoiceMessage(file.getPath(), "DOWNLOADED", getDuration(file), false);
        // The message has empty text, its type is audioType, and its voice part carries the file
        // path.
        MessageModel msg = new MessageModel(null, chat.name, chat.phone, "", now, "READ", audioType, null, false, null, voice, null, null);
        vm.addMessage(msg);
        vm.updateLastMessage(now, msg, chat.chatsId);
    }

    /**
     * Length of the audio file as m:ss; "0:00" without a file or when it cannot be read.
     */
    public static String getDuration(File file) {
        long millis = 0;
        if (file != null) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                // A file the retriever cannot open throws a RuntimeException, which leaves millis
                // at 0.
                retriever.setDataSource(file.getPath());
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (duration != null) {
                    millis = Long.parseLong(duration);
                }
            } catch (RuntimeException e) {
                millis = 0;
            } finally {
                try {
                    // release is wrapped because it can throw IOException on newer API levels.
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
        long seconds = millis / 1000;
        // Example: 125400 ms gives 125 s, printed as 2:05. There is no hour field, so one hour
        // prints as 60:00.
        return (seconds / 60) + ":" + String.format("%02d", seconds % 60);
    }

    @Override
    public void onBackPressed() {
        // While a message is selected, Back only leaves selection mode. Otherwise the default Back
        // handling runs, which pops added fragments first.
        if (binding.actionEditDelete.getVisibility() == View.VISIBLE) {
            clearSelection();
            return;
        }
        super.onBackPressed();
    }
}
