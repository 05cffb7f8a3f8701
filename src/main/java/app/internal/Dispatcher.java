/*
 * Gathers unrelated callback and helper implementations behind one class, each method working on
 * the single target object that a constructor stored, cast to the type that method needs, and in
 * two places on the kind code. The methods merge document changes keyed by document, and decode
 * stored documents, mutation batches and target metadata through a serializer. They also keep
 * measurement session records, allocate job ids in a work database, manage renderer listeners for
 * an image surface, reconnect the install referrer, initialize an ad signal webview with retries,
 * dispatch overlay events, forward toolbar menu calls and handle window insets for an action mode
 * view. Nothing is shared between calls except target and what it holds, so each instance must be
 * paired with the methods its target fits. The image surface expects attachToRenderer before
 * onResume, and the session methods must run on the measurement worker thread.
 */
package app.internal;

import shared.ReferrerClient;

import signals.WebViewHandle;

import surface.ImageSurface;
import surface.SurfaceHost;

import query.Query;
import query.Target;

import local.TargetData;

import viewcompat.Api29InsetsBuilder;
import viewcompat.Api30InsetsBuilder;
import viewcompat.Api31InsetsBuilder;
import viewcompat.Api34InsetsBuilder;
import viewcompat.Api35InsetsBuilder;
import viewcompat.Api36InsetsBuilder;
import viewcompat.BaseInsetsBuilder;
import viewcompat.InsetsBuilder;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.WindowInsetsState;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.ads.AdFlag;
import com.google.android.gms.internal.ads.AdFlags;
import com.google.common.util.concurrent.FutureCallback;
import com.google.android.gms.internal.ads.OverlayStatus;
import com.google.android.gms.internal.ads.ReferrerStateListener;
import com.google.android.gms.internal.measurement.Assert;
import com.google.protobuf.MessageBuilder;

import wire.FieldTransform;
import wire.WriteProto;

import providers.ContextProvider;
import providers.RequestState;
import providers.ValueProvider;

import measurement.ConsentCodes;
import measurement.ConsentValue;
import measurement.EventLog;
import measurement.EventLogger;
import measurement.MeasurementRuntime;
import measurement.PersistedConfig;
import measurement.SessionManager;

import appcompat.ToolbarMenuCallback;
import appcompat.WindowDelegate;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

import widget.MenuClickListener;
import widget.ViewReflection;

public class Dispatcher implements FutureCallback, SurfaceHost, overlay.RemoteCall, ValueProvider, completion.CompletionListener, timing.TimingListener, constructors.ObjectFactory, InsetsListener, MenuClickListener, menu.MenuCallback, ReferrerStateListener {
    /**
     * Only the constructors and provide act on this value; every other method ignores it and
     * relies on target alone.
     */
    public final int kind;
    /**
     * The single object each method works on; every method casts it to the type that method
     * expects, so an instance built with a target of another type fails with ClassCastException.
     */
    public Object target;

    public Dispatcher(dart.DartMessenger messenger) {
        this.kind = 9;
        // Binds a message channel named "flutter/system" on the given messenger with the JSON
        // codec; kind is fixed at 9.
        this.target = new channels.MessageChannel(messenger, "flutter/system", codec.JsonCodec.INSTANCE, null, 5);
    }

    public Dispatcher(int kind) {
        this.kind = kind;
        // Kind 23 gets an AtomicLong, kind 26 a SparseIntArray and any other kind an empty
        // TreeMap, which is the map addChange reads and writes.
        switch (kind) {
            case 23:
                this.target = new AtomicLong();
                break;
            case 26:
                this.target = new SparseIntArray();
                break;
            default:
                this.target = new TreeMap();
                break;
        }
    }

    /**
     * Leaves target null, so any method that dereferences target fails until it is assigned; the
     * boolean only selects this overload.
     */
    public Dispatcher(int kind, boolean ignored) {
        this.kind = kind;
    }

    /**
     * Maps each index field, in order, to a segment with its decoded field path: kind 3 when the
     * value mode matches 2, otherwise 1 for ascending order and 2 for anything else. An index with
     * no fields yields an empty list.
     */
    public static ArrayList decodeSegments(indexproto.IndexMessage index) {
        ArrayList segments = new ArrayList();
        Iterator it = index.getFieldsList().iterator();
        while (it.hasNext()) {
            indexproto.IndexFieldMessage field = (indexproto.IndexFieldMessage) it.next();
            model.FieldPath path = model.FieldPath.fromServerFormat(field.getFieldPath());
            int segmentKind = 2;
            if (util.EnumSupport.same(field.getValueMode(), 2)) {
                segmentKind = 3;
            } else if (field.getOrder().equals(indexproto.IndexOrder.ASCENDING)) {
                segmentKind = 1;
            }
            segments.add(new model.IndexSegment(segmentKind, path));
        }
        return segments;
    }

