/*
 * An adapter whose integer kind picks one of many unrelated roles, with two untyped slots holding
 * the collaborators for that role. Map-delegate methods share one shape: they fill a parcel from
 * the delegate, transact it with a numeric code, read and recycle the reply, and rethrow
 * RemoteException as an unchecked RemoteFailure. Camera host methods look up objects by numeric id
 * in a shared ObjectHandleRegistry, then build or configure objects and store them under
 * caller-chosen ids. New host objects are sent to the Dart side over a "create" channel before
 * their id is returned. An id must be registered before any method resolves it, or requireNonNull
 * throws.
 */
package app.bridge;

import cameracore.CameraRef;
import cameracore.CancelledOperation;
import cameracore.ConfigBuilder;
import cameracore.FocusPoint;
import cameracore.ImageFrame;
import cameracore.ListenerSource;
import cameracore.MeteringResult;
import cameracore.PhotoCapture;
import cameracore.SurfaceRequestHandler;
import cameracore.SurfaceRequestInfo;

import cameraconfig.CameraControlHandle;
import cameraconfig.CameraInfoItem;
import cameraconfig.CaptureOptionKeys;
import cameraconfig.ConfigKeys;
import cameraconfig.MutableOptions;

import state.SharedState;

import support.Checks;
import support.IconResource;

import app.camera.bridge.CameraBridge;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.Size;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.LiveData;

import com.google.android.gms.internal.mlkit_vision_face_bundled.c7;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.CameraPosition;

import messaging.BinaryMessenger;
import messaging.CallChannel;
import messaging.CallHandler;
import messaging.CallRequest;
import messaging.JsonCallCodec;
import messaging.MessageCodec;
import messaging.MessageHandler;
import messaging.MessageReceiver;
import messaging.MessageReplyBuffer;
import messaging.ReplyCallback;

import io.flutter.view.TextureRegistry$SurfaceProducer;

import java.util.Objects;

import compat.CompatActivity;
import compat.CompatDelegate;
import compat.FadeListener;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;

import app.plugins.LibraryInit;
import app.plugins.Logger;
import app.plugins.PluginHandler;

import cameraapi.ActivityHolder;
import cameraapi.ApiCodec;
import cameraapi.FlutterApiHost;
import cameraapi.ListReplyHandler;
import cameraapi.LiveDataTypeInfo;
import cameraapi.ObjectHandleRegistry;
import cameraapi.ProxyApiHost;
import cameraapi.ResolutionPair;
import cameraapi.ResultSink;

import mapmodel.MapItem;
import mapmodel.TileOverlayHandle;
import mapmodel.TileOverlaySettings;

import views.InsetsHelper;
import views.ViewAnimator;
import views.ViewHelper;

import settings.ConfigQueue;
import maperrors.RemoteFailure;
import binder.BinderProxy;
import mapdelegates.MapDelegate;
import mapdelegates.ProjectionDelegate;
import mapdelegates.UiSettingsDelegate;
import parcels.ParcelHelper;
import parcels.TileOverlayBinder;
import parcels.TileOverlayDelegate;
import parcels.TileOverlayDelegateProxy;
import replies.PendingErrorHolder;
import engine.ByteReply;
import engine.EngineMessenger;
import notifications.NotificationBuilder;
import notifications.NotifierManager;
import platform.PlatformChannel;
import planes.ImagePlane;
import resolution.CameraSelectorOption;
import resolution.SizeStrategy;
import strategies.StrategyFactory;
import camera2.CameraControlImpl;
import camera2control.Camera2Control;
import metering.PointFactory;
import android.app.Activity;
import preconditions.Assertions;
import consumers.ValueConsumer;
import results.CallResult;
import tasks.TaskSource;
import location.CallbackTransport;
import location.LocationClient;
import location.LocationService;
import location.ParcelWriter;
import location.RequestInfo;
import location.ResultCallback;
import location.StatusCallback;
import location.UpdateParams;
import location.UpdateRegistration;
import listeners.ListenerRef;
import remote.ListenerKey;
import remote.RemoteOperation;
import remote.TaskHelper;
import features.ApiFeature;
import handlers.HandlerTarget;
import handlers.ResultHandler;
import callbacks.Callback;
import actionmode.ActionModeCallback;
import actionmode.ActionModeRequest;
import menus.MenuBuilder;
import events.UpdateListener;
import input.InputHelper;
import locationoptions.NotificationOptions;

/**
 * The constructor fixes the kind and decides what primary and secondary hold. No method checks
 * kind before casting those slots, so calling a method meant for another role fails with
 * ClassCastException.
 */
public final class ResultCallbackAdapter implements ReplyCallback, ResultHandler, RemoteOperation, MessageHandler, Callback, ActionModeCallback, UpdateListener, SurfaceRequestHandler {
    // Selects which of the adapter's roles this instance plays.
    public final int kind;
    /**
     * The main collaborator for the role: a registry, map delegate, channel, context, wrapped
     * callback, reply, or an int array of colors.
     */
    public Object primary;
    /**
     * The companion slot for the role: an API host, delegate, notification builder, float array of
     * stops, or the cached UI-settings holder that getUiSettings fills on first use.
     */
    public Object secondary;

