/*
 * Concrete Room database behind MyDatabase. It names four tables (Chats, message, status,
 * CallModel) to Room's invalidation tracker, builds the SQLite open helper around an
 * OpenHelperDelegate, and declares no auto-migrations and no type converters. It also lazily
 * creates one DaoHolder shared by all callers. Room calls createInvalidationTracker and
 * createOpenHelper while the database is being set up, and app code calls chatDao and
 * clearAllTables afterwards.
 */
package com.zaldalio.whatsp.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.chat2.DaoHolder;

import app.db.migration.OpenHelperDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class MyDatabase_Impl extends MyDatabase {
    public static final int INITIAL_STATE;
    public volatile DaoHolder _daoHolder;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // The two empty maps mean no shadow tables and no views, so observers are notified by
        // these four table names only.
        return new InvalidationTracker(this, hashMap, hashMap2, "Chats", "message", "status", "CallModel");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper compares the two hash strings with the schema recorded in the database
        // file when it opens.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new OpenHelperDelegate(this, 1, 1), "c6083760988188d9541805affacbe7f7", "ce14395354b375b94f159e9a041e3803");
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The file name comes from config.name, the name passed to Room's builder.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(openHelper).build());
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(DaoHolder.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Empties the four tables in one transaction.
     */
    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, because the builder in MyDatabase does not allow
        // main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back, so either all four tables are emptied or none.
            beginTransaction();
            db.execSQL("DELETE FROM `Chats`");
            db.execSQL("DELETE FROM `message`");
            db.execSQL("DELETE FROM `status`");
            db.execSQL("DELETE FROM `CallModel`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public final DaoHolder chatDao() {
        DaoHolder daoHolder;
        // Double-checked on the volatile field, with this database as the lock, so one DaoHolder
        // is created per database instance.
        if (this._daoHolder != null) {
            return this._daoHolder;
        }
        synchronized (this) {
            if (this._daoHolder == null) {
                this._daoHolder = new DaoHolder(this);
            }
            daoHolder = this._daoHolder;
        }
        return daoHolder;
    }
}
