package t4;

// StringListResult: a = the JSON-encoded value, b = its type.
public class N_2 {
    public final String a;
    public final L_2 b;

    public N_2(String jsonEncodedValue, L_2 type) {
        a = jsonEncodedValue;
        b = type;
    }
}
