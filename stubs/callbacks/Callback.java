// Stand-in for an emptied callback interface.
package callbacks;

public interface Callback {
}
