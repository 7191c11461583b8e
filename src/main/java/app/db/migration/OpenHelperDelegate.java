package app.db.migration;

import androidx.work.impl.WorkDatabase_Impl;

import com.zaldalio.whatsp.database.MyDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import androidx.room.DelegateAccess;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import p2.SaveSuccess;

import r2.ColumnInfo;
import r2.ForeignKeyInfo;
import r2.IndexInfo;
import r2.TableSchema;

/**
 * Lifecycle hooks for one of two fixed schemas, picked by variant: create, drop, open and
 * validate. Each hook keeps the same table list in its own branch, so a table added to one hook
 * must be added to the others.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    // 0 selects the WorkManager database, any other value the chat database.
    public final int variant;
    /**
     * Every hook casts this to WorkDatabase_Impl when variant is 0, and to MyDatabase_Impl for any
     * other value. A database of the other type throws ClassCastException the first time a hook
     * runs.
     */
    public final RoomDatabase database;

    public OpenHelperDelegate(RoomDatabase database, int version, int variant) {
        // version is passed through unchanged.
        super(version);
        this.variant = variant;
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        switch (variant) {
            case 0:
                // Dependency references WorkSpec before WorkSpec is created. SQLite resolves
                // foreign key targets only when rows change, so this order is accepted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // Every CREATE uses IF NOT EXISTS. Repeating onCreate on a database that already
                // has these tables leaves them and their rows untouched.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row under id 42. Running onCreate again
                // overwrites the stored hash instead of failing on the primary key.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                break;
            default:
                db.execSQL("CREATE TABLE IF NOT EXISTS `Chats` (`chatsId` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `phone` TEXT NOT NULL, `imgUri` TEXT, `wallpaperUri` TEXT, `wallpaperColor` INTEGER, `unReadCount` INTEGER NOT NULL, `isOnline` INTEGER NOT NULL, `isLastSeenVisible` INTEGER NOT NULL, `lastSeenTime` INTEGER NOT NULL, `lastMsgTime` INTEGER, `lastMessage` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `chatName` TEXT, `phone` TEXT NOT NULL, `message` TEXT, `time` INTEGER NOT NULL, `status` TEXT NOT NULL, `type` TEXT NOT NULL, `reaction` TEXT, `isForward` INTEGER NOT NULL, `mMsg` TEXT, `mediaUri` TEXT, `extension` TEXT, `videoLength` TEXT, `mediaStatus` TEXT, `voiceUri` TEXT, `voiceStatus` TEXT, `isListen` INTEGER, `voiceDuration` TEXT, `rMsgID` INTEGER, `rMsg` TEXT, `rType` TEXT, `name` TEXT, `rMediaUri` TEXT, `vDuration` TEXT, `mediaType` TEXT, `openedMediaUri` TEXT, `mediaSize` TEXT, `isOpened` INTEGER, `openedMediaStatus` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `status` (`statusId` INTEGER PRIMARY KEY AUTOINCREMENT, `statusName` TEXT, `statusPhone` TEXT NOT NULL, `statusDpUri` TEXT, `userStatusList` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CallModel` (`callId` INTEGER PRIMARY KEY AUTOINCREMENT, `callName` TEXT, `callPhone` TEXT NOT NULL, `callType` TEXT NOT NULL, `dpUri` TEXT, `callTime` INTEGER NOT NULL, `isReceiveCall` INTEGER NOT NULL, `numberOfCall` INTEGER NOT NULL, `isCallPicked` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // As in the WorkManager branch, INSERT OR REPLACE leaves exactly one row under id
                // 42 holding this schema's hash.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c6083760988188d9541805affacbe7f7')");
                break;
        }
    }

    /**
     * Neither schema needs any step before migration.
     */
    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
        // Both variants end migration with the same call.
        switch (variant) {
            case 0:
                DBUtil.dropFtsSyncTriggers(db);
                break;
            default:
                DBUtil.dropFtsSyncTriggers(db);
                break;
        }
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        switch (variant) {
            case 0:
                // IF EXISTS turns each drop into a no-op for a table that is already gone, so a
                // partly created database can still be cleared.
                db.execSQL("DROP TABLE IF EXISTS `Dependency`");
                db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.execSQL("DROP TABLE IF EXISTS `WorkName`");
                db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                db.execSQL("DROP TABLE IF EXISTS `Preference`");
                // Callbacks are walked only after all seven tables are dropped.
                RoomDatabase workDatabase = this.database;
                List workCallbacks = DelegateAccess.callbacks((WorkDatabase_Impl)workDatabase);
                // A null callbacks list is treated like an empty one and nothing happens.
                if (workCallbacks != null) {
                    int size = workCallbacks.size();
                    // The size is read once before the loop, so the list must not change length
                    // while it runs. getClass() throws NullPointerException for a null entry. The
                    // cast throws ClassCastException for an entry of any other type.
                    for (int index = 0; index < size; ++index) {
                        ((RoomDatabase.Callback)workCallbacks.get(index)).getClass();
                    }
                }

                // Returns here, so nothing after the switch runs for this variant.
                return;
            default:
                // Only these four tables are dropped; room_master_table is left in place.
                db.execSQL("DROP TABLE IF EXISTS `Chats`");
                db.execSQL("DROP TABLE IF EXISTS `message`");
                db.execSQL("DROP TABLE IF EXISTS `status`");
                db.execSQL("DROP TABLE IF EXISTS `CallModel`");
                // Callbacks are walked only after the four chat tables are dropped.
                RoomDatabase appDatabase = this.database;
                List appCallbacks = DelegateAccess.callbacks((MyDatabase_Impl)appDatabase);
                if (appCallbacks != null) {
                    // Each entry is only null-checked: getClass() throws NullPointerException for
                    // a null element, and nothing else is called on it.
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) appCallbacks) {
                        callback.getClass();
                    }
                }

                break;
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        // No SQL runs here; only the registered callbacks are checked.
        switch (variant) {
            case 0:
                RoomDatabase workDatabase = this.database;
                List workCallbacks = DelegateAccess.callbacks((WorkDatabase_Impl)workDatabase);
                if (workCallbacks != null) {
                    int size = workCallbacks.size();
                    for (int index = 0; index < size; ++index) {
                        ((RoomDatabase.Callback)workCallbacks.get(index)).getClass();
                    }
                }

                // Returns directly, so nothing after the switch runs for this variant.
                return;
            default:
                RoomDatabase appDatabase = this.database;
                List appCallbacks = DelegateAccess.callbacks((MyDatabase_Impl)appDatabase);
                if (appCallbacks != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) appCallbacks) {
                        callback.getClass();
                    }
                }

                break;
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        switch (variant) {
            case 0:
                // Tables are neither created nor checked on open; only connection setup and
                // callbacks happen here.
                RoomDatabase workDatabase = this.database;
                DelegateAccess.setConnection((WorkDatabase_Impl)workDatabase, db);
                // SQLite starts every new connection with foreign key enforcement off, so this
                // must run on each open. Without it the CASCADE clauses on Dependency, WorkTag,
                // SystemIdInfo, WorkName and WorkProgress would not fire. The chat branch skips it
                // because its tables declare no foreign keys.
                db.execSQL("PRAGMA foreign_keys = ON");
                DelegateAccess.initInvalidationTracker((WorkDatabase_Impl)this.database, db);
                List workCallbacks = DelegateAccess.callbacks((WorkDatabase_Impl)this.database);
                if (workCallbacks != null) {
                    int size = workCallbacks.size();
                    for (int index = 0; index < size; ++index) {
                        // Each registered callback is told that the database is open. With a null
                        // or empty list nothing runs.
                        ((RoomDatabase.Callback)workCallbacks.get(index)).onOpen(db);
                    }
                }

                break;
            default:
                RoomDatabase appDatabase = this.database;
                DelegateAccess.setConnection((MyDatabase_Impl)appDatabase, db);
                DelegateAccess.initInvalidationTracker((MyDatabase_Impl)this.database, db);
                List appCallbacks = DelegateAccess.callbacks((MyDatabase_Impl)this.database);
                if (appCallbacks != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) appCallbacks) {
                        // As above, each entry is told that the database is open.
                        callback.onOpen(db);
                    }
                }

                break;
        }
    }

    @Override
    public final SaveSuccess onValidateSchema(SupportSQLiteDatabase db) {
        switch (variant) {
            case 0:
                // The first ColumnInfo number is the column's place in the primary key, or 0 when
                // it is not part of the key. For example, Dependency has PRIMARY
                // KEY(`work_spec_id`, `prerequisite_id`), so those columns get 1 and 2. The last
                // flag is the NOT NULL marker. Both must agree with the CREATE statement in
                // onCreate, or this table fails the check.
                final HashMap<String, ColumnInfo> dependencyColumns = new HashMap<String, ColumnInfo>(2);
                dependencyColumns.put("work_spec_id", new ColumnInfo(1, 1, "work_spec_id", "TEXT", null, true));
                dependencyColumns.put("prerequisite_id", new ColumnInfo(2, 1, "prerequisite_id", "TEXT", null, true));
                final HashSet<ForeignKeyInfo> dependencyForeignKeys = new HashSet<ForeignKeyInfo>(2);
                dependencyForeignKeys.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                dependencyForeignKeys.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                final HashSet<IndexInfo> dependencyIndices = new HashSet<IndexInfo>(2);
                // Index names here must match the CREATE INDEX statements for Dependency in
                // onCreate.
                dependencyIndices.add(new IndexInfo("index_Dependency_work_spec_id", Arrays.asList("work_spec_id")));
                dependencyIndices.add(new IndexInfo("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id")));
                final TableSchema dependencyExpected = new TableSchema("Dependency", dependencyColumns, dependencyForeignKeys, dependencyIndices);
                // Reads the live layout of the named table from this connection. Whether it
                // matches depends on what TableSchema.equals compares.
                final TableSchema dependencyFound = TableSchema.read(db, "Dependency");
                // Checking stops at the first table that differs. Tables after it are not read,
                // and the returned message carries both the expected and the found schema.
                if (!dependencyExpected.equals(dependencyFound)) {
                    return new SaveSuccess("Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependencyExpected + "\n Found:\n" + dependencyFound, false);
                }
                // The capacity of 25 equals the number of WorkSpec columns. It is only a sizing
                // hint for the HashMap, so a wrong count affects resizing, not the outcome.
                final HashMap<String, ColumnInfo> workSpecColumns = new HashMap<String, ColumnInfo>(25);
                workSpecColumns.put("id", new ColumnInfo(1, 1, "id", "TEXT", null, true));
                workSpecColumns.put("state", new ColumnInfo(0, 1, "state", "INTEGER", null, true));
                workSpecColumns.put("worker_class_name", new ColumnInfo(0, 1, "worker_class_name", "TEXT", null, true));
                workSpecColumns.put("input_merger_class_name", new ColumnInfo(0, 1, "input_merger_class_name", "TEXT", null, false));
                workSpecColumns.put("input", new ColumnInfo(0, 1, "input", "BLOB", null, true));
                workSpecColumns.put("output", new ColumnInfo(0, 1, "output", "BLOB", null, true));
                workSpecColumns.put("initial_delay", new ColumnInfo(0, 1, "initial_delay", "INTEGER", null, true));
                workSpecColumns.put("interval_duration", new ColumnInfo(0, 1, "interval_duration", "INTEGER", null, true));
                workSpecColumns.put("flex_duration", new ColumnInfo(0, 1, "flex_duration", "INTEGER", null, true));
                workSpecColumns.put("run_attempt_count", new ColumnInfo(0, 1, "run_attempt_count", "INTEGER", null, true));
                workSpecColumns.put("backoff_policy", new ColumnInfo(0, 1, "backoff_policy", "INTEGER", null, true));
                workSpecColumns.put("backoff_delay_duration", new ColumnInfo(0, 1, "backoff_delay_duration", "INTEGER", null, true));
                workSpecColumns.put("period_start_time", new ColumnInfo(0, 1, "period_start_time", "INTEGER", null, true));
                workSpecColumns.put("minimum_retention_duration", new ColumnInfo(0, 1, "minimum_retention_duration", "INTEGER", null, true));
                workSpecColumns.put("schedule_requested_at", new ColumnInfo(0, 1, "schedule_requested_at", "INTEGER", null, true));
                workSpecColumns.put("run_in_foreground", new ColumnInfo(0, 1, "run_in_foreground", "INTEGER", null, true));
                workSpecColumns.put("out_of_quota_policy", new ColumnInfo(0, 1, "out_of_quota_policy", "INTEGER", null, true));
                workSpecColumns.put("required_network_type", new ColumnInfo(0, 1, "required_network_type", "INTEGER", null, false));
                workSpecColumns.put("requires_charging", new ColumnInfo(0, 1, "requires_charging", "INTEGER", null, true));
                workSpecColumns.put("requires_device_idle", new ColumnInfo(0, 1, "requires_device_idle", "INTEGER", null, true));
                workSpecColumns.put("requires_battery_not_low", new ColumnInfo(0, 1, "requires_battery_not_low", "INTEGER", null, true));
                workSpecColumns.put("requires_storage_not_low", new ColumnInfo(0, 1, "requires_storage_not_low", "INTEGER", null, true));
                workSpecColumns.put("trigger_content_update_delay", new ColumnInfo(0, 1, "trigger_content_update_delay", "INTEGER", null, true));
                workSpecColumns.put("trigger_max_content_delay", new ColumnInfo(0, 1, "trigger_max_content_delay", "INTEGER", null, true));
                workSpecColumns.put("content_uri_triggers", new ColumnInfo(0, 1, "content_uri_triggers", "BLOB", null, false));
                // WorkSpec references no other table; the other five WorkManager tables with
                // foreign keys point at its `id`.
                final HashSet<ForeignKeyInfo> workSpecForeignKeys = new HashSet<ForeignKeyInfo>(0);
                final HashSet<IndexInfo> workSpecIndices = new HashSet<IndexInfo>(2);
                // These index names must match the CREATE INDEX statements in onCreate.
                workSpecIndices.add(new IndexInfo("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at")));
                workSpecIndices.add(new IndexInfo("index_WorkSpec_period_start_time", Arrays.asList("period_start_time")));
                final TableSchema workSpecExpected = new TableSchema("WorkSpec", workSpecColumns, workSpecForeignKeys, workSpecIndices);
                final TableSchema workSpecFound = TableSchema.read(db, "WorkSpec");
                if (!workSpecExpected.equals(workSpecFound)) {
                    return new SaveSuccess("WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpecExpected + "\n Found:\n" + workSpecFound, false);
                }
                final HashMap<String, ColumnInfo> workTagColumns = new HashMap<String, ColumnInfo>(2);
                // WorkTag's key is (`tag`, `work_spec_id`), hence positions 1 and 2.
                workTagColumns.put("tag", new ColumnInfo(1, 1, "tag", "TEXT", null, true));
                workTagColumns.put("work_spec_id", new ColumnInfo(2, 1, "work_spec_id", "TEXT", null, true));
                final HashSet<ForeignKeyInfo> workTagForeignKeys = new HashSet<ForeignKeyInfo>(1);
                workTagForeignKeys.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet<IndexInfo> workTagIndices = new HashSet<IndexInfo>(1);
                workTagIndices.add(new IndexInfo("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id")));
                final TableSchema workTagExpected = new TableSchema("WorkTag", workTagColumns, workTagForeignKeys, workTagIndices);
                final TableSchema workTagFound = TableSchema.read(db, "WorkTag");
                if (!workTagExpected.equals(workTagFound)) {
                    return new SaveSuccess("WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTagExpected + "\n Found:\n" + workTagFound, false);
                }
                final HashMap<String, ColumnInfo> systemIdInfoColumns = new HashMap<String, ColumnInfo>(2);
                // SystemIdInfo is keyed by `work_spec_id` alone, so only that column has position
                // 1.
                systemIdInfoColumns.put("work_spec_id", new ColumnInfo(1, 1, "work_spec_id", "TEXT", null, true));
                systemIdInfoColumns.put("system_id", new ColumnInfo(0, 1, "system_id", "INTEGER", null, true));
                final HashSet<ForeignKeyInfo> systemIdInfoForeignKeys = new HashSet<ForeignKeyInfo>(1);
                systemIdInfoForeignKeys.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // No index is expected; the key alone covers `work_spec_id`.
                final HashSet<IndexInfo> systemIdInfoIndices = new HashSet<IndexInfo>(0);
                final TableSchema systemIdInfoExpected = new TableSchema("SystemIdInfo", systemIdInfoColumns, systemIdInfoForeignKeys, systemIdInfoIndices);
                final TableSchema systemIdInfoFound = TableSchema.read(db, "SystemIdInfo");
                if (!systemIdInfoExpected.equals(systemIdInfoFound)) {
                    return new SaveSuccess("SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdInfoExpected + "\n Found:\n" + systemIdInfoFound, false);
                }
                final HashMap<String, ColumnInfo> workNameColumns = new HashMap<String, ColumnInfo>(2);
                workNameColumns.put("name", new ColumnInfo(1, 1, "name", "TEXT", null, true));
                workNameColumns.put("work_spec_id", new ColumnInfo(2, 1, "work_spec_id", "TEXT", null, true));
                final HashSet<ForeignKeyInfo> workNameForeignKeys = new HashSet<ForeignKeyInfo>(1);
                workNameForeignKeys.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet<IndexInfo> workNameIndices = new HashSet<IndexInfo>(1);
                workNameIndices.add(new IndexInfo("index_WorkName_work_spec_id", Arrays.asList("work_spec_id")));
                final TableSchema workNameExpected = new TableSchema("WorkName", workNameColumns, workNameForeignKeys, workNameIndices);
                final TableSchema workNameFound = TableSchema.read(db, "WorkName");
                if (!workNameExpected.equals(workNameFound)) {
                    return new SaveSuccess("WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workNameExpected + "\n Found:\n" + workNameFound, false);
                }
                final HashMap<String, ColumnInfo> workProgressColumns = new HashMap<String, ColumnInfo>(2);
                workProgressColumns.put("work_spec_id", new ColumnInfo(1, 1, "work_spec_id", "TEXT", null, true));
                workProgressColumns.put("progress", new ColumnInfo(0, 1, "progress", "BLOB", null, true));
                final HashSet<ForeignKeyInfo> workProgressForeignKeys = new HashSet<ForeignKeyInfo>(1);
                workProgressForeignKeys.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // As with SystemIdInfo, the single-column key needs no separate index.
                final HashSet<IndexInfo> workProgressIndices = new HashSet<IndexInfo>(0);
                final TableSchema workProgressExpected = new TableSchema("WorkProgress", workProgressColumns, workProgressForeignKeys, workProgressIndices);
                final TableSchema workProgressFound = TableSchema.read(db, "WorkProgress");
                if (!workProgressExpected.equals(workProgressFound)) {
                    return new SaveSuccess("WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + workProgressExpected + "\n Found:\n" + workProgressFound, false);
                }
                final HashMap<String, ColumnInfo> preferenceColumns = new HashMap<String, ColumnInfo>(2);
                preferenceColumns.put("key", new ColumnInfo(1, 1, "key", "TEXT", null, true));
                // long_value is the only nullable Preference column, matching its CREATE
                // statement.
                preferenceColumns.put("long_value", new ColumnInfo(0, 1, "long_value", "INTEGER", null, false));
                final HashSet<ForeignKeyInfo> preferenceForeignKeys = new HashSet<ForeignKeyInfo>(0);
                final HashSet<IndexInfo> preferenceIndices = new HashSet<IndexInfo>(0);
                final TableSchema preferenceExpected = new TableSchema("Preference", preferenceColumns, preferenceForeignKeys, preferenceIndices);
                final TableSchema preferenceFound = TableSchema.read(db, "Preference");
                if (!preferenceExpected.equals(preferenceFound)) {
                    return new SaveSuccess("Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preferenceExpected + "\n Found:\n" + preferenceFound, false);
                }
                // Reached only when all seven WorkManager tables match.
                return new SaveSuccess(null, true);
            default:
                final HashMap<String, ColumnInfo> chatsColumns = new HashMap<String, ColumnInfo>(12);
                // chatsId is declared INTEGER PRIMARY KEY AUTOINCREMENT with no NOT NULL. It is
                // therefore expected with the flag false, even though it is the key.
                chatsColumns.put("chatsId", new ColumnInfo(1, 1, "chatsId", "INTEGER", null, false));
                chatsColumns.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, false));
                chatsColumns.put("phone", new ColumnInfo(0, 1, "phone", "TEXT", null, true));
                chatsColumns.put("imgUri", new ColumnInfo(0, 1, "imgUri", "TEXT", null, false));
                chatsColumns.put("wallpaperUri", new ColumnInfo(0, 1, "wallpaperUri", "TEXT", null, false));
                chatsColumns.put("wallpaperColor", new ColumnInfo(0, 1, "wallpaperColor", "INTEGER", null, false));
                chatsColumns.put("unReadCount", new ColumnInfo(0, 1, "unReadCount", "INTEGER", null, true));
                chatsColumns.put("isOnline", new ColumnInfo(0, 1, "isOnline", "INTEGER", null, true));
                chatsColumns.put("isLastSeenVisible", new ColumnInfo(0, 1, "isLastSeenVisible", "INTEGER", null, true));
                chatsColumns.put("lastSeenTime", new ColumnInfo(0, 1, "lastSeenTime", "INTEGER", null, true));
                chatsColumns.put("lastMsgTime", new ColumnInfo(0, 1, "lastMsgTime", "INTEGER", null, false));
                chatsColumns.put("lastMessage", new ColumnInfo(0, 1, "lastMessage", "TEXT", null, false));
                final HashSet<ForeignKeyInfo> chatsForeignKeys = new HashSet<ForeignKeyInfo>(0);
                final HashSet<IndexInfo> chatsIndices = new HashSet<IndexInfo>(0);
                final TableSchema chatsExpected = new TableSchema("Chats", chatsColumns, chatsForeignKeys, chatsIndices);
                final TableSchema chatsFound = TableSchema.read(db, "Chats");
                if (!chatsExpected.equals(chatsFound)) {
                    return new SaveSuccess("Chats(com.zaldalio.whatsp.database.entities.ChatModel).\n Expected:\n" + chatsExpected + "\n Found:\n" + chatsFound, false);
                }
                // The capacity of 29 equals the number of columns. Only `phone`, `time`, `status`,
                // `type` and `isForward` are NOT NULL, matching the message CREATE statement.
                final HashMap<String, ColumnInfo> messageColumns = new HashMap<String, ColumnInfo>(29);
                messageColumns.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, false));
                messageColumns.put("chatName", new ColumnInfo(0, 1, "chatName", "TEXT", null, false));
                messageColumns.put("phone", new ColumnInfo(0, 1, "phone", "TEXT", null, true));
                messageColumns.put("message", new ColumnInfo(0, 1, "message", "TEXT", null, false));
                messageColumns.put("time", new ColumnInfo(0, 1, "time", "INTEGER", null, true));
                messageColumns.put("status", new ColumnInfo(0, 1, "status", "TEXT", null, true));
                messageColumns.put("type", new ColumnInfo(0, 1, "type", "TEXT", null, true));
                messageColumns.put("reaction", new ColumnInfo(0, 1, "reaction", "TEXT", null, false));
                messageColumns.put("isForward", new ColumnInfo(0, 1, "isForward", "INTEGER", null, true));
                messageColumns.put("mMsg", new ColumnInfo(0, 1, "mMsg", "TEXT", null, false));
                messageColumns.put("mediaUri", new ColumnInfo(0, 1, "mediaUri", "TEXT", null, false));
                messageColumns.put("extension", new ColumnInfo(0, 1, "extension", "TEXT", null, false));
                messageColumns.put("videoLength", new ColumnInfo(0, 1, "videoLength", "TEXT", null, false));
                messageColumns.put("mediaStatus", new ColumnInfo(0, 1, "mediaStatus", "TEXT", null, false));
                messageColumns.put("voiceUri", new ColumnInfo(0, 1, "voiceUri", "TEXT", null, false));
                messageColumns.put("voiceStatus", new ColumnInfo(0, 1, "voiceStatus", "TEXT", null, false));
                // isListen, rMsgID and isOpened are INTEGER columns without NOT NULL, so they are
                // expected with the flag false, unlike isForward.
                messageColumns.put("isListen", new ColumnInfo(0, 1, "isListen", "INTEGER", null, false));
                messageColumns.put("voiceDuration", new ColumnInfo(0, 1, "voiceDuration", "TEXT", null, false));
                messageColumns.put("rMsgID", new ColumnInfo(0, 1, "rMsgID", "INTEGER", null, false));
                messageColumns.put("rMsg", new ColumnInfo(0, 1, "rMsg", "TEXT", null, false));
                messageColumns.put("rType", new ColumnInfo(0, 1, "rType", "TEXT", null, false));
                messageColumns.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, false));
                messageColumns.put("rMediaUri", new ColumnInfo(0, 1, "rMediaUri", "TEXT", null, false));
                messageColumns.put("vDuration", new ColumnInfo(0, 1, "vDuration", "TEXT", null, false));
                messageColumns.put("mediaType", new ColumnInfo(0, 1, "mediaType", "TEXT", null, false));
                messageColumns.put("openedMediaUri", new ColumnInfo(0, 1, "openedMediaUri", "TEXT", null, false));
                messageColumns.put("mediaSize", new ColumnInfo(0, 1, "mediaSize", "TEXT", null, false));
                messageColumns.put("isOpened", new ColumnInfo(0, 1, "isOpened", "INTEGER", null, false));
                messageColumns.put("openedMediaStatus", new ColumnInfo(0, 1, "openedMediaStatus", "TEXT", null, false));
                final HashSet<ForeignKeyInfo> messageForeignKeys = new HashSet<ForeignKeyInfo>(0);
                final HashSet<IndexInfo> messageIndices = new HashSet<IndexInfo>(0);
                final TableSchema messageExpected = new TableSchema("message", messageColumns, messageForeignKeys, messageIndices);
                final TableSchema messageFound = TableSchema.read(db, "message");
                if (!messageExpected.equals(messageFound)) {
                    return new SaveSuccess("message(com.zaldalio.whatsp.database.entities.MessageModel).\n Expected:\n" + messageExpected + "\n Found:\n" + messageFound, false);
                }
                final HashMap<String, ColumnInfo> statusColumns = new HashMap<String, ColumnInfo>(5);
                // statusId follows the same rule as chatsId: it is the key but is declared without
                // NOT NULL.
                statusColumns.put("statusId", new ColumnInfo(1, 1, "statusId", "INTEGER", null, false));
                statusColumns.put("statusName", new ColumnInfo(0, 1, "statusName", "TEXT", null, false));
                statusColumns.put("statusPhone", new ColumnInfo(0, 1, "statusPhone", "TEXT", null, true));
                statusColumns.put("statusDpUri", new ColumnInfo(0, 1, "statusDpUri", "TEXT", null, false));
                statusColumns.put("userStatusList", new ColumnInfo(0, 1, "userStatusList", "TEXT", null, true));
                final HashSet<ForeignKeyInfo> statusForeignKeys = new HashSet<ForeignKeyInfo>(0);
                final HashSet<IndexInfo> statusIndices = new HashSet<IndexInfo>(0);
                final TableSchema statusExpected = new TableSchema("status", statusColumns, statusForeignKeys, statusIndices);
                final TableSchema statusFound = TableSchema.read(db, "status");
                if (!statusExpected.equals(statusFound)) {
                    return new SaveSuccess("status(com.zaldalio.whatsp.database.entities.StatusModel).\n Expected:\n" + statusExpected + "\n Found:\n" + statusFound, false);
                }
                final HashMap<String, ColumnInfo> callColumns = new HashMap<String, ColumnInfo>(9);
                // callId follows the same rule as chatsId.
                callColumns.put("callId", new ColumnInfo(1, 1, "callId", "INTEGER", null, false));
                callColumns.put("callName", new ColumnInfo(0, 1, "callName", "TEXT", null, false));
                callColumns.put("callPhone", new ColumnInfo(0, 1, "callPhone", "TEXT", null, true));
                callColumns.put("callType", new ColumnInfo(0, 1, "callType", "TEXT", null, true));
                callColumns.put("dpUri", new ColumnInfo(0, 1, "dpUri", "TEXT", null, false));
                callColumns.put("callTime", new ColumnInfo(0, 1, "callTime", "INTEGER", null, true));
                callColumns.put("isReceiveCall", new ColumnInfo(0, 1, "isReceiveCall", "INTEGER", null, true));
                callColumns.put("numberOfCall", new ColumnInfo(0, 1, "numberOfCall", "INTEGER", null, true));
                callColumns.put("isCallPicked", new ColumnInfo(0, 1, "isCallPicked", "INTEGER", null, true));
                final HashSet<ForeignKeyInfo> callForeignKeys = new HashSet<ForeignKeyInfo>(0);
                final HashSet<IndexInfo> callIndices = new HashSet<IndexInfo>(0);
                final TableSchema callExpected = new TableSchema("CallModel", callColumns, callForeignKeys, callIndices);
                final TableSchema callFound = TableSchema.read(db, "CallModel");
                if (!callExpected.equals(callFound)) {
                    return new SaveSuccess("CallModel(com.zaldalio.whatsp.database.entities.CallModel).\n Expected:\n" + callExpected + "\n Found:\n" + callFound, false);
                }
                // Reached only when all four chat tables match.
                return new SaveSuccess(null, true);
        }
    }
}
