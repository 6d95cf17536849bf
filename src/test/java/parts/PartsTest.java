package parts;

import static org.junit.Assert.*;

import actionmenu.MenuHost;
import actionmode.ActionModeRequest;
import android.app.Activity;
import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Size;
import android.view.*;
import android.widget.FrameLayout;
import app.bridge.ResultCallbackAdapter;
import app.camera.bridge.CameraBridge;
import app.flutter.R;
import app.plugins.PluginHandler;
import androidx.fragment.app.*;
import compat.CompatActivity;
import compat.CompatDelegate;
import host.RenderHost;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.*;
import java.util.concurrent.*;
import menu.MenuPresenter;
import menu.SubMenuBuilder;
import model.RequestKey;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import rendering.ChannelEntry;
import rendering.Renderer;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {
    final Context ctx = RuntimeEnvironment.getApplication();
    final List<Object> log = new ArrayList<>();

    @Test
    public void dispatcher() throws Exception {
        CameraBridge d = new CameraBridge(9);
        Y4.t_2 call = new Y4.t_2();
        d.executed(call);
        assertEquals(1, d.queuedCallsCount());
        d.promoteCalls();
        d.cancelAll();
        assertTrue(call.canceled);
        d.finished(call);
        assertEquals(0, d.queuedCallsCount());
        assertThrows(AssertionError.class, () -> d.finished(call));
        d.executorService();
        Object pool = d.first;
        d.executorService();
        assertSame(pool, d.first);
    }

    @Test
    public void requestBuilder() throws Exception {
        CameraBridge b = new CameraBridge(10);
        assertThrows(IllegalStateException.class, b::buildRequest);
        b.setUrl("WSS://example.com/chat");
        assertEquals("https://example.com/chat", b.second.toString());
        assertThrows(IllegalArgumentException.class, () -> b.setUrl("example.com"));
        assertThrows(NullPointerException.class, () -> b.setMethod(null, null));
        assertThrows(IllegalArgumentException.class, () -> b.setMethod("", null));
        assertThrows(IllegalArgumentException.class, () -> b.setMethod("PATCH", null));
        b.setMethod("DELETE", null);
        ((Z3.h_2) b.third).values.addAll(Arrays.asList("Accept", "a", "x-id", "1", "accept", "b"));
        b.removeHeader("ACCEPT");
        Y4.u_2 request = b.buildRequest();
        assertEquals("DELETE", request.method);
        assertEquals(Arrays.asList("x-id", "1"), request.headers);
        assertEquals("https://example.com/chat", request.url.toString());
    }

    @Test
    public void fragmentStore() {
        CameraBridge s = new CameraBridge(13);
        v_2 f = new v_2(), child = new v_2();
        s.addFragment(f);
        assertTrue(f.Y);
        assertThrows(IllegalStateException.class, () -> s.addFragment(f));
        W_2 state = new W_2(f);
        s.makeActive(state);
        f.i0.c.makeActive(new W_2(child));
        assertSame(child, s.findFragmentByWho(child.S));
        assertSame(f, s.findActiveFragment(f.S));
        assertEquals(Arrays.asList(state), s.getActiveFragmentStateManagers());
        T_2 retained = new T_2();
        retained.a.put(f.S, f);
        s.fourth = retained;
        f.p0 = true;
        s.makeInactive(state);
        assertTrue(retained.a.isEmpty());
        assertEquals(Arrays.asList((Object) null), s.getActiveFragments());
        assertTrue(s.getActiveFragmentStateManagers().isEmpty());
        assertEquals(Arrays.asList(f), s.getFragments());
        Bundle saved = new Bundle();
        assertNull(s.putSavedState("k", saved));
        assertSame(saved, s.putSavedState("k", null));
    }

    @Test
    public void actionMode() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        CameraBridge wrapper = new CameraBridge(a, new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode m, Menu menu) { return log.add(m) && log.add(menu); }
            public boolean onPrepareActionMode(ActionMode m, Menu menu) { return log.add(m) && log.add(menu); }
            public boolean onActionItemClicked(ActionMode m, MenuItem item) { return log.add(item.getItemId()); }
            public void onDestroyActionMode(ActionMode m) { log.add("destroyed"); }
        });
        ActionModeRequest mode = new ActionModeRequest(a, wrapper);
        menus.MenuBuilder menu = new menus.MenuBuilder(a);
        CompatDelegate d = new CompatDelegate();
        d.window = a.getWindow();
        d.subDecor = new FrameLayout(a);
        d.actionModeView = new FrameLayout(a);
        d.actionModeView.addView(new View(a));
        d.subDecor.addView(d.actionModeView);
        a.setContentView(d.subDecor);
        d.appCompatCallback = (CompatActivity) log::add;
        d.actionMode = mode;
        d.updateState();
        assertNotNull(d.backCallback);
        ResultCallbackAdapter callback = new ResultCallbackAdapter(d, 3, wrapper);
        assertTrue(callback.onCreateActionMode(mode, menu));
        assertTrue(callback.onPrepareActionMode(mode, menu));
        assertSame(mode, ((o.g_2) log.get(0)).b);
        assertSame(log.get(0), log.get(2));
        assertSame(menu, ((p.C_2) log.get(1)).menu);
        assertSame(log.get(1), log.get(3));
        assertTrue(callback.onActionItemClicked(mode, (p0.a_2) Proxy.newProxyInstance(ctx.getClassLoader(), new Class<?>[] {p0.a_2.class}, (p, m, args) -> 7)));
        callback.onDestroyActionMode(mode);
        assertEquals(Arrays.asList(7, "destroyed", mode), log.subList(4, 7));
        assertNull(d.actionMode);
        assertNull(d.backCallback);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, d.actionModeView.getVisibility());
        assertEquals(0, d.actionModeView.getChildCount());
        assertNull(d.fadeAnimation);
    }

    @Test
    public void menuPresenterCallback() {
        menu.MenuBuilder root = new menu.MenuBuilder(ctx);
        com.android.internal.view.menu.MenuPresenter rootPresenter = (com.android.internal.view.menu.MenuPresenter)
                Proxy.newProxyInstance(ctx.getClassLoader(), new Class<?>[] {com.android.internal.view.menu.MenuPresenter.class},
                        (p, m, args) -> m.getName().equals("onCloseMenu") ? log.add("root " + args[1]) : null);
        root.addMenuPresenter(rootPresenter);
        MenuHost host = new MenuHost();
        host.menu = root;
        host.presenter = new MenuPresenter() {
            public void onViewFocusChanged(menu.MenuBuilder m, boolean all) { log.add("forwarded " + all); }
            public boolean isFocusDelegated(menu.MenuBuilder m) { return true; }
        };
        plugin.handlers.PluginHandler callback = new plugin.handlers.PluginHandler(0, host);
        SubMenuBuilder sub = new SubMenuBuilder(ctx, new SubMenuBuilder(ctx, root, "a"), "b");
        callback.onViewFocusChanged(sub, true);
        assertEquals(Arrays.asList("root false", "forwarded true"), log);
        assertFalse(callback.isFocusDelegated(root));
        assertTrue(callback.isFocusDelegated(sub));
    }

    @Test
    public void styledAttributes() {
        int[] attrs = {android.R.attr.textColor, android.R.attr.background, android.R.attr.fontFamily};
        PluginHandler styled = PluginHandler.obtainStyledAttributes(ctx, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textColor, "@color/tint").addAttribute(android.R.attr.background, "@drawable/box")
                .addAttribute(android.R.attr.fontFamily, "@font/face").build(), attrs, 0);
        assertEquals(0xffff0000, styled.getColorStateListCompat(0).getColorForState(new int[] {android.R.attr.state_pressed}, 0));
        assertNotNull(styled.getDrawableCompat(1));
        Drawable cached = styled.getCachedDrawable(1);
        assertSame(cached.getConstantState(), styled.getCachedDrawable(1).getConstantState());
        L3.a_2 fonts = new L3.a_2() {
            public void onFontRetrieved(Typeface t) { log.add(t); }
            public void onFontRetrievalFailed(int reason) { log.add(reason); }
        };
        Typeface face = styled.loadFont(2, Typeface.NORMAL, fonts);
        assertNotNull(face);
        assertSame(face, styled.loadFont(2, Typeface.NORMAL, fonts));
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(face, face), log);
        styled.recycleTypedArray();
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
        int[][] items = {{60, 100, 0x1F600, 0x1F600}, {80, 108, 0x1F1EB, 0x1F1EB, 0x1F1F7}};
        for (int[] it : items) {
            bb.putInt(it[0], it[0] - 40).putInt(it[0] + 4, it[2]).putInt(it[0] + 8, it[1] - it[0] - 8).putInt(it[1], it.length - 3);
            for (int i = 3; i < it.length; i++) {
                bb.putInt(it[1] + 4 * (i - 2), it[i]);
            }
        }
        CameraBridge repo = new CameraBridge(Typeface.DEFAULT, new J0.b_2(bb));
        assertEquals(new String(Character.toChars(0x1F600)) + new String(Character.toChars(0x1F1EB)),
                new String((char[]) repo.second));
        I0.s_2 root = (I0.s_2) repo.third;
        assertEquals(0, root.children.get(0x1F600).data.index);
        assertNull(root.children.get(0x1F1EB).data);
        assertEquals(1, root.children.get(0x1F1EB).children.get(0x1F1F7).data.index);
    }

    @Test
    public void windowLayout() {
        Activity a1 = Robolectric.buildActivity(Activity.class).get(), a2 = Robolectric.buildActivity(Activity.class).get();
        m1.j_2 backend = new m1.j_2();
        m1.i_2 first = new m1.i_2(a1, log::add);
        backend.b.addAll(Arrays.asList(first, new m1.i_2(a2, i -> log.add("other"))));
        PluginHandler layout = new PluginHandler(new plugin.handlers.PluginHandler(0, backend));
        layout.trackActivity(a1);
        j1.j_2 info = new j1.j_2(Arrays.asList("fold"));
        layout.setActivityInfo(a1, info);
        layout.setActivityInfo(a1, new j1.j_2(Arrays.asList("fold")));
        assertEquals(Arrays.asList(info), log);
        assertSame(info, first.c);
    }

    @Test
    public void inputContentInfo() {
        Uri uri = Uri.parse("content://media/1"), link = Uri.parse("https://example.com");
        ClipDescription description = new ClipDescription("gif", new String[] {"image/gif"});
        PluginHandler info = new PluginHandler(uri, description, link, 0);
        info.n();
        assertSame(uri, info.m());
        assertSame(description, info.getDescription());
        assertSame(link, info.o());
        assertNull(info.j());
    }

    @Test
    public void backgroundWithPadding() {
        CameraBridge view = new CameraBridge();
        view.second = new FrameLayout(ctx);
        view.setBackgroundWithPadding(ctx.getDrawable(R.drawable.box));
        View v = (View) view.second;
        assertEquals(new Rect(1, 2, 3, 4), new Rect(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom()));
    }

    @Test
    public void workInitializer() {
        Executor executor = Runnable::run;
        K1.d_2 store = new K1.d_2() {};
        L1.c_2 guard = new L1.c_2() {};
        D1.j_2 scheduler = new D1.j_2();
        scheduler.P = new J1.d_2() {};
        CameraBridge factory = new CameraBridge();
        factory.first = (w4.a_2<Object>) () -> executor;
        factory.second = (w4.a_2<Object>) () -> store;
        factory.third = scheduler;
        factory.fourth = (w4.a_2<Object>) () -> guard;
        J1.k work = (J1.k) factory.get();
        assertEquals(Arrays.asList(executor, store, scheduler.P, guard), Arrays.asList(work.executor, work.store, work.scheduler, work.guard));
    }

    @Test
    public void toStringHelper() {
        PluginHandler h = new PluginHandler("Name", 4);
        h.addIntNode(1, "a");
        h.addObjectNode("b", new int[] {1, 2});
        h.addFloatNode("c", 2.5f);
        h.addObjectNode(null, "x");
        assertEquals("Name{a=1, b=[1, 2], c=2.5, x}", h.toString());
        PluginHandler pos = new PluginHandler("Pos", 22);
        r4.x_2 node = new r4.x_2();
        node.O = new String[] {"p"};
        ((r4.x_2) pos.secondary).P = node;
        assertEquals("Pos{[p]}", pos.toString());
    }

    @Test
    public void gradientStops() {
        ResultCallbackAdapter g = new ResultCallbackAdapter(new ArrayList<>(Arrays.asList(1, 2)), new ArrayList<>(Arrays.asList(0f, 0.3f, 1f)));
        assertArrayEquals(new int[] {1, 2}, (int[]) g.primary);
        assertArrayEquals(new float[] {0f, 0.3f}, (float[]) g.secondary, 0f);
        assertArrayEquals(new float[] {0f, 0.5f, 1f}, (float[]) new ResultCallbackAdapter(1, 2, 3).secondary, 0f);
    }

    @Test
    public void relinkerAndLibraryFile() {
        PluginHandler linker = new PluginHandler(25);
        assertTrue(linker.primary instanceof HashSet && linker.secondary instanceof r1.d_2 && linker.extra instanceof k2.u_2);
        assertEquals(new File(ctx.getDir("lib", 0), "libflutter.so"), linker.getFlutterLibraryFile(ctx));
        PluginHandler.logFormatted("%d of %s", 1, "x");
        assertThrows(java.util.IllegalFormatException.class, () -> PluginHandler.logFormatted("%d", "x"));
    }

    @Test
    public void isActive() {
        RenderHost host = new RenderHost();
        plugin.handlers.PluginHandler checker = new plugin.handlers.PluginHandler(0, host);
        RequestKey key = new RequestKey();
        assertFalse(checker.isActive(key));
        host.renderer = new Renderer();
        host.registry.entries.put(key, new ChannelEntry("en"));
        assertFalse(checker.isActive(key));
        host.renderer.spellCheckDictionary.add("en");
        assertTrue(checker.isActive(key));
        assertThrows(NullPointerException.class, () -> checker.isActive(new RequestKey()));
    }

    @Test
    public void reopenScheduler() throws Exception {
        y.z_2 camera = new y.z_2("0", ShadowCameraCharacteristics.newCameraCharacteristics(), new Size(1, 1));
        r4.x_2 controller = new r4.x_2();
        controller.P = camera;
        PluginHandler node = new PluginHandler(controller, (byte) 0);
        ScheduledFuture<?> task = (ScheduledFuture<?>) node.primary;
        assertTrue(task.getDelay(TimeUnit.MILLISECONDS) > 1500);
        task.get();
        assertEquals(1, camera.opens);
        new y.u_2(node, 0).run();
        assertEquals(1, camera.opens);
    }
}
