/*
 * Provides one class that plays many unrelated roles, chosen by the `kind` passed or fixed in each
 * constructor. The roles include saved-state registry access, a cloud-messaging binder client,
 * platform and text-input method channels, a SoundPool cache, transport backend lookup, preference
 * and resource string lookup, and a `toString` builder. Each constructor decides what `primary`
 * and `secondary` hold. Each method casts those two fields to the types its role expects, so a
 * method must only be called on an instance built for that role. The static parse helpers convert
 * JSON platform messages into orientation flags, overlay lists, UI modes and bar styles.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.LongSparseArray;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object serves as binary handler, channel callback, task listener, value provider,
 * continuation, client call or reply callback. Which of these interfaces is meaningful depends on
 * how the instance was built. Calling a method meant for another role fails with a
 * ClassCastException on the field casts.
 */
public final class MultiRoleHandler implements BinaryHandler, ChannelCallback, TaskListener, ValueProvider, TaskContinuation, ClientCall, ReplyCallback {
    public static MultiRoleHandler instance;
    public static GlobalState globalState;
    /**
     * Selects the role. It is read by `sendMessage`, `getStringResource` and `toString` to pick a
     * branch, so it must match the constructor that filled `primary` and `secondary`.
     */
    public final int kind;
    public final Object primary;
    /**
     * Not final because some roles fill it lazily: `getBackendFactory` caches its backend map here
     * and `registerRecreator` stores its RecreatorRegistry here.
     */
    public Object secondary;

    /**
     * Note the order: the first argument goes to `secondary` and the second to `primary`, the
     * reverse of the (int, Object, Object) constructor.
     */
    public MultiRoleHandler(Object secondary, Object primary, int kind, boolean unused) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    public MultiRoleHandler(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 6 collects "name=value" strings in `primary` through `appendEntry`. `secondary`
     * supplies only the simple class name that `toString` prints.
     */
    public MultiRoleHandler(Object subject) {
        this.kind = 6;
        this.secondary = subject;
        this.primary = new ArrayList();
    }

    /**
     * Kind 17 is used by `removeListener`. It holds the task source to drop and a non-null
     * registry whose pending set it is removed from.
     */
    public MultiRoleHandler(TaskSourceRegistry registry, TaskSource taskSource) {
        this.kind = 17;
        this.primary = taskSource;
        Objects.requireNonNull(registry);
        this.secondary = registry;
    }

    /**
     * Kind 4 installs a ValueHolder pointing back at this instance as the holder's delegate.
     * Anything that later reads `callbackHolder.delegate` reaches this object.
     */
    public MultiRoleHandler(ChannelHost channelHost, CallbackHolder callbackHolder) {
        this.kind = 4;
        this.primary = channelHost;
        this.secondary = callbackHolder;
        callbackHolder.delegate = new ValueHolder(this, 23);
    }

    /**
     * Kind 5 opens two preference files: a per-name one ("FlutterSecureStorageConfiguration:" plus
     * `name`) in `primary` and the shared base file in `secondary`. `getStringResource` reads them
     * in that order.
     */
    public MultiRoleHandler(Context context, String name) {
        this.kind = 5;
        StringBuilder sb = new StringBuilder("FlutterSecureStorageConfiguration:");
        sb.append(name);
        this.primary = context.getSharedPreferences(sb.toString(), Context.MODE_PRIVATE);
        this.secondary = context.getSharedPreferences("FlutterSecureStorageConfiguration", Context.MODE_PRIVATE);
    }

    public MultiRoleHandler(SourceHandle sourceHandle) {
        this.kind = 16;
        CallbackList callbackList = new CallbackList();
        this.primary = sourceHandle;
        this.secondary = callbackList;
    }

    public MultiRoleHandler(ExecutorService executorService) {
        this.kind = 9;
        this.secondary = new SerialQueue();
        this.primary = executorService;
    }

    /**
     * Kind 3 starts with an empty LongSparseArray and an empty PriorityQueue; no method here reads
     * them.
     */
    public MultiRoleHandler() {
        this.kind = 3;
        this.primary = new LongSparseArray();
        this.secondary = new PriorityQueue();
    }

    /**
     * Kind 14 resolves a resource package name once so later `getStringResource` calls can look up
     * strings by name. Any other kind stores the Context with a null `secondary`, which is the
     * lazy-cache state `getBackendFactory` expects.
     */
    public MultiRoleHandler(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 14: {
                ArgChecks.checkNotNull(context);
                Resources resources = context.getResources();
                this.primary = resources;
                this.secondary = resources.getResourcePackageName(2131623979);
                return;
            }
            default:
                this.secondary = null;
                this.primary = context;
                return;
        }
    }

