/*
 * Gathers many unrelated helpers into one class whose four untyped slots are filled by whichever
 * constructor ran. Each method casts those slots to the types it expects, so a method only works
 * on an instance built by the matching constructor or with the slots set to match. The camera
 * methods look up objects by id in the ObjectHandleRegistry held in second, and announce newly
 * registered objects through a second instance built with the messenger-and-channel constructor.
 * The zoom methods work in a fixed order: b stores a pending crop rectangle and completer, o
 * writes the crop into capture requests, and a completes the completer once a capture result
 * echoes that crop. Other groups handle fragment bookkeeping, a call queue with a lazily built
 * executor, request building, action-mode wrapping and reading glyph metadata into a character
 * table.
 */
package app.camera.bridge

import D0.P_2
import D0.Z_2
import F.l0_2
import F.z0_2
import H.c0_2
import H.q0_2
import H.r0_2
import P4.L_2
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.media.MediaMuxer
import android.os.Bundle
import android.os.Trace
import android.util.Log
import android.util.Range
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.T_2
import androidx.fragment.app.W_2
import cameraapi.ObjectHandleRegistry
import cameraapi.ResolutionPair
import cameraconfig.ConfigKeys
import cameraconfig.MutableOptions
import cameracore.ConfigBuilder
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import l2.M2_2
import l2.O2_2
import y.C0_2

/**
 * Holds four general-purpose slots whose meaning depends on the constructor that created the instance.
 */
