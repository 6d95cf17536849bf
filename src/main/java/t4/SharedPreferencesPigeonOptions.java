package t4;

// SharedPreferencesPigeonOptions: fileName null = the package default file.
public class SharedPreferencesPigeonOptions {
    public String fileName;
    /**
     * Defaults to false when left unset.
     */
    public boolean useDataStore;
}
