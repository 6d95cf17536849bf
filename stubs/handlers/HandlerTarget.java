// Stand-in for an unknown target type.
package handlers;

public class HandlerTarget {
}
