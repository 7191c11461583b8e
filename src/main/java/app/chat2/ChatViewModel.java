package app.chat2;

import android.os.CancellationSignal;

import androidx.lifecycle.r0_2;

import com.google.android.gms.internal.ads.r61;

import java.util.Map;
import java.util.concurrent.Executor;

import callbacks.MergedCallback;

import continuations.EmptyTaskContext;
import continuations.Interceptor;
import continuations.SuspendContinuation;
import continuations.TaskContext;

import coroutines.BaseCoroutine;
import coroutines.CancellableWaiter;
import coroutines.Dispatcher;
import coroutines.DispatcherPool;
import coroutines.ExecutorDispatcher;
import coroutines.LazyCoroutine;
import coroutines.StandaloneJob;

import database.Database;
import database.QueryCoroutine;
import database.QueryLiveData;
import database.SqlQuery;
import database.TransactionElement;

import dispatch.SchedulerDispatcher;

import app.model.CallModel;
import app.model.ChatModel;
import app.model.MessageModel;
import app.model.StatusModel;

import runtime.RuntimeChecks;

import support.ContextMerger;
import support.Guards;

import wrappers.ScopeFactory;

/**
 * ViewModel over one DatabaseHolder. Reads return live queries or suspend for a result, and writes
 * are launched on the background dispatcher.
 */
public final class ChatViewModel extends r0_2 {
   public final DatabaseHolder repo;

   public ChatViewModel(DatabaseHolder repo) {
      super();
      RuntimeChecks.checkNotNullParameter(repo, "repo");
      this.repo = repo;
   }

   /**
    * Re-runs whenever the "chats" table changes and lists the newest lastMsgTime first.
    */
   public final QueryLiveData getChats() {
      DaoHolder dao = this.repo.database.chatDao();
      dao.getClass();
      SqlQuery statement = SqlQuery.acquire(0, "SELECT * FROM chats ORDER BY lastMsgTime DESC");
      return ((Database)dao.generator).tracker.createLiveData(new String[]{"chats"}, new QueryTask(dao, statement, 0));
   }

   public final QueryLiveData getStatuses() {
      DaoHolder dao = this.repo.database.chatDao();
      dao.getClass();
      SqlQuery statement = SqlQuery.acquire(0, "SELECT * FROM status");
      return ((Database)dao.generator).tracker.createLiveData(new String[]{"status"}, new QueryTask(dao, statement, 3));
   }

   /**
    * Fetches at most one message because of LIMIT 1. Inside an open transaction the result is
    * computed directly; otherwise the caller resumes from the waiter.
    */
   public final Object getMessage(int id, SuspendContinuation cont) {
      DaoHolder dao = this.repo.database.chatDao();
      dao.getClass();
      SqlQuery statement = SqlQuery.acquire(1, "SELECT * FROM message WHERE id = ? LIMIT 1");
      statement.bindLong(1, id);
      CancellationSignal signal = new CancellationSignal();
      Database database = (Database) dao.generator;
      QueryTask task = new QueryTask(dao, statement, 2);
      Object result;
      // Inside an open transaction the query runs directly on the calling thread.
      if (database.isOpen() && database.getOpenHelper().getWritableDatabase().inTransaction()) {
         result = task.call();
      } else {
         Guards.check(cont.getContext().get(TransactionElement.KEY));
         // The query dispatcher is built once per database and cached under "QueryDispatcher", so
         // later queries reuse the same executor.
         Map contexts = database.contextCache;
         Object queryDispatcher = contexts.get("QueryDispatcher");
         if (queryDispatcher == null) {
            Executor executor = database.internalQueryExecutor;
            if (executor == null) {
               // Fails fast if the database was never given its internal query executor.
               RuntimeChecks.throwUninitializedProperty("internalQueryExecutor");
               throw null;
            }

            queryDispatcher = new ExecutorDispatcher(executor);
            contexts.put("QueryDispatcher", queryDispatcher);
         }

         TaskContext dispatcher = (Dispatcher) queryDispatcher;
         // The waiter resumes the caller's intercepted continuation once the query coroutine
         // finishes.
         CancellableWaiter waiter = new CancellableWaiter(1, RuntimeChecks.intercepted(cont));
         waiter.initCancellability();
         QueryCoroutine block = new QueryCoroutine(task, waiter, null);
         EmptyTaskContext empty = EmptyTaskContext.INSTANCE;
         // With these constant masks the dispatcher is kept and startMode is 1, so a StandaloneJob
         // is started.
         if ((2 & 1) != 0) {
            dispatcher = empty;
         }

         int startMode;
         if ((2 & 2) != 0) {
            startMode = 1;
         } else {
            startMode = 0;
         }

         TaskContext jobContext = ContextMerger.merge(empty, dispatcher, true);
         SchedulerDispatcher defaultDispatcher = DispatcherPool.defaultDispatcher;
         // Without an interceptor in the context the job runs on the default dispatcher.
         if (jobContext != defaultDispatcher && jobContext.get(Interceptor.KEY) == null) {
            jobContext = jobContext.plus(defaultDispatcher);
         }

         BaseCoroutine job;
         if (startMode == 2) {
            job = new LazyCoroutine(jobContext, block);
         } else {
            job = new StandaloneJob(jobContext, true);
         }

         job.start(startMode, job, block);
         // Cancelling the caller cancels the running query as well.
         waiter.invokeOnCancellation(new MergedCallback(signal, 3, job));
         result = waiter.getResult();
      }

      return result;
   }

   /**
    * The phone is bound as a parameter and must not be null. The result refreshes on any change to
    * "status".
    */
   public final QueryLiveData getStatusByPhone(String phone) {
      RuntimeChecks.checkNotNullParameter(phone, "phone");
      DatabaseHolder holder = this.repo;
      holder.getClass();
      DaoHolder test = holder.database.chatDao();
      test.getClass();
      SqlQuery statement = SqlQuery.acquire(1, "SELECT* FROM status WHERE statusPhone = ?");
      statement.bindString(1, phone);
      return ((Database)test.generator).tracker.createLiveData(new String[]{"status"}, new QueryTask(test, statement, 4));
   }

   /**
    * Fire-and-forget: each write gets a fresh background scope, and callers are not told when it
    * finishes or fails.
    */
   public final void addChat(CallModel chat) {
      r61.t(ScopeFactory.create(DispatcherPool.background), null, new SuspendSourceTaskFour(this, chat, null), 3);
   }

   public final void addStatus(ChatModel chat) {
      r61.t(ScopeFactory.create(DispatcherPool.background), null, new SuspendSourceTaskOne(this, chat, null), 3);
   }

   public final void addMessage(MessageModel msg) {
      RuntimeChecks.checkNotNullParameter(msg, "msg");
      r61.t(ScopeFactory.create(DispatcherPool.background), null, new SuspendTargetTask(this, msg, null), 3);
   }

   public final void removeStatus(StatusModel status) {
      r61.t(ScopeFactory.create(DispatcherPool.background), null, new SuspendSourceTaskTwo(this, status, null), 3);
   }

   /**
    * Also runs in the background; the id, message and flag go to the task unchanged.
    */
   public final void updateMessage(Long id, MessageModel message, int is) {
      r61.t(ScopeFactory.create(DispatcherPool.background), null, new SuspendTimedTask(this, id, message, is, null), 3);
   }
}
