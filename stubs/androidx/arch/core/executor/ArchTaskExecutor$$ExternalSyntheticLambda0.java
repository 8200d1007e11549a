// Stand-in for an androidx.arch.core synthetic executor (not available from Maven Central here): only the members this app calls.
package androidx.arch.core.executor;

import java.util.concurrent.Executor;

/** Runs each command at once on the calling thread, whatever its id. */
public final class ArchTaskExecutor$$ExternalSyntheticLambda0 implements Executor {
    private final int id;

    public ArchTaskExecutor$$ExternalSyntheticLambda0(int id) {
        this.id = id;
    }

    @Override
    public void execute(Runnable command) {
        // androidx instead posts the command to the main or disk-IO thread.
        command.run();
    }
}
