/*
 * Tests the maps bridge against a fake MapService binder, checking the service state each wrapper
 * call changes. One test covers the GoogleMap-style adapter and a dead binder, one routes tile
 * requests from a tile provider through an EngineMessenger to a Dart-side handler and back, and
 * one covers a map view handing out its map plus a marker cache kept in two maps. The map field is
 * shared state: the adapter and the map view both write to it, and assertions read it directly.
 */
package maps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.*;
import app.bridge.ResultCallbackAdapter;
import app.bridge.ValueHolder;
import app.plugins.PluginHandler;
import com.google.android.gms.maps.model.CameraPosition;
import engine.EngineMessenger;
import java.util.*;
import java.util.concurrent.*;
import mapdelegates.*;
import maperrors.RemoteFailure;
import mapmodel.MapItem;
import model.RemoteMessage;
import model.ViewState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import r4.*;
import s2.D_2;
import s2.x_2;

@RunWith(RobolectricTestRunner.class)
public class MapsTest {
    final MapService map = new MapService(0, null);
    /**
     * The adapter wraps a delegate bound to the shared fake service.
     */
    final ResultCallbackAdapter googleMap = new ResultCallbackAdapter(new MapDelegate(map));

    // F1
    @Test
    public void googleMapRunsItsTransactions() {
        map.cameraPosition = new CameraPosition(52.5, 13.4, 11f);
        map.visibleRegion = new RemoteMessage(new double[] {1, 2, 3, 4});
        googleMap.setTrafficEnabled(true);
        assertTrue(map.trafficEnabled);
        assertEquals(11f, googleMap.getCameraPosition().zoom, 0);
        assertArrayEquals(new double[] {1, 2, 3, 4}, googleMap.getProjection().readRemoteValue().bounds, 0);
        ValueHolder ui = googleMap.getUiSettings();
        // getUiSettings hands back the same holder on every call.
        assertSame(ui, googleMap.getUiSettings());
        // The holder wraps a binder for a service of kind 3, distinct from the map's own.
        assertEquals(3, ((MapService) ((binder.BinderProxy) ui.value).asBinder()).kind);
        ViewState options = new ViewState();
        options.transparency = 0.25f;
        // Adding a tile overlay appends to the service's list, and the returned delegate's binder
        // is that list entry.
        assertSame(googleMap.getTileOverlay(options).delegate.asBinder(), map.tileOverlays.get(0));
        assertEquals(0.25f, map.tileOverlays.get(0).options.transparency, 0);
        // Every transaction on this binder throws DeadObjectException, which the adapter reports
        // as an unchecked RemoteFailure.
        Binder dead = new Binder() {
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                throw new DeadObjectException();
            }
        };
        assertThrows(RemoteFailure.class, () -> new ResultCallbackAdapter(new MapDelegate(dead)).setTrafficEnabled(true));
    }

    /**
     * Builds an overlay with fadeIn false, zIndex 4 and visible true, varying only id and
     * transparency.
     */
    static PlatformTileOverlay overlay(String id, double transparency) {
        PlatformTileOverlay o = new PlatformTileOverlay();
        o.tileOverlayId = id;
        o.fadeIn = false;
        o.transparency = transparency;
        o.zIndex = 4;
        o.visible = true;
        return o;
    }

    // F2
    @Test
    public void tileOverlaysGetTilesFromDart() throws Exception {
        EngineMessenger messenger = new EngineMessenger();
        r4.x_2 api = new r4.x_2();
        api.O = messenger;
        PluginHandler controller = new PluginHandler(api);
        controller.extra = googleMap;
        // The overlay becomes service options: transparency 0.5 carries over, zIndex 4 shows up as
        // opacity 4, and fadeIn false as enabled false.
        controller.addTileProviders(Arrays.asList(overlay("t1", 0.5)));
        mapmodel.TileOverlaySettings options = map.tileOverlays.get(0).options;
        assertEquals(0.5f, options.transparency, 0);
        assertEquals(4f, options.opacity, 0);
        assertFalse(options.enabled);
        assertTrue(((HashMap<?, ?>) controller.primary).containsKey("t1"));
        // Transparency 1.5 is rejected with IllegalArgumentException and no second overlay is
        // added.
        assertThrows(IllegalArgumentException.class, () -> controller.addTileProviders(Arrays.asList(overlay("t2", 1.5))));
        assertEquals(1, map.tileOverlays.size());

        String channel = "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.getTileOverlayTile";
        Object[] args = new Object[1];
        // The fake Dart side records the decoded call and answers with a 256 by 128 tile holding
        // one byte.
        messenger.setDartHandler(channel, (message, reply) -> {
            List<?> call = (List<?>) MapsCodec.INSTANCE.decodeMessage(message);
            args[0] = call;
            PlatformTile tile = new PlatformTile();
            tile.width = 256L;
            tile.height = 128L;
            tile.data = new byte[] {7};
            reply.reply(MapsCodec.INSTANCE.encodeMessage(Arrays.asList(tile)));
        });
        PluginHandler provider = (PluginHandler) ((D_2) options.a).provider;
        x_2 tile = getTile(provider);
        assertEquals(256, tile.width);
        assertArrayEquals(new byte[] {7}, tile.data);
        List<?> call = (List<?>) args[0];
        assertEquals("t1", call.get(0));
        // The request carries the overlay id and a point whose y is the 2 passed in getTile.
        assertEquals(2L, (long) ((PlatformPoint) call.get(1)).y);

        // An error envelope from Dart makes the provider return s2.A_2.M instead of a tile.
        messenger.setDartHandler(channel, (message, reply) ->
                reply.reply(MapsCodec.INSTANCE.encodeMessage(Arrays.asList("error", "no tile", null))));
        assertSame(s2.A_2.M, getTile(provider));
    }

    // k() waits for Dart while the request runs on the main looper.
    static x_2 getTile(PluginHandler provider) throws Exception {
        // The request runs on a worker thread while this thread keeps idling the main looper,
        // which is where the reply from Dart is delivered; the loop ends once the future is done.
        Future<x_2> tile = Executors.newSingleThreadExecutor().submit(() -> provider.k(1, 2, 3));
        while (!tile.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return tile.get();
    }

    // F3
    @Test
    public void mapViewHandsOutTheMapAndMarkerCacheDropsBothEntries() {
        PluginHandler mapView = new PluginHandler(new q2.f_2(RuntimeEnvironment.getApplication()), new r2.g_2(new MapService(1, map)));
        ResultCallbackAdapter[] ready = new ResultCallbackAdapter[1];
        // The callback receives an adapter over the shared service, so enabling traffic through it
        // changes map.
        mapView.sendParcelRequest(m -> ready[0] = m);
        ready[0].setTrafficEnabled(true);
        assertTrue(map.trafficEnabled);

        ResultCallbackAdapter cache = new ResultCallbackAdapter(0);
        MapItem marker = new MapItem();
        ((HashMap<Object, Object>) cache.primary).put("m1", marker);
        ((HashMap<Object, Object>) cache.secondary).put(marker, "m1");
        // removeFromMaps drops both the id-to-marker and the marker-to-id entry.
        cache.removeFromMaps(marker);
        assertTrue(((HashMap<?, ?>) cache.primary).isEmpty());
        assertTrue(((HashMap<?, ?>) cache.secondary).isEmpty());
    }
}
