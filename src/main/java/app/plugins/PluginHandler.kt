package app.plugins

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipDescription
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.ImageFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.StreamConfigurationMap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import android.util.AttributeSet
import android.util.Log
import android.util.Range
import android.util.Rational
import android.util.Size
import android.util.TypedValue
import androidx.camera.camera2.internal.compat.quirk.ExcludedSupportedSizesQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService
import io.flutter.plugins.urllauncher.WebViewActivity
import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import org.xmlpull.v1.XmlPullParserException

open class PluginHandler : messaging.CallHandler, messaging.StreamHandler, s2.A_2, t4.SharedPreferencesAsyncApi, S4.d_2, z0.f_2 {
	/**
	 * Fixed at construction; toString switches on it (4 and 22 print a node chain), and the
	 * constructors that take a kind argument pick what goes into the slots from it.
	 */
	@JvmField
	val kind: Int

	/**
	 * Its type depends on the constructor, for example the camera registry (kind 10), the binary
	 * messenger (kinds 7 and 18), the styling context (kind 14), the initialized flag (default of
	 * the single-int constructor) or a node's name in a chain.
	 */
	@JvmField
	var primary: Any? = null

	/**
	 * Its type depends on the constructor, for example the registry for kinds 7 and 16-style
	 * camera handlers, the TypedArray for kind 14, the Android context for preferences and
	 * location events, or a node's value text in a chain.
	 */
	@JvmField
	var secondary: Any? = null

	/**
	 * Its type depends on the constructor and several methods reassign it: loadFont caches a
	 * TypedValue here, onListen stores its receiver here, and in a chain head it always points at
	 * the current tail node.
	 */
	@JvmField
	var extra: Any? = null

	/**
	 * Leaves all three slots null; with kind 3 it is the empty node type that the chain methods
	 * append, holding name in primary, value in secondary and the next node in extra.
	 */
	constructor(
		kind: Int,
		flag: Boolean,
	) {
		this.kind = kind
	}

	/**
	 * obtainStyledAttributes uses this with kind 14, so primary is the context and secondary the
	 * TypedArray read by the color, drawable, cached-drawable and font helpers.
	 */
	constructor(primary: Any?, kind: Int, secondary: Any?) {
		this.kind = kind
		this.primary = primary
		this.secondary = secondary
	}

	constructor(primary: Any?, secondary: Any?, extra: Any?, kind: Int) {
		this.kind = kind
		this.primary = primary
		this.secondary = secondary
		this.extra = extra
	}

	/**
	 * Starts a printable chain: primary holds the title, and secondary and extra both point at one
	 * empty head node, so secondary stays the start that toString walks from while extra tracks
	 * the newest tail as nodes are appended.
	 */
	constructor(text: String?, kind: Int) {
		this.kind = kind
		when (kind) {
			// For kind 22 the head is an r4.x_2 whose successors toString follows through its P
			// field and prints only their O values, without names.
			22 -> {
				val head = r4.x_2()
				secondary = head
				extra = head
				primary = text
			}

			else -> {
				val head = PluginHandler(3, false)
				secondary = head
				extra = head
				primary = text
			}
		}
	}

	/**
	 * Kind 15; secondary keeps the delegate that sendParcelRequest writes to, and U1.u_2.g
	 * receives the client before it is stored in primary.
	 */
	constructor(client: q2.f_2, delegate: r2.g_2) {
		kind = 15
		secondary = delegate
		U1.u_2.g(client)
		primary = client
	}

	/**
	 * Kind 16; primary starts as the empty overlay-id-to-controller map that addTileProviders
	 * fills, and secondary is the channel handed to each new tile provider. addTileProviders also
	 * casts extra, which this constructor leaves null.
	 */
	constructor(channel: r4.x_2) {
		kind = 16
		primary = HashMap<Any?, Any?>()
		secondary = channel
	}

	/**
	 * Both branches keep messenger in primary and registry in secondary; only kind 7 puts the
	 * FlutterApiHost in extra that sendCameraStateUpdate casts, which is why getLiveDataValue
	 * builds its helper with kind 7.
	 */
	constructor(messenger: messaging.BinaryMessenger, instanceManager: cameraapi.ObjectHandleRegistry, kind: Int) {
		this.kind = kind
		when (kind) {
			7 -> {
				primary = messenger
				secondary = instanceManager
				extra = cameraapi.FlutterApiHost(messenger)
			}

			else -> {
				primary = messenger
				secondary = instanceManager
				extra = app.bridge.ResultCallbackAdapter(messenger, instanceManager, 23)
			}
		}
	}

	/**
	 * Kind 17 serves tiles for one overlay: primary is the overlay id, secondary the channel, and
	 * extra a handler on the main looper that k() posts each request to while the caller waits.
	 */
	constructor(channel: r4.x_2, text: String) {
		kind = 17
		extra = Handler(Looper.getMainLooper())
		primary = text
		secondary = channel
	}

	/**
	 * Kind 10 fits the recorder and analysis methods: the registry is in primary, the activity
	 * doubles as the Context they check in secondary, and the ZoomStateFlutterApiImpl in extra is
	 * built from the same registry, which prepareRecording relies on when it registers through
	 * extra and reads back through primary.
	 */
	constructor(messenger: messaging.BinaryMessenger, instanceManager: cameraapi.ObjectHandleRegistry, activity: Activity?) {
		kind = 10
		primary = instanceManager
		secondary = activity
		extra = m4.ZoomStateFlutterApiImpl(messenger, instanceManager)
	}

	/**
	 * Any kind other than 25 gets only an AtomicBoolean starting at false, which onMethodCall sets
	 * to true when the background channel reports it is initialized.
	 */
	constructor(kind: Int) {
		this.kind = kind
		when (kind) {
			25 -> {
				val loader = r1.d_2()
				val helper = k2.u_2()
				primary = HashSet<Any?>()
				secondary = loader
				extra = helper
			}

			else -> primary = AtomicBoolean(false)
		}
	}