    public static Dispatcher forConsent(String consent) {
        ConsentValue value;
        // TextUtils.isEmpty treats null as empty, so null, empty and multi-character strings all
        // fall back to UNINITIALIZED; only a string of exactly one character is looked up through
        // ConsentCodes.fromChar.
        if (TextUtils.isEmpty(consent) || consent.length() > 1) {
            value = ConsentValue.UNINITIALIZED;
        } else {
            value = ConsentCodes.fromChar(consent.charAt(0));
        }
        // The consent value becomes the target under kind 19.
        return new Dispatcher(19, value);
    }

    // Returns the 0-based group of the item at 0-based index "count" when groups hold at most
    // "limit" items: with a limit of 2, index 4 and index 5 give 2 and index 1 gives 0.
    public static int countGroups(int count, int limit) {
        int groups = 0;
        int position = 0;
        // position counts items in the current group; reaching limit closes the group and resets
        // position to 0, while the position > limit branch is only reached when limit is 0 or
        // less, and then each item closes a group.
        for (int i = 0; i < count; i++) {
            position++;
            if (position == limit) {
                groups++;
                position = 0;
            } else if (position > limit) {
                groups++;
                position = 1;
            }
        }
        // For a positive limit the loop always leaves position below limit, so this branch only
        // fires for a limit of 0 or less: limit 0 and count 2 give 2 from the loop and 3 here.
        if (position + 1 > limit) {
            return groups + 1;
        }
        return groups;
    }

    /**
     * Clears the pending flag while holding the request state's own lock, so readers synchronizing
     * on that lock see the change; the task result is not consulted.
     */
    @Override
    public void onComplete(completion.TaskResult result) {
        RequestState state = (RequestState) this.target;
        synchronized (state.lock) {
            state.pending = false;
        }
    }

    /**
     * Builds an empty EnumSet from a target Type such as EnumSet<TimeUnit>, taking its first type
     * argument TimeUnit.class; a raw, non-parameterized type, or an argument that is not a Class
     * such as a wildcard or type variable, raises JsonShapeException.
     */
    @Override
    public Object construct() {
        Type type = (Type) this.target;
        if (type instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (!(argument instanceof Class)) {
                throw new json.JsonShapeException("Invalid EnumSet type: " + type.toString());
            }
            return EnumSet.noneOf((Class) argument);
        }
        throw new json.JsonShapeException("Invalid EnumSet type: " + type.toString());
    }

    /**
     * Records the elapsed time as now minus startMillis together with the result code, so a start
     * 250 ms ago records 250.
     */
    @Override
    public void reportSuccess(long startMillis, int code) {
        ((adsinternal.AdRequestTracker) this.target).metrics.recordSuccess(System.currentTimeMillis() - startMillis, code);
    }

    /**
     * Hands the setup response code to the referrer handler held as target.
     */
    @Override
    public void onSetupFinished(int responseCode) {
        installref.ReferrerHandler.handleSetupFinished((installref.ReferrerHandler) this.target, responseCode);
    }

    /**
     * Sends the request to the service proxy as a one-way binder transaction: the parcel carries
     * the proxy's interface token, then 1 followed by the request's fields, or only 0 when the
     * request is null. Any throwable, checked or not, is rethrown unchanged through sneakyThrow,
     * so the task source is completed only when sending succeeds.
     */
    @Override
    public void accept(Object serviceClient, Object taskSource) {
        try {
            gmsapi.BaseClient client = (gmsclient.ServiceClient) serviceClient;
            tasks.TaskSource source = (tasks.TaskSource) taskSource;
            binder.BinderProxy proxy = (gmsclient.ServiceProxy) client.getService();
            gmsapi.RequestParcel request = (gmsapi.RequestParcel) this.target;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.descriptor);
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                // The first call transaction is one-way, so no reply parcel is passed and the task
                // is completed with null right after sending.
                proxy.remote.transact(IBinder.FIRST_CALL_TRANSACTION, parcel, null, IBinder.FLAG_ONEWAY);
            } finally {
                // Recycling in finally returns the parcel to the pool even when transact throws.
                parcel.recycle();
            }
            source.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 13 expects an AppHolder target and builds an AppInfoSource from its application; every
     * other kind expects a ContextProvider and builds an AppStateSource from the application it
     * provides.
     */
    @Override
    public Object provide() {
        int kind = this.kind;
        Object owner = this.target;
        switch (kind) {
            case 13:
                return new providers.AppInfoSource((Application) ((holder.AppHolder) owner).application);
            default:
                return new providers.AppStateSource((Application) ((ContextProvider) owner).provide());
        }
    }

