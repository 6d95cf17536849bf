package t4;

// The shared_preferences plugin as captured by its DataStore map{} lambdas.
public class SharedPreferencesPlugin {
    /**
     * Final, so the encoder is fixed for the plugin's lifetime.
     */
    public final R1.SharedPreferencesListEncoder listEncoder;

    public SharedPreferencesPlugin(R1.SharedPreferencesListEncoder listEncoder) {
        this.listEncoder = listEncoder;
    }
}
