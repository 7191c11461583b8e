package androidx.activity;

/**
 * Runnable switch class that R8 merged; the kind picks the task.
 */
public final class d_2 implements Runnable {
    public final int a;
    public final Object b;

    public d_2(int i, Object obj) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        switch (this.a) {
            default:
                // Kind 26 (the splash is over: open MainActivity) comes with MainActivity.
                return;
        }
    }
}