    /**
     * Kind 13 backs `getSoundPool`. The map in `secondary` caches one SoundPool holder per
     * distinct AudioAttributes.
     */
    public MultiRoleHandler(PlayerLogger logger) {
        this.kind = 13;
        this.primary = logger;
        this.secondary = new HashMap();
    }

    /**
     * Kind 15 binds the "flutter/textinput" channel; every other kind binds "flutter/platform". In
     * both cases the channel sits in `primary` and its call handler points back at this instance.
     * `secondary` stays null.
     */
    public MultiRoleHandler(MessengerHost host, int kind) {
        this.kind = kind;
        if (kind != 15) {
            CallbackHolder callbackHolder = new CallbackHolder(this, 21);
            PlatformMethodChannel channel = new PlatformMethodChannel(host, "flutter/platform", ChannelToken.DEFAULT_CODEC, null);
            this.primary = channel;
            channel.setCallHandler(callbackHolder);
            return;
        }
        ChannelHandler handler = new ChannelHandler(this, 9);
        PlatformMethodChannel inputChannel = new PlatformMethodChannel(host, "flutter/textinput", ChannelToken.DEFAULT_CODEC, null);
        this.primary = inputChannel;
        inputChannel.setCallHandler(handler);
    }

    /**
     * Kind 8 registers the "flutter/processtext" channel on its own task queue. That queue wraps
     * the dispatcher's executor and is stored in the dispatcher under a fresh token, so calls on
     * this channel run on that executor. The channel itself is not kept; only the PackageManager
     * is stored.
     */
    public MultiRoleHandler(MessengerHost host, PackageManager packageManager) {
        this.kind = 8;
        ChannelHandler handler = new ChannelHandler(this, 0);
        this.primary = packageManager;
        ValueHolder holder = host.messengerHolder;
        holder.getClass();
        MessageDispatcher dispatcher = (MessageDispatcher) holder.value;
        CallbackHolder executorHolder = dispatcher.executorHolder;
        executorHolder.getClass();
        ExecutorService executorService = (ExecutorService) executorHolder.delegate;
        ExecutorTaskQueue taskQueue = new ExecutorTaskQueue(executorService);
        ChannelToken token = new ChannelToken(16);
        dispatcher.taskQueues.put(token, taskQueue);
        new PlatformMethodChannel(holder, "flutter/processtext", BinaryCodecs.standard, token).setCallHandler(handler);
    }

    /**
     * Kind 11 keeps the registry and also builds a kind 10 helper over the same registry. Both
     * objects therefore see the same restored and registered state.
     */
    public MultiRoleHandler(StateRegistryCore registry, int kind) {
        this.kind = kind;
        if (kind != 11) {
            this.primary = registry;
            return;
        }
        this.primary = registry;
        this.secondary = new MultiRoleHandler(registry, 10);
    }

