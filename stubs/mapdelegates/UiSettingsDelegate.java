// Stand-in for the IUiSettingsDelegate proxy.
package mapdelegates;

public class UiSettingsDelegate extends binder.BinderProxy {
    public UiSettingsDelegate(android.os.IBinder remote, String descriptor, int unused) {
        super(remote, descriptor);
    }
}
