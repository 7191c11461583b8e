/*
 * Runs one delete as a Callable: call() picks a statement held by dao and runs it with id as its
 * only bound value.
 */
package app.chat2;

import java.util.concurrent.Callable;

/**
 * Deletes one row by its id; code picks the table: 0 chat, 1 message, 2 status, 3 call.
 */
public final class IntDaoCall implements Callable {
    public final DaoHolder dao;
    public final int id;
    public final int code;

    public IntDaoCall(DaoHolder dao, int id, int code) {
        this.dao = dao;
        this.id = id;
        this.code = code;
    }

    @Override
    public final Object call() {
        // Any code other than 0, 1 or 2 takes the default branch; every branch returns the
        // statement's Unit.
        switch (code) {
            case 0:
                return ((SharedStatement) dao.response).run(id);
            case 1:
                return ((SharedStatement) dao.generatorType).run(id);
            case 2:
                return ((SharedStatement) dao.crashed).run(id);
            default:
                return ((SharedStatement) dao.app).run(id);
        }
    }
}
