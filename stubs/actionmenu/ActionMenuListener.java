// Stand-in for an AppCompat action-menu callback interface; PluginHandler's methods come from MenuPresenter.
package actionmenu;

public interface ActionMenuListener {
}
