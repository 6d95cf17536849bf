// Stand-in for AppCompat ActionMode.Callback (o.a_2); the body is actionmode.ActionModeCallback.
package o;

public interface a_2 extends actionmode.ActionModeCallback {
}