    public static SharedState registryCache;

    /**
     * Builds a fresh untyped map with five fixed keys, one per argument. The four positions are
     * boxed to Integer, so textEditingState("ab", 2, 2, -1, -1) maps "text" to "ab" and
     * "selectionBase" to 2.
     */
    public static HashMap textEditingState(String text, int selectionBase, int selectionExtent, int composingBase, int composingExtent) {
        HashMap status = new HashMap();
        status.put("text", text);
        status.put("selectionBase", selectionBase);
        status.put("selectionExtent", selectionExtent);
        status.put("composingBase", composingBase);
        status.put("composingExtent", composingExtent);
        return status;
    }

    /**
     * A one-way transaction: no reply parcel is read, so there is nothing to recycle here.
     */
    public void setTrafficEnabled(boolean enabled) {
        try {
            // Keeps the RemoteException handler reachable for the compiler.
            if (false) {
                throw (RemoteException) null;
            }
            MapDelegate delegate = (MapDelegate) this.primary;
            Parcel data = delegate.obtainParcel();
            int marker = ParcelHelper.marker;
            // The boolean goes on the wire as an int: true writes 1 and false writes 0.
            data.writeInt(enabled ? 1 : 0);
            delegate.transactNoReply(data, 18);
        } catch (RemoteException e) {
            throw new RemoteFailure(e);
        }
    }

    /**
     * Sends the settings as a parcelable and reads a binder from the reply. A null binder yields a
     * null result instead of an empty handle.
     */
    public TileOverlayHandle getTileOverlay(TileOverlaySettings settings) {
        try {
            MapDelegate delegate = (MapDelegate) this.primary;
            Parcel data = delegate.obtainParcel();
            ParcelHelper.writeParcelable(data, settings);
            Parcel reply = delegate.transact(data, 13);
            IBinder strongBinder = reply.readStrongBinder();
            int marker = TileOverlayBinder.marker;
            TileOverlayDelegate overlayDelegate;
            if (strongBinder == null) {
                overlayDelegate = null;
            } else {
                // queryLocalInterface returns the implementation itself when the binder lives in
                // this process. Otherwise it returns null and calls must go through a proxy.
                IInterface localInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
                if (localInterface instanceof TileOverlayDelegate) {
                    overlayDelegate = (TileOverlayDelegate) localInterface;
                } else {
                    overlayDelegate = new TileOverlayDelegateProxy(strongBinder, "com.google.android.gms.maps.model.internal.ITileOverlayDelegate", 3);
                }
            }
            // The binder reference has already been pulled out, so the reply can be recycled
            // before the handle is built.
            reply.recycle();
            if (overlayDelegate != null) {
                return new TileOverlayHandle(overlayDelegate);
            }
            return null;
        } catch (RemoteException e) {
            throw new RemoteFailure(e);
        }
    }

    @Override
    public void handleReply(Object obj) {
        // Kind 0 drops a finished config generation from the shared settings queue. The default
        // branch is the reply side of a basic message: the outer adapter's channel codec encodes
        // the value, and it goes back through the stored ByteReply.
        switch (this.kind) {
            case 0:
                ConfigQueue configQueue = (ConfigQueue) this.secondary;
                ConcurrentLinkedQueue generations = (ConcurrentLinkedQueue) configQueue.generations;
                ConfigEntry entry = (ConfigEntry) this.primary;
                generations.remove(entry);
                if (!((ConcurrentLinkedQueue) configQueue.generations).isEmpty()) {
                    Log.e("SettingsChannel", "The queue becomes empty after removing config generation " + String.valueOf(entry.generation));
                }
                return;
            default:
                // This adapter was made in onMessage as (outer, 4, reply). Secondary is therefore
                // the kind-5 adapter, whose secondary is the channel that carries the codec.
                ByteBuffer encoded = ((MessageCodec) ((CameraBridge) ((ResultCallbackAdapter) this.secondary).secondary).third).encodeMessage(obj);
                ((ByteReply) this.primary).reply(encoded);
                return;
        }
    }