    // Merges a new document change with the one already recorded for the same key.
    public void addChange(query.DocumentChange change) {
        // The map keeps at most one change per document key; the rules below fold an incoming
        // change into the one already stored.
        model.MutableDocument document = change.document;
        model.DocumentKey key = document.key;
        TreeMap changes = (TreeMap) this.target;
        query.DocumentChange existing = (query.DocumentChange) changes.get(key);
        if (existing == null) {
            changes.put(key, change);
            return;
        }
        query.ChangeType oldType = existing.type;
        query.ChangeType newType = change.type;
        query.ChangeType metadata = query.ChangeType.METADATA;
        query.ChangeType added = query.ChangeType.ADDED;
        // A change that is not ADDED replaces a metadata-only one outright, so METADATA then
        // MODIFIED stores MODIFIED with the new document.
        if (newType != added && oldType == metadata) {
            changes.put(key, change);
            return;
        }
        query.ChangeType removed = query.ChangeType.REMOVED;
        // A metadata change keeps the earlier type but takes the newer document, so ADDED then
        // METADATA still reads as ADDED.
        if (newType == metadata && oldType != removed) {
            changes.put(key, new query.DocumentChange(oldType, document));
            return;
        }
        query.ChangeType modified = query.ChangeType.MODIFIED;
        if (newType == modified && oldType == modified) {
            changes.put(key, new query.DocumentChange(modified, document));
            return;
        }
        // A document modified after being added in the same run stays reported as added, now with
        // its latest contents.
        if (newType == modified && oldType == added) {
            changes.put(key, new query.DocumentChange(added, document));
            return;
        }
        // Adding and then removing cancel out, leaving no entry for the key.
        if (newType == removed && oldType == added) {
            changes.remove(key);
            return;
        }
        // A removal after a modification is kept as a removal of the earlier document, not of the
        // incoming one.
        if (newType == removed && oldType == modified) {
            model.MutableDocument previous = existing.document;
            changes.put(key, new query.DocumentChange(removed, previous));
            return;
        }
        // Only ADDED after REMOVED passes this check and is stored as MODIFIED with the new
        // document; any other remaining pair fails the assertion, and throw null ends the method
        // should Assert.fail return.
        if (newType != added || oldType != removed) {
            Assert.fail("Unsupported combination of changes %s after %s", newType, oldType);
            throw null;
        }
        changes.put(key, new query.DocumentChange(modified, document));
    }

    /**
     * Decodes a stored document by its type case: 0 gives a no-document at its read time, 1 a
     * found document with its fields and update time, and 2 an unknown document with empty data;
     * any other case fails the assertion. The unknown-document branch always sets documentState to
     * 2, the other two only when committed mutations are present.
     */
    public model.MutableDocument decodeMaybeDocument(storage.MaybeDocumentProto proto) {
        shared.RemoteSerializer serializer = (shared.RemoteSerializer) this.target;
        int typeCase = util.EnumSupport.ordinal(proto.getDocumentTypeCase());
        if (typeCase != 0) {
            if (typeCase != 1) {
                if (typeCase == 2) {
                    storage.UnknownDocumentProto unknown = proto.getUnknownDocument();
                    model.DocumentKey key = serializer.decodeKey(unknown.getName());
                    model.SnapshotVersion version = shared.RemoteSerializer.decodeVersion(unknown.getVersion());
                    model.MutableDocument document = new model.MutableDocument(key);
                    document.version = version;
                    document.documentType = 4;
                    document.data = new model.ObjectValue();
                    document.documentState = 2;
                    return document;
                }
                Assert.fail("Unknown MaybeDocument %s", proto);
                throw null;
            }
            wire.DocumentProto found = proto.getDocument();
            boolean committed = proto.hasCommittedMutations();
            model.DocumentKey key = serializer.decodeKey(found.getName());
            model.SnapshotVersion version = shared.RemoteSerializer.decodeVersion(found.getUpdateTime());
            model.ObjectValue value = model.ObjectValue.fromMap(found.getFields());
            model.MutableDocument document = new model.MutableDocument(key);
            document.convertToFoundDocument(version, value);
            if (committed) {
                document.documentState = 2;
            }
            return document;
        }
        storage.NoDocumentProto missing = proto.getNoDocument();
        boolean committed = proto.hasCommittedMutations();
        model.MutableDocument document = model.MutableDocument.newNoDocument(serializer.decodeKey(missing.getName()), shared.RemoteSerializer.decodeVersion(missing.getReadTime()));
        if (committed) {
            document.documentState = 2;
        }
        return document;
    }