	/**
	 * Kind 23 backs getOutputSizes: extra is its per-format cache, primary the size source chosen
	 * by SDK level, and secondary the corrector whose quirks add or remove sizes.
	 */
	constructor(streamConfigurationMap: StreamConfigurationMap?, corrector: C.e_2) {
		kind = 23
		extra = HashMap<Any?, Any?>()
		HashMap<Any?, Any?>()
		HashMap<Any?, Any?>()
		// From API 23 (M) on the source is z.t_2, below that h4.a_2; both are built with 24 and
		// the same map, and getOutputSizes reads primary as h4.a_2.
		primary = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) z.t_2(
			24, streamConfigurationMap
		) else h4.a_2(24, streamConfigurationMap)
		secondary = corrector
	}

	/**
	 * Kind 20 keeps the context and an IntentResolver built from it; canHandleUrl takes the
	 * package manager from the resolver's application context.
	 */
	constructor(context: Context) {
		kind = 20
		val helper = m4.IntentResolver(10, context)
		primary = context
		secondary = helper
	}

	// Backend for the shared_preferences channel.
	constructor(messenger: messaging.BinaryMessenger, context: Context, encoder: R1.SharedPreferencesListEncoder) {
		kind = 18
		primary = messenger
		secondary = context
		extra = encoder
		// Registration failure is logged and swallowed, so construction completes even when the
		// channel could not be set up.
		try {
			t4.SharedPreferencesAsyncApiSetup.setUp(messenger, this, "shared_preferences")
		} catch (e: Exception) {
			Log.e("SharedPreferencesPlugin", "Received exception while setting up SharedPreferencesBackend", e)
		}
	}

	/**
	 * Kind 12 keeps a single-thread executor in primary, a main-looper handler in secondary and
	 * the service callback in extra.
	 */
	constructor(callback: io.flutter.plugins.firebase.messaging.JobIntentService) {
		kind = 12
		extra = callback
		primary = Executors.newSingleThreadExecutor()
		secondary = Handler(Looper.getMainLooper())
	}

	/**
	 * Kind 1 tracks per-activity layout info: every access to the WeakHashMap in extra is made
	 * while holding the lock in secondary, and an entry goes away once its activity is otherwise
	 * unreachable.
	 */
	constructor(parent: plugin.handlers.PluginHandler) {
		kind = 1
		primary = parent
		secondary = ReentrantLock()
		extra = WeakHashMap<Any?, Any?>()
	}

	/**
	 * Kind 21 schedules y.u_2(this, 0) to run once after 2000 ms on the R scheduler of the
	 * controller's P, keeps what schedule returns in primary, and keeps a flag starting at false
	 * in secondary.
	 */
	constructor(controller: r4.x_2, marker: Byte) {
		kind = 21
		extra = controller
		secondary = AtomicBoolean(false)
		primary = (controller.P as y.z_2)
			.R
			.schedule(y.u_2(this, 0), 2000L, TimeUnit.MILLISECONDS)
	}

	/**
	 * Starts tracking the activity without layout information.
	 * @param activity the activity.
	 */
	fun trackActivity(activity: Activity) {
		val lock = secondary as ReentrantLock
		lock.lock()
		try {
			// A null value marks the activity as known with no layout yet; since equals returns
			// false for null, the first info passed to setActivityInfo for it is always stored and
			// reaches the listeners.
			@Suppress("UNCHECKED_CAST")
			(extra as WeakHashMap<Activity, j1.j_2?>)[activity] = null
		} finally {
			lock.unlock()
		}
	}

	/**
	 * Sends a camera state, and its error if present, to the Dart side.
	 * @param cameraState the camera state instance to send.
	 * @param type the converted state type; must not be 0.
	 * @param error the current error, if any.
	 * @param reply the callback to be invoked.
	 */
	fun sendCameraStateUpdate(cameraState: F.e_2?, type: Int, error: F.f_2?, reply: replies.PendingErrorHolder) {
		val instanceManager = secondary as cameraapi.ObjectHandleRegistry
		// A state object is announced once: if the registry already holds it, nothing is sent, not
		// even its error, and the reply is never called.
		if (instanceManager.contains(cameraState)) {
			return
		}
		// The error is announced before the state so that getIdentifier(error) further down finds
		// an identifier to send alongside the state.
		if (error != null) {
			val code: Long = error.a.toLong()
			val errorReply = replies.PendingErrorHolder(10)
			// An error already in the registry is not sent again; a new one is sent with its
			// integer code widened to Long, and that reply goes to a private holder rather than to
			// the caller's reply.
			if (!instanceManager.contains(error)) {
				val errorIdentifier = instanceManager.addHostInstance(error)
				val codec = messaging.StandardMessageCodec()
				val messenger = primary as messaging.BinaryMessenger
				val channel = app.camera.bridge.CameraBridge(
					messenger,
					"dev.flutter.pigeon.CameraStateErrorFlutterApi.create",
					codec,
					null
				)
				val list = Arrays.asList(errorIdentifier, code)
				channel.send(ArrayList<Any?>(list), cameraapi.ListReplyHandler(5, errorReply))
			}
		}
		// The state is registered before the type is checked, so a call with type 0 throws but
		// still leaves the state in the registry.
		val stateIdentifier = instanceManager.addHostInstance(cameraState)
		val stateType = m4.CameraStateTypeData()
		// Type 0 is the value convertCameraStateType never returns, so a converted type always
		// passes this check.
		if (type == 0) {
			throw IllegalStateException("Nonnull field \"value\" is null.")
		}
		stateType.value = type
		val errorIdentifier = instanceManager.getIdentifier(error)
		val stateApi = extra as cameraapi.FlutterApiHost
		val codec = m4.FlutterApiCodec.CAMERA_STATE
		val messenger = stateApi.messenger
		val channel = app.camera.bridge.CameraBridge(
			messenger,
			"dev.flutter.pigeon.CameraStateFlutterApi.create",
			codec,
			null
		)
		// The create message carries, in order, the state's identifier, the wrapped type and the
		// error's identifier.
		val list = Arrays.asList<Any?>(stateIdentifier, stateType, errorIdentifier)
		channel.send(ArrayList<Any?>(list), cameraapi.ListReplyHandler(6, reply))
	}

	/**
	 * Builds an image analysis use case and registers it under the given identifier.
	 * @param identifier identifier for the new instance.
	 * @param intOption optional integer option for the builder config.
	 * @param selectorIdentifier optional identifier of the selector to set.
	 */
	fun configureVideoCapture(identifier: Long?, intOption: Long?, selectorIdentifier: Long?) {
		// Options collect in config and are only frozen into the use-case config once both
		// optional values have been applied.
		val config = cameracore.ConfigBuilder(0).options
		if (intOption != null) {
			// toInt keeps the low 32 bits of the Long, so values outside the Int range wrap
			// instead of failing.
			val intValue = intOption.toInt()
			config.insert(cameraconfig.ConfigKeys.TARGET_ROTATION, intValue)
		}
		val instanceManager = primary as cameraapi.ObjectHandleRegistry
		// An identifier that is not registered fails at the cast or requireNonNull, so an absent
		// selector is never put into the config.
		if (selectorIdentifier != null) {
			val selector = instanceManager.getInstance(selectorIdentifier) as resolution.CameraSelectorOption
			Objects.requireNonNull(selector)
			config.insert(cameraconfig.ConfigKeys.RESOLUTION_SELECTOR, selector)
		}
		// The config is built, passed to H.c0_2.f, wrapped and then registered under the caller's
		// identifier, so Dart can later look it up with setAnalyzer or releaseRecorder.
		val useCaseConfig = H.Z_2(H.q0_2.b(config))
		H.c0_2.f(useCaseConfig)
		val analysis = F.N_2(useCaseConfig)
		instanceManager.addInstance(identifier, analysis)
	}

	fun createRecorder(identifier: Long?, videoSpecSetting: Long?, targetBitrate: Long?, videoOptionId: Long?) {
		// Only the presence of the context is checked here; it is used further down to obtain the
		// executor the recorder runs on.
		if (secondary as Context? == null) {
			throw IllegalStateException("Context must be set to create Recorder instance.")
		}
		val defaultEncoderFactory: A2.h_2 = X.F_2.k0
		val mediaSpecBuilder: D1.j_2 = X.e_2.a()
		// Each optional setting rebuilds the spec the same way: copy the four fields of the
		// current spec into a fresh builder, replace one field, build, and store it back into P,
		// so later settings start from earlier ones. videoSpecSetting replaces the fourth field.
		if (videoSpecSetting != null) {
			val intValue = videoSpecSetting.toInt()
			val videoSpec = mediaSpecBuilder.P as X.k?
				?: throw IllegalStateException("Property \"videoSpec\" has not been set")
			val videoSpecBuilder = app.camera.bridge.CameraBridge()
			videoSpecBuilder.first = videoSpec.a
			videoSpecBuilder.second = videoSpec.b
			videoSpecBuilder.third = videoSpec.c
			videoSpecBuilder.fourth = videoSpec.d
			videoSpecBuilder.fourth = intValue
			mediaSpecBuilder.P = videoSpecBuilder.buildVideoSpec()
		}
		// The bitrate is validated after toInt, so a Long such as 4294967296 wraps to 0 and is
		// rejected, while 5000000 passes.
		if (targetBitrate != null) {
			val intValue = targetBitrate.toInt()
			if (intValue <= 0) {
				throw IllegalArgumentException(
					y.v_2.c(
						intValue,
						"The requested target bitrate ",
						" is not supported. Target bitrate must be greater than 0."
					)
				)
			}
			val videoSpec = mediaSpecBuilder.P as X.k?
				?: throw IllegalStateException("Property \"videoSpec\" has not been set")
			val videoSpecBuilder = app.camera.bridge.CameraBridge()
			videoSpecBuilder.first = videoSpec.a
			videoSpecBuilder.second = videoSpec.b
			videoSpecBuilder.third = videoSpec.c
			videoSpecBuilder.fourth = videoSpec.d
			// A single-value range pins the bitrate, for example 5000000 becomes Range(5000000,
			// 5000000) in the third field.
			videoSpecBuilder.third = Range<Int>(intValue, intValue)
			mediaSpecBuilder.P = videoSpecBuilder.buildVideoSpec()
		}
		val instanceManager = primary as cameraapi.ObjectHandleRegistry
		// The video option object is looked up by identifier and replaces the first field; an
		// unregistered identifier throws before the spec is touched.
		if (videoOptionId != null) {
			val videoOption = instanceManager.getInstance(videoOptionId) as X.q_2
			Objects.requireNonNull(videoOption)
			val videoSpec = mediaSpecBuilder.P as X.k?
				?: throw IllegalStateException("Property \"videoSpec\" has not been set")
			val videoSpecBuilder = app.camera.bridge.CameraBridge()
			videoSpecBuilder.first = videoSpec.a
			videoSpecBuilder.second = videoSpec.b
			videoSpecBuilder.third = videoSpec.c
			videoSpecBuilder.fourth = videoSpec.d
			videoSpecBuilder.first = videoOption
			mediaSpecBuilder.P = videoSpecBuilder.buildVideoSpec()
		}
		val executor: Executor = l0.g_2.d(secondary as Context)
		u0.d_2.e("The specified executor can't be null.", executor)
		// The same default encoder factory fills both encoder-factory parameters, and the recorder
		// is registered under the caller's identifier for prepareRecording to find.
		val recorder = X.F_2(executor, mediaSpecBuilder.o(), defaultEncoderFactory, defaultEncoderFactory)
		instanceManager.addInstance(identifier, recorder)
	}

	fun getSharedPreferences(options: t4.SharedPreferencesPigeonOptions): SharedPreferences {
		val name: String? = options.fileName
		val context: Context = secondary as Context
		val sharedPreferences: SharedPreferences

		// Without a file name the shared preferences file is named after the package plus
		// "_preferences", for package pkg that is "pkg_preferences", the name Android uses for its
		// default preferences.
		if (name == null) {
			sharedPreferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
		} else {
			sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
		}
		return sharedPreferences
	}

	/**
	 * Forwards a background message to the Dart side.
	 * @param intent the intent holding the message.
	 * @param latch the countdown latch, if any.
	 */
	fun handleBackgroundMessage(intent: Intent, latch: CountDownLatch?) {
		// When no Dart handler is registered the message is logged and dropped before the intent
		// is read.
		if (extra as Z3.c_2? == null) {
			Log.i(
				"FLTFireBGExecutor",
				"A background message could not be handled in Dart as no onBackgroundMessage handler has been registered."
			)
			return
		}
		// A reply object is only created when the caller passes a latch; the replay from
		// onMethodCall passes null, so no reply is attached there.
		val result = if (latch != null) o4.BackgroundMessageResult(latch) else null
		val byteArrayExtra: ByteArray? =
			intent.getByteArrayExtra("notification")
		if (byteArrayExtra != null) {
			// The notification extra is a marshalled parcel: it is unmarshalled, rewound to
			// position 0 so createFromParcel reads from the start, and always recycled in finally,
			// even if conversion or the call throws.
			val parcel: Parcel = Parcel.obtain()
			try {
				parcel.unmarshall(byteArrayExtra, 0, byteArrayExtra.size)
				parcel.setDataPosition(0)
				val message = app.plugins.FlutterFirebaseMessagingUtils.remoteMessageToMap(com.google.firebase.messaging.RemoteMessage.CREATOR.createFromParcel(parcel))
				val channel = secondary as messaging.CallChannel
				val arguments: MutableMap<String, Any?> = HashMap()
				// The callback handle is read from the messaging preferences and is 0 when none
				// was ever stored.
				arguments["userCallbackHandle"] = support.PluginContext.applicationContext
					.getSharedPreferences("io.flutter.firebase.messaging.callback", Context.MODE_PRIVATE)
					.getLong("user_callback_handle", 0L)
				arguments["message"] = message
				channel.invokeMethod("MessagingBackground#onMessage", arguments, result)
			} finally {
				parcel.recycle()
			}
		} else {
			Log.e("FLTFireBGExecutor", "RemoteMessage byte array not found in Intent.")
		}
	}

	/**
	 * Returns the color state list of the attribute at the given index.
	 * @param index the index of the requested attribute.
	 */
	fun getColorStateListCompat(index: Int): ColorStateList? {
		val array = secondary as TypedArray
		// A resource reference is resolved through AppCompatResources first; an inline color with
		// no resource id, or a lookup returning null, falls back to the TypedArray's own value.
		if (array.hasValue(index)) {
			val resourceId: Int = array.getResourceId(index, 0)
			if (resourceId != 0) {
				val colorStateList: ColorStateList? =
					app.plugins.AppCompatResources.getColorStateList(primary as Context, resourceId)
				if (colorStateList != null) {
					return colorStateList
				}
			}
		}
		return array.getColorStateList(index)
	}

	/**
	 * Returns the drawable of the attribute at the given index.
	 * @param index the index of the requested attribute.
	 */
	fun getDrawableCompat(index: Int): Drawable? {
		val array = secondary as TypedArray
		if (array.hasValue(index)) {
			val resourceId: Int = array.getResourceId(index, 0)
			// With a resource id the compat lookup's result is returned even when it is null; the
			// TypedArray value is only used when the attribute holds no resource id.
			if (resourceId != 0) {
				return app.plugins.AppCompatResources.getDrawable(primary as Context, resourceId)
			}
		}
		// A missing attribute also ends here, and the TypedArray returns null for it.
		return array.getDrawable(index)
	}

	/**
	 * Returns the drawable of the attribute at the given index from the shared drawable manager.
	 * @param index the index of the requested attribute.
	 */
	fun getCachedDrawable(index: Int): Drawable? {
		if ((secondary as TypedArray).hasValue(index)) {
			val resourceId: Int =
				(secondary as TypedArray).getResourceId(index, 0)
			// Unlike getDrawableCompat, there is no fallback: without a resource id the result is
			// null.
			if (resourceId != 0) {
				val manager = q.s_2.a()
				val context = primary as Context
				// The drawable manager is shared, so the lookup runs while holding its monitor.
				val drawable: Drawable? = synchronized(manager) {
					manager.a.g(context, resourceId, true)
				}
				return drawable
			}
		}
		return null
	}

	/**
	 * Sends the exposure state of a camera info to the Dart side.
	 * @param identifier identifier of the camera info instance.
	 */
	fun getExposureState(identifier: Long): Long? {
		val longValue = identifier
		val instanceManager = secondary as cameraapi.ObjectHandleRegistry
		val cameraInfo: Any = instanceManager.getInstance(longValue)
		Objects.requireNonNull(cameraInfo)
		val exposureState: R2.b_2 = (cameraInfo as H.A_2).m()
		val reply = replies.PendingErrorHolder(9)
		// The first request registers and announces the exposure state; later requests for the
		// same object send nothing and only return its identifier.
		if (!instanceManager.contains(exposureState)) {
			@Suppress("UNCHECKED_CAST")
			val range = (exposureState.d as z.i_2)
				.a(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE) as Range<Int>
			val lower: Long = range.lower.toLong()
			val upper: Long = range.upper.toLong()
			val exposureRange = m4.ExposureCompensationRange()
			exposureRange.minCompensation = lower
			exposureRange.maxCompensation = upper
			// The step is 0.0 when c() is false, otherwise the CONTROL_AE_COMPENSATION_STEP
			// rational as a double, for example 1/6 becomes about 0.1667; with a range of [-12,
			// 12] the Dart side gets min -12 and max 12.
			val step: Double = (if (!exposureState.c()) Rational.ZERO else
				(exposureState.d as z.i_2).a(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP) as Rational).toDouble()
			val stateIdentifier = instanceManager.addHostInstance(exposureState)
			val codec = m4.FlutterApiCodec.EXPOSURE_STATE
			val messenger = primary as messaging.BinaryMessenger
			val channel = app.camera.bridge.CameraBridge(
				messenger,
				"dev.flutter.pigeon.ExposureStateFlutterApi.create",
				codec,
				null
			)
			val list = Arrays.asList<Any?>(stateIdentifier, exposureRange, step)
			channel.send(ArrayList<Any?>(list), cameraapi.ListReplyHandler(9, reply))
		}
		// The identifier is read back after registration, so first and later calls return the same
		// value.
		return instanceManager.getIdentifier(exposureState)
	}

	fun loadFont(index: Int, style: Int, callback: L3.a_2): Typeface? {
		val resourceId: Int = (secondary as TypedArray).getResourceId(index, 0)
		var typeface: Typeface? = null
		// An attribute without a resource id yields null and the callback is not invoked.
		if (resourceId == 0) {
			return null
		}
		// One TypedValue is created lazily and reused by later calls on this handler, so
		// concurrent calls on one handler would share it.
		if (extra as TypedValue? == null) {
			extra = TypedValue()
		}
		val value = extra as TypedValue
		val context = primary as Context

		// A restricted context skips all loading and returns null without invoking the callback.
		if (!context.isRestricted) {
			val resources: Resources = context.resources
			resources.getValue(resourceId, value, true)
			val string: CharSequence = value.string
				?: throw Resources.NotFoundException(
					"Resource \"" + resources.getResourceName(
						resourceId
					) + "\" (" + Integer.toHexString(
						resourceId
					) + ") is not a Font: " + value
				)
			val path: String = string.toString()
			// Only paths under res/ are loaded; any other path invokes callback.a() and returns
			// null.
			if (!path.startsWith("res/")) {
				callback.a()
			} else {
				val assetCookie = value.assetCookie
				val cache: h0.f_2 = n0.g_2.b
				// The cache key combines resources, resource id, path, asset cookie and style, so
				// the same font with another style is a separate entry.
				val cached = cache.a(n0.g_2.b(resources, resourceId, path, assetCookie, style)) as Typeface?
				if (cached != null) {
					Handler(Looper.getMainLooper()).post(T0.g_2(callback, 25, cached))
					typeface = cached
				} else {
					try {
						// An XML path is a font family: a missing family tag logs and invokes
						// callback.a(), otherwise n0.g_2.a loads it and its result is returned
						// directly.
						if (path.lowercase().endsWith(".xml")) {
							val family = m0.b_2.i(resources.getXml(resourceId), resources)
							if (family == null) {
								Log.e("ResourcesCompat", "Failed to find font-family tag")
								callback.a()
								return typeface
							}
							return n0.g_2.a(context, family, resources, resourceId, path, value.assetCookie, style, callback)
						}
						// A single font file is loaded and only cached when loading succeeded, so
						// a failed load is retried on the next call.
						val assetCookie1 = value.assetCookie
						typeface = n0.g_2.a.d(context, resources, resourceId, path, style)
						if (typeface != null) {
							cache.b(
								n0.g_2.b(
									resources,
									resourceId,
									path,
									assetCookie1,
									style
								), typeface
							)
						}
						// Success is reported by posting to the main looper, failure by calling
						// callback.a() on the current thread.
						if (typeface != null) {
							Handler(Looper.getMainLooper()).post(T0.g_2(callback, 25, typeface))
						} else {
							callback.a()
						}
						return typeface
					} catch (e2: XmlPullParserException) {
						Log.e(
							"ResourcesCompat",
							"Failed to parse xml resource $path", e2
						)
					} catch (e: IOException) {
						Log.e("ResourcesCompat", "Failed to read xml resource $path", e)
					}
					// Both parse and read failures end here: the callback is invoked and null is
					// returned.
					callback.a()
					typeface = null
				}
			}
		}
		return typeface
	}

	/**
	 * Sends the listener to the remote delegate as transaction 9.
	 * @param listener the listener to wrap.
	 */
	fun sendParcelRequest(listener: r4.i_2?) {
		try {
			val delegate: f2.a_2 = secondary as r2.g_2
			// The listener is wrapped with tag 1, written into a parcel from delegate.k(), and the
			// parcel is sent as transaction 9.
			val callback = q2.i_2(listener, 1)
			val parcel = delegate.k()
			j2.o_2.d(parcel, callback)
			delegate.m(parcel, 9)
			return
		} catch (e1: RemoteException) {
			// RemoteException is rethrown wrapped in RemoteFailure.
			throw maperrors.RemoteFailure(e1)
		}
	}

	/**
	 * Returns the output sizes for a format, with device-specific sizes added or excluded.
	 * @param format the format constant.
	 */
	fun getOutputSizes(format: Int): Array<Size>? {
		@Suppress("UNCHECKED_CAST")
		val map = extra as HashMap<Int, Array<Size>?>
		// Cached arrays are returned as clones so callers cannot change what later calls receive.
		if (map.containsKey(format)) {
			return if (map[format] == null) null else map[format]!!.clone()
		}
		// A null or empty result skips correction and caching and is returned as is after a
		// warning, so the source is asked again on the next call.
		val sizes: Array<Size>? = (primary as h4.a_2).w(format)
		if (sizes != null && sizes.isNotEmpty()) {
			val corrector = secondary as C.e_2
			val list = ArrayList(Arrays.asList<Size>(*sizes))
			// Extra sizes are only added when the corrector holds the extra-size quirk, the format
			// is PRIVATE and one device model named by Build.BRAND and Build.MODEL matches; that
			// case appends 1440x1080 and 960x720.
			if ((corrector.P as ExtraSupportedOutputSizeQuirk?) != null) {
				val extraSizes: Array<Size> = if (format == ImageFormat.PRIVATE &&
					"motorola".equals(
						Build.BRAND,
						ignoreCase = true
					) &&
					"moto e5 play".equals(Build.MODEL, ignoreCase = true)
				) {
					arrayOf(
						Size(
							1440,
							1080
						),
						Size(960, 720)
					)
				} else {
					arrayOf()
				}
				if (extraSizes.isNotEmpty()) {
					list.addAll(Arrays.asList<Size>(*extraSizes))
				}
			}
			// The excluded sizes depend on the device, the camera id read from the excluder and
			// the format; without the exclusion quirk the list is empty.
			val excluder = corrector.Q as C.b_2
			val excluded: List<Size> = if ((B.b_2
					.a
					.l(ExcludedSupportedSizesQuirk::class.java) as ExcludedSupportedSizesQuirk?) == null
			) {
				ArrayList<Size>()
			} else {
				val cameraId = excluder.b
				val brand = Build.BRAND
				if ("OnePlus".equals(
						brand,
						ignoreCase = true
					) && "OnePlus6".equals(Build.DEVICE, ignoreCase = true)
				) {
					val list3 = ArrayList<Size>()
					// For the first two devices only JPEG on camera "0" loses 4160x3120 and
					// 4000x3000.
					if (cameraId == "0" && format == ImageFormat.JPEG) {
						list3.add(Size(4160, 3120))
						list3.add(Size(4000, 3000))
					}
					list3
				} else if ("OnePlus".equals(
						brand,
						ignoreCase = true
					) && "OnePlus6T".equals(Build.DEVICE, ignoreCase = true)
				) {
					val list3 = ArrayList<Size>()
					if (cameraId == "0" && format == ImageFormat.JPEG) {
						list3.add(Size(4160, 3120))
						list3.add(Size(4000, 3000))
					}
					list3
				} else if ("HUAWEI".equals(
						brand,
						ignoreCase = true
					) && "HWANE".equals(Build.DEVICE, ignoreCase = true)
				) {
					val list3 = ArrayList<Size>()
					// This device drops 720x720 and 400x400 from PRIVATE and YUV_420_888 on camera
					// "0".
					if (cameraId == "0" && (format == ImageFormat.PRIVATE || format == ImageFormat.YUV_420_888)) {
						list3.add(Size(720, 720))
						list3.add(Size(400, 400))
					}
					list3
				} else {
					if (ExcludedSupportedSizesQuirk.e()) {
						val list3 = ArrayList<Size>()
						if (cameraId == "0") {
							if (format == ImageFormat.PRIVATE) {
								list3.add(Size(4128, 3096))
								list3.add(Size(4128, 2322))
								list3.add(Size(3088, 3088))
								list3.add(Size(3264, 2448))
								list3.add(Size(3264, 1836))
								list3.add(Size(2048, 1536))
								list3.add(Size(2048, 1152))
								list3.add(Size(1920, 1080))
							} else if (format == ImageFormat.YUV_420_888) {
								list3.add(Size(4128, 2322))
								list3.add(Size(3088, 3088))
								list3.add(Size(3264, 2448))
								list3.add(Size(3264, 1836))
								list3.add(Size(2048, 1536))
								list3.add(Size(2048, 1152))
								list3.add(Size(1920, 1080))
							}
						} else if (cameraId == "1") {
							if (format == ImageFormat.PRIVATE || format == ImageFormat.YUV_420_888) {
								list3.add(Size(3264, 2448))
								list3.add(Size(3264, 1836))
								list3.add(Size(2448, 2448))
								list3.add(Size(1920, 1920))
								list3.add(Size(2048, 1536))
								list3.add(Size(2048, 1152))
								list3.add(Size(1920, 1080))
							}
						}
						list3
					} else {
						if (ExcludedSupportedSizesQuirk.d()) {
							val list3 = ArrayList<Size>()
							if (cameraId == "0") {
								if (format == ImageFormat.PRIVATE) {
									list3.add(Size(4128, 3096))
									list3.add(Size(4128, 2322))
									list3.add(Size(3088, 3088))
									list3.add(Size(3264, 2448))
									list3.add(Size(3264, 1836))
									list3.add(Size(2048, 1536))
									list3.add(Size(2048, 1152))
									list3.add(Size(1920, 1080))
								} else if (format == ImageFormat.YUV_420_888) {
									list3.add(Size(2048, 1536))
									list3.add(Size(2048, 1152))
									list3.add(Size(1920, 1080))
								}
							} else if (cameraId == "1") {
								if (format == ImageFormat.PRIVATE || format == ImageFormat.YUV_420_888) {
									list3.add(Size(2576, 1932))
									list3.add(Size(2560, 1440))
									list3.add(Size(1920, 1920))
									list3.add(Size(2048, 1536))
									list3.add(Size(2048, 1152))
									list3.add(Size(1920, 1080))
								}
							}
							list3
						} else if ("REDMI".equals(
								brand,
								ignoreCase = true
							) && "joyeuse".equals(Build.DEVICE, ignoreCase = true)
						) {
							val list3 = ArrayList<Size>()
							if (cameraId == "0" && format == ImageFormat.JPEG) {
								list3.add(Size(9280, 6944))
							}
							list3
						} else {
							Logger.warn(
								"ExcludedSupportedSizesQuirk",
								"Cannot retrieve list of supported sizes to exclude on this device."
							)
							Collections.emptyList<Size>()
						}
					}
				}
			}
			if (excluded.isNotEmpty()) {
				// removeAll drops every equal size, for example JPEG on camera "0" with
				// [4160x3120, 1920x1080] becomes [1920x1080].
				list.removeAll(excluded)
			}
			// An empty corrected list only logs a warning; the empty array is still cached and
			// returned.
			if (list.isEmpty()) {
				Logger.warn(
					"OutputSizesCorrector",
					"Sizes array becomes empty after excluding problematic output sizes."
				)
			}
			val corrected: Array<Size> = list.toTypedArray()
			// The corrected array is cached per format, so exclusion runs once per format for this
			// handler.
			map[format] = corrected
			return corrected.clone()
		}
		Logger.warn(
			"StreamConfigurationMapCompat",
			"Retrieved output sizes array is null or empty for format $format"
		)
		// Returns the unmodified null or empty array, uncached.
		return sizes
	}

	/**
	 * Sends the current value of a LiveData instance to the Dart side.
	 * @param identifier identifier of the LiveData instance whose value is requested.
	 * @param type the type of the LiveData whose value is requested.
	 */
	fun getLiveDataValue(identifier: Long, type: cameraapi.LiveDataTypeInfo): Long? {
		val longValue = identifier
		val instanceManager = secondary as cameraapi.ObjectHandleRegistry
		val liveData = instanceManager.getInstance(longValue) as androidx.lifecycle.A_2
		Objects.requireNonNull(liveData)
		// An unset value returns null and nothing is sent to Dart.
		val value = liveData.d() ?: return null
		val typeIndex = y.v_2.h(type.type)
		val messenger = primary as messaging.BinaryMessenger
		// The type is reduced by y.v_2.h to an index: 0 means a camera state, 1 a zoom state,
		// anything else is rejected.
		if (typeIndex != 0) {
			if (typeIndex != 1) {
				throw IllegalArgumentException("The type of LiveData whose value was requested is not supported.")
			}
			val liveValue = value as F.A0_2
			m4.ZoomStateFlutterApiImpl(messenger, instanceManager).create(liveValue, replies.PendingErrorHolder(15))
			return instanceManager.getIdentifier(liveValue)
		}
		val cameraState = value as F.e_2
		// A temporary kind 7 handler is built over the same messenger and registry so the camera
		// state goes through the same create path as sendCameraStateUpdate.
		val handler = PluginHandler(messenger, instanceManager, 7)
		val stateType = convertCameraStateType(cameraState.a)
		val reply = replies.PendingErrorHolder(14)
		handler.sendCameraStateUpdate(cameraState, stateType, cameraState.b, reply)
		// The identifier is read after sending, so it refers to the state just registered or to
		// the one registered earlier.
		return instanceManager.getIdentifier(cameraState)
	}

	/**
	 * Returns the file of the flutter library in the app's "lib" directory.
	 * @param context the application context.
	 */
	fun getFlutterLibraryFile(context: Context): File {
		// System.mapLibraryName adds the platform's prefix and suffix, so "flutter" becomes
		// libflutter.so, and getDir creates the private app_lib directory if needed.
		val libraryName = System.mapLibraryName("flutter")
		return File(context.getDir("lib", 0), libraryName)
	}

	/**
	 * Sends the zoom state LiveData of a camera info to the Dart side.
	 * @param identifier identifier of the camera info instance.
	 */
	fun getAvailableCameraInfos(identifier: Long): Long? {
		val longValue = identifier
		val instanceManager = secondary as cameraapi.ObjectHandleRegistry
		val cameraInfo = instanceManager.getInstance(longValue)
		Objects.requireNonNull(cameraInfo)
		val liveData = (cameraInfo as H.A_2).l()
		val reply = replies.PendingErrorHolder(8)
		// The LiveData is announced once with type 2; later calls only return its identifier.
		if (!instanceManager.contains(liveData)) {
			val liveDataIdentifier = instanceManager.addHostInstance(liveData)
			val liveDataType = cameraapi.LiveDataTypeInfo()
			liveDataType.type = 2
			val codec = m4.FlutterApiCodec.LIVE_DATA
			val messenger = primary as messaging.BinaryMessenger
			val channel = app.camera.bridge.CameraBridge(
				messenger,
				"dev.flutter.pigeon.LiveDataFlutterApi.create",
				codec,
				null
			)
			val list = Arrays.asList<Any?>(liveDataIdentifier, liveDataType)
			channel.send(ArrayList<Any?>(list), cameraapi.ListReplyHandler(18, reply))
		}
		return instanceManager.getIdentifier(liveData)
	}

	override fun S(collector: S4.e_2, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
		// The collector is wrapped with secondary and extra before being passed to the S of the
		// flow in primary.
		val wrapped = S4.l_2(
			collector,
			secondary as H0.e_2, extra as t4.SharedPreferencesPlugin
		)
		val result = (primary as S4.d_2).S(wrapped, continuation)
		// A suspended result is passed through, and any other result is replaced by Unit.
		if (result === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
			return result
		}
		return Unit
	}

	/**
	 * Observes a LiveData instance with the current lifecycle owner.
	 * @param identifier identifier of the LiveData instance to be observed.
	 * @param observerIdentifier identifier of the observer to use.
	 */
	fun observeLiveData(identifier: Long, observerIdentifier: Long) {
		// The lifecycle owner in extra is required; without it nothing is looked up.
		if (extra as androidx.lifecycle.t_2? == null) {
			throw IllegalStateException("LifecycleOwner must be set to observe a LiveData instance.")
		}
		val longValue = identifier
		val instanceManager = secondary as cameraapi.ObjectHandleRegistry
		val liveData = instanceManager.getInstance(longValue) as androidx.lifecycle.A_2
		Objects.requireNonNull(liveData)
		val owner = extra as androidx.lifecycle.t_2
		val observer = instanceManager.getInstance(observerIdentifier) as androidx.lifecycle.D_2
		Objects.requireNonNull(observer)
		androidx.lifecycle.A_2.a("observe")
		// A destroyed owner makes the call a no-op, so no wrapper is stored and no lifecycle
		// observer is added.
		if ((owner.getLifecycle() as androidx.lifecycle.v_2).c != androidx.lifecycle.n_2.DESTROYED) {
			val wrapper = androidx.lifecycle.y_2(liveData, owner, observer)
			val observers = liveData.b
			// Acts as put-if-absent: an already known observer keeps its earlier wrapper, which
			// becomes previous; a new one is appended at the end of the list after the count R is
			// incremented, and previous is null.
			val existing = observers.c(observer)
			val previous: Any?
			if (existing != null) {
				previous = existing.P
			} else {
				val entry = s.c_2(observer, wrapper)
				observers.R++
				val last = observers.P
				if (last == null) {
					observers.O = entry
					observers.P = entry
				} else {
					last.Q = entry
					entry.R = last
					observers.P = entry
				}
				previous = null
			}
			val previousWrapper = previous as androidx.lifecycle.z_2?
			if (previousWrapper != null && !previousWrapper.c(owner)) {
				throw IllegalArgumentException(
					"Cannot add the same observer with different lifecycles"
				)
			}
			// Only a newly added wrapper is registered with the lifecycle, so repeated calls do
			// not add it twice.
			if (previousWrapper == null) {
				owner.getLifecycle().a(wrapper)
			}
		}
	}

	/**
	 * Stores the layout information of an activity and notifies its listeners when it changed.
	 * @param activity the activity.
	 * @param info the window layout information.
	 */
	fun setActivityInfo(activity: Activity, info: j1.j_2) {
		// The map is only read and written while holding the lock; notifying listeners happens
		// after the lock is released.
		val lock = secondary as ReentrantLock
		lock.lock()
		@Suppress("UNCHECKED_CAST")
		val map = extra as WeakHashMap<Activity, j1.j_2>
		try {
			// Equal info returns early, so listeners only hear about changes.
			if (info.equals(map[activity])) {
				return
			}
			map[activity] = info
		} finally {
			lock.unlock()
		}

		// Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
		// meanwhile do not disturb the loop.
		@Suppress("UNCHECKED_CAST")
		for (listener in ((primary as plugin.handlers.PluginHandler).target as m1.j_2).b as CopyOnWriteArrayList<m1.i_2>) {
			// Only listeners registered for this activity get the info, which is stored in c
			// before accept is called.
			if (!listener.a.equals(activity)) {
				continue
			}
			listener.c = info
			listener.b.accept(info)
		}
	}

	/**
	 * Opens a URL in a custom tab when allowed and only CORS-safelisted headers are given,
	 * otherwise in the web view activity.
	 * @param url the URL to launch.
	 * @param allowCustomTab whether a custom tab may be used.
	 * @param options web view options and headers.
	 * @param browserOptions custom tab options.
	 */
	fun launchUrl(url: String?, allowCustomTab: Boolean, options: u4.WebViewOptions, browserOptions: u4.BrowserOptions): Boolean {
		// An attached activity in extra is required for both launch paths.
		if (extra as io.flutter.embedding.android.FlutterActivity? == null) {
			throw u4.FlutterError()
		}
		// The header bundle is built once and attached to whichever intent is launched.
		val bundle: Bundle = mapToBundle(options.headers)
		if (allowCustomTab) {
			var onlySafeHeaders = true
			// A custom tab is only used when every header name, compared in lowercase, is one of
			// the four allowed ones; for example Accept alone passes, while Authorization sends
			// the URL to the web view, and no headers at all also pass.
			for (key in options.headers.keys) {
				when (key.lowercase(Locale.US)) {
					"accept", "content-language", "content-type", "accept-language" -> {}
					else -> {
						onlySafeHeaders = false
						break
					}
				}
			}
			if (onlySafeHeaders) {
				val uri = Uri.parse(url)
				val context: Context = extra as io.flutter.embedding.android.FlutterActivity
				val builder = u.m_2()
				// 1 asks the custom tab to show the page title and 0 to hide it.
				val titleVisibility = if (browserOptions.showTitle) 1 else 0
				builder.a.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", titleVisibility)
				val customTabs = builder.a()
				val customTabIntent = customTabs.a
				customTabIntent.putExtra("com.android.browser.headers", bundle)
				var launched = true
				try {
					customTabIntent.setData(uri)
					// The builder's options bundle b is passed along with the intent.
					context.startActivity(customTabIntent, customTabs.b)
				} catch (ex: ActivityNotFoundException) {
					launched = false
				}
				// When no activity can take the custom tab, the method continues to the web view
				// launch below.
				if (launched) {
					return true
				}
			}
		}
		val activityContext = extra as io.flutter.embedding.android.FlutterActivity
		val enableJavaScript = options.enableJavaScript
		val enableDomStorage = options.enableDomStorage
		// The web view gets the URL, the JavaScript and DOM storage flags and the same headers.
		val intent = Intent(activityContext, WebViewActivity::class.java).putExtra("url", url)
			.putExtra("enableJavaScript", enableJavaScript).putExtra("enableDomStorage", enableDomStorage)
			.putExtra("com.android.browser.headers", bundle)
		try {
			(extra as io.flutter.embedding.android.FlutterActivity).startActivity(intent)
		} catch (ex: ActivityNotFoundException) {
			// Returns false only when the web view activity cannot be found.
			return false
		}
		return true
	}

	fun prepareRecording(identifier: Long, path: String?): Long {
		// The context is required for the pending recording and the audio check further down.
		if (secondary as Context? == null) {
			throw IllegalStateException("Context must be set to prepare recording.")
		}
		val longValue = identifier
		val instanceManager = primary as cameraapi.ObjectHandleRegistry
		val recorderInstance: Any = instanceManager.getInstance(longValue)
		Objects.requireNonNull(recorderInstance)
		val recorder = recorderInstance as X.F_2
		// A null path throws inside File and is rethrown as a RuntimeException.
		val file: File = try {
			File(path)
		} catch (e1: NullPointerException) {
			throw RuntimeException(e1)
		} catch (e1: SecurityException) {
			throw RuntimeException(e1)
		}
		// Both limits are passed as 0 to the output options together with the file.
		val durationLimit = 0L
		val sizeLimit = 0L
		val outputOptions = X.d_2(durationLimit, sizeLimit, file)
		val fileOutput = X.m_2(outputOptions)
		val context = secondary as Context
		val pendingRecording = X.n_2(context, recorder, fileOutput)
		// Audio is only switched on when the first check returns 0; the second check then throws a
		// SecurityException for a missing RECORD_AUDIO grant, and u0.d_2.f gets the message for a
		// recorder whose audio setting is zero.
		if (l0.g_2.a(secondary as Context, "android.permission.RECORD_AUDIO") == 0) {
			if (l0.g_2.b(pendingRecording.a, "android.permission.RECORD_AUDIO") == -1) {
				throw SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.")
			}
			u0.d_2.f(
				"The Recorder this recording is associated to doesn't support audio.",
				(X.F_2.k(pendingRecording.b.B) as X.e_2).b.e != 0
			)
			pendingRecording.f = true
		}
		val reply = replies.PendingErrorHolder(18)
		val pendingRecordingApi = extra as m4.ZoomStateFlutterApiImpl
		// The pending recording is registered through the registry inside extra and its identifier
		// is read back through primary, which only agree because the kind 10 constructor builds
		// both from the same registry.
		val pendingIdentifier = pendingRecordingApi.instanceManager.addHostInstance(pendingRecording)
		val codec = m4.FlutterApiCodec.PENDING_RECORDING
		val messenger = pendingRecordingApi.binaryMessenger
		val channel = app.camera.bridge.CameraBridge(
			messenger,
			"dev.flutter.pigeon.PendingRecordingFlutterApi.create",
			codec,
			null
		)
		// The create message carries only the identifier.
		val list = Collections.singletonList(pendingIdentifier)
		channel.send(ArrayList<Any?>(list), replies.PendingErrorHolder(reply))
		val result = instanceManager.getIdentifier(pendingRecording)
		Objects.requireNonNull(result)
		// The returned identifier is the one Dart later uses to start the recording.
		return result
	}

	/**
	 * Recycles the TypedArray, to be re-used by a later caller.
	 */
	fun recycleTypedArray() {
		(secondary as TypedArray).recycle()
	}

	override fun getAll(
		allowList: List<String>?,
		options: t4.SharedPreferencesPigeonOptions,
	): Map<String, Any> {
		// Each entry passes through preferencesFilter with the allow list as a set, a null list
		// passing null.
		val preferences: SharedPreferences = getSharedPreferences(options)
		val all: Map<String, *> = preferences.all
		val map = HashMap<String, Any>()
		for (element in all.entries) {
			if (t4.SharedPreferencesPluginKt.preferencesFilter(
					element.key,
					element.value,
					if (allowList != null) allowList.toSet() else null
				)
			) {
				val value: Any? = element.value
				// Null values are skipped; others are decoded by transformPref with the encoder,
				// so prefixed strings come back as the types they were stored for.
				if (value != null) {
					val key: String = element.key
					val decoded: Any? = t4.SharedPreferencesPluginKt.transformPref(
						value,
						extra as R1.SharedPreferencesListEncoder
					)
					// The cast assumes transformPref returns non-null for a non-null value.
					map[key] = decoded as Any
				}
			}
		}
		return map
	}

	fun removeObservers(identifier: Long) {
		// The owner is required; only observers whose wrapper matches this owner are removed,
		// others stay attached.
		if (extra as androidx.lifecycle.t_2? == null) {
			throw IllegalStateException("LifecycleOwner must be set to remove LiveData observers.")
		}
		val liveData =
			(secondary as cameraapi.ObjectHandleRegistry).getInstance(identifier) as androidx.lifecycle.A_2
		Objects.requireNonNull(liveData)
		val owner = extra as androidx.lifecycle.t_2
		androidx.lifecycle.A_2.a("removeObservers")
		val iterator = liveData.b.iterator()
		while (true) {
			val observerIterator = iterator as s.b_2
			if (!observerIterator.hasNext()) {
				return
			}
			val entry = observerIterator.next() as Map.Entry<*, *>
			// Each observer's wrapper is asked whether it belongs to the owner, and matches are
			// removed through the LiveData's i.
			if ((entry.value as androidx.lifecycle.z_2).c(owner)) {
				liveData.i(entry.key as androidx.lifecycle.D_2)
			}
		}
	}

	override fun getInt(key: String, options: t4.SharedPreferencesPigeonOptions): Long? {
		val preferences: SharedPreferences = getSharedPreferences(options)
		// Integers are stored with putLong, so they are read back as Long; an absent key returns
		// null rather than the 0 default.
		return if (preferences.contains(key)) preferences.getLong(key, 0L) else null
	}

	/**
	 * Sets an analyzer on an image analysis instance.
	 * @param identifier identifier of the image analysis instance.
	 * @param analyzerIdentifier identifier of the analyzer to set.
	 */
	fun setAnalyzer(identifier: Long, analyzerIdentifier: Long) {
		if (secondary as Context? == null) {
			throw IllegalStateException("Context must be set to set an Analyzer.")
		}
		val instanceManager = primary as cameraapi.ObjectHandleRegistry
		// The sweep interval is 1000 while an analyzer is attached, and releaseRecorder sets it
		// back to 3000. Collected instances are released right after the change.
		instanceManager.clearFinalizedWeakReferencesInterval = 1000L
		instanceManager.releaseFinalized()
		val analysis = (primary as cameraapi.ObjectHandleRegistry).getInstance(identifier) as F.N_2
		Objects.requireNonNull(analysis)
		val executor: Executor = l0.g_2.d(secondary as Context)
		val analyzer = (primary as cameraapi.ObjectHandleRegistry).getInstance(analyzerIdentifier) as F.I_2
		Objects.requireNonNull(analyzer)
		// The analysis monitor p guards the analyzer swap; n() runs only when no analyzer was set
		// before, that is on the first attach since the last releaseRecorder.
		synchronized(analysis.p) {
			analysis.o.i(executor, F.G_2(analyzer))
			if (analysis.q == null) {
				analysis.n()
			}
			analysis.q = analyzer
		}
	}

	override fun setString(key: String, value: String, options: t4.SharedPreferencesPigeonOptions) {
		getSharedPreferences(options).edit().putString(key, value)
			.apply()
	}

	/**
	 * Starts the background isolate on the main thread unless it is already running.
	 * @param callbackHandle the callback handle.
	 * @param isolateArgs the arguments for the isolate.
	 */
	fun startBackgroundIsolate(callbackHandle: Long, isolateArgs: Z3.h_2) {
		// A non-null extra means the isolate is running; a second start only logs.
		if (extra as Z3.c_2? != null) {
			Log.e("FLTFireBGExecutor", "Background isolate already started.")
			return
		}
		val flutterLoader = D1.j_2.E().P as c4.f_2
		val mainThreadHandler = Handler(
			Looper.getMainLooper()
		)
		// The runnable carries this handler, the loader, the main handler, the arguments and the
		// callback handle, and runs on the main thread.
		mainThreadHandler.post(o4.BackgroundIsolateRunnable(this, flutterLoader, mainThreadHandler, isolateArgs, callbackHandle, 0))
	}

	override fun getKeys(
		allowList: List<String>?,
		options: t4.SharedPreferencesPigeonOptions,
	): List<String> {
		val preferences: SharedPreferences = getSharedPreferences(options)
		val all: Map<String, *> = preferences.all
		// A LinkedHashMap keeps the keys in the order the preferences map returned them.
		val map = LinkedHashMap<String, Any?>()
		for (element in all.entries) {
			if (t4.SharedPreferencesPluginKt.preferencesFilter(
					element.key,
					element.value,
					if (allowList != null) allowList.toSet() else null
				)
			) {
				map[element.key] = element.value
			}
		}
		return map.keys.toList()
	}

	/**
	 * Appends a named float value node to the list.
	 * @param name the name of the node.
	 * @param value the value of the node.
	 */
	fun addFloatNode(name: String?, value: Float) {
		val text = value.toString()
		// Appending creates a kind 3 node, links it after the current tail in extra and makes it
		// the new tail; the float is stored as its string, for example 1.5f becomes "1.5".
		val node: PluginHandler = PluginHandler(3, false)
		(extra as PluginHandler).extra = node
		extra = node
		node.secondary = text
		node.primary = name
	}

	override fun setDouble(key: String, value: Double, options: t4.SharedPreferencesPigeonOptions) {
		// Doubles are stored as a string: a fixed prefix followed by the value's text, for example
		// 1.5 becomes the prefix then "1.5", which getDouble decodes through transformPref.
		getSharedPreferences(options).edit()
			.putString(key, "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBEb3VibGUu$value").apply()
	}

	/**
	 * Appends a named int value node to the list.
	 * @param value the value of the node.
	 * @param name the name of the node.
	 */
	fun addIntNode(value: Int, name: String?) {
		val text = value.toString()
		// Same append as addFloatNode with the int as text, so head "Foo" with addIntNode(3, "x")
		// prints as Foo{x=3}.
		val node: PluginHandler = PluginHandler(3, false)
		(extra as PluginHandler).extra = node
		extra = node
		node.secondary = text
		node.primary = name
	}

	override fun setDeprecatedStringList(key: String, value: List<*>, options: t4.SharedPreferencesPigeonOptions) {
		// The list is encoded by the encoder in extra and stored after the list prefix without the
		// "!" marker, which getStringList reports as PLATFORM_ENCODED.
		val encoded = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu" + (extra as R1.SharedPreferencesListEncoder).encode(value)
		getSharedPreferences(options).edit()
			.putString(key, encoded).apply()
	}

	/**
	 * Appends a named value node to the list.
	 * @param name the name of the node.
	 * @param value the value of the node.
	 */
	fun addObjectNode(name: String?, value: Any?) {
		// The value is stored as is; toString prints a null value as "null" and spreads arrays, so
		// adding ("y", null) after x=3 gives Foo{x=3, y=null}.
		val node = PluginHandler(3, false)
		(extra as PluginHandler).extra = node
		extra = node
		node.secondary = value
		node.primary = name
	}

	override fun clear(allowList: List<String>?, options: t4.SharedPreferencesPigeonOptions) {
		val preferences: SharedPreferences = getSharedPreferences(options)
		// Keys are collected first and removed through one editor, so the map is not changed while
		// it is being iterated.
		val editor: SharedPreferences.Editor = preferences.edit()
		val all: Map<String, *> = preferences.all
		val keysToRemove = ArrayList<String>()
		for (key in all.keys) {
			if (t4.SharedPreferencesPluginKt.preferencesFilter(
					key,
					all[key],
					if (allowList != null) allowList.toSet() else null
				)
			) {
				keysToRemove.add(key)
			}
		}
		for (key in keysToRemove) {
			editor.remove(key)
		}
		// apply commits in memory at once and writes to disk in the background.
		editor.apply()
	}

	override fun getDescription(): ClipDescription? {
		return secondary as ClipDescription?
	}

	override fun onCancel() {
		// Unregisters only when both a context and the receiver from onListen are present, so
		// cancelling without a prior listen is a no-op.
		val context: Context? = secondary as Context?
		if (context != null) {
			val receiver = extra as r1.LocationServiceStatusReceiver?
			if (receiver != null) {
				context.unregisterReceiver(receiver)
			}
		}
	}

	override fun j(): Any? {
		return null
	}

	/**
	 * Requests a tile from the Dart side and waits for it.
	 * @param x x position of the tile.
	 * @param y y position of the tile.
	 * @param zoom zoom level of the tile.
	 */
	override fun k(x: Int, y: Int, zoom: Int): s2.x_2? {
		// The calling thread blocks until the request's latch is counted down, while the request
		// itself is posted to the main-thread handler in extra.
		val request = I0.TileProviderWorker(this, x, y, zoom)
		val requestZoom: Int = request.zoom
		// s2.A_2.M is returned whenever no tile could be built: on interrupt, on missing data or
		// on a parse error.
		var tile = s2.A_2.M
		val requestX: Int = request.x
		val xValue = requestX.toLong()
		val requestY: Int = request.y
		val yValue = requestY.toLong()
		val point = r4.PlatformPoint()
		point.x = xValue
		point.y = yValue
		(extra as Handler).post(T0.g_2(request, 28, point))
		try {
			// Blocks until the posted request counts its latch down.
			request.countDownLatch.await()
		} catch (e1: InterruptedException) {
			Log.e(
				"TileProviderController",
				String.format(
					"countDownLatch: can't get tile: x = %d, y= %d, zoom = %d",
					requestX,
					requestY,
					requestZoom
				),
				e1
			)
			// On interrupt the result is not read and the default tile is returned.
			return tile
		}
		try {
			val tileData = request.result as r4.PlatformTile?
			if (tileData == null) {
				Log.e(
					"TileProviderController",
					String.format(
						"Did not receive tile data for tile: x = %d, y= %d, zoom = %d",
						requestX,
						requestY,
						requestZoom
					)
				)
			} else {
				// Width and height arrive as Long and are narrowed to Int.
				val width: Int = tileData.width.toInt()
				val height: Int = tileData.height.toInt()
				val data: ByteArray = tileData.data
				tile = s2.x_2(data, width, height)
			}
		} catch (e1: Exception) {
			Log.e("TileProviderController", "Can't parse tile data", e1)
		}
		return tile
	}

	override fun setInt(key: String, value: Long, options: t4.SharedPreferencesPigeonOptions) {
		getSharedPreferences(options).edit().putLong(key, value).apply()
	}

	override fun m(): Uri? {
		return primary as Uri?
	}

	override fun n() {}

	override fun o(): Uri? {
		return extra as Uri?
	}

	/**
	 * Handles the background channel's initialization call and replays queued messages.
	 * @param call the method call.
	 * @param result where to return the answer.
	 */
	override fun onMethodCall(
		call: methodchannel.MethodCall,
		result: methodchannel.MethodResult,
	) {
		// Only the initialized call is handled; every other method is answered with
		// notImplemented.
		if (call.method.equals("MessagingBackground#initialized")) {
			(primary as AtomicBoolean).set(true)
			Log.i(
				"FLTFireMsgService",
				"FlutterFirebaseMessagingBackgroundService started!"
			)
			val pending = FlutterFirebaseMessagingBackgroundService.messagingQueue
			// Messages that arrived before initialization are replayed while holding the queue's
			// monitor, each without a latch, and the queue is emptied afterwards so none is
			// replayed twice.
			synchronized(pending) {
				@Suppress("UNCHECKED_CAST")
				for (intent in pending as List<Intent>) {
					FlutterFirebaseMessagingBackgroundService.flutterBackgroundExecutor.handleBackgroundMessage(intent, null)
				}
				FlutterFirebaseMessagingBackgroundService.messagingQueue.clear()
			}
			(result as results.ChannelResult).success(true)
		} else {
			(result as results.ChannelResult).notImplemented()
		}
	}

	override fun getDouble(
		key: String,
		options: t4.SharedPreferencesPigeonOptions,
	): Double? {
		val preferences: SharedPreferences = getSharedPreferences(options)
		// The stored string, including its prefix, is decoded by transformPref and cast to Double.
		return if (preferences.contains(key)) {
			val decoded = t4.SharedPreferencesPluginKt.transformPref(
				preferences.getString(
					key, ""
				), extra as R1.SharedPreferencesListEncoder
			)
			decoded as Double
		} else {
			null
		}
	}

	override fun getStringList(key: String, options: t4.SharedPreferencesPigeonOptions): t4.StringListResult? {
		val preferences: SharedPreferences = getSharedPreferences(options)
		if (preferences.contains(key)) {
			val string: String = preferences.getString(key, "")!!
			// The marker "!" is checked first because a string with it also starts with the plain
			// prefix; with it the raw string is returned as JSON_ENCODED, with only the prefix no
			// value is returned as PLATFORM_ENCODED, and any other string is UNEXPECTED_STRING.
			return if (string.startsWith("VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu!")
			) t4.StringListResult(
				string, t4.StringListLookupResultType.JSON_ENCODED
			) else if (string.startsWith("VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu")
			) t4.StringListResult(
				null,
				t4.StringListLookupResultType.PLATFORM_ENCODED
			) else t4.StringListResult(null, t4.StringListLookupResultType.UNEXPECTED_STRING)
		}
		return null
	}

	override fun setEncodedStringList(key: String, value: String, options: t4.SharedPreferencesPigeonOptions) {
		getSharedPreferences(options).edit().putString(key, value)
			.apply()
	}

	override fun getString(key: String, options: t4.SharedPreferencesPigeonOptions): String? {
		val preferences: SharedPreferences = getSharedPreferences(options)
		return if (preferences.contains(key)) preferences.getString(key, "") else null
	}

	override fun getBool(key: String, options: t4.SharedPreferencesPigeonOptions): Boolean? {
		val preferences: SharedPreferences = getSharedPreferences(options)
		// contains is checked first, so the true default only matters if the key vanishes between
		// the two calls.
		return if (preferences.contains(key)) preferences.getBoolean(key, true) else null
	}

	override fun toString(): String {
		var separator = ""
		when (kind) {
			4 -> {
				// Walks the chain from the head's first successor, printing name=value for named
				// nodes and just the value otherwise, separated by comma and space.
				val builder = StringBuilder(32)
				builder.append(primary as String?)
				builder.append('{')
				var node = (secondary as PluginHandler).extra as PluginHandler?
				while (node != null) {
					val value = node.secondary
					builder.append(separator)
					val name = node.primary as String?
					if (name != null) {
						builder.append(name)
						builder.append('=')
					}
					// Arrays are wrapped in a one-element array for deepToString and the outer
					// brackets are cut off, so an int array 1, 2 prints as [1, 2].
					if (value != null && value.javaClass.isArray) {
						val text = Arrays.deepToString(arrayOf(value))
						builder.append(text, 1, text.length - 1)
					} else {
						builder.append(value)
					}
					// Moves to the next node; the separator is set after the first element so none
					// precedes it.
					node = node.extra as PluginHandler?
					separator = ", "
				}
				return builder.append('}').toString()
			}

			22 -> {
				val builder = StringBuilder(32)
				builder.append(primary as String?)
				builder.append('{')
				// Kind 22 nodes have no names; only each node's O value is printed.
				var node = (secondary as r4.x_2).P as r4.x_2?
				while (node != null) {
					val value = node.O
					builder.append(separator)
					if (value != null && value.javaClass.isArray) {
						val text = Arrays.deepToString(arrayOf(value))
						builder.append(text, 1, text.length - 1)
					} else {
						builder.append(value)
					}
					node = node.P as r4.x_2?
					separator = ", "
				}
				return builder.append('}').toString()
			}

			else -> return super.toString()
		}
	}

	override fun onListen(arguments: Any?, events: messaging.EventSink?) {
		if (secondary as Context? == null) {
			return
		}
		// Listens for both provider-change actions; without a context nothing is registered and no
		// receiver is stored.
		val filter = IntentFilter(
			"android.location.PROVIDERS_CHANGED"
		)
		filter.addAction(
			"android.intent.action.PROVIDER_CHANGED"
		)
		// The receiver is kept in extra so that onCancel() can unregister it. Without a context,
		// nothing is registered.
		val receiver = r1.LocationServiceStatusReceiver(events)
		extra = receiver
		l0.g_2.e(secondary as Context, receiver, filter)
	}

	override fun getPlatformEncodedStringList(
		key: String,
		options: t4.SharedPreferencesPigeonOptions,
	): ArrayList<String>? {
		val preferences: SharedPreferences = getSharedPreferences(options)
		val contains = preferences.contains(key)
		var list: ArrayList<String>? = null
		if (contains) {
			val string: String = preferences.getString(key, "")!!
			// Only the plain list prefix without the "!" marker is decoded here; JSON-encoded or
			// unknown strings return null.
			if (string.startsWith("VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu") && !string.startsWith("VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu!")
			) {
				val decoded: List<*>? =
					t4.SharedPreferencesPluginKt.transformPref(
						preferences.getString(key, ""), extra as R1.SharedPreferencesListEncoder
					) as List<*>?
				if (decoded != null) {
					list = ArrayList()
					for (item in decoded) {
						// Elements that are not strings are dropped, so the result can be shorter
						// than the stored list.
						if (item is String) {
							list.add(item)
						}
					}
				}
			}
		}
		return list
	}

	override fun setBool(key: String, value: Boolean, options: t4.SharedPreferencesPigeonOptions) {
		getSharedPreferences(options).edit()
			.putBoolean(key, value).apply()
	}

	/**
	 * Adds tile overlays for the given options.
	 * @param optionsList the tile overlay options passed from the Dart side.
	 */
	fun addTileProviders(optionsList: List<r4.PlatformTileOverlay>) {
		for (options in optionsList) {
			// Each option gets its own kind 19 sink, which interpretTileOverlayOptions fills and
			// which returns the overlay id.
			val sink = plugin.handlers.PluginHandler(19)
			val overlayId = l2.Convert.interpretTileOverlayOptions(options, sink)
			// A kind 17 handler serves tiles for this overlay id through the shared channel.
			val tileProvider = PluginHandler(secondary as r4.x_2, overlayId)
			val overlayOptions = sink.target as mapmodel.TileOverlaySettings
			// The handler is installed as the tile provider before the overlay is added through
			// the adapter in extra.
			overlayOptions.a = s2.D_2(tileProvider)
			val overlay = (extra as app.bridge.ResultCallbackAdapter).getTileOverlay(overlayOptions)
			val controller = r4.TileOverlayController(overlay)
			// A controller for the same id replaces the earlier one in the map.
			@Suppress("UNCHECKED_CAST")
			(primary as HashMap<String?, r4.TileOverlayController>)[overlayId] = controller
		}
	}

	/**
	 * Returns whether an activity other than the fallback one can view the URL.
	 * @param url the URL to check.
	 */
	fun canHandleUrl(url: String?): Boolean {
		val intent = Intent("android.intent.action.VIEW")
		intent.data = Uri.parse(url)
		// An intent with no resolving activity gives null and the method returns false.
		val name: ComponentName? = intent
			.resolveActivity((secondary as m4.IntentResolver).applicationContext.packageManager)
		val shortName: String? = name?.toShortString()
		if (shortName == null) {
			return false
		}
		// Resolving only to the system fallback component counts as not handled.
		return !"{com.android.fallback/com.android.fallback.Fallback}".equals(shortName)
	}

	fun releaseRecorder(identifier: Long) {
		val analysisInstance = (primary as cameraapi.ObjectHandleRegistry).getInstance(identifier)
		Objects.requireNonNull(analysisInstance)
		val analysis = analysisInstance as F.N_2
		// Clearing happens while holding the analysis monitor; when an analyzer was set, c is set
		// to 2 and p() is called before the analyzer field is cleared.
		synchronized(analysis.p) {
			analysis.o.i(null, null)
			if (analysis.q != null) {
				analysis.c = 2
				analysis.p()
			}
			analysis.q = null
		}
		(primary as cameraapi.ObjectHandleRegistry).clearFinalizedWeakReferencesInterval = 3000L
	}

	companion object {
		/**
		 * Copies a string map into a bundle.
		 * @param map the map which will be turned into a bundle
		 */
		@JvmStatic
		fun mapToBundle(map: Map<String?, String?>): Bundle {
			val bundle = Bundle()
			// Null keys and values are copied as they are.
			for (key: String? in map.keys) {
				bundle.putString(key, map[key])
			}
			return bundle
		}

		@JvmStatic
		fun convertCameraStateType(type: Int): Int {
			val ordinal: Int = y.v_2.h(type)
			// Example: an ordinal of 2 converts to 3, and 0 to 5; any ordinal above 4 gives 0,
			// which is rejected below.
			val converted: Int = if (ordinal != 0) {
				when (ordinal) {
					1 -> 4
					2 -> 3
					3 -> 2
					4 -> 1
					else -> 0
				}
			} else {
				5
			}
			if (converted == 0) {
				throw IllegalArgumentException("The CameraState.Type passed to this method was not recognized.")
			}
			return converted
		}

		/**
		 * Formats the message; the result is not used.
		 * @param format the format.
		 * @param args the format arguments.
		 */
		@JvmStatic
		fun logFormatted(format: String, vararg args: Any?) {
			// Locale.US keeps the formatting independent of the device locale; a pattern that does
			// not fit the arguments still throws.
			String.format(Locale.US, format, *args)
		}

		/**
		 * Creates a handler wrapping the styled attributes.
		 * @param context context whose theme will be used to resolve values as defaults.
		 * @param set if non-null, this set of attributes will take precedence over the theme attributes.
		 * @param attrs the attributes to retrieve.
		 * @param defStyleAttr the default style attribute.
		 */
		@JvmStatic
		fun obtainStyledAttributes(
			context: Context,
			set: AttributeSet?,
			attrs: IntArray,
			defStyleAttr: Int,
		): PluginHandler {
			// A default style resource of 0 means only defStyleAttr and the theme supply defaults.
			val defStyleRes = 0
			val typedArray: TypedArray = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes)
			// The handler is kind 14 with the context in primary and the TypedArray in secondary;
			// recycleTypedArray must be its last use.
			return PluginHandler(context, 14, typedArray)
		}
	}
}
