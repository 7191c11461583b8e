// Not a Room class: a stand-in accessor in Room's package. Room's generated open delegate is an inner
// class of the _Impl database and so reads the protected RoomDatabase members mCallbacks, mDatabase and
// internalInitInvalidationTracker; the app's delegate (app.db.migration.OpenHelperDelegate) is a separate
// class and reaches the same members here.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

public final class DelegateAccess {
    public static List<? extends RoomDatabase.Callback> callbacks(RoomDatabase database) {
        return database.mCallbacks;
    }

    public static void setConnection(RoomDatabase database, SupportSQLiteDatabase db) {
        database.mDatabase = db;
    }

    public static void initInvalidationTracker(RoomDatabase database, SupportSQLiteDatabase db) {
        database.internalInitInvalidationTracker(db);
    }
}
