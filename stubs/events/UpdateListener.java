// Stand-in for an emptied listener interface.
package events;

public interface UpdateListener {
}