class CameraBridge : F1.b_2<Any>, e0.m_2, o.a_2, C0_2 {
    /**
     * Holds a process-wide lazily created instance built with mode 0, which takes the else branch
     * of the mode constructor: only fourth is set, to an empty ArrayDeque, and the other slots
     * stay null.
     */
    companion object {
        @JvmField
        var instance: CameraBridge? = null

        /**
         * Synchronized, so concurrent first callers cannot each build and store a separate
         * instance.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): CameraBridge {
            if (instance == null) {
                instance = CameraBridge(0)
            }
            return instance!!
        }
    }

    /**
     * The role and type of each slot depend on the constructor or setters used; every method below
     * casts the slot it reads, and a mismatch surfaces as a ClassCastException.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    /**
     * Request body kept together with the method in first by setMethod.
     */
    @JvmField
    var body: M2_2? = null

    /**
     * The three-argument camera host form: the messenger is needed to announce new objects to the
     * other side, and the registry is needed for every id lookup.
     */
    constructor(messenger: messaging.BinaryMessenger, instanceManager: ObjectHandleRegistry, extra: Any?) {
        first = messenger
        second = instanceManager
        third = extra
    }

    /**
     * Searches depth-first. For each non-null entry in the map held in second it compares the
     * entry's fragment S with who, and if they differ it repeats the search in the instance at
     * fragment.i0.c. The first hit wins, and null means no level matched.
     */
    fun findFragmentByWho(who: String): androidx.fragment.app.v_2? {
        for (stateManager in (second as HashMap<String?, W_2?>).values) {
            if (stateManager != null) {
                val fragment = stateManager.c
                val found = if (who == fragment.S) fragment else fragment.i0.c.findFragmentByWho(who)
                if (found != null) {
                    return found
                }
            }
        }
        return null
    }

    /**
     * Removes the call from the deque in third under this object's lock, then promotes waiting
     * calls. Finishing a call twice, or one that was never passed to executed, raises
     * AssertionError.
     */
    fun finished(call: Y4.t_2) {
        val calls = third as ArrayDeque<Y4.t_2>
        synchronized(this) {
            if (!calls.remove(call)) {
                throw AssertionError("Call wasn't in-flight!")
            }
        }
        // Runs after the lock is released; promoteCalls takes the same lock itself.
        promoteCalls()
    }

    /**
     * Finds the wrapper by reference equality on its b field, so each mode object maps to exactly
     * one wrapper. The first request for a mode creates the wrapper with the context in second and
     * caches it in third; the cache only grows here.
     */
    fun getActionModeWrapper(mode: o.b_2): o.g_2 {
        val wrappers = third as ArrayList<o.g_2?>
        val size = wrappers.size
        for (i in 0 until size) {
            val wrapper = wrappers[i]
            if (wrapper != null && wrapper.b === mode) {
                return wrapper
            }
        }
        val wrapper = o.g_2(second as Context, mode)
        wrappers.add(wrapper)
        return wrapper
    }

    /**
     * Skips map values that are null. makeInactive leaves such values behind, so this list can be
     * shorter than the map.
     */
    fun getActiveFragmentStateManagers(): ArrayList<W_2> {
        val list = ArrayList<W_2>()
        for (stateManager in (second as HashMap<String?, W_2?>).values) {
            if (stateManager != null) {
                list.add(stateManager)
            }
        }
        return list
    }

    /**
     * Unlike getActiveFragmentStateManagers, this keeps one slot per map key and adds null for
     * keys whose manager was cleared, so the list size always equals the map size.
     */
    fun getActiveFragments(): ArrayList<androidx.fragment.app.v_2?> {
        val list = ArrayList<androidx.fragment.app.v_2?>()
        for (stateManager in (second as HashMap<String?, W_2?>).values) {
            if (stateManager != null) {
                list.add(stateManager.c)
                continue
            }
            list.add(null)
        }
        return list
    }

    /**
     * Collects the camera infos inside a trace section, then turns each one into a registry
     * identifier in the same order. A camera info not yet registered is added to the registry and
     * its new id is sent on the CameraInfoFlutterApi.create channel before its identifier is read.
     */
    fun getAvailableCameraInfos(identifier: Long): ArrayList<Long?> {
        val instanceManager = second as ObjectHandleRegistry
        val cameraProvider = Objects.requireNonNull(instanceManager.getInstance(identifier)) as W.e_2
        Trace.beginSection(O2_2.d("CX:getAvailableCameraInfos"))
        val cameraInfos: ArrayList<H.A_2>
        try {
            cameraInfos = ArrayList()
            val cameraX = cameraProvider.d
            val iterator = cameraX!!.a.x().iterator()
            while (iterator.hasNext()) {
                val cameraInfo = (iterator.next() as H.C_2).a()
                cameraInfos.add(cameraInfo)
            }
        } finally {
            // The section ends in finally, so begin and end stay paired even if enumerating
            // cameras throws.
            Trace.endSection()
        }
        val identifiers = ArrayList<Long?>()
        for (cameraInfo in cameraInfos) {
            if (!instanceManager.contains(cameraInfo)) {
                val reply = replies.PendingErrorHolder(6)
                if (!instanceManager.contains(cameraInfo)) {
                    val cameraInfoId = instanceManager.addHostInstance(cameraInfo)
                    val codec = messaging.StandardMessageCodec()
                    // A throwaway instance built with the messenger, channel, codec constructor
                    // does the encoding and sending; the reply goes to the ListReplyHandler
                    // wrapping the pending holder.
                    CameraBridge(first as messaging.BinaryMessenger, "dev.flutter.pigeon.CameraInfoFlutterApi.create", codec, null)
                        .send(ArrayList(Collections.singletonList(cameraInfoId)), cameraapi.ListReplyHandler(4, reply))
                }
            }
            // Read from the registry for every info, whether it was registered just now or
            // earlier.
            identifiers.add(instanceManager.getIdentifier(cameraInfo))
        }
        return identifiers
    }

    /**
     * Returns a snapshot copied under the list's lock, so callers can iterate while fragments are
     * added. When the list is empty it returns the shared immutable empty list without locking.
     */
    fun getFragments(): List<androidx.fragment.app.v_2> {
        val added = first as ArrayList<androidx.fragment.app.v_2>
        if (added.isEmpty()) {
            return Collections.emptyList()
        }
        synchronized(added) {
            return ArrayList(added)
        }
    }

    /**
     * Needs both an attached camera and a resolution; the crop defaults to the full frame, for
     * example Rect(0, 0, 1920, 1080) for a 1920x1080 resolution, when no viewport rect is set.
     * Only the size read from P reaches the result; the crop and rotation do not.
     */
    fun getResolutionInfo(identifier: Long): ResolutionPair {
        val useCase: z0_2 = Objects.requireNonNull((second as ObjectHandleRegistry).getInstance(identifier)) as l0_2
        val camera = useCase.c()
        val resolution = useCase.b()
        val resolutionInfo: B3.g_2?
        if (camera != null && resolution != null) {
            val viewPortRect = useCase.i
            val cropRect = viewPortRect ?: Rect(0, 0, resolution.width, resolution.height)
            val rotation = useCase.h(camera, false)
            resolutionInfo = B3.g_2(resolution, cropRect, rotation)
        } else {
            resolutionInfo = null
        }
        val size = (resolutionInfo!!.P as F.h_2).a
        val width: Long = size.width.toLong()
        val height: Long = size.height.toLong()
        val info = ResolutionPair()
        info.width = width
        info.height = height
        return info
    }

    /**
     * The file is created in the app cache directory, so it exists on disk once this returns.
     * IOException and SecurityException are rethrown as the same FlutterError type with the cause
     * text.
     */
    fun getTempFilePath(prefix: String, suffix: String): String {
        val context = first as Context?
        if (context == null) {
            throw IllegalStateException("Context must be set to create a temporary file.")
        }
        try {
            return File.createTempFile(prefix, suffix, context.cacheDir).toString()
        } catch (e: IOException) {
            throw m4.FlutterError("SystemServicesHostApiImpl.getTempFilePath encountered an exception: " + e.toString())
        } catch (e: SecurityException) {
            throw m4.FlutterError("SystemServicesHostApiImpl.getTempFilePath encountered an exception: " + e.toString())
        }
    }

    /**
     * Caches the permission check in third on first use, and later calls reuse it without asking
     * the context again. checkCallingOrSelfPermission returns 0 for PERMISSION_GRANTED, and level
     * 3 is Log.DEBUG, so the hint is only logged when debug logging is enabled for the tag.
     */
    fun hasAccessNetworkStatePermission(context: Context): Boolean {
        if (third == null) {
            third = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
        }
        if (!(third as Boolean) && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return third as Boolean
    }

    /**
     * Same caching pattern as the network-state check, but the Boolean lives in second, so both
     * checks can share one instance without overwriting each other.
     */
    fun hasWakeLockPermission(context: Context): Boolean {
        if (second == null) {
            second = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0
        }
        if (!(second as Boolean) && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return second as Boolean
    }

    /**
     * Returns true as soon as any camera listed by the provider reports the use case through r,
     * and false when none does or the list is empty.
     */
    fun isBound(providerId: Long, useCaseId: Long): Boolean {
        val instanceManager = second as ObjectHandleRegistry
        val cameraProvider = Objects.requireNonNull(instanceManager.getInstance(providerId)) as W.e_2
        val useCase = Objects.requireNonNull(instanceManager.getInstance(useCaseId)) as z0_2
        val iterator = cameraProvider.c.r().iterator()
        while (iterator.hasNext()) {
            if ((iterator.next() as W.b_2).r(useCase)) {
                return true
            }
        }
        return false
    }

    /**
     * An existing non-null entry under the same S is left in place, so a second manager for the
     * same fragment id does not replace the first.
     */
    fun makeActive(stateManager: W_2) {
        val fragment = stateManager.c
        val who = fragment.S
        val active = second as HashMap<String?, W_2?>
        if (active[who] != null) {
            return
        }
        active[fragment.S] = stateManager
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment)
        }
    }

    /**
     * When the fragment's p0 flag is set, the fragment is passed to the object in fourth first,
     * even if the map check below then returns early.
     */
    fun makeInactive(stateManager: W_2) {
        val fragment = stateManager.c
        if (fragment.p0) {
            (fourth as T_2).f(fragment)
        }
        val active = second as HashMap<String?, W_2?>
        // Reference comparison: only the manager registered under this S can clear it, and a stale
        // manager for a reused id is ignored.
        if (active[fragment.S] !== stateManager) {
            return
        }
        // The key is kept with a null value rather than removed, which is why getActiveFragments
        // reports null slots.
        if (active.put(fragment.S, null) == null) {
            return
        }
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment)
        }
    }

    /**
     * Empty or null methods are rejected. POST, PUT, PATCH, PROPPATCH and REPORT are rejected
     * without a body. The body is kept with the method.
     */
    fun setMethod(method: String?, body: M2_2?) {
        // On success first holds the method string and body holds the body, replacing any earlier
        // values.
        if (method == null) {
            throw NullPointerException("method == null")
        }
        if (method.length == 0) {
            throw IllegalArgumentException("method.length() == 0")
        }
        if (body == null && (method == "POST" || method == "PUT" || method == "PATCH" || method == "PROPPATCH" || method == "REPORT")) {
            throw IllegalArgumentException("method " + method + " must have a request body.")
        }
        first = method
        this.body = body
    }

    /**
     * Works in two phases: first, under the lock, it moves entries from the ready deque in fourth
     * into the running deque in second and into a local list; then, outside the lock, it hands
     * them on. The local list exists so that the second phase runs without holding the lock.
     */
    fun promoteCalls() {
        val executableCalls = ArrayList<Any?>()
        synchronized(this) {
            val iterator = (fourth as ArrayDeque<Any?>).iterator()
            while (iterator.hasNext()) {
                // Any queued async call entry is rejected here.
                if (iterator.next() != null) {
                    throw ClassCastException()
                }
                val runningAsyncCalls = second as ArrayDeque<Any?>
                // No more than 64 entries may sit in the running deque; at 64 promotion stops and
                // the remaining ready entries stay queued for a later call.
                if (runningAsyncCalls.size >= 64) {
                    break
                }
                val runningIterator = runningAsyncCalls.iterator()
                if (!runningIterator.hasNext()) {
                    iterator.remove()
                    executableCalls.add(null)
                    runningAsyncCalls.add(null)
                    continue
                }
                if (runningIterator.next() == null) {
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
            // Counts the sizes of the running and in-flight deques while still under the lock.
            queuedCallsCount()
        }
        if (executableCalls.size <= 0) {
            return
        }
        if (executableCalls[0] == null) {
            executorService()
            throw NullPointerException()
        }
        throw ClassCastException()
    }

    /**
     * Delegates to the header store created in third by mode 10.
     */
    fun removeHeader(name: String) {
        (third as Z3.h_2).x0(name)
    }

    /**
     * Double-checked run: the cheap state check happens without the lock so that callers return at
     * once once initialization is done, and the lock held in first is taken only while the state
     * still matches L_2.
     */
    suspend fun runIfNeeded() {
        if ((second as P4.l_2).D() !is L_2) {
            return
        }
        val mutex = first as X4.d_2
        mutex.c()
        try {
            // Checked again under the lock in case another caller finished first.
            if ((second as P4.l_2).D() is L_2) {
                runInitTasks()
                (second as P4.l_2).J(Unit)
            }
        } finally {
            // Released through e(null) in finally, so a failing init task does not leave the lock
            // held.
            mutex.e(null)
        }
    }

    /**
     * Adds the sizes of the deques in second and third, which in mode 9 are the running async
     * deque and the in-flight deque; the ready entries in fourth are not counted.
     */
    @Synchronized
    fun queuedCallsCount(): Int {
        return (second as ArrayDeque<*>).size + (third as ArrayDeque<*>).size
    }

    /**
     * Encodes with the codec in third and sends to the channel name in first through the messenger
     * in second. A null callback sends with no reply handler, so any answer is dropped.
     */
    fun send(message: Serializable, callback: messaging.ReplyCallback?) {
        val buffer = (third as messaging.MessageCodec).encodeMessage(message)
        val reply = if (callback == null) null else messaging.IncomingReplyHandler(this, 0, callback)
        (second as messaging.BinaryMessenger).send(first as String, buffer, reply)
    }

    /**
     * Copies the drawable's own padding onto the view, so content sits inside the background's
     * padded area; a drawable without padding leaves a Rect of zeros and clears the view padding.
     */
    fun setBackgroundWithPadding(drawable: Drawable) {
        val view: View = second as ViewGroup
        view.setBackgroundDrawable(drawable)
        val padding = Rect()
        drawable.getPadding(padding)
        view.setPadding(padding.left, padding.top, padding.right, padding.bottom)
    }

    /**
     * The handler is wrapped so that replies go back through this instance. A null handler is
     * passed as null, which unregisters the channel, and the task queue in fourth decides which
     * setMessageHandler overload is used.
     */
    fun setMessageHandler(handler: messaging.MessageReceiver?) {
        val channel = first as String
        val messenger = second as messaging.BinaryMessenger
        val taskQueue = fourth as messaging.TaskQueue?
        if (taskQueue != null) {
            messenger.setMessageHandler(channel, if (handler != null) app.bridge.ResultCallbackAdapter(this, 5, handler) else null, taskQueue)
        } else {
            messenger.setMessageHandler(channel, if (handler != null) app.bridge.ResultCallbackAdapter(this, 5, handler) else null)
        }
    }

    /**
     * A non-null bundle is stored and a null bundle removes the key. Either way the previous
     * bundle for that key is returned, or null if there was none.
     */
    fun putSavedState(key: String, bundle: Bundle?): Bundle? {
        val states = third as HashMap<String, Bundle>
        if (bundle != null) {
            return states.put(key, bundle)
        }
        return states.remove(key)
    }

    /**
     * An activity is required. A previous call's receiver is unregistered before the new one is
     * registered, so at most one stays registered. Calling onReceive right away with a null
     * intent delivers the current orientation without waiting for a broadcast.
     */
    fun startListeningForDeviceOrientationChange(isFrontFacing: Boolean, sensorOrientation: Long) {
        val activity = fourth as io.flutter.embedding.android.FlutterActivity?
        if (activity == null) {
            throw IllegalStateException("Activity must be set to start listening for device orientation changes.")
        }
        val previous = second as m4.DeviceOrientationManager?
        if (previous?.broadcastReceiver != null) {
            previous.activity.unregisterReceiver(previous.broadcastReceiver)
            previous.broadcastReceiver = null
        }
        // The listener holds a reference to this instance, and the new manager replaces the
        // previous one in second.
        val listener = m4.DeviceOrientationListener(this, 0)
        val orientationManager = m4.DeviceOrientationManager(activity, listener)
        second = orientationManager
        if (orientationManager.broadcastReceiver == null) {
            val receiver = I3.OrientationReceiver(2, orientationManager)
            orientationManager.broadcastReceiver = receiver
            activity.registerReceiver(receiver, m4.DeviceOrientationManager.ORIENTATION_INTENT_FILTER)
            orientationManager.broadcastReceiver.onReceive(activity, null)
        }
    }

    /**
     * All ids are resolved before the trace section opens, so an unknown id fails in
     * requireNonNull before any unbinding. Casting through Number accepts ids decoded as either
     * Int or Long.
     */
    fun unbind(providerId: Long, useCaseIds: List<*>) {
        val instanceManager = second as ObjectHandleRegistry
        val cameraProvider = Objects.requireNonNull(instanceManager.getInstance(providerId)) as W.e_2
        val size = useCaseIds.size
        val useCases = arrayOfNulls<z0_2>(size)
        var configImplType = 0
        for (i in 0 until useCaseIds.size) {
            // The index of each use case is kept, so useCases lines up with useCaseIds.
            useCases[i] = Objects.requireNonNull(instanceManager.getInstance((useCaseIds[i] as Number).toLong())) as z0_2
        }
        Trace.beginSection(O2_2.d("CX:unbind"))
        try {
            l2.x_2.a()
            val cameraX = cameraProvider.d
            if (cameraX != null) {
                val cameraFactory = cameraX.f
                if (cameraFactory == null) {
                    throw IllegalStateException("CameraX not initialized yet.")
                }
                configImplType = cameraFactory.b.O
            }
            // configImplType stays 0 when the provider has no CameraX object yet, so the
            // concurrent-mode rejection only applies after initialization has set the factory.
            if (configImplType == 2) {
                throw UnsupportedOperationException("Unbind usecase is not supported in concurrent camera mode, call unbindAll() first.")
            }
            cameraProvider.c.F(Arrays.asList(*Arrays.copyOf(useCases, size)))
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Completes the pending zoom completer once a capture result's request carries the crop
     * rectangle stored by b. Both slots are then cleared, so a later result with the same crop
     * does nothing. A result whose request is null or has a different crop leaves the completer
     * pending.
     */
    override fun a(result: TotalCaptureResult) {
        if (third != null) {
            val request: CaptureRequest? = result.request
            val cropRegion = if (request == null) null else request.get(CaptureRequest.SCALER_CROP_REGION)
            val pendingCropRegion = fourth as Rect?
            if (pendingCropRegion != null && pendingCropRegion == cropRegion) {
                (third as i0.i_2).b(null)
                third = null
                fourth = null
            }
        }
    }

    /**
     * Unlike unbind, this needs no concurrent-mode check and passes 0 instead of 1 to W.e_2.b
     * before clearing every binding.
     */
    fun unbindAll(providerId: Long) {
        val cameraProvider = Objects.requireNonNull((second as ObjectHandleRegistry).getInstance(providerId)) as W.e_2
        Trace.beginSection(O2_2.d("CX:unbindAll"))
        try {
            l2.x_2.a()
            W.e_2.b(cameraProvider, 0)
            cameraProvider.c.G()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Centres a crop whose sides are the sensor active array divided by the ratio. For example, a
     * 4000x3000 array at ratio 2.0 gives a 2000x1500 crop with left 1000 and top 750, so
     * Rect(1000, 750, 3000, 2250). Edges are truncated by toInt.
     */
    override fun b(zoomRatio: Float, completer: i0.i_2) {
        val sensorRect = (first as z.i_2).a(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE) as Rect
        val cropWidth = sensorRect.width() / zoomRatio
        val cropHeight = sensorRect.height() / zoomRatio
        val left = (sensorRect.width() - cropWidth) / 2.0f
        val top = (sensorRect.height() - cropHeight) / 2.0f
        second = Rect(left.toInt(), top.toInt(), (left + cropWidth).toInt(), (top + cropHeight).toInt())
        // Only one zoom request waits at a time: the older completer is failed before the new one
        // takes its place.
        val previousCompleter = third as i0.i_2?
        if (previousCompleter != null) {
            previousCompleter.c(state.CameraStateException("There is a new zoomRatio being set"))
        }
        // The same Rect is stored as the pending crop that a compares against capture results.
        fourth = second as Rect
        third = completer
    }

    @Throws(EOFException::class)
    fun setUrl(url: String?) {
        if (url == null) {
            throw NullPointerException("url == null")
        }
        var httpUrl: String = url
        if (url.regionMatches(0, "ws:", 0, 3, ignoreCase = true)) {
            httpUrl = "http:" + url.substring(3)
        } else if (url.regionMatches(0, "wss:", 0, 4, ignoreCase = true)) {
            httpUrl = "https:" + url.substring(4)
        }
        val builder = Y4.n_2()
        builder.b(null, httpUrl)
        second = builder.a()
    }

    override fun c(info: B1.b_2) {
        (fourth as X.F_2).G = info
    }

    /**
     * Looks up or creates the same wrapper used by n, f and g, so the callback sees one ActionMode
     * object for the whole lifetime of the mode.
     */
    override fun d(mode: o.b_2) {
        val wrapper = getActionModeWrapper(mode)
        (first as ActionMode.Callback).onDestroyActionMode(wrapper)
    }

    /**
     * Before any zoom has been set, or after l clears it, the full sensor active array is reported
     * as the crop region.
     */
    override fun e(): Rect {
        var cropRegion = second as Rect?
        if (cropRegion == null) {
            cropRegion = (first as z.i_2).a(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE) as Rect
        }
        return cropRegion
    }

    /**
     * Menu wrappers are cached in fourth by the original menu, so prepare and create calls for the
     * same menu get the same wrapper.
     */
    override fun f(mode: o.b_2, menu: p.m_2): Boolean {
        val wrapper = getActionModeWrapper(mode)
        val menus = fourth as h0.l_2<Any?, Any?>
        var wrappedMenu = menus.getOrDefault(menu, null) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = p.C_2(second as Context, menu)
            menus.put(menu, wrappedMenu)
        }
        return (first as ActionMode.Callback).onPrepareActionMode(wrapper, wrappedMenu)
    }

    override fun g(mode: o.b_2, item: MenuItem): Boolean {
        val wrapper = getActionModeWrapper(mode)
        // Item wrappers are not cached; each click builds a new one around the item.
        val wrappedItem = p.t_2(second as Context, item as p0.a_2)
        return (first as ActionMode.Callback).onActionItemClicked(wrapper, wrappedItem)
    }

    /**
     * Resolves the four providers in a fixed order (executor, backend, work scheduler, guard) and
     * builds one new result from them on each call.
     */
    override fun get(): Any {
        val executor = (first as w4.a_2<*>).get() as Executor
        val backend = (second as w4.a_2<*>).get() as K1.d_2
        val workScheduler = (third as D1.j_2).get() as J1.d_2
        val guard = (fourth as w4.a_2<*>).get() as L1.c_2
        return J1.k(executor, backend, workScheduler, guard)
    }

    /**
     * A missing or below-1 maximum digital zoom is reported as 1.0, so callers never get a maximum
     * smaller than the minimum returned by i.
     */
    override fun h(): Float {
        val maxZoom = (first as z.i_2).a(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) as Float?
        if (maxZoom == null) {
            return 1.0f
        }
        if (maxZoom < 1.0f) {
            return 1.0f
        }
        return maxZoom
    }

    override fun i(): Float {
        return 1.0f
    }

    /**
     * The error is forwarded to the consumer in second only while the recorder's U field is null.
     */
    override fun j(error: e0.h_2) {
        if ((fourth as X.F_2).U == null) {
            (second as M.d_2<Any?>).accept(error)
        }
    }

    override fun k() {
        (first as i0.i_2).b(null)
    }

    /**
     * Clears both the crop and the pending crop, and fails any waiting completer, so no zoom
     * request is left hanging once the camera stops being active.
     */
    override fun l() {
        fourth = null
        second = null
        val completer = third as i0.i_2?
        if (completer != null) {
            completer.c(state.CameraStateException("Camera is not active."))
            third = null
        }
    }

    /**
     * Handles one encoded audio buffer for the recorder in fourth. Before the muxer exists the
     * buffer is pushed to recorder.T unless stopping is flagged by p, and the muxer is started
     * through D only once S is set; in every branch without a muxer the original buffer is closed.
     * With a muxer the buffer goes to K.
     */
    override fun m(data: e0.i_2) {
        val recorder = fourth as X.F_2
        // Audio data is not accepted while the recorder's d0 state is 3; the buffer is closed
        // before the error so it is not leaked.
        if (recorder.d0 == 3) {
            data.close()
            throw AssertionError("Audio is not enabled but audio encoded data is being produced.")
        }
        val muxer: MediaMuxer? = recorder.A
        val recording = third as X.h_2?
        if (muxer == null) {
            if (!recorder.p) {
                recorder.T.c(e0.g_2(data))
                if (recorder.S != null) {
                    app.plugins.Logger.debug("Recorder", "Received audio data. Starting muxer...")
                    recorder.D(recording)
                } else {
                    app.plugins.Logger.debug("Recorder", "Cached audio data while we wait for video keyframe before starting muxer.")
                }
            } else {
                app.plugins.Logger.debug("Recorder", "Drop audio data since recording is stopping.")
            }
            data.close()
        } else {
            // use closes the buffer after K returns or throws.
            data.use {
                recorder.K(it, recording)
            }
        }
    }

    override fun n(mode: o.b_2, menu: p.m_2): Boolean {
        val wrapper = getActionModeWrapper(mode)
        val menus = fourth as h0.l_2<Any?, Any?>
        var wrappedMenu = menus.getOrDefault(menu, null) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = p.C_2(second as Context, menu)
            menus.put(menu, wrappedMenu)
        }
        return (first as ActionMode.Callback).onCreateActionMode(wrapper, wrappedMenu)
    }

    /**
     * Adds the crop region to every capture request while a zoom is set; with no zoom the request
     * is left untouched.
     */
    override fun o(builder: F.w_2) {
        val cropRegion = second as Rect?
        if (cropRegion != null) {
            builder.a(CaptureRequest.SCALER_CROP_REGION, cropRegion)
        }
    }

    /**
     * The duplicate check runs outside the lock, and only the add itself is synchronized; the
     * fragment's Y flag is set after it joins the list.
     */
    fun addFragment(fragment: androidx.fragment.app.v_2) {
        val added = first as ArrayList<androidx.fragment.app.v_2>
        if (added.contains(fragment)) {
            throw IllegalStateException("Fragment already added: " + fragment)
        }
        synchronized(added) {
            added.add(fragment)
        }
        fragment.Y = true
    }

    /**
     * Needs a lifecycle owner in fourth, and resolves every id before binding, as unbind does. The
     * returned camera is registered, and announced on the CameraFlutterApi.create channel, only
     * the first time it is seen, so binding again to the same camera returns the same identifier.
     */
    fun bindToLifecycle(providerId: Long, selectorId: Long, useCaseIds: List<*>): Long {
        if (fourth == null) {
            throw IllegalStateException("LifecycleOwner must be set to get ProcessCameraProvider instance.")
        }
        val instanceManager = second as ObjectHandleRegistry
        val cameraProvider = Objects.requireNonNull(instanceManager.getInstance(providerId)) as W.e_2
        val cameraSelector = Objects.requireNonNull(instanceManager.getInstance(selectorId)) as F.s_2
        val size = useCaseIds.size
        val useCases = arrayOfNulls<z0_2>(size)
        var configImplType = 0
        for (i in 0 until useCaseIds.size) {
            useCases[i] = Objects.requireNonNull(instanceManager.getInstance((useCaseIds[i] as Number).toLong())) as z0_2
        }
        val lifecycleOwner = fourth as androidx.lifecycle.t_2
        Trace.beginSection(O2_2.d("CX:bindToLifecycle"))
        val camera: W.b_2
        try {
            val cameraX = cameraProvider.d
            if (cameraX != null) {
                val cameraFactory = cameraX.f
                if (cameraFactory == null) {
                    throw IllegalStateException("CameraX not initialized yet.")
                }
                configImplType = cameraFactory.b.O
            }
            if (configImplType == 2) {
                throw UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first")
            }
            // Called with 1 right before binding, where unbindAll passes 0.
            W.e_2.b(cameraProvider, 1)
            camera = cameraProvider.c(lifecycleOwner, cameraSelector, Arrays.copyOf(useCases, size))
        } finally {
            Trace.endSection()
        }
        if (!instanceManager.contains(camera)) {
            val reply = replies.PendingErrorHolder(20)
            val cameraId = instanceManager.addHostInstance(camera)
            val codec = messaging.StandardMessageCodec()
            CameraBridge(first as messaging.BinaryMessenger, "dev.flutter.pigeon.CameraFlutterApi.create", codec, null)
                .send(ArrayList(Collections.singletonList(cameraId)), cameraapi.ListReplyHandler(3, reply))
        }
        val identifier = instanceManager.getIdentifier(camera)
        Objects.requireNonNull(identifier)
        return identifier
    }

    /**
     * Collects every unset property into one message before failing, so a builder missing only a
     * quality selector and a bitrate reports "Missing required properties: qualitySelector
     * bitrate".
     */
    fun buildVideoSpec(): X.k {
        var missing: String
        if (first == null) {
            missing = " qualitySelector"
        } else {
            missing = ""
        }
        if (second == null) {
            missing = missing + " frameRate"
        }
        if (third == null) {
            missing = missing + " bitrate"
        }
        if (fourth == null) {
            missing = missing + " aspectRatio"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return X.k(first as X.q_2, second as Range<Int>, third as Range<Int>, fourth as Int)
    }

    /**
     * A URL must have been set through setUrl; the request is built from this whole builder,
     * including the method, body and headers.
     */
    fun buildRequest(): Y4.u_2 {
        if (second == null) {
            throw IllegalStateException("url == null")
        }
        return Y4.u_2(this)
    }

    fun buildAudioSettings(): a0.i_2 {
        var missing = ""
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        val audioSource = first as Int
        val sampleRate = second as Int
        val channelCount = third as Int
        val audioFormat = fourth as Int
        val settings = a0.i_2(audioSource, sampleRate, channelCount, audioFormat)
        // A value of -1 for audioSource or audioFormat, or a non-positive sampleRate or
        // channelCount, is added to the message. For example, sampleRate 0 with channelCount 2
        // fails with " sampleRate".
        if (audioSource == -1) {
            missing = " audioSource"
        }
        if (sampleRate <= 0) {
            missing = missing + " sampleRate"
        }
        if (channelCount <= 0) {
            missing = missing + " channelCount"
        }
        if (audioFormat == -1) {
            missing = missing + " audioFormat"
        }
        if (!missing.isEmpty()) {
            throw IllegalArgumentException("Required settings missing or non-positive:" + missing)
        }
        return settings
    }

    /**
     * Under the lock, and only when both async deques are empty, it calls a on every in-flight
     * call in third, in deque order.
     */
    @Synchronized
    fun cancelAll() {
        val readyIterator = (fourth as ArrayDeque<Any?>).iterator()
        if (!readyIterator.hasNext()) {
            val runningIterator = (second as ArrayDeque<Any?>).iterator()
            if (!runningIterator.hasNext()) {
                for (call in third as ArrayDeque<Y4.t_2>) {
                    call.a()
                }
                return
            }
            // Any running async call entry is rejected here.
            if (runningIterator.next() == null) {
                throw NullPointerException()
            }
            throw ClassCastException()
        }
        // Any queued async call entry is rejected here.
        if (readyIterator.next() == null) {
            throw NullPointerException()
        }
        throw ClassCastException()
    }

    /**
     * The rotation is written under both the target and the app target rotation key. The finished
     * preview is registered under the identifier the caller chose rather than one the registry
     * creates.
     */
    fun createPreview(identifier: Long, rotation: Long?, resolutionSelectorId: Long?) {
        val config: MutableOptions = ConfigBuilder(2).options
        if (rotation != null) {
            val targetRotation = rotation.toInt()
            config.insert(ConfigKeys.TARGET_ROTATION, targetRotation)
            config.insert(ConfigKeys.APP_TARGET_ROTATION, targetRotation)
        }
        val instanceManager = second as ObjectHandleRegistry
        if (resolutionSelectorId != null) {
            val resolutionSelector = Objects.requireNonNull(instanceManager.getInstance(resolutionSelectorId)) as resolution.CameraSelectorOption
            config.insert(ConfigKeys.RESOLUTION_SELECTOR, resolutionSelector)
        }
        val previewConfig = r0_2(q0_2.b(config))
        c0_2.f(previewConfig)
        val preview = l0_2(previewConfig)
        preview.p = l0_2.w
        instanceManager.addInstance(identifier, preview)
    }

    /**
     * With no init tasks the data is read directly through P_2.f; otherwise the read runs as a
     * block through the store's coordinator. Either result is passed to the store's V.o.
     */
    suspend fun runInitTasks() {
        val initTasks = third as List<*>?
        val dataStore = fourth as P_2
        val initData: D0.c_2
        if (initTasks == null || initTasks.isEmpty()) {
            initData = P_2.f(dataStore, false) as D0.c_2
        } else {
            val coordinator: Z_2 = dataStore.g()
            val block = D0.l_2(dataStore, this, null)
            initData = coordinator.b(block) as D0.c_2
        }
        (fourth as P_2).V.o(initData)
    }

    /**
     * Adds the call to the in-flight deque that finished later removes it from; both take the same
     * lock.
     */
    @Synchronized
    fun executed(call: Y4.t_2) {
        (third as ArrayDeque<Y4.t_2>).add(call)
    }

    /**
     * Creates the pool once, on first use. It has no core threads, no thread cap, a 60-second idle
     * timeout and a SynchronousQueue, so each task is handed straight to an idle thread or to a
     * newly created one instead of waiting in a queue.
     */
    @Synchronized
    fun executorService() {
        if (first == null) {
            val unit = TimeUnit.SECONDS
            val queue = SynchronousQueue<Runnable>()
            val threadFactory = Z4.b_2("OkHttp Dispatcher", false)
            first = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, unit, queue, threadFactory)
        }
    }

    /**
     * A direct map lookup at this level only, with no recursion into nested registries, unlike
     * findFragmentByWho; a key left with a null value gives null.
     */
    fun findActiveFragment(who: String): androidx.fragment.app.v_2? {
        val stateManager = (second as HashMap<String?, W_2?>)[who]
        if (stateManager != null) {
            return stateManager.c
        }
        return null
    }

    /**
     * The messenger-and-channel form used by send and setMessageHandler; a null task queue makes
     * handlers run on the messenger's default thread.
     */
    constructor(messenger: messaging.BinaryMessenger, channel: String, codec: messaging.MessageCodec, taskQueue: messaging.TaskQueue?) {
        second = messenger
        first = channel
        third = codec
        fourth = taskQueue
    }

    /**
     * Builds a character table from glyph metadata. second gets two char slots per entry, because
     * Character.toChars writes one char for a BMP code point and two for a supplementary one. For
     * example, entry 3 with code point U+1F600 fills indexes 6 and 7 with a surrogate pair, while
     * U+0041 fills only index 6.
     */
    constructor(typeface: Typeface, metadataList: J0.b_2) {
        fourth = typeface
        first = metadataList
        third = I0.s_2(1024)
        // A zero field offset means the vector is absent and its length is taken as 0. Otherwise
        // the int at the field gives the vector start relative to that field, and the int at the
        // start is the element count.
        val listOffset = metadataList.a(6)
        val listLength: Int
        if (listOffset != 0) {
            val vectorPosition = listOffset + metadataList.a
            val vectorStart = (metadataList.d as ByteBuffer).getInt(vectorPosition) + vectorPosition
            listLength = (metadataList.d as ByteBuffer).getInt(vectorStart)
        } else {
            listLength = 0
        }
        second = CharArray(listLength * 2)
        val countOffset = metadataList.a(6)
        val count: Int
        if (countOffset != 0) {
            val vectorPosition = countOffset + metadataList.a
            val vectorStart = (metadataList.d as ByteBuffer).getInt(vectorPosition) + vectorPosition
            count = (metadataList.d as ByteBuffer).getInt(vectorStart)
        } else {
            count = 0
        }
        for (i in 0 until count) {
            val metadata = I0.o_2(this, i)
            val item = metadata.c()
            val codepointOffset = item.a(4)
            val codepoint = if (codepointOffset != 0) (item.d as ByteBuffer).getInt(codepointOffset + item.a) else 0
            val charIndex = i * 2
            Character.toChars(codepoint, second as CharArray, charIndex)
            // Each entry must report a positive b(); it is then added to the lookup structure in
            // third over the range 0 to b() - 1.
            u0.d_2.a("invalid metadata codepoint length", metadata.b() > 0)
            val end = metadata.b() - 1
            (third as I0.s_2).a(metadata, 0, end)
        }
    }

    /**
     * Each mode fills only the slots its methods read. 9 gives the ready, running and in-flight
     * deques for the call queue; 10 gives the request defaults, with method GET and an empty
     * header map; 13 gives the added-fragment list, the active map and the saved-state map. Any
     * unlisted mode, such as the 0 used by getInstance, leaves only fourth set.
     */
    constructor(mode: Int) {
        when (mode) {
            9 -> {
                fourth = ArrayDeque<Any?>()
                second = ArrayDeque<Any?>()
                third = ArrayDeque<Any?>()
            }
            10 -> {
                fourth = Collections.emptyMap<Any?, Any?>()
                first = "GET"
                third = Z3.h_2(22)
            }
            12 -> {
                first = h0.b_2<Any?, Any?>()
                second = SparseArray<Any?>()
                third = h0.e_2<Any?>()
                fourth = h0.b_2<Any?, Any?>()
            }
            13 -> {
                first = ArrayList<Any?>()
                second = HashMap<Any?, Any?>()
                third = HashMap<Any?, Any?>()
            }
            else -> {
                first = null
                second = null
                third = null
                fourth = ArrayDeque<Any?>()
            }
        }
    }

    /**
     * The action-mode form: the wrapper list and the menu map start empty and fill lazily on the
     * first callbacks.
     */
    constructor(context: Context, callback: ActionMode.Callback) {
        second = context
        first = callback
        third = ArrayList<Any?>()
        fourth = h0.l_2<Any?, Any?>()
    }

    /**
     * Leaves all slots null for callers that fill them directly, as buildVideoSpec and
     * buildAudioSettings expect.
     */
    constructor()
}
