package app.chat2;

import android.os.CancellationSignal;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.zaldalio.whatsp.database.MyDatabase;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

import app.model.CallModel;
import app.model.ChatModel;
import app.model.MessageModel;
import app.model.StatusModel;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * ViewModel over one DatabaseHolder. Reads return live queries or suspend for a result, and writes
 * are launched on the background dispatcher.
 */
public final class ChatViewModel extends ViewModel {
   public final DatabaseHolder repo;

   public ChatViewModel(DatabaseHolder repo) {
      super();
      Intrinsics.checkNotNullParameter(repo, "repo");
      this.repo = repo;
   }

   /**
    * The activity's ChatViewModel: one per activity, over the app's one database. Every screen
    * reaches the data through it.
    */
   public static ChatViewModel getViewModel(ComponentActivity activity) {
      return new ViewModelProvider(activity, new ChatViewModelFactory(new DatabaseHolder(MyDatabase.getDatabase(activity)))).get(ChatViewModel.class);
   }

   /**
    * Re-runs whenever the "chats" table changes and lists the newest lastMsgTime first.
    */
   public final LiveData getChats() {
      DaoHolder dao = this.repo.database.chatDao();
      dao.getClass();
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM chats ORDER BY lastMsgTime DESC", 0);
      return ((RoomDatabase)dao.generator).getInvalidationTracker().createLiveData(new String[]{"chats"}, new QueryTask(dao, statement, 0));
   }

   public final LiveData getStatuses() {
      DaoHolder dao = this.repo.database.chatDao();
      dao.getClass();
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM status", 0);
      return ((RoomDatabase)dao.generator).getInvalidationTracker().createLiveData(new String[]{"status"}, new QueryTask(dao, statement, 3));
   }

   /**
    * The messages of one chat (by its phone) in time order; re-runs whenever "message" changes.
    */
   public final LiveData getMessages(String phone) {
      DaoHolder dao = this.repo.database.chatDao();
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM message WHERE phone = ? ORDER BY time", 1);
      statement.bindString(1, phone);
      return ((RoomDatabase)dao.generator).getInvalidationTracker().createLiveData(new String[]{"message"}, new QueryTask(dao, statement, 1));
   }

   /**
    * Every call, newest callTime first; re-runs whenever "callmodel" changes.
    */
   public final LiveData getCalls() {
      DaoHolder dao = this.repo.database.chatDao();
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM callmodel ORDER BY callTime DESC", 0);
      return ((RoomDatabase)dao.generator).getInvalidationTracker().createLiveData(new String[]{"callmodel"}, new QueryTask(dao, statement, 5));
   }

   /**
    * Fetches at most one message because of LIMIT 1; null when no message has this id.
    */
   public final Object getMessage(int id, Continuation cont) {
      DaoHolder dao = this.repo.database.chatDao();
      dao.getClass();
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM message WHERE id = ? LIMIT 1", 1);
      statement.bindLong(1, id);
      CancellationSignal signal = new CancellationSignal();
      RoomDatabase database = (RoomDatabase) dao.generator;
      QueryTask task = new QueryTask(dao, statement, 2);
      // Inside an open transaction the query runs directly on the calling thread; otherwise it runs
      // on the database's query executor and the caller resumes with its result. Cancelling the
      // caller cancels the running query as well.
      return CoroutinesRoom.execute(database, false, signal, task, cont);
   }

   /**
    * The phone is bound as a parameter and must not be null. The result refreshes on any change to
    * "status".
    */
   public final LiveData getStatusByPhone(String phone) {
      Intrinsics.checkNotNullParameter(phone, "phone");
      DatabaseHolder holder = this.repo;
      holder.getClass();
      DaoHolder test = holder.database.chatDao();
      test.getClass();
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT* FROM status WHERE statusPhone = ?", 1);
      statement.bindString(1, phone);
      return ((RoomDatabase)test.generator).getInvalidationTracker().createLiveData(new String[]{"status"}, new QueryTask(test, statement, 4));
   }

   /**
    * Fire-and-forget: each write gets a fresh background scope, and callers are not told when it
    * finishes or fails.
    */
   public final void addCall(CallModel call) {
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendSourceTaskFour(this, call, null));
   }

   public final void addChat(ChatModel chat) {
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendSourceTaskOne(this, chat, null));
   }

   public final void addMessage(MessageModel msg) {
      Intrinsics.checkNotNullParameter(msg, "msg");
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTargetTask(this, msg, null));
   }

   public final void addStatus(StatusModel status) {
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendSourceTaskTwo(this, status, null));
   }

   /** Deletes a contact's status row by its statusId, in the background. */
   public final void deleteStatus(int statusId) {
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendIntTaskThree(this, statusId, null));
   }

   /**
    * Sets the chat's last message and its time; also runs in the background.
    */
   public final void updateLastMessage(Long time, MessageModel message, int chatId) {
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTimedTask(this, time, message, chatId, null));
   }
}
