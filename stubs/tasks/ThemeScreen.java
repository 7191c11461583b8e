package tasks;

/**
 * Stand-in for gms Tasks' Task (the app names it tasks.ThemeScreen): a finished task holds a result or
 * an exception.
 */
public class ThemeScreen {
    public Object result;
    public Exception exception;

    public boolean isSuccessful() {
        return this.exception == null;
    }

    public Object getResult() {
        return this.result;
    }

    public Exception getException() {
        return this.exception;
    }
}
