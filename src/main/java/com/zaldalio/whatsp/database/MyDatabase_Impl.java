package com.zaldalio.whatsp.database;

import android.content.Context;

import app.chat2.DaoHolder;

import app.db.migration.DatabaseOpenDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import p2.d0_2;
import p2.p_2;

import t2.c_2;
import t2.e_2;

import x8.f_2;

public final class MyDatabase_Impl extends MyDatabase {
    public static final int INITIAL_STATE;
    public volatile DaoHolder _daoHolder;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public final p_2 d() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Both maps are empty; the four table names are listed here by name.
        return new p_2(this, hashMap, hashMap2, "Chats", "message", "status", "CallModel");
    }

    @Override
    public final e_2 e(p2.e_2 config) {
        d0_2 openHelper = new d0_2(config, new DatabaseOpenDelegate(this, 1, 1), "c6083760988188d9541805affacbe7f7", "ce14395354b375b94f159e9a041e3803");
        Context context = config.a;
        f_2.g(context, "context");
        return config.c.a(new c_2(context, config.b, openHelper, false));
    }

    @Override
    public final List f(LinkedHashMap linkedHashMap) {
        // A new empty list on every call.
        return new ArrayList();
    }

    @Override
    public final Set h() {
        // A new empty set on every call.
        return new HashSet();
    }

    @Override
    public final Map i() {
        HashMap hashMap = new HashMap();
        // DaoHolder is registered with an empty list.
        hashMap.put(DaoHolder.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final DaoHolder chatDao() {
        DaoHolder daoHolder;
        // The first read is lock-free; the second check inside the lock makes sure only one
        // DaoHolder is ever created per database. The field is volatile so a holder built by
        // another thread is seen fully built.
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
