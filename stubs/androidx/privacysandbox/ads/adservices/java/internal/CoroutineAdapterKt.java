// Stand-in for androidx.privacysandbox.ads:ads-adservices-java (not available from Maven Central here): only the members this app calls.
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlinx.coroutines.Deferred;

/** Bridges a coroutine Deferred to a CallbackToFutureAdapter completer. */
public final class CoroutineAdapterKt {
    private CoroutineAdapterKt() {
    }

    /**
     * When the deferred completes, completes the completer the same way: with its value, as
     * cancelled, or with its exception. Returns the tag unchanged (it names the future in
     * toString).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object $r8$lambda$u17zFg4_yVVb03rPOrSamnVgzLA(Deferred deferred, Object tag, CallbackToFutureAdapter.Completer completer) {
        deferred.invokeOnCompletion(failure -> {
            if (failure == null) {
                completer.set(deferred.getCompleted());
            } else if (failure instanceof CancellationException) {
                completer.setCancelled();
            } else {
                completer.setException(failure);
            }
            return Unit.INSTANCE;
        });
        return tag;
    }
}
