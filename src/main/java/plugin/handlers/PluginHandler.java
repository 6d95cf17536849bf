/*
 * A single handler class whose integer kind, fixed at construction, picks the behaviour each call
 * performs, while one untyped target field holds the object that behaviour works on: a view state,
 * a method channel, a pending result, shared preferences, a binder proxy, a capture session, a
 * menu host or a face detection client. Most interface methods cast target straight to the one
 * type they expect, so an instance may only receive the calls that match what its target holds, or
 * the cast throws ClassCastException. Platform channel calls arrive through onMethodCall, which
 * switches on kind to answer localization, platform view or stylus handwriting requests through
 * the result object. The other methods pass on results, errors and ready sessions, keep messages
 * in shared preferences, send binder transactions and queue face detection work on an I/O
 * executor.
 */
package plugin.handlers;

import actionmenu.ActionMenuListener;
import actionmenu.MenuHost;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import binder.BinderCallback;
import binder.BinderHolder;
import binder.ParcelWriter;
import binder.RemoteBinder;
import binder.ServiceClient;
import binder.ServiceHolder;

import camera.PendingResult;

import capture.CaptureSessionState;
import capture.FaceDetectorOptionsBuilder;
import capture.SessionStates;

import checks.ModelIds;
import checks.Preconditions;

import com.google.android.gms.internal.mlkit_vision_face_bundled.B7;
import com.google.android.gms.internal.mlkit_vision_face_bundled.I7;
import com.google.android.gms.internal.mlkit_vision_face_bundled.R4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.S4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.T4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.U4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.V4;
import com.google.android.gms.internal.mlkit_vision_face_bundled.W4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.n5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.o5;

import core.ChannelHolder;
import core.FocusListener;
import core.PendingRequest;
import core.StateListener;

import kotlin.coroutines.Continuation;

import embedding.LocalizationResolver;
import app.bridge.ResultCallbackAdapter;
import embedding.ScribeBridge;
import embedding.ViewParams;

import errors.RemoteFailureException;

import executors.IoExecutor;

import flow.FlowCollector;
import flow.FlowSource;

import flowops.CollectorContinuation;

import futures.FutureCallback;

import host.RenderHost;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.platform.o_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import lifecycle.ActivityEvent;
import lifecycle.LifecycleTarget;

import menu.MenuBuilder;
import menu.MenuPresenter;
import menu.SubMenuBuilder;

import messenger.BinaryMessenger;

import methodchannel.MethodCall;
import methodchannel.MethodCallHandler;
import methodchannel.MethodChannel;
import methodchannel.MethodCodec;
import methodchannel.MethodResult;
import methodchannel.StringCodec;

import model.RemoteMessage;
import model.RequestKey;
import model.ViewState;

import navigation.NavigationHandler;

import options.ServiceOptions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import overlay.OverlaySink;

import parcels.ParcelUtils;

import platformviews.ViewCreationArgs;

import proxy.ProxyBinder;

import remote.StateHandler;

import rendering.ActiveChecker;
import rendering.ChannelEntry;
import rendering.Renderer;

import requests.DetectionRequest;

import results.ChannelResult;
import results.FaceDetectionTask;

import slots.ValueSlot;

import state.CameraStateException;
import state.ServiceState;

import app.plugins.Logger;
import support.PluginContext;

import tasks.ResultListener;
import tasks.Task;
import tasks.TaskCompletion;

