package t4;

// StringListLookupResultType; the pigeon raw value is the ordinal.
public enum L_2 {
    PLATFORM_ENCODED,
    JSON_ENCODED,
    UNEXPECTED_STRING
}