    /**
     * Runs on the worker thread after initialization. Expiry is tested before lastActivity is
     * overwritten with this timestamp; if expired, the new-session flag is set and the tracker
     * reset. The flag is read afterwards, so a flag left set by checkForeground also makes this
     * call start a session, using the same timestamp.
     */
    public void updateSession(long timestamp) {
        SessionManager manager = (SessionManager) this.target;
        manager.checkOnWorkerThread();
        manager.checkInitialized();
        MeasurementRuntime runtime = (MeasurementRuntime) manager.runtime;
        PersistedConfig persisted = runtime.persistedState;
        MeasurementRuntime.verifyComponent(persisted);
        if (persisted.isSessionExpired(timestamp)) {
            MeasurementRuntime.verifyComponent(persisted);
            persisted.startNewSession.setFlag(true);
            runtime.sessionTracker().reset();
        }
        MeasurementRuntime.verifyComponent(persisted);
        persisted.lastActivity.setLong(timestamp);
        if (persisted.startNewSession.getFlag()) {
            startSession(timestamp);
        }
    }

    /**
     * Uses the runtime clock rather than a passed timestamp. An expired session always sets the
     * new-session flag, but a session starts at once only in the foreground; otherwise the flag
     * waits for the next updateSession call.
     */
    public void checkForeground() {
        SessionManager manager = (SessionManager) this.target;
        manager.checkOnWorkerThread();
        MeasurementRuntime runtime = (MeasurementRuntime) manager.runtime;
        PersistedConfig persisted = runtime.persistedState;
        MeasurementRuntime.verifyComponent(persisted);
        timekeeping.Clock clock = runtime.clock;
        if (persisted.isSessionExpired(clock.currentTimeMillis())) {
            MeasurementRuntime.verifyComponent(persisted);
            persisted.startNewSession.setFlag(true);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            // Only a foreground process starts the session at once.
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                EventLog logger = runtime.log;
                MeasurementRuntime.verifyLogger(logger);
                logger.verbose.log("Detected application was in foreground");
                startSession(clock.currentTimeMillis());
            }
        }
    }

    /**
     * Does nothing when the runtime is disabled. The session id is the timestamp in whole seconds,
     * so 5250 ms gives 5; it is set as the "_sid" user property, persisted, and sent in the "_s"
     * event. Clearing the new-session flag here keeps updateSession from starting a second session
     * for the same flag.
     */
    public void startSession(long timestamp) {
        SessionManager manager = (SessionManager) this.target;
        manager.checkOnWorkerThread();
        MeasurementRuntime runtime = (MeasurementRuntime) manager.runtime;
        if (runtime.isEnabled()) {
            PersistedConfig persisted = runtime.persistedState;
            MeasurementRuntime.verifyComponent(persisted);
            persisted.lastActivity.setLong(timestamp);
            long elapsedRealtime = runtime.clock.elapsedRealtime();
            EventLog logger = runtime.log;
            MeasurementRuntime.verifyLogger(logger);
            logger.verbose.logValue(elapsedRealtime, "Session started, time");
            long sessionId = timestamp / 1000L;
            EventLogger events = runtime.events;
            MeasurementRuntime.verifyEventSink(events);
            events.setUserProperty(timestamp, sessionId, "auto", "_sid");
            MeasurementRuntime.verifyComponent(persisted);
            persisted.sessionId.setLong(sessionId);
            persisted.startNewSession.setFlag(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            MeasurementRuntime.verifyEventSink(events);
            events.logEvent(timestamp, bundle, "auto", "_s");
            // An "_ssr" event carrying the stored referrer under "_ffr" follows only when that
            // stored value is non-empty.
            String firstReferrer = persisted.sessionReferrer.read();
            if (!TextUtils.isEmpty(firstReferrer)) {
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", firstReferrer);
                MeasurementRuntime.verifyEventSink(events);
                events.logEvent(timestamp, referrerBundle, "auto", "_ssr");
            }
        }
    }

    /**
     * Hands out job ids from a counter in the preference table, serialized across all instances by
     * locking the class. The stored value is read and its successor written in one transaction,
     * wrapping from Integer.MAX_VALUE to 0. A read value within 0..maxId is returned; otherwise 0
     * is returned and the counter reset to 1. Stored 7 with maxId 10 returns 7 and stores 8;
     * stored 11 returns 0 and stores 1; no stored value returns 0 and stores 1.
     */
    public int nextJobId(int maxId) {
        int id;
        synchronized (Dispatcher.class) {
            WorkDatabase database = (WorkDatabase) this.target;
            database.beginTransaction();
            int current;
            try {
                Long stored = database.preferenceDao().getLongValue("next_job_scheduler_id");
                id = 0;
                if (stored != null) {
                    current = stored.intValue();
                } else {
                    current = 0;
                }
                int next = current == Integer.MAX_VALUE ? 0 : current + 1;
                database.preferenceDao().insertPreference(new workprefs.StoredValue("next_job_scheduler_id", next));
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            if (current >= 0 && current <= maxId) {
                id = current;
            } else {
                ((WorkDatabase) this.target).preferenceDao().insertPreference(new workprefs.StoredValue("next_job_scheduler_id", 1));
            }
        }
        return id;
    }

    /**
     * Unregisters the surface listener from any previously attached renderer before replacing it;
     * the listener is not added to the new renderer here, which is left to onResume.
     */
    @Override
    public void attachToRenderer(io.flutter.embedding.engine.renderer.FlutterRenderer renderer) {
        ImageSurface surface = (ImageSurface) this.target;
        io.flutter.embedding.engine.renderer.FlutterRenderer previous = surface.renderer;
        if (previous != null) {
            previous.removeIsDisplayingFlutterUiListener(surface.listener);
        }
        surface.renderer = renderer;
    }

    /**
     * Records the failure code, the milliseconds elapsed since startMillis and the message.
     */
    @Override
    public void reportFailure(long startMillis, String message, int code) {
        ((adsinternal.AdRequestTracker) this.target).metrics.recordFailure(code, System.currentTimeMillis() - startMillis, null, null, message);
    }

    /**
     * Rebuilds the referrer client from the handler's stored context and restarts the connection
     * with a callback bound to the same handler, replacing the old client. A null context goes
     * through Preconditions.throwUninitialized; Exceptions raised while reconnecting are logged
     * rather than propagated, and no further retry is scheduled here.
     */
    @Override
    public void onServiceDisconnected() {
        Log.w("InstallReferrer", "Service disconnected, retrying...");
        installref.ReferrerHandler handler = (installref.ReferrerHandler) this.target;
        try {
            Context context = handler.context;
            if (context == null) {
                checks.Preconditions.throwUninitialized("context");
                throw null;
            }
            ReferrerClient client = new ReferrerClient(context);
            handler.client = client;
            client.startConnection(new callbacks.ReferrerCallback(handler));
        } catch (Exception e) {
            Log.e("InstallReferrer", "Failed to retry connection: " + e.getMessage(), e);
        }
    }

    /**
     * Hides the surface view by setting its alpha to 0, removes the displaying listener and clears
     * the renderer, so a later onResume does nothing until attachToRenderer runs again.
     */
    @Override
    public void detachFromRenderer() {
        ImageSurface surface = (ImageSurface) this.target;
        surface.view.setAlpha(0.0f);
        io.flutter.embedding.engine.renderer.FlutterRenderer renderer = surface.renderer;
        if (renderer != null) {
            renderer.removeIsDisplayingFlutterUiListener(surface.listener);
        }
        surface.renderer = null;
    }

    /**
     * Forwards to the menu view's own callback when one is set; otherwise the mode change is
     * dropped.
     */
    @Override
    public void onMenuModeChange(menu.MenuModel menuModel) {
        menu.MenuCallback callback = ((ActionMenuView) this.target).menuCallback;
        if (callback != null) {
            callback.onMenuModeChange(menuModel);
        }
    }

    /**
     * Decodes the whole buffer with ImageDecoder, passing this instance to the header listener; an
     * IOException is logged and yields null, so callers must handle a null bitmap.
     */
    public Bitmap decodeImage(ByteBuffer buffer, imaging.DecodeOptions options) {
        ImageDecoder.Source source = ImageDecoder.createSource(buffer);
        try {
            return ImageDecoder.decodeBitmap(source, new imaging.HeaderListener(this));
        } catch (IOException e) {
            Log.e("FlutterImageDecoderImplDefault", "Failed to decode image", e);
            return null;
        }
    }

    /**
     * Registers the displaying listener on the current renderer, if one is attached.
     */
    @Override
    public void onResume() {
        ImageSurface surface = (ImageSurface) this.target;
        io.flutter.embedding.engine.renderer.FlutterRenderer renderer = surface.renderer;
        if (renderer != null) {
            renderer.addIsDisplayingFlutterUiListener(surface.listener);
        }
    }

    /**
     * A non-empty session token is stored unless the keep flag reads true, before the code is
     * examined, so even unhandled codes update it. Code 8157 clears the token, overlay info and
     * active state; 8160 to 8162 dispatch a failure event with the code as text under "error";
     * unlisted codes do nothing further.
     */
    public void onOverlayStatus(OverlayStatus status) {
        overlay.OverlayController controller = (overlay.OverlayController) this.target;
        String sessionToken = status.sessionToken;
        int code = status.code;
        if (!TextUtils.isEmpty(sessionToken) && !((Boolean) flags.FlagStore.instance.values.read(AdFlags.keepOverlaySessionToken)).booleanValue()) {
            controller.sessionToken = sessionToken;
        }
        switch (code) {
            case 8152:
                controller.dispatchEvent("onLMDOverlayOpened", new HashMap());
                return;
            case 8153:
                controller.dispatchEvent("onLMDOverlayClicked", new HashMap());
                return;
            case 8155:
                controller.dispatchEvent("onLMDOverlayClose", new HashMap());
                return;
            case 8157:
                controller.sessionToken = null;
                controller.overlayInfo = null;
                controller.active = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                HashMap details = new HashMap();
                details.put("error", String.valueOf(code));
                controller.dispatchEvent("onLMDOverlayFailedToOpen", details);
                return;
            default:
                return;
        }
    }

    /**
     * Returns true only when the toolbar's menu host handles the item or, failing that, the click
     * listener's window callback does; with no item handler on the menu view the selection is
     * reported as unhandled.
     */
    @Override
    public boolean onMenuItemSelected(menu.MenuModel menuModel, MenuItem menuItem) {
        widget.MenuItemHandler handler = ((ActionMenuView) this.target).menuItemHandler;
        if (handler != null) {
            Toolbar toolbar = (Toolbar) ((ToolbarMenuCallback) handler).owner;
            boolean handled;
            if (toolbar.menuHost.onMenuItemSelected(menuItem)) {
                handled = true;
            } else {
                MenuClickListener clickListener = toolbar.menuClickListener;
                if (clickListener != null) {
                    // The listener is assumed to be a Dispatcher whose target is the toolbar bar,
                    // and the item goes to the window callback as an options panel item.
                    handled = ((actionbar.ToolbarMenuHost) ((Dispatcher) clickListener).target).windowCallback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menuItem);
                } else {
                    handled = false;
                }
            }
            if (handled) {
                return true;
            }
        }
        return false;
    }

    /**
     * Decodes base writes as they are, then the writes with one-step look-ahead: a write followed
     * by a transform write is rebuilt with that transform's field transforms appended and emitted
     * as a single mutation. So [set A, transform A, patch B] yields two mutations, A with its
     * transforms and then B.
     */
    public mutation.MutationBatch decodeMutationBatch(storage.WriteBatchProto batch) {
        int batchId = batch.getBatchId();
        shared.RemoteSerializer serializer = (shared.RemoteSerializer) this.target;
        com.google.protobuf.Timestamp writeTime = batch.getLocalWriteTime();
        time.Moment localWriteTime = new time.Moment(writeTime.getSeconds(), writeTime.getNanos());
        int count = batch.getBaseWritesCount();
        ArrayList baseMutations = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            baseMutations.add(serializer.decodeMutation(batch.getBaseWrites(i)));
        }
        ArrayList mutations = new ArrayList(batch.getWritesCount());
        for (int i = 0; i < batch.getWritesCount(); i++) {
            WriteProto write = batch.getWrites(i);
            int next = i + 1;
            if (next < batch.getWritesCount() && batch.getWrites(next).hasTransform()) {
                // A transform write is folded into the preceding write.
                Assert.hardAssert("TransformMutation should be preceded by a patch or set mutation", batch.getWrites(i).hasUpdate());
                MessageBuilder builder = WriteProto.newBuilder(write);
                Iterator it = batch.getWrites(next).getTransform().getFieldTransformsList().iterator();
                while (it.hasNext()) {
                    FieldTransform transform = (FieldTransform) it.next();
                    builder.copyOnWrite();
                    WriteProto.addUpdateTransform((WriteProto) builder.instance, transform);
                }
                mutations.add(serializer.decodeMutation((WriteProto) builder.build()));
                // Setting i to the transform's index lets the loop's increment step past it, so
                // the transform is never decoded on its own.
                i = next;
            } else {
                mutations.add(serializer.decodeMutation(write));
            }
        }
        return new mutation.MutationBatch(batchId, localWriteTime, baseMutations, mutations);
    }

    /**
     * The "sgs" ping and the initialized mark happen only while the signal flag is enabled; with
     * the flag off, success is only logged and initialized stays false.
     */
    @Override
    public void onSuccess(Object result) {
        signals.SignalGenerator generator = (signals.SignalGenerator) this.target;
        WebViewHandle handle = (WebViewHandle) result;
        logging.AdLog.debug("Initialized webview successfully for SDKCore.");
        AdFlag flag = AdFlags.signalWebViewInitEnabled;
        if (((Boolean) flags.FlagStore.instance.values.read(flag)).booleanValue()) {
            reporting.Pings.send(generator.client, "sgs", new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(generator.retryCount.get())));
            generator.initialized.set(true);
        }
    }

    /**
     * Rebuilds target metadata from storage: type case 0 decodes a query target from its parent
     * and structured query, 1 a documents target that must name exactly one document, and anything
     * else fails. The purpose is always LISTEN.
     */
    public TargetData decodeTargetData(storage.TargetProto targetProto) {
        int targetId = targetProto.getTargetId();
        model.SnapshotVersion version = shared.RemoteSerializer.decodeVersion(targetProto.getSnapshotVersion());
        model.SnapshotVersion limboFreeVersion = shared.RemoteSerializer.decodeVersion(targetProto.getLastLimboFreeSnapshotVersion());
        com.google.protobuf.ByteString resumeToken = targetProto.getResumeToken();
        long sequenceNumber = targetProto.getLastListenSequenceNumber();
        int ordinal = targetProto.getTargetTypeCase().ordinal();
        Target target;
        if (ordinal != 0) {
            if (ordinal == 1) {
                wire.DocumentsTarget documents = targetProto.getDocuments();
                int documentCount = documents.getDocumentsCount();
                Assert.hardAssert("DocumentsTarget contained other than 1 document %d", documentCount == 1, documentCount);
                model.ResourcePath path = model.ResourcePath.fromString(documents.getFirstDocument());
                Assert.hardAssert("Tried to deserialize invalid key %s", shared.RemoteSerializer.isValidResourceName(path), path);
                // A resource path of exactly four segments maps to the empty local path; other
                // valid paths have their local part extracted, and either becomes a query target.
                model.ResourcePath localPath = path.segments.size() == 4 ? model.ResourcePath.EMPTY : shared.RemoteSerializer.extractLocalPath(path);
                target = new Query(localPath, null).toTarget();
            } else {
                Assert.fail("Unknown targetType %d", targetProto.getTargetTypeCase());
                throw null;
            }
        } else {
            wire.QueryTarget queryTarget = targetProto.getQuery();
            target = shared.RemoteSerializer.decodeQueryTarget(queryTarget.getParent(), queryTarget.getStructuredQuery());
        }
        local.QueryPurpose purpose = local.QueryPurpose.LISTEN;
        return new TargetData(target, targetId, sequenceNumber, purpose, version, limboFreeVersion, resumeToken, null);
    }

    /**
     * Reports and pings every failure, then retries only while the flag is on, no success is
     * marked and the retry count is below the configured maximum. getAndIncrement compares the old
     * count, so with a maximum of 3 retries run at counts 0, 1 and 2 and the fourth failure stops;
     * through short-circuiting the count only rises when the first two conditions hold.
     */
    @Override
    public void onFailure(Throwable thrown) {
        adruntime.AdsRuntime.instance.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", thrown);
        AdFlag flag = AdFlags.signalWebViewInitEnabled;
        signals.SignalGenerator generator = (signals.SignalGenerator) this.target;
        reporting.Pings.send(generator.client, "sgf", new Pair("sgf_reason", thrown.getMessage()), new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(generator.retryCount.get())));
        logging.AdLog.error("Failed to initialize webview for loading SDKCore. ", thrown);
        if (((Boolean) flags.FlagStore.instance.values.read(flag)).booleanValue() && !generator.initialized.get() && generator.retryCount.getAndIncrement() < ((Integer) flags.FlagStore.instance.values.read(AdFlags.signalWebViewMaxRetries)).intValue()) {
            generator.initializeWebView();
        }
    }

    /**
     * Positions the action mode view and a status guard view from the incoming system window
     * insets, then dispatches possibly adjusted insets to the view. originalTop is kept to detect
     * whether the top inset was consumed, which is the only case where new insets are built.
     */
    @Override
    public WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets) {
        WindowInsetsState result = insets;
        InsetsImpl impl = insets.impl;
        int originalTop = impl.getSystemWindowInsets().top;
        WindowDelegate delegate = (WindowDelegate) this.target;
        Context context = delegate.context;
        int adjustedTop = impl.getSystemWindowInsets().top;
        View modeView = delegate.actionModeView;
        boolean showGuard;
        // Without an action mode view that has margin parameters, no guard is shown and the insets
        // pass through unchanged.
        if (modeView != null && modeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams();
            boolean changed;
            if (delegate.actionModeView.isShown()) {
                // Both scratch rects are allocated together on first use and reused on later
                // passes.
                if (delegate.tempRect1 == null) {
                    delegate.tempRect1 = new Rect();
                    delegate.tempRect2 = new Rect();
                }
                Rect rect = delegate.tempRect1;
                Rect localInsets = delegate.tempRect2;
                rect.set(impl.getSystemWindowInsets().left, impl.getSystemWindowInsets().top, impl.getSystemWindowInsets().right, impl.getSystemWindowInsets().bottom);
                // If the reflected computeFitSystemWindows is missing or throws, rect keeps the
                // raw system insets and those become the margins.
                Method method = ViewReflection.computeFitSystemWindows;
                if (method != null) {
                    try {
                        method.invoke(delegate.subDecor, rect, localInsets);
                    } catch (Exception e) {
                        Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                    }
                }
                int top = rect.top;
                int left = rect.left;
                int right = rect.right;
                // Root insets supply the guard's side margins; without root insets both are 0.
                WindowInsetsState rootInsets = viewcompat.InsetsReader.getRootInsets(delegate.subDecor);
                int rootLeft;
                if (rootInsets == null) {
                    rootLeft = 0;
                } else {
                    rootLeft = rootInsets.impl.getSystemWindowInsets().left;
                }
                int rootRight;
                if (rootInsets == null) {
                    rootRight = 0;
                } else {
                    rootRight = rootInsets.impl.getSystemWindowInsets().right;
                }
                // Margins are written only when they differ, and changed tells the code below
                // whether to reapply the layout params.
                if (marginLayoutParams.topMargin != top || marginLayoutParams.leftMargin != left || marginLayoutParams.rightMargin != right) {
                    marginLayoutParams.topMargin = top;
                    marginLayoutParams.leftMargin = left;
                    marginLayoutParams.rightMargin = right;
                    changed = true;
                } else {
                    changed = false;
                }
                // A hidden guard spanning the width at the top, as tall as the new top margin, is
                // created only when there is a top inset and no guard yet; an existing guard is
                // resized only when its height or side margins differ.
                if (top > 0 && delegate.statusGuard == null) {
                    delegate.statusGuard = new View(context);
                    delegate.statusGuard.setVisibility(View.GONE);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, marginLayoutParams.topMargin, Gravity.TOP | Gravity.LEFT);
                    layoutParams.leftMargin = rootLeft;
                    layoutParams.rightMargin = rootRight;
                    delegate.subDecor.addView(delegate.statusGuard, -1, layoutParams);
                } else {
                    View existingGuard = delegate.statusGuard;
                    if (existingGuard != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                        int height = guardParams.height;
                        int topMargin = marginLayoutParams.topMargin;
                        if (height != topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                            guardParams.height = topMargin;
                            guardParams.leftMargin = rootLeft;
                            guardParams.rightMargin = rootRight;
                            delegate.statusGuard.setLayoutParams(guardParams);
                        }
                    }
                }
                View guardView = delegate.statusGuard;
                showGuard = guardView != null;
                // The color is chosen only while the guard is not yet visible, by whether the
                // status bar is light.
                if (showGuard && guardView.getVisibility() != View.VISIBLE) {
                    View coloredGuard = delegate.statusGuard;
                    coloredGuard.setBackgroundColor((coloredGuard.getWindowSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0
                            ? context.getColor(2131034118) : context.getColor(2131034117));
                }
                // With a guard present and no overlay action mode, the guard covers the status
                // area and the top inset is consumed: a top of 63 becomes 0 here.
                if (!delegate.overlayActionMode && showGuard) {
                    adjustedTop = 0;
                }
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
                showGuard = false;
                changed = true;
            } else {
                showGuard = false;
                changed = false;
            }
            if (changed) {
                delegate.actionModeView.setLayoutParams(marginLayoutParams);
            }
        } else {
            showGuard = false;
        }
        View statusGuard = delegate.statusGuard;
        if (statusGuard != null) {
            // Shows the guard only when this pass decided to.
            statusGuard.setVisibility(showGuard ? View.VISIBLE : View.GONE);
        }
        // New insets are built only when the top changed, keeping left, right and bottom; the
        // builder class follows the running SDK level, from 36 down to the base builder.
        if (originalTop != adjustedTop) {
            int left = impl.getSystemWindowInsets().left;
            int right = impl.getSystemWindowInsets().right;
            int bottom = impl.getSystemWindowInsets().bottom;
            int sdk = Build.VERSION.SDK_INT;
            InsetsBuilder builder;
            if (sdk >= 36) {
                builder = new Api36InsetsBuilder(insets);
            } else if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                builder = new Api35InsetsBuilder(insets);
            } else if (sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                builder = new Api34InsetsBuilder(insets);
            } else if (sdk >= Build.VERSION_CODES.S) {
                builder = new Api31InsetsBuilder(insets);
            } else if (sdk >= Build.VERSION_CODES.R) {
                builder = new Api30InsetsBuilder(insets);
            } else if (sdk >= Build.VERSION_CODES.Q) {
                builder = new Api29InsetsBuilder(insets);
            } else {
                builder = new BaseInsetsBuilder(insets);
            }
            builder.setSystemWindowInsets(geometry.InsetValues.of(left, adjustedTop, right, bottom));
            result = builder.build();
        }
        // The view's own handling receives the platform insets; if it returns something different,
        // that result is converted and returned instead of the computed insets.
        WindowInsets platformInsets = result.toWindowInsets();
        if (platformInsets != null) {
            WindowInsets applied = view.onApplyWindowInsets(platformInsets);
            if (!applied.equals(platformInsets)) {
                return WindowInsetsState.fromWindowInsets(view, applied);
            }
        }
        return result;
    }

    /**
     * Stores the given target as-is for whichever methods will cast it.
     */
    public Dispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Rethrows any throwable without declaring it, as the binder call throws checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
