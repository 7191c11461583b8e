/*
 * Declares the Room database for the chats and hands out one process-wide instance of it, built
 * lazily under LOCK with double-checked locking; callers reach the DAO through chatDao on that
 * instance.
 */
package com.zaldalio.whatsp.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.chat2.DaoHolder;

public abstract class MyDatabase extends RoomDatabase {
    /**
     * Volatile so the unlocked fast-path read sees a fully built database.
     */
    public static volatile MyDatabase INSTANCE;
    public static final Object LOCK = new Object();

    public abstract DaoHolder chatDao();

    /**
     * Builds the database on first use; later calls, from any thread, return the same instance.
     */
    public static MyDatabase getDatabase(Context context) {
        MyDatabase instance = INSTANCE;
        if (instance != null) {
            return instance;
        }
        synchronized (LOCK) {
            if (INSTANCE == null) {
                INSTANCE = Room.databaseBuilder(context.getApplicationContext(), MyDatabase.class, "chats_database").build();
            }
            return INSTANCE;
        }
    }
}
