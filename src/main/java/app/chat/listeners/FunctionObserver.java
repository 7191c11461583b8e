/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, so a lambda can be registered
 * where an Observer is expected. Each onChanged value is passed straight to the stored function.
 * Equality and hashing are defined through that function, so two adapters that wrap the same
 * function compare equal and hash alike. The kind code is stored, but every branch of the
 * constructor, onChanged, equals and hashCode does the same work.
 */
package app.chat.listeners;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    /**
     * Must be non-null, because hashCode calls hashCode on it directly.
     */
    public final Function1 function;
    /**
     * Any int is accepted. Values 0 to 5 have named cases and all others use the default branch,
     * and each branch behaves the same way.
     */
    public final int kind;

    public FunctionObserver(int kind, Function1 function) {
        this.kind = kind;

        switch (kind) {
            case 0:
                this.function = function;
                break;
            case 1:
                this.function = function;
                break;
            case 2:
                this.function = function;
                break;
            case 3:
                this.function = function;
                break;
            case 4:
                this.function = function;
                break;
            case 5:
                this.function = function;
                break;
            default:
                this.function = function;
        }

    }

    @Override
    public final void onChanged(Object obj) {
        Function1 function;
        switch (this.kind) {
            case 0:
                function = this.function;
                function.invoke(obj);

                break;
            case 1:
                function = this.function;
                function.invoke(obj);

                break;
            case 2:
                function = this.function;
                function.invoke(obj);

                break;
            case 3:
                function = this.function;
                function.invoke(obj);

                break;
            case 4:
                function = this.function;
                function.invoke(obj);

                break;
            case 5:
                function = this.function;
                function.invoke(obj);

                break;
            default:
                function = this.function;
                function.invoke(obj);
        }

    }

    /**
     * Returns the wrapped function as the delegate required by FunctionAdapter.
     */
    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // An object that passes both instanceof tests is cast to FunctionObserver, and its
                // function is compared with null-tolerant equals. Anything else, null included, is
                // unequal.
                return obj instanceof Observer && obj instanceof FunctionAdapter
                        ? Intrinsics.areEqual(this.function, ((FunctionObserver) (FunctionAdapter) obj).function)
                        : false;
            case 1:
                return obj instanceof Observer && obj instanceof FunctionAdapter
                        ? Intrinsics.areEqual(this.function, ((FunctionObserver) (FunctionAdapter) obj).function)
                        : false;
            case 2:
                return obj instanceof Observer && obj instanceof FunctionAdapter
                        ? Intrinsics.areEqual(this.function, ((FunctionObserver) (FunctionAdapter) obj).function)
                        : false;
            case 3:
                return obj instanceof Observer && obj instanceof FunctionAdapter
                        ? Intrinsics.areEqual(this.function, ((FunctionObserver) (FunctionAdapter) obj).function)
                        : false;
            case 4:
                return obj instanceof Observer && obj instanceof FunctionAdapter
                        ? Intrinsics.areEqual(this.function, ((FunctionObserver) (FunctionAdapter) obj).function)
                        : false;
            case 5:
                return obj instanceof Observer && obj instanceof FunctionAdapter
                        ? Intrinsics.areEqual(this.function, ((FunctionObserver) (FunctionAdapter) obj).function)
                        : false;
            default:
                return obj instanceof Observer && obj instanceof FunctionAdapter
                        ? Intrinsics.areEqual(this.function, ((FunctionObserver) (FunctionAdapter) obj).function)
                        : false;
        }
    }

    @Override
    public final int hashCode() {
        // This is consistent with equals: adapters that are equal wrap equal functions, so they
        // return the same hash code.
        switch (this.kind) {
            case 0:

                return this.function.hashCode();
            case 1:

                return this.function.hashCode();
            case 2:

                return this.function.hashCode();
            case 3:

                return this.function.hashCode();
            case 4:

                return this.function.hashCode();
            case 5:

                return this.function.hashCode();
            default:

                return this.function.hashCode();
        }

    }
}
