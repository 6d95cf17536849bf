// Stand-in for an unknown target type.
package lifecycle;

public class LifecycleTarget {
}
