/*
 * Keeps one MyDatabase reference, set once by the constructor and never reassigned.
 */
package app.chat2;

import com.zaldalio.whatsp.database.MyDatabase;

public final class DatabaseHolder {

    public final MyDatabase database;

    public DatabaseHolder(MyDatabase database) {
        this.database = database;
    }
}
