/*
 * Bundles several unrelated callbacks into one class: the constructor stores a branch number and
 * two captured values, and each interface method casts those values to the types it needs and
 * forwards to them. Only create, then and execute read classId to pick between two branches; the
 * other methods use the captured values the same way whatever the id. The apply method reads a
 * batch of stored events and their metadata from the event database, while execute either deletes
 * events or records dropped ones. An instance built with values of the wrong types fails with
 * ClassCastException only when the method that casts them is called.
 */
package com.brabefen.free.free_diamond;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Trace;

import androidx.arch.core.executor.ArchTaskExecutor$$ExternalSyntheticLambda0;
import androidx.collection.ArrayMap;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.AutoValue_EventInternal;
import com.google.android.datatransport.runtime.AutoValue_TransportContext;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.AutoValue_EventStoreConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.AutoValue_PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.firebase.FirebaseCommonRegistrar$$ExternalSyntheticLambda1;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.inject.Deferred.DeferredHandler;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.messaging.MessagingAnalytics$$ExternalSyntheticLambda0;
import com.google.firebase.messaging.RequestDeduplicator;
import com.google.firebase.platforminfo.AutoValue_LibraryVersion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.Deferred;

// Shared callback; classId selects which behaviour the multi-case methods run.
public final class ActStartCallbacks implements CallbackToFutureAdapter.Resolver, OnSuccessListener, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, DeferredHandler, OnCompleteListener, Continuation, ComponentFactory {
    /**
     * Branch selector read by create (9 or other), then (7 or other) and execute (2 or other); any
     * value without its own case falls to the default branch.
     */
    public final int classId;
    /**
     * First captured value; its type depends on the method used, for example the ActStart activity
     * in onSuccess or the SQLiteEventStore in apply.
     */
    public final Object arg$0;
    /**
     * Second captured value, paired with arg$0; for example the AppUpdateManager in onSuccess or
     * the TransportContext in apply.
     */
    public final Object arg$1;

    public ActStartCallbacks(int classId, Object arg0, Object arg1) {
        this.classId = classId;
        this.arg$0 = arg0;
        this.arg$1 = arg1;
    }

