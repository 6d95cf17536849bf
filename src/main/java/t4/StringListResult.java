package t4;

// StringListResult: the JSON-encoded value and its type.
public class StringListResult {
    public final String jsonEncodedValue;
    /**
     * Written second in the codec's list, after the value.
     */
    public final StringListLookupResultType type;

    public StringListResult(String jsonEncodedValue, StringListLookupResultType type) {
        this.jsonEncodedValue = jsonEncodedValue;
        this.type = type;
    }
}
