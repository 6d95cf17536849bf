// Stand-in for CameraX MutableOptionsBundle (H.k0_2): j = insertOption.
package H;

public class k0_2 extends cameraconfig.MutableOptions {
    public void j(Object key, Object value) {
        insert(key, value);
    }
}
