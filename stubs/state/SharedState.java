// Stand-in for an emptied class.
package state;

public class SharedState {
}