    /**
     * Hands the captured Deferred, the second value and the completer to the coroutine adapter
     * helper and returns its result; classId is not consulted.
     */
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return CoroutineAdapterKt.$r8$lambda$u17zFg4_yVVb03rPOrSamnVgzLA((Deferred) this.arg$0, this.arg$1, completer);
    }

    /**
     * Receives the app-update lookup result and lets the ActStart activity decide, with the
     * captured AppUpdateManager, whether to start an update.
     */
    public final void onSuccess(Object obj) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        ((ActStart) this.arg$0).startUpdateIfAvailable((AppUpdateManager) this.arg$1, appUpdateInfo);
    }

    /**
     * Fans one provider out to two handlers, arg$0 first and then arg$1, so both receive the same
     * instance in that order.
     */
    public final void handle(Provider provider) {
        ((DeferredHandler) this.arg$0).handle(provider);
        ((DeferredHandler) this.arg$1).handle(provider);
    }

    public final Object create(ComponentContainer container) {
        switch (this.classId) {
            case 9:
                Context context = (Context) container.get(Context.class);
                // Builds a library-version entry whose name is the captured string and whose
                // version the captured extractor computes from the container's Context.
                return new AutoValue_LibraryVersion((String) this.arg$0, ((FirebaseCommonRegistrar$$ExternalSyntheticLambda1) this.arg$1).extract(context));
            default:
                String str = (String) this.arg$0;
                Component component = (Component) this.arg$1;
                try {
                    // Wraps the real component factory in a trace section named by the captured
                    // string; the finally keeps begin and end balanced even if the factory throws.
                    Trace.beginSection(str);
                    return component.factory.create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }

    /**
     * Called with the open SQLiteDatabase as obj; returns up to loadBatchSize events for the
     * context, loading its own priority first, then topping up from the others, each event with
     * its metadata attached.
     */
    public final Object apply(Object obj) {
        SQLiteEventStore sQLiteEventStore = (SQLiteEventStore) this.arg$0;
        AutoValue_EventStoreConfig autoValue_EventStoreConfig = sQLiteEventStore.config;
        int loadBatchSize = autoValue_EventStoreConfig.loadBatchSize;
        TransportContext transportContext = (TransportContext) this.arg$1;
        ArrayList loadEvents = sQLiteEventStore.loadEvents((SQLiteDatabase) obj, transportContext, loadBatchSize);
        // Walks the priorities in enum declaration order, skipping the context's own priority
        // because its events are already loaded.
        Priority[] values = Priority.values();
        int length = values.length;
        int priorityIndex = 0;
        while (true) {
            if (priorityIndex >= length) {
                break;
            }
            Priority priority = values[priorityIndex];
            if (priority != ((AutoValue_TransportContext) transportContext).priority) {
                // Example: a batch size of 200 with 150 events loaded leaves 50 to take from this
                // priority; once nothing remains the loop stops early.
                int remaining = autoValue_EventStoreConfig.loadBatchSize - loadEvents.size();
                if (remaining <= 0) {
                    break;
                }
                loadEvents.addAll(sQLiteEventStore.loadEvents((SQLiteDatabase) obj, transportContext.withPriority(priority), remaining));
            }
            priorityIndex++;
        }
        HashMap hashMap = new HashMap();
        // Builds the id filter, so ids 3, 7 and 9 give "event_id IN (3,7,9)"; a comma is appended
        // only between ids, not after the last.
        StringBuilder sb = new StringBuilder("event_id IN (");
        int i = 0;
        while (i < loadEvents.size()) {
            sb.append(((AutoValue_PersistedEvent) loadEvents.get(i)).id);
            if (i < loadEvents.size() - 1) {
                sb.append(',');
            }
            i++;
        }
        sb.append(')');
        // Fetches the metadata rows of the loaded events; columns 0, 1 and 2 are event_id, name
        // and value, in the order requested here.
        Cursor query = ((SQLiteDatabase) obj).query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (query.moveToNext()) {
                long eventId = query.getLong(0);
                // Groups metadata by event id, creating the set the first time an id appears.
                Set set = (Set) hashMap.get(eventId);
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(eventId, set);
                }
                set.add(new SQLiteEventStore.Metadata(query.getString(1), query.getString(2)));
            }
        } finally {
            // Closes the cursor even if reading a row throws.
            query.close();
        }
        // Replaces, in place, each event that has metadata with a rebuilt copy carrying those
        // pairs; events without metadata stay as loaded, so list order and size are unchanged.
        ListIterator listIterator = loadEvents.listIterator();
        while (listIterator.hasNext()) {
            AutoValue_PersistedEvent autoValue_PersistedEvent = (AutoValue_PersistedEvent) listIterator.next();
            if (hashMap.containsKey(autoValue_PersistedEvent.id)) {
                EventInternal.Builder builder = autoValue_PersistedEvent.event.toBuilder();
                long id = autoValue_PersistedEvent.id;
                Set<SQLiteEventStore.Metadata> metadataSet = (Set) hashMap.get(id);
                for (SQLiteEventStore.Metadata metadata : metadataSet) {
                    builder.addMetadata(metadata.key, metadata.value);
                }
                AutoValue_EventInternal build = builder.build();
                listIterator.set(new AutoValue_PersistedEvent(id, autoValue_PersistedEvent.transportContext, build));
            }
        }
        return loadEvents;
    }

    /**
     * Tells the intent service that the work for the captured intent is finished once the task
     * completes, whatever its outcome.
     */
    public final void onComplete(Task task) {
        ((EnhancedIntentService) this.arg$0).finishTask((Intent) this.arg$1);
    }

    public final Object then(Task task) {
        switch (this.classId) {
            case 7:
                // Only a result of 402 while PlatformVersion.isAtLeastO() is true leads to binding
                // the messaging service; any other result returns the task unchanged.
                return (!PlatformVersion.isAtLeastO() || ((Integer) task.getResult()).intValue() != 402) ? task : RequestDeduplicator.bindToMessagingService((Context) this.arg$0, (Intent) this.arg$1).continueWith(new ArchTaskExecutor$$ExternalSyntheticLambda0(2), new MessagingAnalytics$$ExternalSyntheticLambda0(1));
            default:
                // Removes the pending entry for the captured key from the deduplicator's map while
                // holding its lock, then passes the task through unchanged so callers still see
                // its result or failure.
                RequestDeduplicator requestDeduplicator = (RequestDeduplicator) this.arg$0;
                String str = (String) this.arg$1;
                synchronized (requestDeduplicator) {
                    ((ArrayMap) requestDeduplicator.getTokenRequests).remove(str);
                }
                return task;
        }
    }

    /**
     * Both branches return null, so callers get no value back.
     */
    public final Object execute() {
        switch (this.classId) {
            case 2:
                SQLiteEventStore sQLiteEventStore = (SQLiteEventStore) ((Uploader) this.arg$0).eventStore;
                sQLiteEventStore.getClass();
                Iterable iterable = (Iterable) this.arg$1;
                // Skips the statement when there are no ids, so an empty iterable issues no
                // DELETE.
                if (iterable.iterator().hasNext()) {
                    sQLiteEventStore.getDb().compileStatement("DELETE FROM events WHERE _id in " + SQLiteEventStore.toIdList(iterable)).execute();
                    break;
                }
                break;
            default:
                Uploader uploader = (Uploader) this.arg$0;
                uploader.getClass();
                // For each map entry, records its integer count as dropped events under the
                // entry's string key with reason INVALID_PAYLOD.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.arg$1).entrySet()) {
                    ((SQLiteEventStore) uploader.clientHealthMetricsStore).recordLogEventDropped((long) ((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
        return null;
    }
}
