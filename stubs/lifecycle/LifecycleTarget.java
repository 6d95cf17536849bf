// Stand-in for the handler of Flutter's LifecycleChannel, the target of PluginHandler kind 1, whose use R8 reduced to a null check.
package lifecycle;

public class LifecycleTarget {
}
