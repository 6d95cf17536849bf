/*
 * Robolectric tests that drive a handful of multi-purpose classes (CameraBridge, PluginHandler,
 * ResultCallbackAdapter) into very different roles, such as a call dispatcher, a request builder,
 * a fragment store, an action-mode bridge, an emoji metadata index and a scheduler. Each test
 * builds one instance with specific constructor arguments, sets its generic fields (first, second,
 * primary and so on) by hand where needed, and checks the results through those fields or through
 * recorded callbacks. The log list collects callback events in arrival order, so each assertion on
 * it checks both which callbacks fired and in what sequence.
 */
package parts;

import static org.junit.Assert.*;

import actionmenu.MenuHost;
import actionmode.ActionModeRequest;
import android.app.Activity;
import android.content.*;
import android.graphics.*;
import android.net.Uri;
import android.util.Size;
import android.view.*;
import android.widget.FrameLayout;
import app.bridge.ResultCallbackAdapter;
import app.camera.bridge.CameraBridge;
import app.flutter.R;
import app.plugins.PluginHandler;
import androidx.fragment.app.*;
import compat.*;
import host.RenderHost;
import java.io.File;
import java.lang.reflect.*;
import java.nio.*;
import java.util.*;
import java.util.concurrent.*;
import menu.*;
import model.RequestKey;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import rendering.*;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {
    /**
     * The Robolectric application context is the single source of the class loader, resources,
     * private directories and Typeface loading for these tests.
     */
    final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * JUnit creates a new test-class instance for each test method, so every test starts with an
     * empty log and the indexes it asserts on count from zero.
     */
    final List<Object> log = new ArrayList<>();

    <T> T proxy(Class<T> type, InvocationHandler handler) {
        // Builds a dynamic proxy that implements only the given interface and routes every call to
        // the handler, so a test can stub one method of a framework interface and answer null for
        // the rest.
        return type.cast(Proxy.newProxyInstance(ctx.getClassLoader(), new Class<?>[] {type}, handler));
    }

    @Test
    public void dispatcher() {
        var d = new CameraBridge(9);
        var call = new Y4.t_2();
        // executed puts the call in the queue, which raises the count to 1.
        d.executed(call);
        assertEquals(1, d.queuedCallsCount());
        d.promoteCalls();
        // cancelAll reaches the queued call and sets its canceled flag while it is still queued.
        d.cancelAll();
        assertTrue(call.canceled);
        d.finished(call);
        assertEquals(0, d.queuedCallsCount());
        // A call can be finished only once: after the first finished removes it, a second finished
        // on the same call throws AssertionError.
        assertThrows(AssertionError.class, () -> d.finished(call));
        // executorService creates its executor on the first call and stores it in first; the
        // second call returns that same object instead of building another.
        d.executorService();
        Object executor = d.first;
        d.executorService();
        assertSame(executor, d.first);
    }

    @Test
    public void requestBuilder() throws Exception {
        var b = new CameraBridge(10);
        // Building before any URL is set fails with IllegalStateException.
        assertThrows(IllegalStateException.class, b::buildRequest);
        b.setUrl("WSS://a.io/chat");
        assertEquals("https://a.io/chat", b.second.toString());
        // Text with no scheme is rejected rather than given a default one.
        assertThrows(IllegalArgumentException.class, () -> b.setUrl("example.com"));
        // Method checks run in this order: null throws NullPointerException, empty throws
        // IllegalArgumentException, and PATCH without a body is refused; DELETE with a null body
        // is accepted.
        assertThrows(NullPointerException.class, () -> b.setMethod(null, null));
        assertThrows(IllegalArgumentException.class, () -> b.setMethod("", null));
        assertThrows(IllegalArgumentException.class, () -> b.setMethod("PATCH", null));
        b.setMethod("DELETE", null);
        ((Z3.h_2) b.third).values.addAll(List.of("Accept", "a", "x-id", "1", "accept", "b"));
        // third holds headers as flat name/value pairs, and removal ignores case: "ACCEPT" drops
        // both the "Accept"/"a" and "accept"/"b" pairs, leaving ["x-id", "1"].
        b.removeHeader("ACCEPT");
        b.fourth = Map.of(String.class, "tag");
        Y4.u_2 request = b.buildRequest();
        assertEquals("https://a.io/chat", request.url.toString());
        assertEquals("DELETE", request.method);
        assertEquals(List.of("x-id", "1"), request.headers);
        assertEquals(Map.of(String.class, "tag"), request.tags);
        var body = new l2.M2_2() {};
        b.setMethod("POST", body);
        // The body object passes into the built request as the same instance.
        assertSame(body, b.buildRequest().body);
    }

    @Test
    public void fragmentStore() {
        var s = new CameraBridge(13);
        v_2 f = new v_2(), child = new v_2();
        s.addFragment(f);
        // addFragment marks the fragment through its Y flag, and adding the same fragment again
        // throws IllegalStateException.
        assertTrue(f.Y);
        assertThrows(IllegalStateException.class, () -> s.addFragment(f));
        var state = new W_2(f);
        s.makeActive(state);
        // The child is registered in f's own nested store, yet findFragmentByWho still finds it
        // from the outer store, while findActiveFragment finds f directly.
        f.i0.c.makeActive(new W_2(child));
        assertEquals(List.of(child, f), List.of(s.findFragmentByWho(child.S), s.findActiveFragment(f.S)));
        var retained = new T_2();
        retained.a.put(f.S, f);
        s.fourth = retained;
        // With f.p0 set and the retained holder placed in fourth, makeInactive also removes f from
        // the retained map.
        f.p0 = true;
        s.makeInactive(state);
        assertTrue(retained.a.isEmpty());
        // The active slot is cleared to null rather than removed, so the active list is [null]
        // while the state-manager list is empty.
        assertEquals(Arrays.asList((Object) null), s.getActiveFragments());
        assertTrue(s.getActiveFragmentStateManagers().isEmpty());
        // f stays in the added list, since making it inactive does not remove it from there.
        assertEquals(List.of(f), s.getFragments());
        var saved = new android.os.Bundle();
        // putSavedState returns the previous value: null on the first put, and the stored bundle
        // when null is passed, which removes the entry.
        assertNull(s.putSavedState("k", saved));
        assertSame(saved, s.putSavedState("k", null));
    }

    @Test
    public void actionMode() {
        // A real set-up Activity supplies the window and content view that the delegate's view
        // handling needs.
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        var wrapper = new CameraBridge(a, new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode m, Menu menu) { return menu.add(0, 7, 0, "x") != null && log.add(m) && log.add(menu); }
            public boolean onPrepareActionMode(ActionMode m, Menu menu) { return log.add(m) && log.add(menu); }
            public boolean onActionItemClicked(ActionMode m, MenuItem item) { return log.add(item.getItemId()); }
            public void onDestroyActionMode(ActionMode m) { log.add("destroyed"); }
        });
        var d = new CompatDelegate();
        var callback = new ResultCallbackAdapter(d, 3, wrapper);
        var mode = new ActionModeRequest(a, callback);
        var menu = (menus.MenuBuilder) mode.getMenu();
        // The delegate's window, decor, action-mode view and callback are wired by hand so that
        // updateState and teardown find real views.
        d.window = a.getWindow();
        d.subDecor = new FrameLayout(a);
        d.actionModeView = new FrameLayout(a);
        d.actionModeView.addView(new View(a));
        d.subDecor.addView(d.actionModeView);
        a.setContentView(d.subDecor);
        // The cast method reference turns log.add into the app callback, so the mode it is told
        // about is appended to log (it appears at index 6).
        d.appCompatCallback = (CompatActivity) log::add;
        d.actionMode = mode;
        // With an action mode set, updateState registers a back callback.
        d.updateState();
        assertNotNull(d.backCallback);
        // The adapter calls the user's onCreateActionMode with wrapped mode and menu objects; the
        // user code adds item 7 and logs both wrappers at indexes 0 and 1.
        assertTrue(callback.onCreateActionMode(mode, menu));
        // invalidate reaches onPrepareActionMode, which logs the wrappers again at 2 and 3; the
        // identity check below shows they are reused, not rebuilt.
        mode.invalidate();
        assertEquals(List.of(mode, menu), List.of(((o.g_2) log.get(0)).b, ((p.C_2) log.get(1)).menu));
        assertTrue(log.get(0) == log.get(2) && log.get(1) == log.get(3));
        // Performing item 7 reaches onActionItemClicked, which logs the id 7.
        assertTrue(menu.performIdentifierAction(7, 0));
        callback.onDestroyActionMode(mode);
        // Teardown order: the click id, then the user's destroy callback, then the delegate
        // reporting the ended mode to the app callback.
        assertEquals(List.of(7, "destroyed", mode), log.subList(4, 7));
        assertTrue(d.actionMode == null && d.backCallback == null);
        // Idling the main looper for a second lets any queued or timed teardown run before the
        // view checks below.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, d.actionModeView.getVisibility());
        assertEquals(0, d.actionModeView.getChildCount());
        assertNull(d.fadeAnimation);
    }

    @Test
    public void menuPresenterCallback() {
        var root = new MenuBuilder(ctx);
        // Kept here: the menu holds its presenters weakly.
        Object rootPresenter = proxy(com.android.internal.view.menu.MenuPresenter.class,
                (p, m, args) -> m.getName().equals("onCloseMenu") ? log.add("root " + args[1]) : null);
        // Without the strong local reference, the weakly held presenter could be collected and its
        // close event would not be logged.
        root.addMenuPresenter((com.android.internal.view.menu.MenuPresenter) rootPresenter);
        var host = new MenuHost();
        host.menu = root;
        // The host presenter logs the flag it receives and always claims focus delegation.
        host.presenter = new MenuPresenter() {
            public void onViewFocusChanged(MenuBuilder m, boolean all) { log.add("forwarded " + all); }
            public boolean isFocusDelegated(MenuBuilder m) { return true; }
        };
        var callback = new plugin.handlers.PluginHandler(0, host);
        var sub = new SubMenuBuilder(ctx, new SubMenuBuilder(ctx, root, "a"), "b");
        // For a nested submenu, the callback first closes the root menu with false (the root
        // presenter logs "root false") and then forwards the original flag true to the host
        // presenter.
        callback.onViewFocusChanged(sub, true);
        assertEquals(List.of("root false", "forwarded true"), log);
        // On the root menu itself the answer is false even though the host presenter says true;
        // for a submenu the presenter's true is returned.
        assertFalse(callback.isFocusDelegated(root));
        assertTrue(callback.isFocusDelegated(sub));
    }

    @Test
    public void styledAttributes() {
        int[] attrs = {android.R.attr.textColor, android.R.attr.background, android.R.attr.fontFamily, android.R.attr.font};
        // The attribute set points the four attributes at the test app's color, drawable and two
        // font resources, read back by index 0 to 3.
        PluginHandler styled = PluginHandler.obtainStyledAttributes(ctx, Robolectric.buildAttributeSet()
                .addAttribute(attrs[0], "@color/tint").addAttribute(attrs[1], "@drawable/box")
                .addAttribute(attrs[2], "@font/face").addAttribute(attrs[3], "@font/family").build(), attrs, 0);
        // The color state list resolves to 0xffff0000 for the pressed state.
        assertEquals(0xffff0000, styled.getColorStateListCompat(0).getColorForState(new int[] {android.R.attr.state_pressed}, 0));
        assertNotNull(styled.getDrawableCompat(1));
        // getCachedDrawable returns a drawable after getDrawableCompat has been called for the
        // same index.
        assertNotNull(styled.getCachedDrawable(1));
        var fonts = new L3.a_2() {
            public void onFontRetrieved(Typeface t) { log.add(t); }
            public void onFontRetrievalFailed(int reason) { log.add(reason); }
        };
        Typeface face = Objects.requireNonNull(styled.loadFont(2, Typeface.NORMAL, fonts));
        // Loading index 2 a second time returns the same Typeface and reports it to the callback
        // again.
        assertSame(face, styled.loadFont(2, Typeface.NORMAL, fonts));
        Typeface family = Objects.requireNonNull(styled.loadFont(3, Typeface.BOLD, fonts));
        // Font callbacks are delivered through the main looper, so the log holds face, face,
        // family only after it is idled.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(face, face, family), log);
        styled.recycleTypedArray();
        // A second recycle throws, so recycleTypedArray must be the last call on this object.
        assertThrows(RuntimeException.class, styled::recycleTypedArray);
    }

    @Test
    public void emojiMetadata() {
        ByteBuffer bb = ByteBuffer.allocate(120).order(ByteOrder.LITTLE_ENDIAN);
        // Root -> list table at 12 (vtable at 4: field 1 at +4) -> vector at 20 of two item offsets.
        bb.putInt(0, 12).putShort(4, (short) 8).putShort(6, (short) 8).putShort(10, (short) 4);
        bb.putInt(12, 8).putInt(16, 4).putInt(20, 2).putInt(24, 36).putInt(28, 52);
        // Both items use the vtable at 40: id at +4, codepoints vector offset at +8.
        bb.putShort(40, (short) 18).putShort(42, (short) 12).putShort(44, (short) 4).putShort(56, (short) 8);
        // Each row gives the item table position, its codepoint vector position, the item id, and
        // then the codepoints.
        int[][] items = {{60, 100, 0x1F600, 0x1F600}, {80, 108, 0x1F1EB, 0x1F1EB, 0x1F1F7}};
        for (int[] it : items) {
            // The loop writes, for example for the first row, 60 - 40 = 20 back to the shared
            // vtable, the id at 64, a vector offset of 100 - 60 - 8 = 32 stored at 68, and a
            // length of 1 at 100.
            bb.putInt(it[0], it[0] - 40).putInt(it[0] + 4, it[2]).putInt(it[0] + 8, it[1] - it[0] - 8).putInt(it[1], it.length - 3);
            for (int i = 3; i < it.length; i++) {
                bb.putInt(it[1] + 4 * (i - 2), it[i]);
            }
        }
        // second holds the UTF-16 chars of 0x1F600 and 0x1F1EB, one surrogate pair per item in
        // table order.
        var repo = new CameraBridge(Typeface.DEFAULT, new J0.b_2(bb));
        assertEquals("\uD83D\uDE00\uD83C\uDDEB", new String((char[]) repo.second));
        I0.s_2 root = (I0.s_2) repo.third;
        // third is a tree keyed by codepoint: the one-codepoint item sits at depth 1 with index 0,
        // and the two-codepoint item sits at depth 2 under a node that carries no data.
        assertEquals(0, root.children.get(0x1F600).data.index);
        assertNull(root.children.get(0x1F1EB).data);
        assertEquals(1, root.children.get(0x1F1EB).children.get(0x1F1F7).data.index);
    }

    @Test
    public void windowLayout() {
        Activity a1 = new Activity(), a2 = new Activity();
        var backend = new m1.j_2();
        // Each listener is bound to one activity and appends what it receives to log.
        var first = new m1.i_2(a1, log::add);
        backend.b.addAll(List.of(first, new m1.i_2(a2, log::add)));
        var layout = new PluginHandler(new plugin.handlers.PluginHandler(0, backend));
        // Only a1 is tracked, and the info below is sent for a1.
        layout.trackActivity(a1);
        var info = new j1.j_2(List.of("fold"));
        layout.setActivityInfo(a1, info);
        // A second info with the same feature list is not delivered again, so log still holds only
        // the first.
        layout.setActivityInfo(a1, new j1.j_2(List.of("fold")));
        assertEquals(List.of(info), log);
        // The listener for a1 keeps the last delivered info in its c field.
        assertSame(info, first.c);
    }

    @Test
    public void inputContentInfo() {
        Uri uri = Uri.parse("content://m/1"), link = Uri.parse("https://a.b");
        var description = new ClipDescription("gif", new String[] {"image/gif"});
        var info = new PluginHandler(uri, description, link, 0);
        info.n();
        // m, getDescription and o return the uri, description and link in constructor order, and j
        // returns null for this instance.
        assertEquals(List.of(uri, description, link), List.of(info.m(), info.getDescription(), info.o()));
        assertNull(info.j());
    }

    @Test
    public void backgroundWithPadding() {
        var view = new CameraBridge();
        View v = new FrameLayout(ctx);
        view.second = v;
        // After the box drawable is set, the view's padding reads (1, 2, 3, 4), so the call
        // changes padding as well as the background.
        view.setBackgroundWithPadding(ctx.getDrawable(R.drawable.box));
        assertEquals(new Rect(1, 2, 3, 4), new Rect(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom()));
    }

    @Test
    public void workInitializer() {
        Object[] parts = {(Executor) Runnable::run, new K1.d_2() {}, new J1.d_2() {}, new L1.c_2() {}};
        var scheduler = new D1.j_2();
        scheduler.P = parts[2];
        var factory = new CameraBridge();
        factory.first = (w4.a_2<Object>) () -> parts[0];
        factory.second = (w4.a_2<Object>) () -> parts[1];
        factory.third = scheduler;
        factory.fourth = (w4.a_2<Object>) () -> parts[3];
        // get takes the executor, store and guard from the first, second and fourth suppliers and
        // the scheduler from the P field of the object in third, as the array comparison confirms.
        J1.k work = (J1.k) factory.get();
        assertArrayEquals(parts, new Object[] {work.executor, work.store, work.scheduler, work.guard});
    }

    @Test
    public void toStringHelper() {
        var h = new PluginHandler("Name", 4);
        // addIntNode takes the value before the name, so (1, "a") prints as "a=1".
        h.addIntNode(1, "a");
        h.addObjectNode("b", new int[] {1, 2});
        h.addFloatNode("c", 2.5f);
        // A null name prints the value alone, giving the trailing "x" with no "=".
        h.addObjectNode(null, "x");
        assertEquals("Name{a=1, b=[1, 2], c=2.5, x}", h.toString());
        var pos = new PluginHandler("Pos", 22);
        var node = new r4.x_2();
        node.O = "p";
        ((r4.x_2) pos.secondary).P = node;
        // With selector 22 the output is built from the O value of the node set as P on secondary,
        // giving "Pos{p}".
        assertEquals("Pos{p}", pos.toString());
    }

    @Test
    public void gradientStops() {
        var g = new ResultCallbackAdapter(new ArrayList<>(List.of(1, 2)), new ArrayList<>(List.of(0f, 0.3f, 1f)));
        assertArrayEquals(new int[] {1, 2}, (int[]) g.primary);
        // Colors and stops become primitive arrays, and the stops are cut to the color count:
        // three stops with two colors keep only 0 and 0.3.
        assertArrayEquals(new float[] {0f, 0.3f}, (float[]) g.secondary, 0f);
    }

    @Test
    public void relinkerAndLibraryFile() {
        var linker = new PluginHandler(25);
        assertTrue(linker.primary instanceof HashSet && linker.secondary instanceof r1.d_2 && linker.extra instanceof k2.u_2);
        // The library path is libflutter.so inside the app's private "lib" directory from getDir.
        assertEquals(new File(ctx.getDir("lib", 0), "libflutter.so"), linker.getFlutterLibraryFile(ctx));
        // logFormatted goes through formatting, so a "%d" with a String argument throws an
        // IllegalFormatException.
        assertThrows(java.util.IllegalFormatException.class, () -> PluginHandler.logFormatted("%d", "x"));
    }

    @Test
    public void isActive() {
        var host = new RenderHost();
        var checker = new plugin.handlers.PluginHandler(0, host);
        var key = new RequestKey();
        // With no renderer set, the answer is false.
        assertFalse(checker.isActive(key));
        host.renderer = new Renderer();
        host.registry.entries.put(key, new ChannelEntry("en"));
        // A registry entry whose language is missing from the renderer's spell-check dictionary
        // still gives false; adding "en" makes it true.
        assertFalse(checker.isActive(key));
        host.renderer.spellCheckDictionary.add("en");
        assertTrue(checker.isActive(key));
        // Once a renderer is set, a key with no registry entry throws NullPointerException.
        assertThrows(NullPointerException.class, () -> checker.isActive(new RequestKey()));
    }

    @Test
    public void reopenScheduler() throws Exception {
        var camera = new y.z_2("0", ShadowCameraCharacteristics.newCameraCharacteristics(), new Size(1, 1));
        var controller = new r4.x_2();
        controller.P = camera;
        // Building the node schedules a reopen task in primary with a delay above 1500 ms; get
        // blocks until it has opened the camera once.
        var node = new PluginHandler(controller, (byte) 0);
        ScheduledFuture<?> task = (ScheduledFuture<?>) node.primary;
        assertTrue(task.getDelay(TimeUnit.MILLISECONDS) > 1500);
        task.get();
        assertEquals(1, camera.opens);
        // Running this task afterwards does not open the camera again, so the count stays at 1.
        new y.u_2(node, 0).run();
        assertEquals(1, camera.opens);
    }
}