    @Override
    public void onMessage(ByteBuffer message, ByteReply reply) {
        // Kind 5 dispatches a basic message and the default branch dispatches a method call.
        // Either way a RuntimeException from the handler is caught, so the sender still gets an
        // answer.
        switch (this.kind) {
            case 5:
                {
                    CameraBridge channel = (CameraBridge) this.secondary;
                    try {
                        ((MessageReceiver) this.primary).handleMessage(((MessageCodec) channel.third).decodeMessage(message), new ResultCallbackAdapter(this, 4, reply));
                    } catch (RuntimeException e) {
                        Log.e("BasicMessageChannel#" + (String) channel.first, "Failed to handle message", e);
                        // A null reply ends the exchange when the handler throws.
                        reply.reply(null);
                    }
                    return;
                }
            default:
                {
                    CallChannel channel = (CallChannel) this.secondary;
                    // Decoding sits outside the try, so a malformed call throws past this method
                    // and no error envelope is sent.
                    CallRequest call = channel.codec.decodeMethodCall(message);
                    try {
                        ((CallHandler) this.primary).onMethodCall(call, new CallResult(this, 2, reply));
                    } catch (RuntimeException e) {
                        Log.e("MethodChannel#" + channel.name, "Failed to handle method call", e);
                        String errorMessage = e.getMessage();
                        String stackTraceString = Log.getStackTraceString(e);
                        // The error envelope carries the exception message and its full stack
                        // trace as text.
                        reply.reply(channel.codec.encodeErrorEnvelope(errorMessage, stackTraceString));
                    }
                    return;
                }
        }
    }

    /**
     * Announces a LiveData to the Dart side only the first time it is seen. Once it is in the
     * registry, nothing is sent again. The message carries the new id and a type descriptor, and
     * send failures go to the pending error holder.
     */
    public void sendLiveData(LiveData liveData, PendingErrorHolder pendingErrorHolder) {
        ObjectHandleRegistry registry = (ObjectHandleRegistry) this.primary;
        if (!registry.contains(liveData)) {
            Long id = registry.addHostInstance(liveData);
            LiveDataTypeInfo typeInfo = new LiveDataTypeInfo();
            typeInfo.type = 1;
            FlutterApiHost api = (FlutterApiHost) this.secondary;
            Object shared = CameraBridge.instance;
            ApiCodec codec = ApiCodec.INSTANCE;
            BinaryMessenger messenger = api.messenger;
            CameraBridge channel = new CameraBridge(messenger, "dev.flutter.pigeon.LiveDataFlutterApi.create", codec, null);
            List values = Arrays.asList(new Object[]{id, typeInfo});
            channel.send(new ArrayList(values), new ListReplyHandler(18, pendingErrorHolder));
        }
    }

    @Override
    public void attachSurface(SurfaceRequestInfo request) {
        // Hands the producer a callback tied to this request before the surface is taken from it.
        TaskAdapter callback = new TaskAdapter(15, request);
        TextureRegistry$SurfaceProducer surfaceProducer = (TextureRegistry$SurfaceProducer) this.primary;
        surfaceProducer.setCallback(callback);
        // The producer is sized to the requested resolution before getSurface, so the surface
        // handed over is requested at that size.
        surfaceProducer.setSize(request.resolution.getWidth(), request.resolution.getHeight());
        Surface surface = surfaceProducer.getSurface();
        // A new single-thread executor is created for every request. The consumer receives the
        // same surface for its completion handling.
        request.provideSurface(surface, Executors.newSingleThreadExecutor(), new ValueConsumer(this, surface));
    }

    /**
     * Builds a PhotoCapture from only the options that are non-null, then registers it under
     * identifier. For example, rotation 1 with null flash and selector inserts TARGET_ROTATION
     * alone and leaves the other options at the builder's defaults.
     */
    public void setCaptureRequestOptions(Long identifier, Long rotation, Long flashMode, Long resolutionSelectorId) {
        ConfigBuilder builder = new ConfigBuilder(1);
        MutableOptions options = builder.options;
        if (rotation != null) {
            options.insert(ConfigKeys.TARGET_ROTATION, rotation.intValue());
        }
        if (flashMode != null) {
            options.insert(CaptureOptionKeys.FLASH_MODE, flashMode.intValue());
        }
        ObjectHandleRegistry registry = (ObjectHandleRegistry) this.primary;
        if (resolutionSelectorId != null) {
            // The selector id must already be registered, or requireNonNull throws
            // NullPointerException.
            CameraSelectorOption selector = (CameraSelectorOption) registry.getInstance(resolutionSelectorId);
            Objects.requireNonNull(selector);
            options.insert(ConfigKeys.RESOLUTION_SELECTOR, selector);
        }
        PhotoCapture capture = builder.build();
        registry.addInstance(identifier, capture);
    }

