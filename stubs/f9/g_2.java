package f9;

import tasks.ThemeScreen;

/**
 * Stand-in for gms Tasks' SuccessContinuation (not served): f(result) gives the next task
 * (tasks.ThemeScreen is the stand-in of Task).
 */
public interface g_2 {
    ThemeScreen f(Object result);
}
