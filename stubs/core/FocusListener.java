// Stand-in for an AppCompat callback interface; PluginHandler's methods come from MenuPresenter.
package core;

public interface FocusListener {
}