    /**
     * Kind 20 accepts exactly two binder interface types. A platform Messenger goes in `primary`
     * and the compat proxy in `secondary`, so exactly one of them is non-null. Any other
     * descriptor is logged and rejected with RemoteException, so no half-built client escapes.
     */
    public MultiRoleHandler(IBinder iBinder) throws RemoteException {
        this.kind = 20;
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            this.primary = new Messenger(iBinder);
            this.secondary = null;
        } else if (Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            this.secondary = new MessengerCompatProxy(iBinder);
            this.primary = null;
        } else {
            StringBuilder sb = new StringBuilder("Invalid interface descriptor: ");
            sb.append(interfaceDescriptor);
            Log.w("MessengerIpcClient", sb.toString());
            throw new RemoteException();
        }
    }

    /**
     * Kind 17 role: called when the pending task is done. It removes this task source from the
     * registry's pending set; a source that is already absent leaves the set unchanged.
     */
    @Override
    public final void removeListener(PendingTask task) {
        ((TaskSourceRegistry) this.secondary).pendingSources.remove((TaskSource) this.primary);
    }

    /**
     * Continuation for the messaging RPC. `primary` holds the rpc and `secondary` holds the
     * original request bundle.
     */
    @Override
    public final Object resolveResult(PendingTask task) {
        MessagingRpc rpc = (MessagingRpc) this.primary;
        Bundle requestData = (Bundle) this.secondary;
        rpc.getClass();
        // A failed task is passed through unchanged, so its exception reaches the caller.
        if (!task.isSuccessful()) {
            return task;
        }
        Bundle result = (Bundle) task.getResult();
        // A successful reply containing "google.messenger" means the request must be sent again.
        // That second request's task, mapped through BundleResultContinuation on the direct
        // executor, replaces this one. A null result or one without that key returns the original
        // task.
        if (result != null && result.containsKey("google.messenger")) {
            PendingTask request = rpc.sendRequest(requestData);
            return request.continueWith(TaskExecutors.direct, BundleResultContinuation.INSTANCE);
        }
        return task;
    }

    /**
     * Builds a new ContextBoundInstance on every call. It pairs the Context held by the
     * ValueHolder in `primary` with whatever the provider in `secondary` currently supplies.
     */
    @Override
    public final Object get() {
        Context context = (Context) ((ValueHolder) this.primary).value;
        Object obj = ((SharedProvider) this.secondary).get();
        return new ContextBoundInstance(context, (SharedProvider) obj);
    }

    /**
     * Sends one binder transaction to the messaging service. Kind 18 sends the MessagePayload in
     * `secondary` as transaction 2. Any other kind sends the ProxyRequest in `secondary` as
     * transaction 1, after stamping it with the app's version code.
     */
    @Override
    public final void sendMessage(ApiClient apiClient, TaskSource taskSource) {
        CloudMessagingApi api = (CloudMessagingApi) this.primary;
        ServiceClient serviceClient = (CloudMessagingClient) apiClient;
        switch (this.kind) {
            case 18: {
                ProxyResultBinder binder = new ProxyResultBinder(api, taskSource);
                ServiceProxy proxy = (ServiceProxy) serviceClient.getService();
                CallOptions callOptions = new CallOptions(true, -1, -1, 0);
                RequestOptionsBuilder builder = new RequestOptionsBuilder();
                builder.callOptions = callOptions;
                RequestOptions options = builder.build();
                MessagePayload payload = (MessagePayload) this.secondary;
                Parcel parcel = Parcel.obtain();
                // The interface token must be written first so the remote side accepts the parcel
                // for this interface.
                parcel.writeInterfaceToken("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
                parcel.writeStrongBinder(binder);
                // Each parcelable is preceded by 1, the usual AIDL marker saying a non-null object
                // follows. The receiver reads the binder, then the payload, then the options, in
                // this exact order.
                parcel.writeInt(1);
                payload.writeToParcel(parcel, 0);
                parcel.writeInt(1);
                options.writeToParcel(parcel, 0);
                proxy.transact(parcel, 2);
                return;
            }
            default: {
                RequestResultBinder binder = new RequestResultBinder(api, taskSource);
                Context context = api.context;
                int versionCode = 0;
                // If the package lookup fails, the request goes out with app version 0 instead of
                // aborting.
                try {
                    PackageAccess access = PackageAccessCache.get(context);
                    String packageName = context.getPackageName();
                    versionCode = access.context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    // the version code stays 0
                }
                ProxyRequest request = (ProxyRequest) this.secondary;
                request.appVersion = versionCode;
                ServiceProxy proxy = (ServiceProxy) serviceClient.getService();
                CallOptions callOptions = new CallOptions(true, -1, -1, 0);
                RequestOptionsBuilder builder = new RequestOptionsBuilder();
                builder.callOptions = callOptions;
                RequestOptions baseOptions = builder.build();
                // Copies the base options and turns on `enabled`; only this branch sets it, and
                // kind 18 sends the options without it.
                RequestOptionsBuilder enabledBuilder = new RequestOptionsBuilder();
                enabledBuilder.callOptions = baseOptions.callOptions;
                enabledBuilder.extras = baseOptions.extras;
                enabledBuilder.enabled = true;
                RequestOptions options = enabledBuilder.build();
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
                parcel.writeStrongBinder(binder);
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
                parcel.writeInt(1);
                options.writeToParcel(parcel, 0);
                proxy.transact(parcel, 1);
                return;
            }
        }
    }

    /**
     * Adds "name=value" to the kind 6 list; null values print as "null". For example,
     * `appendEntry(5, "x")` adds "x=5". The builder is presized to the exact output length.
     */
    public final void appendEntry(Object value, String name) {
        String valueOf = String.valueOf(value);
        StringBuilder sb = new StringBuilder(valueOf.length() + name.length() + 1);
        sb.append(name);
        sb.append("=");
        sb.append(valueOf);
        ((ArrayList) this.primary).add(sb.toString());
    }

    /**
     * Returns the bundle saved under `key` and removes it, so a second call for the same key
     * returns null.
     */
    public final Bundle consumeRestoredState(String key) {
        StateRegistryCore registry = (StateRegistryCore) this.primary;
        // Only valid after `performRestore` has run. Otherwise StateErrors.raise reports the
        // misuse, and the trailing `return null` runs only if that call returns.
        if (registry.restored) {
            Bundle restoredState = registry.restoredState;
            if (restoredState == null) {
                return null;
            }
            Bundle result = restoredState.containsKey(key) ? BundleHelpers.requireBundle(key, restoredState) : null;
            restoredState.remove(key);
            // Once every key has been consumed the whole restored bundle is dropped. `saveState`
            // then has nothing left to merge.
            if (restoredState.isEmpty()) {
                registry.restoredState = null;
            }
            return result;
        }
        StateErrors.raise("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        return null;
    }

    /**
     * Decodes an incoming method call and hands it to the handler in `primary`, which answers
     * through a CallResultReply wrapping `reply`.
     */
    @Override
    public final void handleMethodCall(ByteBuffer byteBuffer, ReplySink reply) throws JSONException {
        PlatformMethodChannel channel = (PlatformMethodChannel) this.secondary;
        CallCodec codec = channel.codec;
        PlatformCall call = codec.decodeCall(byteBuffer);
        try {
            ((PlatformCallHandler) this.primary).onMethodCall(call, new CallResultReply(0, this, reply));
            return;
        } catch (RuntimeException e) {
            StringBuilder sb = new StringBuilder("MethodChannel#");
            String channelName = channel.name;
            sb.append(channelName);
            Log.e(sb.toString(), "Failed to handle method call", e);
            reply.send(codec.encodeError(e.getMessage(), Log.getStackTraceString(e)));
            return;
        }
    }

    /**
     * Ensures a SoundPool exists for this config's attributes; it returns nothing and only fills
     * the cache. A second call with equal attributes finds the existing entry and creates nothing.
     */
    public final void getSoundPool(AudioConfig audioConfig) {
        AudioAttributes attributes = audioConfig.toAudioAttributes();
        HashMap hashMap = (HashMap) this.secondary;
        if (!hashMap.containsKey(attributes)) {
            // Each pool allows up to 32 simultaneous streams. Its load-complete listener is bound
            // to the holder so load events reach the matching cache entry.
            SoundPool build = new SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(32).build();
            ((PlayerLogger) this.primary).info("Create SoundPool with ".concat(String.valueOf(attributes)));
            SoundPoolHolder holder = new SoundPoolHolder(Objects.requireNonNull(build));
            build.setOnLoadCompleteListener(new LoadCompleteListener(this, holder));
            hashMap.put(attributes, holder);
        }
    }

    /**
     * Returns a new backend factory for `backendName`, or null if the name is unknown or the
     * class cannot be instantiated.
     */
    public final CctBackendFactory getBackendFactory(String backendName) {
        // The name-to-class map is built once, from the meta-data of the TransportBackendDiscovery
        // service, and cached in `secondary`. An empty map is cached too, so the lookup is not
        // retried.
        if (this.secondary == null) {
            Context context = (Context) this.primary;
            Bundle bundle = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
                Log.w("BackendRegistry", "Application info not found.");
            }
            Map backends;
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.EMPTY_MAP;
            } else {
                HashMap hashMap = new HashMap();
                // Only String values under keys starting with "backend:" count. The key minus that
                // 8-character prefix is the class name, and the value lists backend names
                // separated by commas. For example, "backend:a.B" = "x, y" maps both "x" and "y"
                // to "a.B". Blank names are skipped, and a name listed twice keeps whichever key
                // is read last.
                for (String key : bundle.keySet()) {
                    Object obj = bundle.get(key);
                    if ((obj instanceof String) && key.startsWith("backend:")) {
                        for (String name : ((String) obj).split(",", -1)) {
                            String trimmed = name.trim();
                            if (!trimmed.isEmpty()) {
                                hashMap.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                backends = hashMap;
            }
            this.secondary = backends;
        }
        String className = (String) ((Map) this.secondary).get(backendName);
        if (className == null) {
            return null;
        }
        // The class must extend CctBackendFactory and have a no-argument constructor. Every
        // reflective failure is logged and turned into null rather than thrown; a class of the
        // wrong type would instead throw ClassCastException from `asSubclass`, which is not
        // caught.
        try {
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor(null).newInstance(null);
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
            return null;
        } catch (IllegalAccessException e2) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e2);
            return null;
        } catch (InstantiationException e3) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e3);
            return null;
        } catch (NoSuchMethodException e4) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e4);
            return null;
        } catch (InvocationTargetException e5) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e5);
            return null;
        }
    }

    /**
     * Scans the registered providers under the registry lock for the one saved under the exact key
     * "androidx.lifecycle.internal.SavedStateHandlesProvider". It returns null when that key was
     * never registered.
     */
    public final StateProvider findSavedStateProvider() {
        StateRegistryCore registry = (StateRegistryCore) this.primary;
        synchronized (registry.lock) {
            Iterator it = registry.providers.entrySet().iterator();
            StateProvider found = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Map.Entry entry = (Map.Entry) it.next();
                String key = (String) entry.getKey();
                StateProvider provider = (StateProvider) entry.getValue();
                if (KotlinHelpers.areEqual(key, "androidx.lifecycle.internal.SavedStateHandlesProvider")) {
                    found = provider;
                    break;
                }
            }
            return found;
        }
    }

    /**
     * Removes this config generation from the provider's shared ConcurrentLinkedQueue. Removing a
     * generation that is not queued leaves the queue unchanged.
     */
    @Override
    public final void onConfigRemoved(Object obj) {
        SharedProvider provider = (SharedProvider) this.secondary;
        ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) provider.items;
        ConfigGeneration generation = (ConfigGeneration) this.primary;
        queue.remove(generation);
        if (((ConcurrentLinkedQueue) provider.items).isEmpty()) {
            return;
        }
        StringBuilder sb = new StringBuilder("The queue becomes empty after removing config generation ");
        sb.append(generation.generation);
        Log.e("SettingsChannel", sb.toString());
    }

    /**
     * Kind 5 looks up `name` as a preference key: the per-name file first, then the base file, and
     * null if neither has it. Other kinds look up a string resource named `name` in the stored
     * package.
     */
    public final String getStringResource(String name) {
        String result = null;
        switch (this.kind) {
            case 5:
                SharedPreferences sharedPreferences = (SharedPreferences) this.primary;
                String string = sharedPreferences.getString(name, null);
                if (string == null) {
                    return ((SharedPreferences) this.secondary).getString(name, null);
                }
                return string;
            default:
                Resources resources = (Resources) this.primary;
                // `getIdentifier` returns 0 for an unknown name, which is turned into a null
                // result instead of a resource lookup that would throw.
                int identifier = resources.getIdentifier(name, "string", (String) this.secondary);
                if (identifier != 0) {
                    result = resources.getString(identifier);
                }
                return result;
        }
    }

    public final void prepareRegistry() {
        ((StateRegistryCore) this.primary).performAttach();
    }

    /**
     * Loads the saved bundle into the registry once, before the owner reaches STARTED. The
     * registry is attached first if that has not happened yet.
     */
    public final void performRestore(Bundle bundle) {
        StateRegistryCore registry = (StateRegistryCore) this.primary;
        StateOwner owner = registry.owner;
        if (!registry.attached) {
            registry.performAttach();
        }
        // Restoring at or after STARTED throws IllegalStateException, because components may
        // already have read their state.
        if (owner.getLifecycle().getCurrentState().compareTo(LifecycleState.STARTED) >= 0) {
            StringBuilder sb = new StringBuilder("performRestore cannot be called when owner is ");
            sb.append(owner.getLifecycle().getCurrentState());
            throw new IllegalStateException(sb.toString());
        } else if (!registry.restored) {
            // A missing bundle or missing registry key leaves `restoredState` null. `restored` is
            // still set, so `consumeRestoredState` becomes allowed, and a second restore is
            // reported as an error.
            registry.restoredState = (bundle == null || !bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) ? null : BundleHelpers.requireBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle);
            registry.restored = true;
        } else {
            StateErrors.raise("SavedStateRegistry was already restored.");
        }
    }

    /**
     * Writes all state under a single registry key in `bundle`.
     */
    public final void saveState(Bundle bundle) {
        StateRegistryCore registry = (StateRegistryCore) this.primary;
        Bundle state = KotlinHelpers.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
        Bundle restoredState = registry.restoredState;
        // Restored entries that were never consumed are copied first so they survive another save.
        // A provider saving under the same key then overwrites the old entry.
        if (restoredState != null) {
            state.putAll(restoredState);
        }
        synchronized (registry.lock) {
            for (Map.Entry entry : (Set<Map.Entry>) registry.providers.entrySet()) {
                String key = (String) entry.getKey();
                state.putBundle(key, ((StateProvider) entry.getValue()).saveState());
            }
        }
        // When there is nothing to save, the key is left out entirely rather than stored as an
        // empty bundle.
        if (!state.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state);
        }
    }

    /**
     * Keys are unique: registering a second provider under an existing key throws
     * IllegalArgumentException and keeps the first one. The lock guards against concurrent saves
     * and lookups.
     */
    public final void registerProvider(String key, StateProvider provider) {
        provider.getClass();
        StateRegistryCore registry = (StateRegistryCore) this.primary;
        synchronized (registry.lock) {
            if (!registry.providers.containsKey(key)) {
                registry.providers.put(key, provider);
            } else {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
        }
    }

    /**
     * Records AutoRecreated for recreation after process restart. This is allowed only while
     * `savingAllowed` is true.
     */
    public final void registerRecreator() {
        if (((StateRegistryCore) this.primary).savingAllowed) {
            RecreatorRegistry recreator = (RecreatorRegistry) this.secondary;
            // The RecreatorRegistry is created on first use and reused afterwards.
            if (recreator == null) {
                recreator = new RecreatorRegistry(this);
            }
            this.secondary = recreator;
            try {
                // Fails early with IllegalArgumentException if the class has no no-argument
                // constructor, because recreation would need one.
                AutoRecreated.class.getDeclaredConstructor(null);
                RecreatorRegistry current = (RecreatorRegistry) this.secondary;
                if (current != null) {
                    // The set is a LinkedHashSet, so repeated calls add the name once and keep
                    // insertion order.
                    String name = AutoRecreated.class.getName();
                    ((LinkedHashSet) current.classNames).add(name);
                    return;
                }
                return;
            } catch (NoSuchMethodException e) {
                StringBuilder sb = new StringBuilder("Class ");
                sb.append(AutoRecreated.class.getSimpleName());
                sb.append(" must have default constructor in order to be automatically recreated");
                throw new IllegalArgumentException(sb.toString(), e);
            }
        } else {
            StateErrors.raise("Can not perform this action after onSaveInstanceState");
        }
    }

    /**
     * Kind 6 prints "SimpleName{a=1, b=2}" from the collected entries. Every other kind falls back
     * to Object's default text.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 6:
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.secondary.getClass().getSimpleName());
                sb.append('{');
                ArrayList arrayList = (ArrayList) this.primary;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    sb.append((String) arrayList.get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                return sb.append('}').toString();
            default:
                return super.toString();
        }
    }

    /**
     * Converts a list of orientation names into one requested-orientation int. Each known name
     * sets one bit: ordinal 0 sets 1, ordinal 1 sets 4, ordinal 2 sets 2 and ordinal 3 sets 8. An
     * unknown name throws NoSuchFieldException, an empty list gives -1, and repeated names do not
     * change the bits.
     */
    public static int parseDeviceOrientations(MultiRoleHandler handler, JSONArray array) throws NoSuchFieldException, JSONException {
        int flags = 0;
        int firstFlags = 0;
        outer:
        for (int index = 0; index < array.length(); index++) {
            String string = array.getString(index);
            for (OrientationOption option : OrientationOption.values()) {
                if (option.encodedName.equals(string)) {
                    int ordinal = option.ordinal();
                    if (ordinal == 0) {
                        flags |= 1;
                    } else if (ordinal == 1) {
                        flags |= 4;
                    } else if (ordinal == 2) {
                        flags |= 2;
                    } else if (ordinal == 3) {
                        flags |= 8;
                    }
                    // `flags` is still 0 before the first match, so `firstFlags` captures just the
                    // first name's bit.
                    if (firstFlags == 0) {
                        firstFlags = flags;
                    }
                    continue outer;
                }
            }
            throw new NoSuchFieldException(ConversionUtils.concat("No such DeviceOrientation: ", string));
        }
        if (flags == 0) {
            return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        }
        // Mixed sets are decided by the first name. For example, ordinals 2 then 0 give flags 3
        // and firstFlags 2, which returns landscape. Ordinals 0 then 2 give firstFlags 1, which
        // falls to the final return of portrait.
        switch (flags) {
            case 2:
                return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            case 3:
            case 6:
            case 7:
            case 9:
            case 12:
            case 13:
            case 14:
                // several orientations: the first requested one decides
                if (firstFlags == 2) {
                    return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                }
                if (firstFlags == 4) {
                    return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                }
                if (firstFlags == 8) {
                    return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                }
                return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            case 4:
                return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
            case 5:
                return ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT;
            case 8:
                return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            case 10:
                return ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
            case 11:
                return ActivityInfo.SCREEN_ORIENTATION_USER;
            case 15:
                return ActivityInfo.SCREEN_ORIENTATION_FULL_USER;
            default:
                return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
    }

    /**
     * Maps each overlay name to TOP_OVERLAYS (ordinal 0) or BOTTOM_OVERLAYS (ordinal 1). The
     * output keeps the input order, including duplicates. A known option with any other ordinal
     * adds nothing, and an unknown name throws NoSuchFieldException.
     */
    public static ArrayList parseSystemUiOverlays(MultiRoleHandler handler, JSONArray array) throws NoSuchFieldException, JSONException {
        ArrayList arrayList = new ArrayList();
        outer:
        for (int i = 0; i < array.length(); i++) {
            String string = array.getString(i);
            for (SystemUiOverlayOption option : SystemUiOverlayOption.values()) {
                if (option.encodedName.equals(string)) {
                    int ordinal = option.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            arrayList.add(SystemUiOverlayOption.BOTTOM_OVERLAYS);
                        }
                    } else {
                        arrayList.add(SystemUiOverlayOption.TOP_OVERLAYS);
                    }
                    continue outer;
                }
            }
            throw new NoSuchFieldException(ConversionUtils.concat("No such SystemUiOverlay: ", string));
        }
        return arrayList;
    }

    /**
     * Matches `encodedName` against four fixed mode names and returns 1 to 4 by the matched mode's
     * ordinal. For example, "SystemUiMode.immersive" matches mode 2 and returns 2 if that mode's
     * ordinal is 1.
     */
    public static int parseSystemUiMode(MultiRoleHandler handler, String encodedName) {
        try {
            for (int mode : ConversionUtils.enumValues(4)) {
                String name;
                if (mode == 1) {
                    name = "SystemUiMode.leanBack";
                } else if (mode == 2) {
                    name = "SystemUiMode.immersive";
                } else if (mode == 3) {
                    name = "SystemUiMode.immersiveSticky";
                } else if (mode == 4) {
                    name = "SystemUiMode.edgeToEdge";
                } else {
                    throw null;
                }
                if (name.equals(encodedName)) {
                    int ordinal = ConversionUtils.ordinal(mode);
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                return 4;
                            }
                            return 3;
                        }
                        return 2;
                    }
                    return 1;
                }
            }
            throw new NoSuchFieldException(ConversionUtils.concat("No such SystemUiMode: ", encodedName));
        } catch (Throwable thrown) {
            // Any exception, including the checked NoSuchFieldException for an unknown name, is
            // rethrown as-is without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Every key is optional. A missing or JSON-null color or contrast flag becomes null, and a
     * missing brightness becomes 0, so the resulting style can tell which values the caller left
     * unset.
     */
    public static SystemBarStyle parseSystemChromeStyle(MultiRoleHandler handler, JSONObject jsonObject) throws JSONException {
        int navigationBrightness = 0;
        Integer statusBarColor = !jsonObject.isNull("statusBarColor") ? Integer.valueOf(jsonObject.getInt("statusBarColor")) : null;
        int statusBrightness = !jsonObject.isNull("statusBarIconBrightness") ? ConversionUtils.parseBrightness(jsonObject.getString("statusBarIconBrightness")) : 0;
        Boolean statusContrast = !jsonObject.isNull("systemStatusBarContrastEnforced") ? Boolean.valueOf(jsonObject.getBoolean("systemStatusBarContrastEnforced")) : null;
        Integer navigationBarColor = !jsonObject.isNull("systemNavigationBarColor") ? Integer.valueOf(jsonObject.getInt("systemNavigationBarColor")) : null;
        if (!jsonObject.isNull("systemNavigationBarIconBrightness")) {
            navigationBrightness = ConversionUtils.parseBrightness(jsonObject.getString("systemNavigationBarIconBrightness"));
        }
        Integer dividerColor = !jsonObject.isNull("systemNavigationBarDividerColor") ? Integer.valueOf(jsonObject.getInt("systemNavigationBarDividerColor")) : null;
        Boolean navigationContrast = !jsonObject.isNull("systemNavigationBarContrastEnforced") ? Boolean.valueOf(jsonObject.getBoolean("systemNavigationBarContrastEnforced")) : null;
        return new SystemBarStyle(statusBarColor, statusBrightness, statusContrast, navigationBarColor, navigationBrightness, dividerColor, navigationContrast);
    }

    /**
     * Packs text and selection/composing ranges into the map shape sent on the text-input channel.
     * The values are stored as given, without range checks.
     */
    public static HashMap buildSelectionMap(String text, int selectionBase, int selectionExtent, int composingBase, int composingExtent) {
        HashMap hashMap = new HashMap();
        hashMap.put("text", text);
        hashMap.put("selectionBase", Integer.valueOf(selectionBase));
        hashMap.put("selectionExtent", Integer.valueOf(selectionExtent));
        hashMap.put("composingBase", Integer.valueOf(composingBase));
        hashMap.put("composingExtent", Integer.valueOf(composingExtent));
        return hashMap;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
