// Stand-in for the Play services API object that RCA kind 2 wraps beside its task helper (remote.TaskHelper); R8 kept it as a type only.
package handlers;

public class HandlerTarget {
}
