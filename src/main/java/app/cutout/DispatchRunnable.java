/*
 * Wraps many unrelated small tasks in a single Runnable. run() switches on kind, casts target to
 * the type that branch expects and performs that task, while toString reports the wrapped runnable
 * for kind 2. The class keeps no state beyond kind and target; several branches guard the target's
 * state with the target's own locks. Kind 10 reposts this same instance on each animation frame,
 * so that branch repeats until it stops itself. Any kind not listed falls to the default branch,
 * which resumes a stream controller, and the extra constructors fix kind to 9, 17, 21 or 3.
 */
package app.cutout;

import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.internal.ads.ContentHashThread;
import com.google.android.gms.internal.ads.ContentFetchFlags;
import com.google.android.gms.internal.ads.EngagementTimer;
import com.google.android.gms.internal.ads.StreamHolder;

import actionbar.ToolbarMenuHost;
import adsupport.AdCallback;
import logging.AdLog;
import api.ApiClient;
import apiclient.ClientHandle;
import apiclient.ClientRequest;
import apiclient.SignInCoordinator;
import appset.AppSetIdStore;
import checks.Checks;
import common.StatusResult;
import common.TargetHolder;
import constraints.ConstraintsTracker;
import futures.PendingResult;
import holders.ValueHolder;
import jobs.ScheduledJob;
import listview.DropDownList;

import measurement.AppMetadata;
import measurement.BackgroundEvent;
import measurement.ConfigProvider;
import measurement.DelayedTask;
import measurement.EngagementCallback;
import measurement.EventFilterStore;
import measurement.EventLog;
import measurement.Flag;
import measurement.Flags;
import measurement.MeasurementConfig;
import measurement.MeasurementRuntime;
import measurement.MeasurementStore;
import measurement.MeasurementUtils;
import measurement.PersistedConfig;
import measurement.ServiceCall;
import measurement.ServiceClient;
import measurement.ServiceConnectionHandler;
import measurement.ServiceTask;
import measurement.ServiceTimeout;
import measurement.SessionComponent;
import measurement.SessionTracker;
import measurement.StoredLong;
import measurement.TriggerManager;
import measurement.TriggerTask;
import measurement.UploadController;
import measurement.UploadMonitor;
import measurement.UploadStage;
import measurement.UploadState;
import measurement.UploadTrigger;
import measurement.WorkerQueue;

import java.util.Collections;

import menu.MenuModel;
import rpc.RpcStatus;
import stream.ManagedStream;
import stream.StreamState;
import support.InitOptions;
import sync.GuardedCallback;
import sync.SyncCallback;

import transport.AddressUpdate;
import transport.ChannelConnection;
import transport.ClientStream;
import transport.ManagedTransport;
import transport.StreamController;
import transport.TransportEvent;

import webquery.QueryCallback;
import webquery.QueryError;
import webquery.QueryRequest;
import webquery.WebViewQuery;
import widget.EdgeScroller;
import widget.ScrollRamp;
import work.FailureResult;
import work.RetryResult;
import work.WorkLogger;
import work.WorkResult;
import workimpl.WorkManagerCore;
import workmodel.WorkSpecRecord;

