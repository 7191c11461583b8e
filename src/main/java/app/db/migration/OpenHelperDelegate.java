/*
 * Supplies Room's open helper with the steps for one of two fixed schemas: the WorkManager tables
 * or the four chat tables. Room runs createAllTables and then onCreate on a new file,
 * onValidateSchema to compare the stored tables with the expected shapes, and onOpen once a
 * connection is ready; dropAllTables removes this schema's data tables. Every hook switches on
 * variant and casts database to that variant's implementation class before using its callbacks.
 * The expected columns, keys and indexes in onValidateSchema restate the CREATE statements in
 * createAllTables, so any table change must be made in both places.
 */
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
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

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
        // Statements run in order through execSQL; one that fails throws SQLException out of the
        // hook, and the statements after it never run.
        switch (variant) {
            case 0:
                // Dependency references WorkSpec before WorkSpec is created. SQLite resolves
                // foreign key targets only when rows change, so this order is accepted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // The indexes on both foreign-key columns let SQLite find Dependency rows by
                // either work spec when WorkSpec ids change or rows are deleted, instead of
                // scanning the table.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // Its text `id` key is what every WorkManager foreign key points to. input and
                // output are NOT NULL blobs; only input_merger_class_name, required_network_type
                // and content_uri_triggers may hold NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                // Both WorkSpec indexes are single-column and not unique, so many specs may share
                // a timestamp.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                // The two-column key lets one work spec carry many tags and one tag span many
                // specs, but each pair only once; e.g. tags a and b on spec s are the two rows (a,
                // s) and (b, s).
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                // Keyed by work_spec_id alone, so each work spec has at most one SystemIdInfo row;
                // WorkProgress below follows the same rule.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // WorkName uses the same pair-key layout as WorkTag, with a name in place of the
                // tag.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Preference has no foreign key, so deleting a WorkSpec row never touches it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // Every CREATE uses IF NOT EXISTS. Repeating onCreate on a database that already
                // has these tables leaves them and their rows untouched.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row under id 42. Running onCreate again
                // overwrites the stored hash instead of failing on the primary key.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                // Leaves the switch, so the WorkManager branch never creates the chat tables
                // below.
                break;
            default:
                // AUTOINCREMENT keeps SQLite from handing out the id of a deleted chat again: if
                // ids 1 to 3 exist and 3 is deleted, binding NULL for chatsId on the next insert
                // gives 4. lastMsgTime, lastMessage and both wallpaper columns may be NULL, which
                // the two-column chat updates need when they bind null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Chats` (`chatsId` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `phone` TEXT NOT NULL, `imgUri` TEXT, `wallpaperUri` TEXT, `wallpaperColor` INTEGER, `unReadCount` INTEGER NOT NULL, `isOnline` INTEGER NOT NULL, `isLastSeenVisible` INTEGER NOT NULL, `lastSeenTime` INTEGER NOT NULL, `lastMsgTime` INTEGER, `lastMessage` TEXT)");
                // The INSERT for messages names its columns, so their order there need not follow
                // this table, but each name must exist here.
                db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `chatName` TEXT, `phone` TEXT NOT NULL, `message` TEXT, `time` INTEGER NOT NULL, `status` TEXT NOT NULL, `type` TEXT NOT NULL, `reaction` TEXT, `isForward` INTEGER NOT NULL, `mMsg` TEXT, `mediaUri` TEXT, `extension` TEXT, `videoLength` TEXT, `mediaStatus` TEXT, `voiceUri` TEXT, `voiceStatus` TEXT, `isListen` INTEGER, `voiceDuration` TEXT, `rMsgID` INTEGER, `rMsg` TEXT, `rType` TEXT, `name` TEXT, `rMediaUri` TEXT, `vDuration` TEXT, `mediaType` TEXT, `openedMediaUri` TEXT, `mediaSize` TEXT, `isOpened` INTEGER, `openedMediaStatus` TEXT)");
                // A contact's whole status list lives in the single text column userStatusList,
                // which may not be NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `status` (`statusId` INTEGER PRIMARY KEY AUTOINCREMENT, `statusName` TEXT, `statusPhone` TEXT NOT NULL, `statusDpUri` TEXT, `userStatusList` TEXT NOT NULL)");
                // Only callName and dpUri may be NULL besides the key; the flag and count columns
                // are NOT NULL integers.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CallModel` (`callId` INTEGER PRIMARY KEY AUTOINCREMENT, `callName` TEXT, `callPhone` TEXT NOT NULL, `callType` TEXT NOT NULL, `dpUri` TEXT, `callTime` INTEGER NOT NULL, `isReceiveCall` INTEGER NOT NULL, `numberOfCall` INTEGER NOT NULL, `isCallPicked` INTEGER NOT NULL)");
                // The chat schema keeps its own hash in the same master table layout as the
                // WorkManager branch.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // As in the WorkManager branch, INSERT OR REPLACE leaves exactly one row under id
                // 42 holding this schema's hash.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c6083760988188d9541805affacbe7f7')");
                // Each branch creates only its own variant's tables.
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
                // dropFtsSyncTriggers removes the content-sync triggers Room adds for FTS tables;
                // neither schema above creates an FTS table.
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
                // Dependency is dropped before WorkSpec. With foreign keys on, dropping WorkSpec
                // first deletes its rows, and ON DELETE CASCADE clears the matching rows of
                // WorkTag, SystemIdInfo, WorkName and WorkProgress before those tables are dropped
                // in turn; e.g. a spec with two tags loses both WorkTag rows at this step.
                db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.execSQL("DROP TABLE IF EXISTS `WorkName`");
                db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                // Preference has no foreign keys, so its place in this order makes no difference.
                db.execSQL("DROP TABLE IF EXISTS `Preference`");
                // Callbacks are walked only after all seven tables are dropped.
                RoomDatabase workDatabase = this.database;
                // The cast fails here, after the tables are already gone, if database is not a
                // WorkDatabase_Impl.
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
                // As in the WorkManager branch, the cast runs only after the drops, so a wrong
                // database type still leaves the tables dropped.
                List appCallbacks = DelegateAccess.callbacks((MyDatabase_Impl)appDatabase);
                if (appCallbacks != null) {
                    // Each entry is only null-checked: getClass() throws NullPointerException for
                    // a null element, and nothing else is called on it.
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) appCallbacks) {
                        callback.getClass();
                    }
                }

                // Nothing follows the switch, so this break and the WorkManager branch's return
                // end the hook the same way.
                break;
        }
    }

    /**
     * RoomOpenHelper calls this after createAllTables on a brand-new database, so the tables
     * already exist when it runs.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        // No SQL runs here; only the registered callbacks are checked.
        switch (variant) {
            case 0:
                RoomDatabase workDatabase = this.database;
                List workCallbacks = DelegateAccess.callbacks((WorkDatabase_Impl)workDatabase);
                if (workCallbacks != null) {
                    // Walked by index with the size read once, while the chat branch below uses an
                    // iterator; both visit each entry once in list order.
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
                // initInvalidationTracker receives the same db that was just set as the
                // connection.
                DelegateAccess.initInvalidationTracker((WorkDatabase_Impl)this.database, db);
                // Callbacks are fetched and told only after the tracker has been set up with this
                // connection.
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
                // A null list skips notification entirely, as in the WorkManager branch.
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
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Tables are checked in the order createAllTables creates them: Dependency first and
        // Preference last for WorkManager, then Chats, message, status and CallModel for the chat
        // schema.
        switch (variant) {
            case 0:
                // The number after a column's NOT NULL flag is its place in the primary key, or 0
                // when it is not part of the key. For example, Dependency has PRIMARY
                // KEY(`work_spec_id`, `prerequisite_id`), so those columns get 1 and 2. Both must
                // agree with the CREATE statement in onCreate, or this table fails the check.
                final HashMap<String, TableInfo.Column> dependencyColumns = new HashMap<String, TableInfo.Column>(2);
                // The first five Column arguments are name, declared type, NOT NULL flag, key
                // position and default value; the default is null on every column because no
                // CREATE statement here has a DEFAULT clause.
                dependencyColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                dependencyColumns.put("prerequisite_id", new TableInfo.Column("prerequisite_id", "TEXT", true, 2, null, 1));
                // One foreign key per column, both pointing at WorkSpec.id with CASCADE for update
                // and delete, as in the CREATE statement.
                final HashSet<TableInfo.ForeignKey> dependencyForeignKeys = new HashSet<TableInfo.ForeignKey>(2);
                // ForeignKey arguments are the referenced table, the two actions, the local
                // columns and the referenced columns; both actions are CASCADE, so their order
                // cannot be mixed up here.
                dependencyForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                dependencyForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                // The false argument of each Index marks it as not unique, matching the plain
                // CREATE INDEX statements.
                final HashSet<TableInfo.Index> dependencyIndices = new HashSet<TableInfo.Index>(2);
                // Index names here must match the CREATE INDEX statements for Dependency in
                // onCreate.
                dependencyIndices.add(new TableInfo.Index("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id")));
                dependencyIndices.add(new TableInfo.Index("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id")));
                // Name, columns, foreign keys and indexes together form the expected shape of the
                // table.
                final TableInfo dependencyExpected = new TableInfo("Dependency", dependencyColumns, dependencyForeignKeys, dependencyIndices);
                // Reads the live layout of the named table from this connection. Whether it
                // matches depends on what TableInfo.equals compares.
                final TableInfo dependencyFound = TableInfo.read(db, "Dependency");
                // Checking stops at the first table that differs. Tables after it are not read,
                // and the returned message carries both the expected and the found schema.
                if (!dependencyExpected.equals(dependencyFound)) {
                    // The message begins with the table name and its entity class in parentheses,
                    // so a failure shows which model the table belongs to.
                    return new RoomOpenHelper.ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependencyExpected + "\n Found:\n" + dependencyFound);
                }
                // The capacity of 25 equals the number of WorkSpec columns. It is only a sizing
                // hint for the HashMap, so a wrong count affects resizing, not the outcome.
                final HashMap<String, TableInfo.Column> workSpecColumns = new HashMap<String, TableInfo.Column>(25);
                // Only `id` has a key position; every other WorkSpec column is marked 0, e.g.
                // state is expected as ("state", "INTEGER", true, 0, null).
                workSpecColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                workSpecColumns.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("worker_class_name", new TableInfo.Column("worker_class_name", "TEXT", true, 0, null, 1));
                // The three nullable WorkSpec columns, this one, required_network_type and
                // content_uri_triggers, are the only ones with the flag false.
                workSpecColumns.put("input_merger_class_name", new TableInfo.Column("input_merger_class_name", "TEXT", false, 0, null, 1));
                workSpecColumns.put("input", new TableInfo.Column("input", "BLOB", true, 0, null, 1));
                workSpecColumns.put("output", new TableInfo.Column("output", "BLOB", true, 0, null, 1));
                workSpecColumns.put("initial_delay", new TableInfo.Column("initial_delay", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("interval_duration", new TableInfo.Column("interval_duration", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("flex_duration", new TableInfo.Column("flex_duration", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("run_attempt_count", new TableInfo.Column("run_attempt_count", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("backoff_policy", new TableInfo.Column("backoff_policy", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("backoff_delay_duration", new TableInfo.Column("backoff_delay_duration", "INTEGER", true, 0, null, 1));
                // period_start_time and schedule_requested_at are the two indexed columns; both
                // are NOT NULL.
                workSpecColumns.put("period_start_time", new TableInfo.Column("period_start_time", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("minimum_retention_duration", new TableInfo.Column("minimum_retention_duration", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("schedule_requested_at", new TableInfo.Column("schedule_requested_at", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("run_in_foreground", new TableInfo.Column("run_in_foreground", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("out_of_quota_policy", new TableInfo.Column("out_of_quota_policy", "INTEGER", true, 0, null, 1));
                // required_network_type is the one nullable INTEGER column of WorkSpec.
                workSpecColumns.put("required_network_type", new TableInfo.Column("required_network_type", "INTEGER", false, 0, null, 1));
                workSpecColumns.put("requires_charging", new TableInfo.Column("requires_charging", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("requires_device_idle", new TableInfo.Column("requires_device_idle", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("requires_battery_not_low", new TableInfo.Column("requires_battery_not_low", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("requires_storage_not_low", new TableInfo.Column("requires_storage_not_low", "INTEGER", true, 0, null, 1));
                // The two trigger delay columns are NOT NULL integers; content_uri_triggers below
                // is the nullable blob.
                workSpecColumns.put("trigger_content_update_delay", new TableInfo.Column("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("trigger_max_content_delay", new TableInfo.Column("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("content_uri_triggers", new TableInfo.Column("content_uri_triggers", "BLOB", false, 0, null, 1));
                // WorkSpec references no other table; the other five WorkManager tables with
                // foreign keys point at its `id`.
                final HashSet<TableInfo.ForeignKey> workSpecForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> workSpecIndices = new HashSet<TableInfo.Index>(2);
                // These index names must match the CREATE INDEX statements in onCreate.
                workSpecIndices.add(new TableInfo.Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at")));
                workSpecIndices.add(new TableInfo.Index("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time")));
                final TableInfo workSpecExpected = new TableInfo("WorkSpec", workSpecColumns, workSpecForeignKeys, workSpecIndices);
                // WorkSpec is read only after Dependency has matched.
                final TableInfo workSpecFound = TableInfo.read(db, "WorkSpec");
                if (!workSpecExpected.equals(workSpecFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpecExpected + "\n Found:\n" + workSpecFound);
                }
                // Each capacity below equals that table's column count: 2 for WorkTag,
                // SystemIdInfo, WorkName, WorkProgress and Preference.
                final HashMap<String, TableInfo.Column> workTagColumns = new HashMap<String, TableInfo.Column>(2);
                // WorkTag's key is (`tag`, `work_spec_id`), hence positions 1 and 2.
                workTagColumns.put("tag", new TableInfo.Column("tag", "TEXT", true, 1, null, 1));
                workTagColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
                final HashSet<TableInfo.ForeignKey> workTagForeignKeys = new HashSet<TableInfo.ForeignKey>(1);
                // WorkTag's single foreign key points work_spec_id at WorkSpec.id with CASCADE
                // actions.
                workTagForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> workTagIndices = new HashSet<TableInfo.Index>(1);
                // Matches the index created right after WorkTag in createAllTables.
                workTagIndices.add(new TableInfo.Index("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id")));
                final TableInfo workTagExpected = new TableInfo("WorkTag", workTagColumns, workTagForeignKeys, workTagIndices);
                final TableInfo workTagFound = TableInfo.read(db, "WorkTag");
                if (!workTagExpected.equals(workTagFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTagExpected + "\n Found:\n" + workTagFound);
                }
                final HashMap<String, TableInfo.Column> systemIdInfoColumns = new HashMap<String, TableInfo.Column>(2);
                // SystemIdInfo is keyed by `work_spec_id` alone, so only that column has position
                // 1.
                systemIdInfoColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                // system_id is a NOT NULL integer outside the key.
                systemIdInfoColumns.put("system_id", new TableInfo.Column("system_id", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> systemIdInfoForeignKeys = new HashSet<TableInfo.ForeignKey>(1);
                // SystemIdInfo's foreign key has the same CASCADE actions as the others.
                systemIdInfoForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // No index is expected; the key alone covers `work_spec_id`.
                final HashSet<TableInfo.Index> systemIdInfoIndices = new HashSet<TableInfo.Index>(0);
                final TableInfo systemIdInfoExpected = new TableInfo("SystemIdInfo", systemIdInfoColumns, systemIdInfoForeignKeys, systemIdInfoIndices);
                final TableInfo systemIdInfoFound = TableInfo.read(db, "SystemIdInfo");
                if (!systemIdInfoExpected.equals(systemIdInfoFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdInfoExpected + "\n Found:\n" + systemIdInfoFound);
                }
                // WorkName repeats WorkTag's shape: key (name, work_spec_id) at positions 1 and 2,
                // one foreign key and one index on work_spec_id.
                final HashMap<String, TableInfo.Column> workNameColumns = new HashMap<String, TableInfo.Column>(2);
                workNameColumns.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
                workNameColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
                final HashSet<TableInfo.ForeignKey> workNameForeignKeys = new HashSet<TableInfo.ForeignKey>(1);
                workNameForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> workNameIndices = new HashSet<TableInfo.Index>(1);
                workNameIndices.add(new TableInfo.Index("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id")));
                final TableInfo workNameExpected = new TableInfo("WorkName", workNameColumns, workNameForeignKeys, workNameIndices);
                final TableInfo workNameFound = TableInfo.read(db, "WorkName");
                if (!workNameExpected.equals(workNameFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workNameExpected + "\n Found:\n" + workNameFound);
                }
                final HashMap<String, TableInfo.Column> workProgressColumns = new HashMap<String, TableInfo.Column>(2);
                workProgressColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                // progress is a NOT NULL blob outside the key.
                workProgressColumns.put("progress", new TableInfo.Column("progress", "BLOB", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> workProgressForeignKeys = new HashSet<TableInfo.ForeignKey>(1);
                // WorkProgress's single foreign key cascades from WorkSpec.id, so progress rows go
                // with their work spec.
                workProgressForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // As with SystemIdInfo, the single-column key needs no separate index.
                final HashSet<TableInfo.Index> workProgressIndices = new HashSet<TableInfo.Index>(0);
                final TableInfo workProgressExpected = new TableInfo("WorkProgress", workProgressColumns, workProgressForeignKeys, workProgressIndices);
                final TableInfo workProgressFound = TableInfo.read(db, "WorkProgress");
                if (!workProgressExpected.equals(workProgressFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + workProgressExpected + "\n Found:\n" + workProgressFound);
                }
                final HashMap<String, TableInfo.Column> preferenceColumns = new HashMap<String, TableInfo.Column>(2);
                // key is Preference's whole primary key, hence position 1.
                preferenceColumns.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                // long_value is the only nullable Preference column, matching its CREATE
                // statement.
                preferenceColumns.put("long_value", new TableInfo.Column("long_value", "INTEGER", false, 0, null, 1));
                // Besides WorkSpec, Preference is the only WorkManager table expected with no
                // foreign keys.
                final HashSet<TableInfo.ForeignKey> preferenceForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> preferenceIndices = new HashSet<TableInfo.Index>(0);
                final TableInfo preferenceExpected = new TableInfo("Preference", preferenceColumns, preferenceForeignKeys, preferenceIndices);
                final TableInfo preferenceFound = TableInfo.read(db, "Preference");
                if (!preferenceExpected.equals(preferenceFound)) {
                    // Failing here means all six earlier tables matched.
                    return new RoomOpenHelper.ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preferenceExpected + "\n Found:\n" + preferenceFound);
                }
                // Reached only when all seven WorkManager tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            default:
                // Capacity 12 equals the number of Chats columns.
                final HashMap<String, TableInfo.Column> chatsColumns = new HashMap<String, TableInfo.Column>(12);
                // chatsId is declared INTEGER PRIMARY KEY AUTOINCREMENT with no NOT NULL. It is
                // therefore expected with the flag false, even though it is the key.
                chatsColumns.put("chatsId", new TableInfo.Column("chatsId", "INTEGER", false, 1, null, 1));
                chatsColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                // phone is NOT NULL; EntityAdapter binds it with bindText, so a chat with a null
                // phone fails to insert.
                chatsColumns.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, 1));
                chatsColumns.put("imgUri", new TableInfo.Column("imgUri", "TEXT", false, 0, null, 1));
                chatsColumns.put("wallpaperUri", new TableInfo.Column("wallpaperUri", "TEXT", false, 0, null, 1));
                // wallpaperColor is a nullable INTEGER, so the wallpaper update may clear it with
                // null.
                chatsColumns.put("wallpaperColor", new TableInfo.Column("wallpaperColor", "INTEGER", false, 0, null, 1));
                // unReadCount and the two flags are NOT NULL; EntityAdapter binds them from
                // primitives, so they are always filled.
                chatsColumns.put("unReadCount", new TableInfo.Column("unReadCount", "INTEGER", true, 0, null, 1));
                chatsColumns.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", true, 0, null, 1));
                chatsColumns.put("isLastSeenVisible", new TableInfo.Column("isLastSeenVisible", "INTEGER", true, 0, null, 1));
                chatsColumns.put("lastSeenTime", new TableInfo.Column("lastSeenTime", "INTEGER", true, 0, null, 1));
                // lastMsgTime is nullable, matching the last-message update that may bind a null
                // time.
                chatsColumns.put("lastMsgTime", new TableInfo.Column("lastMsgTime", "INTEGER", false, 0, null, 1));
                // lastMessage holds the JSON text of the last message and may be NULL.
                chatsColumns.put("lastMessage", new TableInfo.Column("lastMessage", "TEXT", false, 0, null, 1));
                // No foreign keys tie the chat tables together, so deleting a chat leaves its
                // messages; those go through the separate delete by phone.
                final HashSet<TableInfo.ForeignKey> chatsForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
                // No index is expected beyond the key, matching the CREATE statements, which
                // declare none.
                final HashSet<TableInfo.Index> chatsIndices = new HashSet<TableInfo.Index>(0);
                final TableInfo chatsExpected = new TableInfo("Chats", chatsColumns, chatsForeignKeys, chatsIndices);
                final TableInfo chatsFound = TableInfo.read(db, "Chats");
                if (!chatsExpected.equals(chatsFound)) {
                    // The message names the entity class mapped to Chats, as for the WorkManager
                    // tables.
                    return new RoomOpenHelper.ValidationResult(false, "Chats(com.zaldalio.whatsp.database.entities.ChatModel).\n Expected:\n" + chatsExpected + "\n Found:\n" + chatsFound);
                }
                // The capacity of 29 equals the number of columns. Only `phone`, `time`, `status`,
                // `type` and `isForward` are NOT NULL, matching the message CREATE statement.
                final HashMap<String, TableInfo.Column> messageColumns = new HashMap<String, TableInfo.Column>(29);
                // id is the key at position 1 and, like chatsId, carries the flag false.
                messageColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                messageColumns.put("chatName", new TableInfo.Column("chatName", "TEXT", false, 0, null, 1));
                // phone is NOT NULL here too; it ties messages to a chat by value, not by a
                // foreign key.
                messageColumns.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, 1));
                messageColumns.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
                messageColumns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                // status and type are NOT NULL text; EntityAdapter passes them through bindText,
                // so a null there fails the insert.
                messageColumns.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                messageColumns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                messageColumns.put("reaction", new TableInfo.Column("reaction", "TEXT", false, 0, null, 1));
                // isForward is a NOT NULL flag, always bound as 1 or 0.
                messageColumns.put("isForward", new TableInfo.Column("isForward", "INTEGER", true, 0, null, 1));
                // mMsg starts the media group of five nullable text columns, all NULL when a
                // message has no media part.
                messageColumns.put("mMsg", new TableInfo.Column("mMsg", "TEXT", false, 0, null, 1));
                messageColumns.put("mediaUri", new TableInfo.Column("mediaUri", "TEXT", false, 0, null, 1));
                messageColumns.put("extension", new TableInfo.Column("extension", "TEXT", false, 0, null, 1));
                messageColumns.put("videoLength", new TableInfo.Column("videoLength", "TEXT", false, 0, null, 1));
                messageColumns.put("mediaStatus", new TableInfo.Column("mediaStatus", "TEXT", false, 0, null, 1));
                // voiceUri starts the voice group, four columns through voiceDuration.
                messageColumns.put("voiceUri", new TableInfo.Column("voiceUri", "TEXT", false, 0, null, 1));
                messageColumns.put("voiceStatus", new TableInfo.Column("voiceStatus", "TEXT", false, 0, null, 1));
                // isListen, rMsgID and isOpened are INTEGER columns without NOT NULL, so they are
                // expected with the flag false, unlike isForward.
                messageColumns.put("isListen", new TableInfo.Column("isListen", "INTEGER", false, 0, null, 1));
                messageColumns.put("voiceDuration", new TableInfo.Column("voiceDuration", "TEXT", false, 0, null, 1));
                // rMsgID is bound through bindInteger, so NULL is stored when there is no reply.
                messageColumns.put("rMsgID", new TableInfo.Column("rMsgID", "INTEGER", false, 0, null, 1));
                // rMsg to vDuration complete the reply group begun by rMsgID.
                messageColumns.put("rMsg", new TableInfo.Column("rMsg", "TEXT", false, 0, null, 1));
                messageColumns.put("rType", new TableInfo.Column("rType", "TEXT", false, 0, null, 1));
                messageColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                messageColumns.put("rMediaUri", new TableInfo.Column("rMediaUri", "TEXT", false, 0, null, 1));
                messageColumns.put("vDuration", new TableInfo.Column("vDuration", "TEXT", false, 0, null, 1));
                // mediaType starts the five opened-media columns ending at openedMediaStatus.
                messageColumns.put("mediaType", new TableInfo.Column("mediaType", "TEXT", false, 0, null, 1));
                messageColumns.put("openedMediaUri", new TableInfo.Column("openedMediaUri", "TEXT", false, 0, null, 1));
                messageColumns.put("mediaSize", new TableInfo.Column("mediaSize", "TEXT", false, 0, null, 1));
                messageColumns.put("isOpened", new TableInfo.Column("isOpened", "INTEGER", false, 0, null, 1));
                messageColumns.put("openedMediaStatus", new TableInfo.Column("openedMediaStatus", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> messageForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> messageIndices = new HashSet<TableInfo.Index>(0);
                final TableInfo messageExpected = new TableInfo("message", messageColumns, messageForeignKeys, messageIndices);
                // message is read only after Chats has matched.
                final TableInfo messageFound = TableInfo.read(db, "message");
                if (!messageExpected.equals(messageFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "message(com.zaldalio.whatsp.database.entities.MessageModel).\n Expected:\n" + messageExpected + "\n Found:\n" + messageFound);
                }
                // Capacity 5 equals the status column count.
                final HashMap<String, TableInfo.Column> statusColumns = new HashMap<String, TableInfo.Column>(5);
                // statusId follows the same rule as chatsId: it is the key but is declared without
                // NOT NULL.
                statusColumns.put("statusId", new TableInfo.Column("statusId", "INTEGER", false, 1, null, 1));
                statusColumns.put("statusName", new TableInfo.Column("statusName", "TEXT", false, 0, null, 1));
                statusColumns.put("statusPhone", new TableInfo.Column("statusPhone", "TEXT", true, 0, null, 1));
                statusColumns.put("statusDpUri", new TableInfo.Column("statusDpUri", "TEXT", false, 0, null, 1));
                // userStatusList is NOT NULL, the one required column besides statusPhone.
                statusColumns.put("userStatusList", new TableInfo.Column("userStatusList", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> statusForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> statusIndices = new HashSet<TableInfo.Index>(0);
                final TableInfo statusExpected = new TableInfo("status", statusColumns, statusForeignKeys, statusIndices);
                // status is read only after message has matched.
                final TableInfo statusFound = TableInfo.read(db, "status");
                if (!statusExpected.equals(statusFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "status(com.zaldalio.whatsp.database.entities.StatusModel).\n Expected:\n" + statusExpected + "\n Found:\n" + statusFound);
                }
                // Capacity 9 equals the CallModel column count.
                final HashMap<String, TableInfo.Column> callColumns = new HashMap<String, TableInfo.Column>(9);
                // callId follows the same rule as chatsId.
                callColumns.put("callId", new TableInfo.Column("callId", "INTEGER", false, 1, null, 1));
                callColumns.put("callName", new TableInfo.Column("callName", "TEXT", false, 0, null, 1));
                // callPhone and callType are NOT NULL text; the remaining NOT NULL columns are
                // integers.
                callColumns.put("callPhone", new TableInfo.Column("callPhone", "TEXT", true, 0, null, 1));
                callColumns.put("callType", new TableInfo.Column("callType", "TEXT", true, 0, null, 1));
                callColumns.put("dpUri", new TableInfo.Column("dpUri", "TEXT", false, 0, null, 1));
                // callTime is a NOT NULL integer, always bound from a primitive.
                callColumns.put("callTime", new TableInfo.Column("callTime", "INTEGER", true, 0, null, 1));
                callColumns.put("isReceiveCall", new TableInfo.Column("isReceiveCall", "INTEGER", true, 0, null, 1));
                callColumns.put("numberOfCall", new TableInfo.Column("numberOfCall", "INTEGER", true, 0, null, 1));
                // isReceiveCall and isCallPicked hold 1 or 0, as EntityAdapter binds them from
                // booleans.
                callColumns.put("isCallPicked", new TableInfo.Column("isCallPicked", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> callForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> callIndices = new HashSet<TableInfo.Index>(0);
                // The table is named CallModel, the same as its entity class, unlike Chats,
                // message and status.
                final TableInfo callExpected = new TableInfo("CallModel", callColumns, callForeignKeys, callIndices);
                final TableInfo callFound = TableInfo.read(db, "CallModel");
                if (!callExpected.equals(callFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "CallModel(com.zaldalio.whatsp.database.entities.CallModel).\n Expected:\n" + callExpected + "\n Found:\n" + callFound);
                }
                // Reached only when all four chat tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
        }
    }
}
