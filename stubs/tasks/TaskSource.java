package tasks;

/**
 * Stand-in for gms Tasks' TaskCompletionSource (the app names it tasks.TaskSource): sets the result
 * of its task.
 */
public class TaskSource {
    public final ThemeScreen task = new ThemeScreen();

    public void setResult(Object result) {
        this.task.result = result;
    }
}
