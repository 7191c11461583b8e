/*
 * Holds twelve untyped fields whose contents depend on the constructor used. One constructor
 * builds EntityAdapter and SharedStatement objects on a MyDatabase, one fills the fields with ba
 * and x8 values when variant is 4, and the others leave them null. Each builder method casts the
 * fields it needs and passes them to one constructor or call chain, so a field holding another
 * type makes that method throw ClassCastException. QueryTask reads only generator, as a
 * RoomDatabase.
 */
package app.chat2;

import android.os.Bundle;

import cb.d0_2;
import cb.e1_2;
import cb.f1_2;
import cb.q1_2;
import cb.r1_2;
import cb.u1;

import com.zaldalio.whatsp.database.MyDatabase;
import com.google.android.gms.internal.ads.ba_2;
import com.google.android.gms.internal.ads.bl0;
import com.google.android.gms.internal.ads.c50;
import com.google.android.gms.internal.ads.hz0;
import com.google.android.gms.internal.ads.k21;
import com.google.android.gms.internal.ads.ls0;
import com.google.android.gms.internal.ads.on0;
import com.google.android.gms.internal.ads.ph1;
import com.google.android.gms.internal.ads.ps0;
import com.google.android.gms.internal.ads.rs0;
import com.google.android.gms.internal.ads.ss0;

import java.util.Collections;

public final class DaoHolder {
    public Object generator;
    public Object identifier;
    public Object sessionId;
    public Object startedAt;
    public Object endedAt;
    public Object crashed;
    public Object app;
    public Object device;
    public Object signals;
    public Object request;
    public Object response;
    public Object generatorType;

    /**
     * Any variant other than 4 returns with every field still null, the same as the no-argument
     * constructor.
     */
    public DaoHolder(int variant) {
        // Only variant 4 starts out with default corner and edge values.
        if (variant != 4) {
            return;
        }

        generator = new ba.i_2();
        identifier = new ba.i_2();
        sessionId = new ba.i_2();
        startedAt = new ba.i_2();
        endedAt = new ba.a_2((float) 0);
        crashed = new ba.a_2((float) 0);
        app = new ba.a_2((float) 0);
        device = new ba.a_2((float) 0);
        signals = x8.f_2.l();
        request = x8.f_2.l();
        response = x8.f_2.l();
        generatorType = x8.f_2.l();
    }

    /**
     * A null argument fails both instanceof tests and returns early; for a matching type the only
     * remaining step is getClass, whose result is unused.
     */
    public static void checkType(hz0 treatment) {
        if (!(treatment instanceof ba.i_2)) {
            if (!(treatment instanceof ba.d_2)) return;
            else treatment = (ba.d_2) treatment;
        }
        treatment.getClass();

    }


    /**
     * Copies the fields in declaration order into a through l of a new ba.j_2, in the same three
     * groups of four the variant-4 constructor fills; null fields pass through unchanged.
     */
    public final ba.j_2 createShape() {
        ba.j_2 shape = new ba.j_2(0);
        shape.a = (hz0) generator;
        shape.b = (hz0) identifier;
        shape.c = (hz0) sessionId;
        shape.d = (hz0) startedAt;
        shape.e = (ba.c_2) endedAt;
        shape.f = (ba.c_2) crashed;
        shape.g = (ba.c_2) app;
        shape.h = (ba.c_2) device;
        shape.i = (ba.e_2) signals;
        shape.j = (ba.e_2) request;
        shape.k = (ba.e_2) response;
        shape.l = (ba.e_2) generatorType;
        return shape;
    }

    /**
     * Only generator, identifier, startedAt, crashed, app and generatorType are required; the
     * other six may be null. For example, with identifier and app null the message is "Missing
     * required properties: identifier app".
     */
    public final d0_2 buildSession() {
        String string = "";
        // Each cast runs before its null test, so a non-null value of another type throws
        // ClassCastException instead of being listed as missing.
        if (((String) this.generator) == null) {
            string = " generator";
        }
        if (((String) this.identifier) == null) {
            string = string.concat(" identifier");
        }
        Object object = this.startedAt;
        if ((Long) object == null) {
            string = string + " startedAt";
        }
        object = this.crashed;
        if ((Boolean) object == null) {
            string = string + " crashed";
        }
        object = this.app;
        if ((e1_2) object == null) {
            string = string + " app";
        }
        object = this.generatorType;
        if ((Integer) object == null) {
            string = string + " generatorType";
        }
        if (!string.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(string));
        }
        return new d0_2((String) this.generator, (String) this.identifier, (String) this.sessionId, (Long) this.startedAt, (Long) this.endedAt, (Boolean) this.crashed, (e1_2) this.app, (r1_2) this.device, (q1_2) this.signals, (f1_2) this.request, (u1) this.response, (Integer) this.generatorType);
    }

    /**
     * generatorType.a() runs first. Then signals turns a new empty Bundle into the k21 that ends
     * the bl0 argument list after generator and rs0.SIGNALS, and h() on that bl0 gives the
     * returned ls0.
     */
    public final ls0 buildSignals() {
        ((c50) this.generatorType).a();
        Object object = (on0) this.signals;
        Bundle bundle = new Bundle();
        object = ((on0) object).a(bundle);


        object = new bl0((ss0) this.generator, rs0.SIGNALS, null, ps0.d, Collections.emptyList(), (k21) object).h();
        return (ls0) object;
    }


    public final ls0 buildRequest() {
        // buildSignals runs first; its result is passed both as the first input of the
        // REQUEST_PARCEL step and into the ba_2 callback together with this and 3.
        ls0 signalsFuture = this.buildSignals();
        Object object = (ph1) this.app;
        object = ((ph1) object).d();
        ss0 pipeline = (ss0) this.generator;


        object = new oa.a_2[]{signalsFuture, (oa.a_2) object};
        signalsFuture = pipeline.a(rs0.REQUEST_PARCEL, (oa.a_2[]) object).o(new ba_2(this, 3, signalsFuture)).h();
        return signalsFuture;
    }

    public DaoHolder(MyDatabase database) {
        this.generator = database;
        this.identifier = new EntityAdapter(database, 0);
        this.sessionId = new EntityAdapter(database, 1);
        this.startedAt = new EntityAdapter(database, 2);
        this.endedAt = new EntityAdapter(database, 3);
        this.crashed = new SharedStatement(database, 2);
        this.app = new SharedStatement(database, 3);
        this.device = new SharedStatement(database, 4);
        this.signals = new SharedStatement(database, 5);
        this.request = new SharedStatement(database, 6);
        this.response = new SharedStatement(database, 0);
        this.generatorType = new SharedStatement(database, 1);
    }

    public DaoHolder() {
    }
}