    /**
     * Forwards first so the wrapped callback sees the mode before teardown. It then cancels any
     * pending popup show, fades out the action-mode view, and tells the activity the mode
     * finished. Only after that are the mode field cleared and insets reapplied.
     */
    @Override
    public void onDestroyActionMode(ActionModeRequest mode) {
        ((ActionModeCallback) this.primary).onDestroyActionMode(mode);
        CompatDelegate delegate = (CompatDelegate) this.secondary;
        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
        }
        if (delegate.actionModeView != null) {
            ViewAnimator previousAnimation = delegate.fadeAnimation;
            if (previousAnimation != null) {
                // Cancelling the running fade keeps two animations from driving the same alpha at
                // once.
                previousAnimation.cancel();
            }
            ViewAnimator fadeOut = ViewHelper.animate(delegate.actionModeView);
            fadeOut.alpha(0.0f);
            delegate.fadeAnimation = fadeOut;
            // The new animation is stored before its listener is attached, so a later destroy can
            // cancel it.
            fadeOut.setListener(new FadeListener(2, this));
        }
        ((CompatActivity) delegate.appCompatCallback).onSupportActionModeFinished(delegate.actionMode);
        delegate.actionMode = null;
        ViewGroup subDecor = delegate.subDecor;
        WeakHashMap viewState = ViewHelper.viewState;
        InsetsHelper.requestApplyInsets(subDecor);
        delegate.updateState();
    }

    /**
     * Registers location updates for one listener. It first checks whether the service advertises
     * the callback feature, then creates or reuses the transport for the listener key under the
     * client's lock, and finally sends one of two one-way transactions. The task source completes
     * through the status or result callback passed along with it.
     */
    @Override
    public void execute(Object client, Object taskSource) {
        TaskSource completionSource = (TaskSource) taskSource;
        LocationClient locationClient = (LocationClient) client;
        ListenerSource listenerSource = (ListenerSource) this.primary;
        LocationRequest request = (LocationRequest) this.secondary;
        ListenerRef listenerRef = listenerSource.getListenerRef();
        ListenerKey key = (ListenerKey) listenerRef.key;
        // A listener reference without a key cannot be stored in the listeners map, so it fails
        // here with NullPointerException.
        Objects.requireNonNull(key);
        ApiFeature[] features = locationClient.getAvailableFeatures();
        int supportsCallback = 0;
        if (features != null) {
            int index = 0;
            ApiFeature feature;
            // Linear scan for the first feature named "location_updates_with_callback". If none
            // matches, the loop ends with feature null.
            while (true) {
                if (index >= features.length) {
                    feature = null;
                    break;
                }
                feature = features[index];
                if ("location_updates_with_callback".equals(feature.name)) {
                    break;
                }
                index++;
            }
            // The feature counts only at version 1 or higher. A version of 0 falls back to the
            // older path.
            if (feature != null && feature.version() >= 1L) {
                supportsCallback = 1;
            }
        }
        // Holding the listeners lock makes the look-up, reuse or replace, and transaction one
        // atomic step per client.
        synchronized (locationClient.listeners) {
            CallbackTransport existing = (CallbackTransport) locationClient.listeners.getOrDefault(key, null);
            CallbackTransport transport;
            // On the older path an existing transport is reused by updating its listener
            // reference, and existing is nulled so no old transport is passed on.
            if (existing != null && supportsCallback == 0) {
                existing.update(listenerRef);
                transport = existing;
                existing = null;
            } else {
                transport = new CallbackTransport(listenerSource);
                // Otherwise a fresh transport replaces any mapped one. On the callback path
                // existing still holds the old transport, which goes into the registration.
                locationClient.listeners.put(key, transport);
            }
            if (supportsCallback != 0) {
                BinderProxy service = (LocationService) locationClient.getService();
                int identityHashCode = System.identityHashCode(key.listener);
                // Listener ids join the key type and identity hash. For example, type "T" with
                // hash 1234 gives "T@1234", so two keys with the same type but different listener
                // objects get distinct ids.
                String listenerId = key.type + "@" + identityHashCode;
                UpdateRegistration registration;
                registration = new UpdateRegistration(2, existing == null ? null : existing, transport, null, listenerId);
                StatusCallback statusCallback = new StatusCallback(null, completionSource);
                Parcel data = service.obtainParcel();
                ParcelWriter.write(data, registration);
                ParcelWriter.write(data, request);
                data.writeStrongBinder(statusCallback);
                service.transactNoReply(data, 88);
            } else {
                BinderProxy service = (LocationService) locationClient.getService();
                // The request is wrapped with four false flags and Long.MAX_VALUE as the final
                // field.
                RequestInfo requestInfo = new RequestInfo(request, null, false, false, false, false, Long.MAX_VALUE);
                ResultCallback resultCallback = new ResultCallback(completionSource, transport);
                int identityHashCode = System.identityHashCode(key.listener);
                String listenerId = key.type + "@" + identityHashCode;
                UpdateParams params = new UpdateParams(1, requestInfo, null, transport, null, resultCallback, listenerId);
                Parcel data = service.obtainParcel();
                ParcelWriter.write(data, params);
                service.transactNoReply(data, 59);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // A cancelled operation is reported as success with a null value, so cancellation never
        // reaches the error path.
        if (throwable instanceof CancelledOperation) {
            ((ResultSink) this.primary).success(null);
        } else {
            ((ResultSink) this.primary).error(throwable);
        }
    }

    /**
     * Both arguments null selects the shared default strategy. A fallback rule with no bound size
     * throws IllegalArgumentException. Bound 1920x1080 with rule 1 registers
     * SizeStrategy(Size(1920, 1080), 1) under identifier.
     */
    public void setResolutionStrategy(Long identifier, ResolutionPair boundSize, Long fallbackRule) {
        SizeStrategy strategy;
        if (boundSize == null && fallbackRule == null) {
            strategy = SizeStrategy.DEFAULT;
        } else {
            if (boundSize == null) {
                throw new IllegalArgumentException("A bound size must be specified if a non-null fallback rule is specified to create a valid ResolutionStrategy.");
            }
            strategy = new SizeStrategy(new Size(boundSize.width.intValue(), boundSize.height.intValue()), fallbackRule.intValue());
        }
        ((ObjectHandleRegistry) this.primary).addInstance(identifier, strategy);
    }

    @Override
    public boolean onCreateActionMode(ActionModeRequest mode, MenuBuilder menu) {
        CompatDelegate delegate = (CompatDelegate) this.secondary;
        ViewGroup subDecor = delegate.subDecor;
        WeakHashMap viewState = ViewHelper.viewState;
        InsetsHelper.requestApplyInsets(subDecor);
        return ((ActionModeCallback) this.primary).onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionModeRequest mode, MenuBuilder menu) {
        return ((ActionModeCallback) this.primary).onPrepareActionMode(mode, menu);
    }

    /**
     * Returns the registered camera control. An unknown id throws NullPointerException instead of
     * returning null.
     */
    public CameraControlHandle getCamera(Long identifier) {
        CameraControlHandle control = (CameraControlHandle) ((ObjectHandleRegistry) this.primary).getInstance(identifier);
        Objects.requireNonNull(control);
        return control;
    }

    @Override
    public void onFocusMetering(Object obj) {
        MeteringResult result = (MeteringResult) obj;
        PluginHandler pluginHandler = (PluginHandler) this.secondary;
        BinaryMessenger messenger = (BinaryMessenger) pluginHandler.secondary;
        ObjectHandleRegistry registry = (ObjectHandleRegistry) pluginHandler.primary;
        PendingErrorHolder pendingErrorHolder = new PendingErrorHolder(5);
        if (!registry.contains(result)) {
            Long id = registry.addHostInstance(result);
            new CameraBridge(messenger, "dev.flutter.pigeon.FocusMeteringResultFlutterApi.create", new MessageReplyBuffer(), null).send(new ArrayList(Collections.singletonList(id)), new ListReplyHandler(12, pendingErrorHolder));
        }
        // The id is read back from the registry, so the same value is returned whether the result
        // was new or already known.
        Long resultId = ((ObjectHandleRegistry) ((PluginHandler) this.secondary).primary).getIdentifier(result);
        ((ResultSink) this.primary).success(resultId);
    }

    /**
     * Modes 0, 1 and 2 are accepted as given. Mode 3 needs a screen flash set and, when a camera
     * is bound, a lens facing of 0. Any other value throws IllegalArgumentException.
     */
    public void setFlashMode(Long identifier, Long flashMode) {
        PhotoCapture capture = (PhotoCapture) ((ObjectHandleRegistry) this.primary).getInstance(identifier);
        Objects.requireNonNull(capture);
        int mode = flashMode.intValue();
        Logger.debug("ImageCapture", "setFlashMode: flashMode = " + mode);
        if (mode != 0 && mode != 1 && mode != 2) {
            if (mode != 3) {
                throw new IllegalArgumentException(StringUtil.withNumber(mode, "Invalid flash mode: "));
            }
            if (capture.screenFlashHolder.screenFlash == null) {
                throw new IllegalArgumentException("ScreenFlash not set for FLASH_MODE_SCREEN");
            }
            if (capture.getCamera() != null) {
                CameraRef camera = capture.getCamera();
                if ((camera != null ? camera.getCameraInfo().getLensFacing() : -1) != 0) {
                    throw new IllegalArgumentException("Not a front camera despite setting FLASH_MODE_SCREEN");
                }
            }
        }
        // The mode is stored and applied under the capture's lock, so no other holder of that lock
        // sees the field change without the apply.
        synchronized (capture.lock) {
            capture.flashMode = mode;
            capture.applyFlashMode();
        }
    }

    public void setFocusPoint(Long identifier, Double x, Double y, Double size, Long cameraInfoId) {
        // Unboxing makes a null cameraInfoId throw NullPointerException before any lookup.
        long cameraInfoKey = cameraInfoId;
        CameraInfoItem cameraInfo = (CameraInfoItem) ((ObjectHandleRegistry) this.primary).getInstance(cameraInfoKey);
        Objects.requireNonNull(cameraInfo);
        // From Android 11 (API 30) the display comes from the activity itself. Older versions ask
        // the window manager for the default display.
        PointFactory factory = new PointFactory(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? ((Activity) ((ValueHolder) this.secondary).value).getDisplay() : ((WindowManager) ((Activity) ((ValueHolder) this.secondary).value).getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(), 5, cameraInfo);
        // A missing size falls back to 0.15.
        FocusPoint focusPoint = size == null ? factory.createPoint(x.floatValue(), y.floatValue(), 0.15f) : factory.createPoint(x.floatValue(), y.floatValue(), size.floatValue());
        ((ObjectHandleRegistry) this.primary).addInstance(identifier, focusPoint);
    }

    /**
     * Exposes the Camera2 layer behind a registered camera control under a new id. The assertion
     * fails when the control's implementation is not CameraControlImpl.
     */
    public void getCamera2Control(Long identifier, Long cameraControlId) {
        long cameraControlKey = cameraControlId;
        CameraControlHandle control = (CameraControlHandle) ((ObjectHandleRegistry) this.primary).getInstance(cameraControlKey);
        Objects.requireNonNull(control);
        CameraControlHandle implementation = control.getImplementation();
        Assertions.check("CameraControl doesn't contain Camera2 implementation.", implementation instanceof CameraControlImpl);
        Camera2Control camera2Control = ((CameraControlImpl) implementation).camera2Control;
        ((ObjectHandleRegistry) this.primary).addInstance(identifier, camera2Control);
    }

    /**
     * Sends an empty request and reads the position parcelable from the reply with the
     * CameraPosition creator, recycling the reply afterwards.
     */
    public CameraPosition getCameraPosition() {
        try {
            MapDelegate delegate = (MapDelegate) this.primary;
            Parcel reply = delegate.transact(delegate.obtainParcel(), 1);
            CameraPosition position = (CameraPosition) ParcelHelper.readParcelable(reply, CameraPosition.CREATOR);
            reply.recycle();
            return position;
        } catch (RemoteException e) {
            throw new RemoteFailure(e);
        }
    }

    /**
     * Returns one id per image plane in plane order, announcing each new plane with its pixel data
     * and strides. The ids come from this.primary while planes are registered in the nested
     * adapter's registry. The kind-22 constructor gives both adapters the same registry, so the
     * ids match.
     */
    public ArrayList getImagePlanes(Long identifier) {
        long imageKey = identifier;
        ObjectHandleRegistry registry = (ObjectHandleRegistry) this.primary;
        ImageFrame frame = (ImageFrame) registry.getInstance(imageKey);
        Objects.requireNonNull(frame);
        ImagePlane[] planes = frame.getPlanes();
        ArrayList planeIds = new ArrayList();
        for (ImagePlane plane : planes) {
            ByteBuffer buffer = plane.getBuffer();
            int remaining = buffer.remaining();
            byte[] bytes = new byte[remaining];
            // Copying reads everything left in the plane buffer and advances its position by that
            // count.
            buffer.get(bytes, 0, remaining);
            Long pixelStride = (long) plane.getPixelStride();
            Long rowStride = (long) plane.getRowStride();
            PendingErrorHolder pendingErrorHolder = new PendingErrorHolder(13);
            ResultCallbackAdapter planeApi = (ResultCallbackAdapter) this.secondary;
            ObjectHandleRegistry planeRegistry = (ObjectHandleRegistry) planeApi.primary;
            // Already-known planes skip the announcement, but their bytes are still copied above.
            if (!planeRegistry.contains(plane)) {
                Long planeId = planeRegistry.addHostInstance(plane);
                ProxyApiHost api = (ProxyApiHost) planeApi.secondary;
                Object shared = CameraBridge.instance;
                MessageReplyBuffer codec = new MessageReplyBuffer();
                BinaryMessenger messenger = api.messenger;
                CameraBridge channel = new CameraBridge(messenger, "dev.flutter.pigeon.PlaneProxyFlutterApi.create", codec, null);
                List values = Arrays.asList(new Serializable[]{planeId, bytes, pixelStride, rowStride});
                channel.send(new ArrayList(values), new ListReplyHandler(23, pendingErrorHolder));
            }
            planeIds.add(registry.getIdentifier(plane));
        }
        return planeIds;
    }

    /**
     * Unlike getTileOverlay, a null binder still yields a wrapper, holding a null projection.
     */
    public plugin.handlers.PluginHandler getProjection() {
        try {
            MapDelegate delegate = (MapDelegate) this.primary;
            Parcel reply = delegate.transact(delegate.obtainParcel(), 26);
            IBinder strongBinder = reply.readStrongBinder();
            ProjectionDelegate projection;
            if (strongBinder == null) {
                projection = null;
            } else {
                IInterface localInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IProjectionDelegate");
                projection = localInterface instanceof ProjectionDelegate ? (ProjectionDelegate) localInterface
                        : new ProjectionDelegate(strongBinder, "com.google.android.gms.maps.internal.IProjectionDelegate", 3);
            }
            reply.recycle();
            return new plugin.handlers.PluginHandler(17, projection);
        } catch (RemoteException e) {
            throw new RemoteFailure(e);
        }
    }

    /**
     * The first call fetches the UI settings delegate and caches its holder in secondary. Later
     * calls return that holder without another transaction.
     */
    public ValueHolder getUiSettings() {
        try {
            if ((ValueHolder) this.secondary == null) {
                MapDelegate delegate = (MapDelegate) this.primary;
                Parcel reply = delegate.transact(delegate.obtainParcel(), 25);
                IBinder strongBinder = reply.readStrongBinder();
                UiSettingsDelegate uiSettings;
                if (strongBinder == null) {
                    uiSettings = null;
                } else {
                    IInterface localInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
                    uiSettings = localInterface instanceof UiSettingsDelegate ? (UiSettingsDelegate) localInterface
                            : new UiSettingsDelegate(strongBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 3);
                }
                reply.recycle();
                this.secondary = new ValueHolder(17, uiSettings);
            }
            return (ValueHolder) this.secondary;
        } catch (RemoteException e) {
            throw new RemoteFailure(e);
        }
    }

    @Override
    public boolean onActionItemClicked(ActionModeRequest mode, MenuItem menuItem) {
        return ((ActionModeCallback) this.primary).onActionItemClicked(mode, menuItem);
    }

    /**
     * Keeps two maps in step: secondary maps an item to a value, and primary is keyed by that
     * value. Both entries are removed. An unknown item gives a null value, so primary.remove(null)
     * removes only a null key, if one exists.
     */
    public void removeFromMaps(MapItem item) {
        HashMap map = (HashMap) this.secondary;
        Object obj = map.get(item);
        map.remove(item);
        ((HashMap) this.primary).remove(obj);
    }

    /**
     * Fills the shared builder from the options and posts it only when notify is true. Title and
     * text pass through limitLength, the ongoing flag follows options.ongoing, and a null color
     * leaves the builder's earlier color in place.
     */
    public void updateNotification(NotificationOptions options, boolean notify) {
        IconResource icon = options.icon;
        String iconName = icon.name;
        Context context = (Context) this.primary;
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        int identifier = resources.getIdentifier(iconName, icon.defType, packageName);
        // getIdentifier returns 0 when no resource matches, so the app's mipmap "ic_launcher" is
        // used instead.
        if (identifier == 0) {
            identifier = resources.getIdentifier("ic_launcher", "mipmap", packageName);
        }
        NotificationBuilder builder = (NotificationBuilder) this.secondary;
        builder.title = NotificationBuilder.limitLength(options.title);
        builder.notification.icon = identifier;
        builder.text = NotificationBuilder.limitLength(options.text);
        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PendingIntent contentIntent;
        if (launchIntentForPackage != null) {
            // The package restriction is cleared, and the new-task plus reset-if-needed flags
            // bring the app's task forward when the notification is tapped.
            launchIntentForPackage.setPackage(null);
            launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            contentIntent = PendingIntent.getActivity(context, 0, launchIntentForPackage,
                    Build.VERSION.SDK_INT > Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            contentIntent = null;
        }
        builder.contentIntent = contentIntent;
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, options.ongoing);
        this.secondary = builder;
        Integer color = options.color;
        if (color != null) {
            builder.color = color;
            this.secondary = builder;
        }
        if (notify) {
            // Posted with a null tag and the fixed id 75415.
            new NotifierManager(context).notify(null, 75415, ((NotificationBuilder) this.secondary).build());
        }
    }

    /**
     * The boolean only tells this signature apart from the one below, and it is never read.
     */
    public ResultCallbackAdapter(int kind, Object primary, Object secondary, boolean unused) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The argument order is secondary, kind, primary. onMessage relies on this to build kind-4
     * reply adapters.
     */
    public ResultCallbackAdapter(Object secondary, int kind, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 12 holds the plugin handler, and LibraryInit.ensureReady runs only after both slots are
     * set.
     */
    public ResultCallbackAdapter(PluginHandler pluginHandler) {
        this.kind = 12;
        this.secondary = new c7();
        this.primary = pluginHandler;
        LibraryInit.ensureReady();
    }

    /**
     * The map-delegate role leaves secondary null, so getUiSettings fetches on its first call.
     */
    public ResultCallbackAdapter(MapDelegate delegate) {
        this.kind = 28;
        new HashMap<>();
        new HashMap<>();
        Checks.checkNotNull(delegate);
        this.primary = delegate;
    }

    /**
     * Kind 11 also points the given adapter's target at a kind-12 adapter that refers back to this
     * instance.
     */
    public ResultCallbackAdapter(PlatformChannel channel, TaskAdapter adapter) {
        this.kind = 11;
        this.primary = channel;
        this.secondary = adapter;
        adapter.target = new TaskAdapter(12, this);
    }

    /**
     * Kind 29 sets the builder's channel id and priority first. The initial updateNotification
     * call fills it from the options without posting.
     */
    public ResultCallbackAdapter(Context context, NotificationOptions options) {
        this.kind = 29;
        this.primary = context;
        NotificationBuilder builder = new NotificationBuilder(context, "geolocator_channel_01");
        builder.priority = 1;
        this.secondary = builder;
        updateNotification(options, false);
    }

    /**
     * Kind 7 attaches input handling to the view on Android 13 (API 33) and above. It then
     * publishes itself through holder.value, letting the holder's owner reach it.
     */
    public ResultCallbackAdapter(View view, InputMethodManager manager, ValueHolder holder) {
        this.kind = 7;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            InputHelper.attach(view);
        }
        this.secondary = view;
        this.primary = manager;
        holder.value = this;
    }

    /**
     * Every kind stores the registry in primary. Kinds 21 and 25 get a proxy API host, kind 22 a
     * nested kind-25 adapter that shares the registry, and all others a Flutter API host.
     */
    public ResultCallbackAdapter(BinaryMessenger messenger, ObjectHandleRegistry registry, int kind) {
        this.kind = kind;
        switch (kind) {
            case 21:
                this.primary = registry;
                this.secondary = new ProxyApiHost(messenger);
                return;
            case 22:
                this.primary = registry;
                this.secondary = new ResultCallbackAdapter(messenger, registry, 25);
                return;
            case 23:
                this.primary = registry;
                this.secondary = new FlutterApiHost(messenger);
                return;
            case 25:
                this.primary = registry;
                this.secondary = new ProxyApiHost(messenger);
                return;
            default:
                this.primary = registry;
                this.secondary = new FlutterApiHost(messenger);
                return;
        }
    }

    /**
     * Kind 2 wraps the handler target with a new task helper.
     */
    public ResultCallbackAdapter(HandlerTarget target) {
        this.kind = 2;
        TaskHelper helper = new TaskHelper(23);
        this.primary = target;
        this.secondary = helper;
    }

    /**
     * Kind 16 keeps the activity inside an ActivityHolder instead of referencing it directly.
     */
    public ResultCallbackAdapter(ObjectHandleRegistry registry, Activity activity) {
        this.kind = 16;
        ActivityHolder holder = new ActivityHolder();
        this.primary = registry;
        this.secondary = holder;
        holder.activity = activity;
    }

    /**
     * Kind 27 pairs the registry with a strategy factory, and any other kind with a
     * ValueHolder(13).
     */
    public ResultCallbackAdapter(ObjectHandleRegistry registry, int kind) {
        this.kind = kind;
        switch (kind) {
            case 27:
                {
                    StrategyFactory factory = new StrategyFactory();
                    this.primary = registry;
                    this.secondary = factory;
                    return;
                }
            default:
                {
                    ValueHolder holder = new ValueHolder(13);
                    this.primary = registry;
                    this.secondary = holder;
                    return;
                }
        }
    }

    /**
     * Kind 1 opens the "flutter/textinput" method channel with the JSON codec. It stores the
     * channel before installing a handler that refers back to this instance.
     */
    public ResultCallbackAdapter(EngineMessenger messenger) {
        this.kind = 1;
        TaskAdapter handler = new TaskAdapter(6, this);
        CallChannel channel = new CallChannel(messenger, "flutter/textinput", JsonCallCodec.INSTANCE);
        this.primary = channel;
        channel.setHandler(handler);
    }

    /**
     * Kind 18 lays out its plugin handler with the registry as primary and the messenger as
     * secondary, the layout onFocusMetering reads.
     */
    public ResultCallbackAdapter(BinaryMessenger messenger, ObjectHandleRegistry registry, Activity activity) {
        this.kind = 18;
        PluginHandler pluginHandler = new PluginHandler(5, false);
        this.primary = registry;
        this.secondary = pluginHandler;
        pluginHandler.extra = activity;
        pluginHandler.primary = registry;
        pluginHandler.secondary = messenger;
    }

    // Gradient colors with their stop positions.
    public ResultCallbackAdapter(ArrayList colors, ArrayList stops) {
        // Stops must be at least as long as colors, or get throws IndexOutOfBoundsException.
        // Elements must be Integer and Float, or the casts and unboxing throw.
        this.kind = 13;
        int size = colors.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.primary)[i] = (Integer) colors.get(i);
            ((float[]) this.secondary)[i] = (Float) stops.get(i);
        }
    }

    public ResultCallbackAdapter(int startColor, int endColor) {
        this.kind = 13;
        // Two colors get stops at 0 and 1, the two ends.
        this.primary = new int[]{startColor, endColor};
        this.secondary = new float[]{0.0F, 1.0F};
    }

    public ResultCallbackAdapter(int startColor, int centerColor, int endColor) {
        this.kind = 13;
        // Three colors get evenly spaced stops at 0, 0.5 and 1.
        this.primary = new int[]{startColor, centerColor, endColor};
        this.secondary = new float[]{0.0F, 0.5F, 1.0F};
    }

    public ResultCallbackAdapter(int kind) {
        this.kind = kind;
        // Kind 14 leaves both slots null. Every other kind gets two empty maps, such as the pair
        // removeFromMaps keeps in step.
        switch (kind) {
            case 14:
                return;
            default:
                this.primary = new HashMap<>();
                this.secondary = new HashMap<>();
                return;
        }
    }
}
