/*
 * Records heartbeats, each a timestamp and user agent, into a HeartbeatCache on a background
 * executor, and later drains every stored heartbeat into a gzipped, base64-encoded JSON payload.
 * It also reports whether a global heartbeat is due and marks it sent. Recording, draining and the
 * due check all synchronize on this instance around the cache from storeProvider. createComponent
 * registers the class with the component container, which builds it through instantiate.
 */
package app.heartbeat;

import compat.ContextChecks;

import core.FirebaseAppInfo;

import platform.UserAgentSupplier;

import qualifiers.BlockingExecutorQualifier;

import components.ComponentBuilderKey;
import components.ComponentDefinition;
import components.ComponentDependency;
import components.ComponentLookup;

import tasks.AsyncResult;
import tasks.AsyncResults;

import android.content.Context;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPOutputStream;

import inject.ComponentProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HeartbeatStorage implements HeartbeatProvider, CollectionStatusChecker {
    public final Executor executor;
    public final ComponentProvider<UserAgentSupplier> userAgentProvider;
    public final Set<HeartbeatSource> heartbeatSources;
    public final Context context;
    /**
     * In the public constructor this is a lambda that builds a new HeartbeatCache for the context
     * and storage key on every get() call.
     */
    public final ComponentProvider<HeartbeatCache> storeProvider;

    public HeartbeatStorage(
            Context context,
            String storageKey,
            Set<HeartbeatSource> sources,
            ComponentProvider<UserAgentSupplier> userAgentProvider,
            Executor executor) {
        this(
                () -> createCache(context, storageKey),
                sources,
                executor,
                userAgentProvider,
                context);
    }

    public static HeartbeatCache createCache(Context context, String storageKey) {
        return new HeartbeatCache(context, storageKey);
    }

    public HeartbeatStorage(
            ComponentProvider<HeartbeatCache> storeProvider,
            Set<HeartbeatSource> heartbeatSources,
            Executor executor,
            ComponentProvider<UserAgentSupplier> userAgentProvider,
            Context context) {
        this.storeProvider = storeProvider;
        this.heartbeatSources = heartbeatSources;
        this.executor = executor;
        this.userAgentProvider = userAgentProvider;
        this.context = context;
    }

    /**
     * Registers one instance under the class and both interfaces. It needs the Context,
     * FirebaseAppInfo for the storage key, every HeartbeatSource, a UserAgentSupplier provider and
     * the executor qualified as blocking; the same key object is passed to instantiate for the
     * lookup.
     */
    public static ComponentDefinition createComponent() {
        ComponentBuilderKey<Executor> blockingExecutor = ComponentBuilderKey.of(BlockingExecutorQualifier.class, Executor.class);
        return ComponentDefinition.builder(HeartbeatStorage.class, HeartbeatProvider.class, CollectionStatusChecker.class).add(ComponentDependency.required(Context.class)).add(ComponentDependency.required(FirebaseAppInfo.class)).add(ComponentDependency.setOf(HeartbeatSource.class)).add(ComponentDependency.requiredProvider(UserAgentSupplier.class)).add(ComponentDependency.requiredQualified(blockingExecutor)).factory(container ->
                instantiate(
                        blockingExecutor,
                        container)).build();
    }

    public static HeartbeatStorage instantiate(
            ComponentBuilderKey<Executor> componentBuilderKey,
            ComponentLookup container) {
        return new HeartbeatStorage(
                (Context) container.get(Context.class),
                ((FirebaseAppInfo) container.get(FirebaseAppInfo.class)).getStorageKey(),
                container.setOf(HeartbeatSource.class),
                container.getProvider(UserAgentSupplier.class),
                (Executor) container.getQualified(componentBuilderKey));
    }

    @Override
    public AsyncResult getHeartbeatPayloadTask() {
        // When ContextChecks reports the context unavailable, the task completes at once with an
        // empty string and the cache is not read, so stored heartbeats stay in place.
        return !ContextChecks.isAvailable(this.context) ? AsyncResults.completed("") : AsyncResults.call(this.executor, () -> {
            return buildPayloadJson();
        });
    }

    @Override
    public synchronized CollectionStatusChecker.CollectionState checkCollectionState(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        HeartbeatCache cache = this.storeProvider.get();
        if (cache.isGlobalHeartbeatDue(currentTimeMillis)) {
            cache.recordGlobalHeartbeat();
            return CollectionStatusChecker.CollectionState.GLOBAL;
        }
        return CollectionStatusChecker.CollectionState.NONE;
    }

    public final String buildPayloadJson() throws IOException, JSONException {
        synchronized (this) {
            HeartbeatCache heartbeatCache = this.storeProvider.get();
            // Reading and clearing happen under one lock, so a heartbeat recorded at the same time
            // lands either in this payload or in the next one.
            List heartbeats = heartbeatCache.getStoredHeartbeats();
            heartbeatCache.clearStoredHeartbeats();
            JSONArray heartbeatArray = new JSONArray();
            for (int i = 0; i < heartbeats.size(); i++) {
                HeartbeatRecord heartbeatRecord = (HeartbeatRecord) heartbeats.get(i);
                JSONObject heartbeatObject = new JSONObject();
                heartbeatObject.put("agent", heartbeatRecord.getUserAgent());
                heartbeatObject.put("dates", new JSONArray(heartbeatRecord.getDates()));
                heartbeatArray.put(heartbeatObject);
            }
            JSONObject payload = new JSONObject();
            payload.put("heartbeats", heartbeatArray);
            // The result has the shape {"heartbeats":[{"agent":...,"dates":[...]}],"version":"2"}.
            payload.put("version", "2");
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            // flags 11 = URL_SAFE | NO_WRAP | NO_PADDING
            Base64OutputStream base64Stream = new Base64OutputStream(byteStream, 11);
            try {
                // Closing the gzip stream writes its trailer and closes base64Stream beneath it,
                // which flushes the last base64 characters; byteStream is read only after that.
                try (OutputStream gzipOutputStream = new GZIPOutputStream(base64Stream)) {
                    gzipOutputStream.write(payload.toString().getBytes("UTF-8"));
                }
            } catch (Throwable th) {
                try {
                    base64Stream.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            base64Stream.close();
            return byteStream.toString("UTF-8");
        }
    }

    /**
     * Returns Void so it can run as an AsyncResults.call task.
     */
    public final Void recordHeartbeat() {
        synchronized (this) {
            this.storeProvider.get().storeHeartbeat(System.currentTimeMillis(), this.userAgentProvider.get().getUserAgent());
        }
        return null;
    }

    public AsyncResult recordHeartbeatAsync() {
        // With no registered heartbeat sources, or an unavailable context, the task completes with
        // null and nothing is stored; otherwise the write runs on the executor.
        return this.heartbeatSources.size() <= 0 ? AsyncResults.completed(null) : !ContextChecks.isAvailable(this.context) ? AsyncResults.completed(null) : AsyncResults.call(this.executor, () -> {
            return recordHeartbeat();
        });
    }
}