/**
 * Runs one of several small tasks, selected by {@code kind}, against {@code target}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). It is final, so a reposted instance repeats the same task.
     */
    public final int kind;
    /**
     * Each branch casts this to the type its kind expects, so a target of another type makes run()
     * throw ClassCastException.
     */
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BackgroundJob job = (BackgroundJob) this.target;
                job.execute();
                return;
            case 1:
                AdSettings settings = (AdSettings) this.target;
                // Hashing starts only when content fetch is enabled, the hash or the url is still
                // missing, and the content hashing flag reads true.
                if (settings.contentFetchEnabled && ((!settings.hasContentHash() || !settings.hasContentUrl()) && ((Boolean) ContentFetchFlags.hashingEnabled.get()).booleanValue())) {
                    // Holding settings.lock keeps two concurrent runs from each creating a
                    // ContentHashThread; the lazily created hasher is stored on settings and
                    // reused by later runs.
                    synchronized (settings.lock) {
                        // Without a main looper nothing is started and the branch returns quietly.
                        if (Looper.getMainLooper() != null) {
                            if (settings.contentHasher == null) {
                                settings.contentHasher = new ContentHashThread();
                            }
                            ContentHashThread hasher = settings.contentHasher;
                            startHasher: {
                                // The started flag is checked and set under hasher.startLock, so
                                // start() is called at most once per hasher, which avoids an
                                // IllegalThreadStateException from starting a thread twice.
                                synchronized (hasher.startLock) {
                                    if (hasher.started) {
                                        AdLog.debug("Content hash thread already started, quitting...");
                                        break startHasher;
                                    }
                                    hasher.started = true;
                                }
                                hasher.start();
                            }
                            AdLog.info("start fetching content...");
                            return;
                        }
                        return;
                    }
                }
                return;
            case 2:
                ((Runnable) this.target).run();
                return;
            case 3:
                Object heldValue = ((ValueHolder) this.target).value;
                return;
            case 4:
                ManagedStream managedStream = (ManagedStream) this.target;
                // Only an open stream is closed, so a stream that is already closed is not closed
                // again with an ok status.
                if (managedStream.isOpen()) {
                    managedStream.close(StreamState.Initial, RpcStatus.ok);
                    return;
                }
                return;
            case 5:
                Worker worker = (Worker) this.target;
                // Every outcome of doWork, including a thrown Throwable, is reported through
                // worker.future, so the pending result always completes.
                try {
                    WorkResult result = worker.doWork();
                    worker.future.set(result);
                } catch (Throwable failure) {
                    worker.future.setException(failure);
                }
                break;
            case 6:
                ClientHandle clientHandle = (ClientHandle) this.target;
                clientHandle.handle();
                return;
            case 7:
                // The holder's value is the client handle whose client is disconnected; for a
                // client class x.Foo the reason reads "x.Foo disconnecting because it was signed
                // out."
                ApiClient apiClient = ((ClientHandle) ((ValueHolder) this.target).value).client;
                String name = apiClient.getClass().getName();
                apiClient.disconnect(name.concat(" disconnecting because it was signed out."));
                return;
            case 8:
                SignInCoordinator coordinator = (SignInCoordinator) this.target;
                // Reports status code 4 to the coordinator's listener as a new StatusResult.
                coordinator.listener.onResult(new StatusResult(4));
                return;
            case 9:
                throw null;
            case 10:
                EdgeScroller scroller = (EdgeScroller) this.target;
                DropDownList dropDown = scroller.targetView;
                ScrollRamp ramp = scroller.ramp;
                // Nothing happens unless the scroller is animating. A reset restarts the ramp at
                // the current time with stop time -1, so the stop check below cannot fire until a
                // stop time is set.
                if (scroller.animating) {
                    if (scroller.needsReset) {
                        scroller.needsReset = false;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        ramp.startTime = currentAnimationTimeMillis;
                        ramp.stopTime = -1;
                        ramp.deltaTime = currentAnimationTimeMillis;
                        ramp.stopValue = 0.5f;
                    }
                    // The animation ends once a stop time exists and its ramp-down duration has
                    // passed, or as soon as shouldAnimate() returns false.
                    if (ramp.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > ramp.stopTime + ((long) ramp.rampDownDuration) || !scroller.shouldAnimate()) {
                        scroller.animating = false;
                    } else {
                        // One ACTION_CANCEL is sent to the list so a touch already in progress does
                        // not fight the programmatic scroll.
                        if (scroller.needsCancel) {
                            scroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            dropDown.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // deltaTime is set from the clock on reset, so zero here means the ramp
                        // was never started.
                        if (ramp.deltaTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        float rampValue = ramp.valueAt(now);
                        long elapsed = now - ramp.deltaTime;
                        ramp.deltaTime = now;
                        // The factor 4r(1-r) of the ramp value r peaks at 1 when r is 0.5 and is
                        // 0.75 when r is 0.25 or 0.75. The scroll distance is that factor times
                        // the milliseconds since the last frame times targetVelocity, so r of 0.5
                        // over 16 ms scrolls 16 times the velocity.
                        scroller.listView.scrollListBy((int) ((rampValue * (-4.0f) * rampValue + (rampValue * 4.0f)) * ((float) elapsed) * ramp.targetVelocity));
                        // Reposting this instance runs the branch again on the next frame; the
                        // loop ends only through the stop check above.
                        dropDown.postOnAnimation(this);
                        return;
                    }
                }
                return;
            case 11:
                androidx.lifecycle.LiveData dataHolder = (androidx.lifecycle.LiveData) this.target;
                Object pending;
                // The pending value is taken and reset to the not-set marker under the data lock,
                // so each posted value is delivered once, outside the lock.
                synchronized (dataHolder.dataLock) {
                    pending = dataHolder.pendingData;
                    dataHolder.pendingData = androidx.lifecycle.LiveData.NOT_SET;
                }
                // setValue runs after the lock is released, with the value taken inside it.
                dataHolder.setValue(pending);
                return;
            case 12:
                AppSetIdStore idStore = (AppSetIdStore) this.target;
                Context context = idStore.context;
                // A missing last-used time reads as -1, which leaves expiresAt at -1 and skips the
                // clearing.
                long lastUsed = AppSetIdStore.preferences(context).getLong("app_set_id_last_used_time", -1);
                // The expiry is the last-used time plus a fixed millisecond offset, so a last use
                // at 1000 expires once the clock passes 33696001000.
                long expiresAt = lastUsed != -1 ? lastUsed + 33696000000L : -1;
                if (expiresAt != -1 && System.currentTimeMillis() > expiresAt) {
                    // The ID and its last-used time are removed by separate commits, and a failed
                    // commit is only logged, so one can be cleared without the other.
                    if (!AppSetIdStore.preferences(context).edit().remove("app_set_id").commit()) {
                        Log.e("AppSet", "Failed to clear app set ID generated for App " + context.getPackageName());
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id_last_used_time").commit()) {
                        Log.e("AppSet", "Failed to clear app set ID last used time for App " + context.getPackageName());
                        return;
                    }
                    return;
                }
                return;
            case 13:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                // The delegate's class name comes from the worker's input data; a null or empty
                // name ends the work as a failure.
                String delegateClassName = constraintTrackingWorker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                if (TextUtils.isEmpty(delegateClassName)) {
                    WorkLogger.get().error(ConstraintTrackingWorker.TAG, "No worker to delegate to.");
                    constraintTrackingWorker.future.set(new FailureResult());
                    return;
                }
                ListenableWorker delegate = constraintTrackingWorker.getWorkerFactory().createWorker(constraintTrackingWorker.getApplicationContext(), delegateClassName, constraintTrackingWorker.workerParameters);
                // The delegate is stored on the worker even when the factory returned null, before
                // that case is checked.
                constraintTrackingWorker.delegate = delegate;
                if (delegate == null) {
                    WorkLogger.get().debug(ConstraintTrackingWorker.TAG, "No worker to delegate to.");
                    constraintTrackingWorker.future.set(new FailureResult());
                    return;
                }
                // The work spec is looked up by this worker's id; if none exists, the work fails.
                WorkSpecRecord workSpec = WorkManagerCore.getInstance(constraintTrackingWorker.getApplicationContext()).database.workSpecDao().getWorkSpec(constraintTrackingWorker.getId().toString());
                if (workSpec == null) {
                    constraintTrackingWorker.future.set(new FailureResult());
                    return;
                }
                // A tracker given only this work spec decides whether its constraints hold now. If
                // they do not, the result is a retry rather than a failure.
                ConstraintsTracker tracker = new ConstraintsTracker(constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
                tracker.replace(Collections.singletonList(workSpec));
                if (!tracker.areConstraintsMet(constraintTrackingWorker.getId().toString())) {
                    WorkLogger.get().debug(ConstraintTrackingWorker.TAG, "Constraints not met for delegate " + delegateClassName + ". Requesting retry.");
                    constraintTrackingWorker.future.set(new RetryResult());
                    return;
                }
                WorkLogger.get().debug(ConstraintTrackingWorker.TAG, "Constraints met for delegate " + delegateClassName);
                try {
                    PendingResult future = constraintTrackingWorker.delegate.startWork();
                    // The delegate's future is watched by a kind 17 FutureCallbackRunnable on the
                    // background executor, so this branch returns at once and completion is
                    // handled there.
                    future.addListener(new FutureCallbackRunnable(17, constraintTrackingWorker, future, false), constraintTrackingWorker.getBackgroundExecutor());
                    return;
                } catch (Throwable e) {
                    String tag = ConstraintTrackingWorker.TAG;
                    WorkLogger.get().debug(tag, "Delegated worker " + delegateClassName + " threw exception in startWork.", e);
                    // If startWork throws, the unmet-constraints flag, read under the lock,
                    // decides between retry and failure.
                    synchronized (constraintTrackingWorker.lock) {
                        if (constraintTrackingWorker.areConstraintsUnmet) {
                            WorkLogger.get().debug(tag, "Constraints were unmet, Retrying.");
                            constraintTrackingWorker.future.set(new RetryResult());
                        } else {
                            constraintTrackingWorker.future.set(new FailureResult());
                        }
                    }
                    return;
                }
            case 14:
                QueryError timeoutError = new QueryError(4, "Web view timed out.");
                // getAndSet(null) takes and clears the callback in one step. The timeout therefore
                // fails the query only if nothing else took the callback first, and it invokes the
                // callback at most once.
                QueryCallback queryCallback = (QueryCallback) ((WebViewQuery) this.target).pendingCallback.getAndSet(null);
                if (queryCallback != null) {
                    queryCallback.onFailure(timeoutError.toResult());
                    return;
                }
                return;
            case 15:
                ((QueryRequest) this.target).perform();
                return;
            case 16:
                ((ScheduledJob) this.target).execute();
                return;
            case 17:
                ((UploadTrigger) this.target).controller.processUploads();
                return;
            case 18:
                ServiceClient serviceClient = ((ServiceConnectionHandler) this.target).client;
                Context serviceContext = ((MeasurementRuntime) serviceClient.host).context;
                // The disconnect is reported for a component name built from the runtime's context
                // and the measurement service class name.
                serviceClient.onServiceDisconnected(new ComponentName(serviceContext, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            case 19:
                ServiceTimeout timeout = (ServiceTimeout) this.target;
                ServiceClient timedOutClient = ((ServiceConnectionHandler) timeout.handler).client;
                WorkerQueue queue = ((MeasurementRuntime) timedOutClient.host).workerQueue;
                MeasurementRuntime.requireInitialized(queue);
                // The timed-out client is handled by posting a kind 0 ServiceTask to the runtime's
                // worker queue, not inline.
                queue.post(new ServiceTask(timedOutClient, 0));
                return;
            case 20:
                BackgroundEvent event = (BackgroundEvent) this.target;
                SessionTracker sessionTracker = (SessionTracker) event.parent.owner;
                sessionTracker.checkOnWorker();
                MeasurementRuntime runtime = (MeasurementRuntime) sessionTracker.host;
                EventLog eventLog = runtime.log;
                Context appContext = runtime.context;
                MeasurementRuntime.requireInitialized(eventLog);
                eventLog.info.log("Application going to the background");
                PersistedConfig persistedState = runtime.persistedState;
                MeasurementRuntime.requireNotNull(persistedState);
                // The background flag is persisted, and the tracker is marked as in background,
                // before any engagement or upload work.
                persistedState.backgroundFlag.set(true);
                sessionTracker.checkOnWorker();
                sessionTracker.inBackground = true;
                MeasurementConfig config = runtime.config;
                // The engagement timer is updated with the event's elapsed time, and its callback
                // cancelled, only when the config is not restricted.
                if (!config.isRestricted()) {
                    long elapsedMillis = event.elapsedMillis;
                    EngagementTimer timer = sessionTracker.timer;
                    timer.update(false, false, elapsedMillis);
                    ((EngagementCallback) timer.callback).cancel();
                }
                long timestampMillis = event.timestampMillis;
                MeasurementRuntime.requireInitialized(eventLog);
                eventLog.debug.logValue(timestampMillis, "Application backgrounded at: timestamp_millis");
                TriggerManager triggerManager = runtime.triggerManager;
                MeasurementRuntime.requireActive(triggerManager);
                triggerManager.checkOnWorker();
                MeasurementRuntime managerRuntime = (MeasurementRuntime) triggerManager.host;
                triggerManager.checkInitialized();
                ServiceClient activeClient = managerRuntime.serviceClient();
                activeClient.checkOnWorker();
                activeClient.checkInitialized();
                // Older remote services do not get the metadata call.
                sendMetadata: {
                    // With a remote service, a service version below 242600 skips the metadata
                    // call; without one, the metadata is always sent.
                    if (activeClient.usesRemoteService()) {
                        MeasurementUtils clientUtils = ((MeasurementRuntime) activeClient.host).utils;
                        MeasurementRuntime.requireNotNull(clientUtils);
                        if (clientUtils.getServiceVersion() < 242600) {
                            break sendMetadata;
                        }
                    }
                    ServiceClient metadataClient = managerRuntime.serviceClient();
                    metadataClient.checkOnWorker();
                    metadataClient.checkInitialized();
                    AppMetadata metadata = metadataClient.buildMetadata(true);
                    // The metadata is built with argument true and queued through the client as a
                    // kind 2 ServiceCall.
                    metadataClient.enqueue(new ServiceCall(metadataClient, metadata, 2));
                }
                if (config.isEnabled(null, Flags.sgtmUpload)) {
                    MeasurementUtils utils = runtime.utils;
                    MeasurementRuntime.requireNotNull(utils);
                    long latency;
                    // A package matching the config settings gets a fixed 1000 ms minimum latency;
                    // any other package uses the uploadLatency flag value for its name.
                    if (utils.matchesPackage(appContext.getPackageName(), config.settings)) {
                        latency = 1000;
                    } else {
                        latency = config.getLong(appContext.getPackageName(), Flags.uploadLatency);
                    }
                    MeasurementRuntime.requireInitialized(eventLog);
                    eventLog.verbose.logValue(latency, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    MeasurementRuntime.requireScheduler(runtime.uploadScheduler);
                    runtime.uploadScheduler.schedule(latency);
                    return;
                }
                return;
            case 21:
                UploadController controller = (UploadController) this.target;
                controller.worker().checkOnWorker();
                // Each component is created, initialized and then stored on the controller, in
                // this order. The count check afterwards only logs a mismatch, and initialization
                // still completes.
                controller.monitor = new UploadMonitor(controller);
                MeasurementStore newStore = new MeasurementStore(controller);
                newStore.initialize();
                controller.store = newStore;
                ConfigProvider provider = controller.provider;
                MeasurementConfig controllerConfig = controller.config();
                Checks.checkNotNull(provider);
                controllerConfig.provider = provider;
                UploadState uploadState = new UploadState(controller);
                uploadState.initialize();
                controller.uploadState = uploadState;
                EventFilterStore filters = new EventFilterStore(controller);
                filters.initialize();
                controller.filters = filters;
                UploadStage stage = new UploadStage(controller, 1);
                stage.initialize();
                controller.stage = stage;
                SessionComponent session = new SessionComponent(controller);
                session.initialize();
                controller.session = session;
                controller.trigger = new UploadTrigger(controller);
                if (controller.initializedCount != controller.componentCount) {
                    controller.log().error.logValues(Long.valueOf(controller.initializedCount), Long.valueOf(controller.componentCount), "Not all upload components initialized");
                }
                // The initialized flag is set before pruning and upload processing begin.
                controller.initialized.set(true);
                controller.log().verbose.log("UploadController is now fully initialized");
                controller.worker().checkOnWorker();
                MeasurementStore pruneStore = controller.store;
                UploadController.checkInitialized(pruneStore);
                pruneStore.prune();
                MeasurementStore triggerStore = controller.store;
                UploadController.checkInitialized(triggerStore);
                triggerStore.checkOnWorker();
                triggerStore.checkInitialized();
                // A trigger URI max age of zero turns the stale-row cleanup off.
                if (triggerStore.isDatabaseReady() && ((Long) Flags.triggerUriMaxAge.get(null)).longValue() != 0) {
                    SQLiteDatabase database = triggerStore.getDatabase();
                    MeasurementRuntime storeRuntime = (MeasurementRuntime) triggerStore.host;
                    long currentTimeMillis = storeRuntime.clock.currentTimeMillis();
                    Flag maxAge = Flags.triggerUriMaxAge;
                    // Rows whose timestamp lies more than the max age from now, in either
                    // direction, are deleted. With now at 10000 and a max age of 3000, a row at
                    // 6000 (difference 4000) goes and a row at 8000 stays.
                    int delete = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(currentTimeMillis), String.valueOf(maxAge.get(null))});
                    if (delete > 0) {
                        EventLog storeLog = storeRuntime.log;
                        MeasurementRuntime.requireInitialized(storeLog);
                        storeLog.verbose.logValue(delete, "Deleted stale trigger uris. rowsDeleted");
                    }
                }
                // The init time is written only while it is still zero, so later runs keep the
                // first value.
                if (controller.uploadState.initTime.get() == 0) {
                    StoredLong initTime = controller.uploadState.initTime;
                    initTime.set(controller.clock().currentTimeMillis());
                }
                // Upload processing starts only after every component is set up and the cleanup is
                // done.
                controller.processUploads();
                return;
            case 22:
                MeasurementRuntime scheduledRuntime = (MeasurementRuntime) ((RuntimeRef) this.target).runtime;
                MeasurementRuntime.requireScheduler(scheduledRuntime.uploadScheduler);
                // Schedules an upload with the triggerDelay flag value as its delay.
                scheduledRuntime.uploadScheduler.schedule(((Long) Flags.triggerDelay.get(null)).longValue());
                return;
            case 23:
                MeasurementRuntime triggerRuntime = (MeasurementRuntime) this.target;
                MeasurementUtils triggerUtils = triggerRuntime.utils;
                TriggerManager manager = triggerRuntime.triggerManager;
                MeasurementRuntime.requireNotNull(triggerUtils);
                triggerUtils.checkOnWorker();
                // Only an eligibility value of 1 proceeds; any other value logs a warning and does
                // nothing more.
                if (triggerUtils.triggerEligibility() == 1) {
                    MeasurementRuntime.requireActive(manager);
                    manager.checkOnWorker();
                    DelayedTask pendingTask = manager.pendingTask;
                    if (pendingTask != null) {
                        // Any pending delayed task is cancelled before a new kind 3 TriggerTask
                        // runs on its own thread.
                        pendingTask.cancel();
                    }
                    MeasurementRuntime.requireActive(manager);
                    new Thread(new TriggerTask(manager, 3)).start();
                    return;
                }
                EventLog triggerLog = triggerRuntime.log;
                MeasurementRuntime.requireInitialized(triggerLog);
                triggerLog.warn.log("registerTrigger called but app not eligible");
                return;
            case 24:
                ToolbarMenuHost menuHost = (ToolbarMenuHost) this.target;
                Window.Callback callback = menuHost.windowCallback;
                Menu panelMenu = menuHost.getMenu();
                // Updates are paused only when the menu is a MenuModel. The finally block resumes
                // them whether the rebuild returns or throws.
                MenuModel menuModel = panelMenu instanceof MenuModel ? (MenuModel) panelMenu : null;
                if (menuModel != null) {
                    menuModel.pauseUpdates();
                }
                try {
                    panelMenu.clear();
                    // If the callback declines to create or prepare the options panel, the menu is
                    // cleared again so no half-built items remain.
                    if (!callback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, panelMenu) || !callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, panelMenu)) {
                        panelMenu.clear();
                        return;
                    }
                    return;
                } finally {
                    if (menuModel != null) {
                        menuModel.resumeUpdates();
                    }
                }
            case 25:
                notifyCallback();
                return;
            case 26:
                ((TransportEvent) this.target).listener.onShutdown();
                return;
            case 27:
                ((ClientStream) ((StreamHolder) this.target).stream).drain();
                return;
            case 28:
                ChannelConnection connection = (ChannelConnection) ((AddressUpdate) this.target).subchannel;
                ManagedTransport transport = connection.pendingTransport;
                // The pending address and transport are cleared on the connection before the old
                // transport is shut down with an unavailable status.
                connection.pendingAddress = null;
                connection.pendingTransport = null;
                transport.shutdown(RpcStatus.unavailable.withDescription("InternalSubchannel closed transport due to address change"));
                return;
            default:
                ((StreamController) ((TargetHolder) this.target).target).resume();
                return;
        }
    }

    private final void notifyCallback() {
        // The callback is invoked while holding the target's lock, so it never runs at the same
        // time as other code synchronized on that lock.
        synchronized (((GuardedCallback) this.target).lock) {
            Object callback = ((GuardedCallback) this.target).callback;
            ((SyncCallback) callback).invoke();
        }
    }

    @Override
    public String toString() {
        // Only kind 2 describes itself through the wrapped runnable; every other kind uses
        // Object's default.
        switch (this.kind) {
            case 2:
                return ((Runnable) this.target).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Fixes kind to 9 with the callback as target.
     */
    public DispatchRunnable(ClientRequest request, AdCallback callback) {
        this.kind = 9;
        this.target = callback;
    }

    /**
     * Fixes kind to 17, whose branch runs processUploads on the trigger's controller.
     */
    public DispatchRunnable(UploadTrigger trigger, boolean unused) {
        this.kind = 17;
        this.target = trigger;
    }

    /**
     * Fixes kind to 21, whose branch runs the full upload controller setup.
     */
    public DispatchRunnable(UploadController controller, InitOptions options) {
        this.kind = 21;
        this.target = controller;
    }

    /**
     * Fixes kind to 3 with the holder as target.
     */
    public DispatchRunnable(ValueHolder holder, int unused) {
        this.kind = 3;
        this.target = holder;
    }
}
