// Stand-in for the type of ResultCallbackAdapter.registryCache, an outside class that R8 emptied (the field is never read).
package state;

public class SharedState {
}
