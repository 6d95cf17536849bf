package t4;

// StringListLookupResultType; the pigeon raw value is the ordinal.
public enum StringListLookupResultType {
    /**
     * Constant order is the wire value; reordering or inserting before existing constants changes
     * decoding.
     */
    PLATFORM_ENCODED,
    JSON_ENCODED,
    UNEXPECTED_STRING
}
