/*
 * A single ContentObserver whose behaviour is fixed by a type chosen in the constructor. Type 0
 * wraps a b_2, delivers on a Handler and also reports self notifications. On a change it calls
 * requery on the open cursor X when flag y is set, storing the boolean result in x. Type 2 wraps a
 * j3_2 with no handler: it clears f and runs c while holding lock e, then checks g while holding
 * the object's own lock. Other types defer to ContentObserver's default behaviour.
 */
package app.suggest;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import androidx.emoji2.text.t_2;

import com.google.android.gms.internal.measurement.j3_2;

import java.util.Iterator;

import app.suggest.b_2;
import util.TextUtils2;

public final class ContentChangeObserver extends ContentObserver {
    public final int type;
    public final Object target;

    public ContentChangeObserver(j3_2 source) {
        // With a null handler, onChange is called directly on the notifying thread instead of
        // being posted.
        super(null);
        this.type = 2;
        this.target = source;
    }

    @Override // android.database.ContentObserver
    public final boolean deliverSelfNotifications() {
        switch (this.type) {
            case 0:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z) {
        switch (this.type) {
            case 0:
                b_2 adapter = (b_2) this.target;
                // A null or closed cursor is left alone. Otherwise requery reports whether it
                // succeeded, and that result goes into x.
                if (adapter.y) {
                    Cursor cursor = adapter.X;
                    if (cursor != null && !cursor.isClosed()) {
                        adapter.x = adapter.X.requery();
                    }
                }
                break;
            case 2:
                j3_2 source = (j3_2) this.target;
                // Clearing f and running c under lock e makes them one step with respect to other
                // code locking e.
                synchronized (source.e) {
                    source.f = null;
                    source.c.run();
                }
                synchronized (source) {
                    Iterator it = source.g.iterator();
                    if (it.hasNext()) {
                        TextUtils2.consume(it.next());
                        throw null;
                    }
                }
                break;
            default:
                super.onChange(z);
                break;
        }
    }

    public ContentChangeObserver(b_2 adapter) {
        // new Handler() binds to the calling thread's Looper. This constructor therefore must run
        // on a thread that has a Looper, and change callbacks are posted back to that thread.
        super(new Handler());
        this.type = 0;
        this.target = adapter;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z, Uri uri) {
        switch (this.type) {
            case 1:
                ((t_2) this.target).c();
                break;
            default:
                super.onChange(z, uri);
                break;
        }
    }
}