public final class PluginHandler
        implements MethodCallHandler,
                FocusListener,
                StateListener,
                StateHandler,
                OverlaySink,
                MenuPresenter,
                ActionMenuListener,
                ActiveChecker,
                FlowCollector,
                ResultListener,
                FutureCallback {

    /**
     * Set once in every constructor and never changed; onMethodCall, onResult and onError branch
     * on it, and the messenger constructor also uses it to choose which channel to open.
     */
    public final int kind;
    /**
     * Its runtime type depends on how the instance is used; each method casts it to the type it
     * needs, and getPrefs replaces a null value with a SharedPreferences that later calls reuse.
     */
    public Object target;
    /**
     * Shared instance that getInstance creates on its first call and returns on every later call.
     */
    public static PluginHandler instance;

    /**
     * Only kind 19 gets a new ViewState as target, which setOpacity, setTransparency, setEnabled
     * and setVisible all need; every other kind leaves target null until something assigns it,
     * such as getPrefs.
     */
    public PluginHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 19:
                this.target = new ViewState();
                break;
            default:
                break;
        }
    }

    /**
     * For callers that already own the target, for example a PendingResult for kinds 12 and 13, or
     * another PluginHandler whose own target is a TaskCompletion for kind 22.
     */
    public PluginHandler(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Registers a channel handler on the messenger as a side effect of construction. Kind 6
     * connects the spellcheck channel, using the string codec, to a LocalizationResolver built
     * around this handler and leaves target null; every other kind opens the navigation channel
     * with the method codec, keeps that channel in target and hands its calls to a new
     * NavigationHandler.
     */
    public PluginHandler(BinaryMessenger binaryMessenger, int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                LocalizationResolver localizationResolver =
                        new LocalizationResolver(5, this);
                // The channel object is not stored anywhere here, so for kind 6 target stays null.
                new MethodChannel(
                                binaryMessenger,
                                "flutter/spellcheck",
                                StringCodec.INSTANCE)
                        .setMethodCallHandler(localizationResolver);
                break;
            default:
                NavigationHandler navigationHandler = new NavigationHandler(9);
                this.target =
                        new MethodChannel(
                                binaryMessenger,
                                "flutter/navigation",
                                MethodCodec.INSTANCE);
                ((MethodChannel) this.target).setMethodCallHandler(navigationHandler);
                break;
        }
    }

    /**
     * The first call creates the instance with kind 14 and a null target; every later call returns
     * that same object.
     */
    public static PluginHandler getInstance() {
        if (instance == null) {
            instance = new PluginHandler(14);
        }
        return instance;
    }

    /**
     * Walks the array in index order and recurses, so nested arrays become ArrayLists and nested
     * objects become HashMaps, while every other value is added exactly as get returns it. For
     * example [1,[2],{"a":3}] becomes a list holding 1, a list holding 2, and a map with a mapped
     * to 3.
     */
    public static ArrayList jsonArrayToList(JSONArray jsonArray)
            throws JSONException {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < jsonArray.length(); i++) {
            Object obj = jsonArray.get(i);
            if (obj instanceof JSONArray) {
                obj = jsonArrayToList((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = jsonObjectToMap((JSONObject) obj);
            }
            arrayList.add(obj);
        }
        return arrayList;
    }

    /**
     * Mirrors jsonArrayToList for objects, and the two methods call each other for nested values.
     * Entries land in a HashMap, so the iteration order of the result does not follow the order of
     * the JSON text.
     */
    public static HashMap jsonObjectToMap(JSONObject jsonObject)
            throws JSONException {
        HashMap hashMap = new HashMap();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            Object obj = jsonObject.get(next);
            if (obj instanceof JSONArray) {
                obj = jsonArrayToList((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = jsonObjectToMap((JSONObject) obj);
            }
            hashMap.put(next, obj);
        }
        return hashMap;
    }

    /**
     * Wraps the incoming flow source in a CollectorContinuation and passes it to the FlowCollector
     * held in target. A COROUTINE_SUSPENDED result is returned unchanged so the caller suspends
     * and resumes later; any other result is replaced by Unit to signal that collection finished.
     */
    @Override
    public Object collect(
            FlowSource flowSource, Continuation continuationContext) {
        CollectorContinuation collectorContinuation =
                new CollectorContinuation(flowSource, 1);
        Object collect =
                ((FlowCollector) this.target)
                        .collect(collectorContinuation, continuationContext);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }

    /**
     * Stores the value with no range check and needs a ViewState target, which only the kind 19
     * constructor creates.
     */
    @Override
    public void setOpacity(float opacity) {
        ((ViewState) this.target).opacity = opacity;
    }

    /**
     * Kinds 12 and 13 complete their pending result with null and ignore obj. Kind 22 expects
     * target to be another PluginHandler whose own target is a TaskCompletion, and completes that
     * task. Every other kind ignores the result.
     */
    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 12:
                ((PendingResult) this.target).success(null);
                break;
            case 13:
                ((PendingResult) this.target).success(null);
                break;
            case 22:
                ((TaskCompletion) ((PluginHandler) this.target).target).task.complete();
                break;
            default:
                break;
        }
    }

    /**
     * Accepts values from 0 to 1 inclusive; 1.0 passes, while 1.01 or -0.1 fail the check before
     * the field is written. NaN fails as well, because both comparisons are false for it.
     */
    @Override
    public void setTransparency(float transparency) {
        ViewState viewState = (ViewState) this.target;
        Preconditions.checkArgument(
                "Transparency must be in the range [0..1]",
                transparency >= 0.0f && ((double) transparency) <= 1.0d);
        viewState.transparency = transparency;
    }

    /**
     * For a submenu, the menu returned by its owner is first closed with false; the event is then
     * forwarded to the host's presenter only when one is set, so a null presenter limits the
     * effect to that close.
     */
    @Override
    public void onViewFocusChanged(MenuBuilder menuBuilder, boolean closeAll) {
        if (menuBuilder instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menuBuilder).owner.get().close(false);
        }
        MenuPresenter menuPresenter = ((MenuHost) this.target).presenter;
        if (menuPresenter != null) {
            menuPresenter.onViewFocusChanged(menuBuilder, closeAll);
        }
    }

    /**
     * Fills a request parcel for the binder taken from obj, in this order: the service options
     * held in target, a callback binder that reports to the TaskCompletion passed as obj2, then a
     * null string, and sends it with transaction code 63. The receiving side reads the fields in
     * the same order, so changing the order or leaving out a field would misalign everything read
     * after it.
     */
    @Override
    public void sendBinder(Object obj, Object obj2) {
        TaskCompletion taskCompletion = (TaskCompletion) obj2;
        com.google.android.gms.common.internal.a_2 connectionSource = (BinderHolder) obj;
        ServiceOptions serviceOptions = (ServiceOptions) this.target;
        RemoteBinder remoteBinder =
                (RemoteBinder) connectionSource.q();
        BinderCallback binderCallback =
                new BinderCallback(0, taskCompletion);
        Parcel parcel = remoteBinder.obtainParcel();
        ParcelWriter.write(parcel, serviceOptions);
        parcel.writeStrongBinder(binderCallback);
        parcel.writeString(null);
        remoteBinder.transact(parcel, 63);
    }

    /**
     * Kind 12 fails its pending result with the error. Kind 13 treats a CameraStateException as
     * success with null and fails on anything else. Every other kind expects a CaptureSessionState
     * target.
     */
    @Override
    public final void onError(Throwable th) {
        switch (this.kind) {
            case 12:
                ((PendingResult) this.target).error(th);
                break;
            case 13:
                if (th instanceof CameraStateException) {
                    ((PendingResult) this.target).success(null);
                    break;
                } else {
                    ((PendingResult) this.target).error(th);
                    break;
                }
            default:
                CaptureSessionState captureSessionState =
                        (CaptureSessionState) this.target;
                // The opener is stopped under the session lock whatever state the session is in,
                // before the state is examined.
                synchronized (captureSessionState.lock) {
                    captureSessionState.opener.stop();
                    int stateIndex = SessionStates.stateOf(captureSessionState.state);
                    // Only state indices 3, 5 and 6 from SessionStates.stateOf go further; in any
                    // other state the error is dropped once the opener has stopped. A
                    // CancellationException in those states is neither logged nor closes the
                    // session.
                    if (stateIndex == 3
                            || stateIndex == 5
                            || stateIndex == 6) {
                        if (!(th instanceof CancellationException)) {
                            Logger.warn(
                                    "CaptureSession",
                                    "Opening session with fail ".concat(
                                            SessionStates.describe(
                                                    captureSessionState
                                                            .state)),
                                    th);
                            // Runs while the session lock is still held, so the close happens
                            // together with the state check above.
                            captureSessionState.finishClose();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Needs a ViewState target, as created by the kind 19 constructor.
     */
    @Override
    public void setEnabled(boolean enabled) {
        ((ViewState) this.target).enabled = enabled;
    }

    /**
     * Reads the JSON string stored under key str, converts it to a map, sets its "to" entry to str
     * (replacing any stored value) and returns it wrapped under "message". Returns null when
     * nothing is stored or the JSON cannot be parsed; the parse error is only printed. For example
     * {"data":{}} stored under id1 gives a map whose message entry holds data and to=id1.
     */
    public final HashMap loadStoredMessage(String str) {
        String string = getPrefs().getString(str, null);
        if (string != null) {
            try {
                HashMap hashMap = new HashMap(1);
                HashMap message =
                        jsonObjectToMap(new JSONObject(string));
                message.put("to", str);
                hashMap.put("message", message);
                return hashMap;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public final SharedPreferences getPrefs() {
        // Prefs are opened lazily into target. PluginContext.applicationContext must be set before
        // the first call.
        if (((SharedPreferences) this.target) == null) {
            // The preferences are kept in target and reused on every later call, so target has to
            // be either null or a SharedPreferences whenever this method runs.
            this.target =
                    PluginContext.applicationContext.getSharedPreferences(
                            "io.flutter.plugins.firebase.messaging", Context.MODE_PRIVATE);
        }
        return (SharedPreferences) this.target;
    }

    /**
     * Sends the parcel returned by obtainParcel with transaction code 3, reads a RemoteMessage
     * from the reply through its CREATOR, and recycles the reply before returning. A
     * RemoteException is rethrown as the unchecked RemoteFailureException, so callers do not have
     * to declare it.
     */
    public final RemoteMessage readRemoteValue() {
        try {
            ProxyBinder proxyBinder = (ProxyBinder) this.target;
            Parcel request = proxyBinder.obtainParcel();
            Parcel reply = proxyBinder.transactForReply(request, 3);
            RemoteMessage remoteMessage =
                    (RemoteMessage)
                            ParcelUtils.readParcelable(reply, RemoteMessage.CREATOR);
            reply.recycle();
            return remoteMessage;
        } catch (RemoteException e) {
            throw new RemoteFailureException(e);
        }
    }

    /**
     * Returns false when no renderer is attached. Otherwise it looks up the channel entry
     * registered for requestKey and reports whether that entry's name is in the renderer's
     * spellCheckDictionary; the key has to be registered, since a missing entry leaves
     * channelEntry null.
     */
    @Override
    public final boolean isActive(RequestKey requestKey) {
        RenderHost renderHost = (RenderHost) this.target;
        Renderer renderer = renderHost.renderer;
        if (renderer == null) {
            return false;
        }
        ChannelEntry channelEntry =
                (ChannelEntry)
                        ((HashMap) renderHost.registry.entries).get(requestKey);
        return renderer.spellCheckDictionary.contains(channelEntry.name);
    }

    /**
     * Deletes the message stored under str, then takes the id out of the "notification_ids"
     * string, where each id is followed by a comma. For example, with "a,b," stored, removing a
     * leaves "b,". An empty or missing list returns straight after the delete.
     */
    public final void removeNotificationId(String str) {
        getPrefs().edit().remove(str).apply();
        String string =
                getPrefs().getString("notification_ids", "");
        if (string.isEmpty()) {
            return;
        }
        getPrefs()
                .edit()
                .putString(
                        "notification_ids",
                        string.replace(str.concat(","), ""))
                .apply();
    }

    /**
     * Kind 1 only checks that target is non-null and never answers the call. Kind 2 serves
     * localization lookups, kind 4 serves platform view requests, and every other kind serves
     * stylus handwriting queries. Kinds 2 and 4 and the default branch leave the call unanswered
     * when their handler is null. The available flag is used only by Scribe.isFeatureAvailable.
     */
    @Override
    public final void onMethodCall(MethodCall methodCall, MethodResult methodResult) {
        boolean available = false;
        switch (this.kind) {
            // getClass on a null target throws NullPointerException; apart from that check, this
            // kind does nothing.
            case 1:
                ((LifecycleTarget) this.target).getClass();
                break;
            case 2:
                ChannelHolder channelHolder = (ChannelHolder) this.target;
                if (((LocalizationResolver) channelHolder.handler) != null) {
                    String method = methodCall.method;
                    // Throws NullPointerException on a null method name before equals is called.
                    method.getClass();
                    // Arguments must be a JSONObject with a required "key" and an optional
                    // "locale", which is null when absent; a missing key throws JSONException, and
                    // that is answered as an error carrying its message.
                    if (method.equals("Localization.getStringResource")) {
                        JSONObject jsonObject = (JSONObject) methodCall.arguments;
                        try {
                            String string = jsonObject.getString("key");
                            String locale =
                                    jsonObject.has("locale")
                                            ? jsonObject.getString("locale")
                                            : null;
                            LocalizationResolver localizationResolver =
                                    (LocalizationResolver) channelHolder.handler;
                            ((ChannelResult) methodResult).success(
                                    localizationResolver.resolve(string, locale));
                        } catch (JSONException e) {
                            ((ChannelResult) methodResult).error(
                                    "error", e.getMessage(), null);
                        }
                    } else {
                        ((ChannelResult) methodResult).notImplemented();
                    }
                }
                break;
            case 4:
                ChannelHolder viewsHolder = (ChannelHolder) this.target;
                if (((o_2) viewsHolder.handler) != null) {
                    String method = methodCall.method;
                    // Rejects a null method name before the string switch, which would otherwise
                    // throw on it as well.
                    method.getClass();
                    Object arguments = methodCall.arguments;
                    switch (method) {
                        case "touch":
                            // The touch arguments arrive as a positional list of 16 items, and the
                            // reads below depend on that order: view id, down time, event time,
                            // action, pointer count, pointer properties, pointer coordinates, meta
                            // state, button state, x and y precision sent as doubles and narrowed
                            // to float, device id, edge flags, source, flags and an event id read
                            // as a long.
                            List<Object> list = (List) arguments;
                            int viewId = ((Integer) list.get(0)).intValue();
                            Number downTime = (Number) list.get(1);
                            Number eventTime = (Number) list.get(2);
                            int action = ((Integer) list.get(3)).intValue();
                            int pointerCount = ((Integer) list.get(4)).intValue();
                            Object pointerProperties = list.get(5);
                            Object pointerCoords = list.get(6);
                            int metaState = ((Integer) list.get(7)).intValue();
                            int buttonState = ((Integer) list.get(8)).intValue();
                            float xPrecision = (float) ((Double) list.get(9)).doubleValue();
                            float yPrecision = (float) ((Double) list.get(10)).doubleValue();
                            int deviceId = ((Integer) list.get(11)).intValue();
                            int edgeFlags = ((Integer) list.get(12)).intValue();
                            int source = ((Integer) list.get(13)).intValue();
                            int flags = ((Integer) list.get(14)).intValue();
                            long motionEventId = ((Number) list.get(15)).longValue();
                            ViewParams viewParams = new ViewParams(viewId, downTime, eventTime, action, pointerCount, pointerProperties, pointerCoords, metaState, buttonState, xPrecision, yPrecision, deviceId, edgeFlags, source, flags, motionEventId);
                            // An IllegalStateException from the view handler is answered as an
                            // error carrying its full stack trace; any other exception is not
                            // caught here.
                            try {
                                o_2 viewsHandler = (o_2) viewsHolder.handler;
                                viewsHandler.j(viewParams);
                                ((ChannelResult) methodResult).success(null);
                                break;
                            } catch (IllegalStateException e) {
                                ((ChannelResult) methodResult).error(
                                        "error",
                                        Log.getStackTraceString(e),
                                        null);
                                break;
                            }
                        case "dispose":
                            // dispose expects a map with an integer "id".
                            int disposeViewId = ((Integer) ((Map) arguments).get("id")).intValue();
                            try {
                                o_2 viewsHandler = (o_2) viewsHolder.handler;
                                viewsHandler.f(disposeViewId);
                                ((ChannelResult) methodResult).success(null);
                                break;
                            } catch (IllegalStateException e) {
                                ((ChannelResult) methodResult).error(
                                        "error",
                                        Log.getStackTraceString(e),
                                        null);
                                break;
                            }
                        case "isSurfaceControlEnabled":
                            // Answers false when no FlutterJNI is reachable; otherwise it returns
                            // whatever IsSurfaceControlEnabled reports.
                            FlutterJNI flutterJNI = ((o_2) viewsHolder.handler).b.e;
                            Boolean surfaceControlEnabled =
                                    flutterJNI != null ? Boolean.valueOf(flutterJNI.IsSurfaceControlEnabled()) : false;
                            ((ChannelResult) methodResult).success(surfaceControlEnabled);
                            break;
                        case "setDirection":
                            // setDirection expects a map with integer "id" and "direction"
                            // entries.
                            Map directionArgs = (Map) arguments;
                            int directionViewId = ((Integer) directionArgs.get("id")).intValue();
                            int direction = ((Integer) directionArgs.get("direction")).intValue();
                            try {
                                o_2 viewsHandler = (o_2) viewsHolder.handler;
                                viewsHandler.m(directionViewId, direction);
                                ((ChannelResult) methodResult).success(null);
                                break;
                            } catch (IllegalStateException e) {
                                ((ChannelResult) methodResult).error(
                                        "error",
                                        Log.getStackTraceString(e),
                                        null);
                                break;
                            }
                        case "clearFocus":
                            // clearFocus receives the bare integer view id, not a map.
                            int focusViewId = ((Integer) arguments).intValue();
                            try {
                                o_2 viewsHandler = (o_2) viewsHolder.handler;
                                viewsHandler.c(focusViewId);
                                ((ChannelResult) methodResult).success(null);
                                break;
                            } catch (IllegalStateException e) {
                                ((ChannelResult) methodResult).error(
                                        "error",
                                        Log.getStackTraceString(e),
                                        null);
                                break;
                            }
                        case "create":
                            Map createArgs = (Map) arguments;
                            // params is optional; when present its bytes are wrapped into a
                            // ByteBuffer that shares the array instead of copying it, and when
                            // absent null is passed on.
                            ByteBuffer params = createArgs.containsKey("params") ? ByteBuffer.wrap((byte[]) createArgs.get("params")) : null;
                            try {
                                int createViewId = ((Integer) createArgs.get("id")).intValue();
                                String viewType = (String) createArgs.get("viewType");
                                int layoutDirection = ((Integer) createArgs.get("direction")).intValue();
                                // The creation arguments are collected in one object before being
                                // passed on, so the view handler receives the type, params, id and
                                // direction together.
                                ViewCreationArgs viewCreationArgs = new ViewCreationArgs(viewType, params, createViewId, layoutDirection);
                                o_2 viewsHandler = (o_2) viewsHolder.handler;
                                viewsHandler.e(viewCreationArgs);
                                ((ChannelResult) methodResult).success(null);
                                break;
                            } catch (IllegalStateException e) {
                                ((ChannelResult) methodResult).error(
                                        "error",
                                        Log.getStackTraceString(e),
                                        null);
                                break;
                            }
                        default:
                            ((ChannelResult) methodResult).notImplemented();
                            break;
                    }
                }
                break;
            default:
                // The bridge's value carries the input method manager as primary and the target
                // view as secondary.
                ScribeBridge scribeBridge = (ScribeBridge) this.target;
                if (((ResultCallbackAdapter) scribeBridge.value) != null) {
                    String method = methodCall.method;
                    // Rejects a null method name before the string switch.
                    method.getClass();
                    switch (method) {
                        case "Scribe.startStylusHandwriting":
                            // Starting stylus handwriting needs API 33 or higher; older devices
                            // receive an error instead of an attempted call.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                                ((ChannelResult) methodResult).error(
                                        "error",
                                        "Requires API level 33 or higher.",
                                        null);
                            } else {
                                try {
                                    ResultCallbackAdapter resultCallbackAdapter = (ResultCallbackAdapter) scribeBridge.value;
                                    InputMethodManager inputMethodManager = (InputMethodManager) resultCallbackAdapter.primary;
                                    inputMethodManager.startStylusHandwriting((View) resultCallbackAdapter.secondary);
                                    ((ChannelResult) methodResult).success(null);
                                } catch (IllegalStateException e) {
                                    ((ChannelResult) methodResult).error(
                                            "error", e.getMessage(), null);
                                }
                            }
                            break;
                        case "Scribe.isStylusHandwritingAvailable":
                            // The availability query needs API 34 or higher; older devices receive
                            // an error.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                ((ChannelResult) methodResult).error(
                                        "error",
                                        "Requires API level 34 or higher.",
                                        null);
                            } else {
                                try {
                                    ResultCallbackAdapter resultCallbackAdapter = (ResultCallbackAdapter) scribeBridge.value;
                                    InputMethodManager inputMethodManager = (InputMethodManager) resultCallbackAdapter.primary;
                                    ((ChannelResult) methodResult).success(Boolean.valueOf(inputMethodManager.isStylusHandwritingAvailable()));
                                } catch (IllegalStateException e) {
                                    ((ChannelResult) methodResult).error(
                                            "error", e.getMessage(), null);
                                }
                            }
                            break;
                        // Unlike the two calls above, this one never sends an error on older
                        // devices: below API 34 it answers false, and otherwise it answers
                        // whatever the input method manager reports.
                        case "Scribe.isFeatureAvailable":
                            try {
                                ResultCallbackAdapter resultCallbackAdapter = (ResultCallbackAdapter) scribeBridge.value;
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    // Only checks that the adapter is non-null; available stays
                                    // false.
                                    resultCallbackAdapter.getClass();
                                } else {
                                    InputMethodManager inputMethodManager = (InputMethodManager) resultCallbackAdapter.primary;
                                    if (inputMethodManager.isStylusHandwritingAvailable()) {
                                        available = true;
                                    }
                                }
                                ((ChannelResult) methodResult).success(Boolean.valueOf(available));
                            } catch (IllegalStateException e) {
                                ((ChannelResult) methodResult).error(
                                        "error", e.getMessage(), null);
                            }
                            break;
                        default:
                            ((ChannelResult) methodResult).notImplemented();
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Under the service state's lock it clears the ready flag and reads the pending request from
     * the slot. The request is then sent with code 2441 outside the lock, and nothing is sent when
     * the slot is empty. The slot value is read here but not cleared. The event passed in is only
     * cast.
     */
    @Override
    public void onSessionReady(Object obj) {
        ActivityEvent activityEvent = (ActivityEvent) obj;
        ServiceState serviceState = ((ServiceHolder) this.target).state;
        PendingRequest pendingRequest;
        synchronized (serviceState) {
            serviceState.ready = false;
            pendingRequest =
                    (PendingRequest) ((ValueSlot) serviceState.slot).value;
        }
        if (pendingRequest != null) {
            ((ServiceClient) serviceState.client).sendRequest(pendingRequest, 2441);
        }
    }

    /**
     * Turns the options into a face detector option set. For each of c, b, d and a, the value 2
     * picks the all or accurate setting and any other value picks the none or fast setting;
     * tracking and the minimum face size are copied as they are. It then queues a
     * FaceDetectionTask on the I/O executor at most once every 30 seconds for each event, and
     * calls inside that window are dropped.
     */
    public final void detectFaces(I7 detectorOptions, o5 event, n5 eventDetails) {
        FaceDetectorOptionsBuilder faceDetectorOptionsBuilder = new FaceDetectorOptionsBuilder();
        int createFlag = 1;
        if (detectorOptions.c != 2) {
            faceDetectorOptionsBuilder.classificationMode = S4_2.NO_CLASSIFICATIONS;
        } else {
            faceDetectorOptionsBuilder.classificationMode = S4_2.ALL_CLASSIFICATIONS;
        }
        if (detectorOptions.b != 2) {
            faceDetectorOptionsBuilder.landmarkMode = U4_2.NO_LANDMARKS;
        } else {
            faceDetectorOptionsBuilder.landmarkMode = U4_2.ALL_LANDMARKS;
        }
        if (detectorOptions.d != 2) {
            faceDetectorOptionsBuilder.contourMode = T4_2.NO_CONTOURS;
        } else {
            faceDetectorOptionsBuilder.contourMode = T4_2.ALL_CONTOURS;
        }
        if (detectorOptions.a != 2) {
            faceDetectorOptionsBuilder.performanceMode = V4.FAST;
        } else {
            faceDetectorOptionsBuilder.performanceMode = V4.ACCURATE;
        }
        faceDetectorOptionsBuilder.trackingEnabled = detectorOptions.e;
        faceDetectorOptionsBuilder.minFaceSize = detectorOptions.f;
        W4_2 faceOptions = new W4_2(faceDetectorOptionsBuilder);
        // createFlag stays 1 only for OPTIONAL_MODULE_FACE_DETECTION_CREATE and is 0 for every
        // other event.
        if (event != o5.OPTIONAL_MODULE_FACE_DETECTION_CREATE) {
            createFlag = 0;
        }
        B7 client = (B7) this.target;
        HashMap map = client.i;
        long now = SystemClock.elapsedRealtime();
        // Runs at most once per event within a 30 second window.
        if (map.get(event) == null || now - ((Long) map.get(event)).longValue() > TimeUnit.SECONDS.toMillis(30L)) {
            // The time is recorded before the task is queued, so the window starts at this call:
            // with 10000 ms stored, a call at 40000 ms is skipped because 30000 is not greater
            // than 30000, and a call at 40001 ms runs.
            map.put(event, Long.valueOf(now));
            com.google.android.gms.internal.mlkit_vision_face_bundled.y_2 payload = new com.google.android.gms.internal.mlkit_vision_face_bundled.y_2();
            // The option set and the event details travel in a kind 19 ChannelHolder placed inside
            // the payload.
            ChannelHolder channelHolder = new ChannelHolder(19);
            channelHolder.target = faceOptions;
            channelHolder.handler = eventDetails;
            payload.c = new R4_2(channelHolder);
            DetectionRequest detectionRequest = new DetectionRequest(payload, createFlag);
            Task versionTask = client.e;
            // Uses the string result of the client's task when that task succeeded; otherwise it
            // falls back to the value ModelIds returns for the client's g.
            String str = versionTask.isSuccessful() ? (String) versionTask.getResult() : ModelIds.INSTANCE.get(client.g);
            FaceDetectionTask faceDetectionTask =
                    new FaceDetectionTask(client, detectionRequest, event, str, 1);
            // The work runs on the I/O executor, so this method returns before any detection is
            // done.
            IoExecutor.INSTANCE.execute(faceDetectionTask);
        }
    }

    /**
     * The host's root menu is never delegated. Any other menu must be a SubMenuBuilder with a
     * non-null source, and it is delegated only when the host has a presenter that agrees.
     */
    @Override
    public boolean isFocusDelegated(MenuBuilder menuBuilder) {
        MenuHost menuHost = (MenuHost) this.target;
        if (menuBuilder == menuHost.menu) {
            return false;
        }
        ((SubMenuBuilder) menuBuilder).source.getClass();
        MenuPresenter menuPresenter = menuHost.presenter;
        return menuPresenter != null && menuPresenter.isFocusDelegated(menuBuilder);
    }

    /**
     * Needs a ViewState target, as created by the kind 19 constructor.
     */
    @Override
    public void setVisible(boolean visible) {
        ((ViewState) this.target).visible = visible;
    }
}
