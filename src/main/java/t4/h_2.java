package t4;

// SharedPreferencesPigeonOptions: a = fileName (null = the package default file), b = useDataStore.
public class h_2 {
    public String a;
    public boolean b;
}
