package com.zaldalio.whatsp.database;

import app.chat2.DaoHolder;

import p2.a0_2;

public abstract class MyDatabase extends a0_2 {
    /**
     * Volatile, so an instance written by one thread is seen by others.
     */
    public static volatile MyDatabase INSTANCE;
    public static final Object LOCK = new Object();

    public abstract DaoHolder chatDao();
}
