/*
 * Declares the preference store operations that SharedPreferencesAsyncApiSetup puts on message
 * channels. Every method takes an options object as its last argument. Setters return nothing,
 * getters return a value or a string list result, and clear, getAll and getKeys take an allow list
 * instead of a key.
 */
package t4;

import java.util.List;
import java.util.Map;

// SharedPreferencesAsyncApi (pigeon host API); SharedPreferencesAsyncApiSetup maps each method to its channel.
public interface SharedPreferencesAsyncApi {
    void setBool(String key, boolean value, SharedPreferencesPigeonOptions options);

    void setString(String key, String value, SharedPreferencesPigeonOptions options);

    /**
     * Always receives a long, because the setup converts any incoming number with longValue,
     * whatever its boxed type.
     */
    void setInt(String key, long value, SharedPreferencesPigeonOptions options);

    void setDouble(String key, double value, SharedPreferencesPigeonOptions options);

    /**
     * The list arrives already encoded as one string, unlike setDeprecatedStringList, which
     * receives the list itself.
     */
    void setEncodedStringList(String key, String value, SharedPreferencesPigeonOptions options);

    void setDeprecatedStringList(String key, List<?> value, SharedPreferencesPigeonOptions options);

    String getString(String key, SharedPreferencesPigeonOptions options);

    Boolean getBool(String key, SharedPreferencesPigeonOptions options);

    Double getDouble(String key, SharedPreferencesPigeonOptions options);

    Long getInt(String key, SharedPreferencesPigeonOptions options);

    List<String> getPlatformEncodedStringList(String key, SharedPreferencesPigeonOptions options);

    /**
     * Returns the encoded value together with its lookup type, which PigeonCodec writes under tag
     * 131.
     */
    StringListResult getStringList(String key, SharedPreferencesPigeonOptions options);

    void clear(List<String> allowList, SharedPreferencesPigeonOptions options);

    Map<String, Object> getAll(List<String> allowList, SharedPreferencesPigeonOptions options);

    List<String> getKeys(List<String> allowList, SharedPreferencesPigeonOptions options);
}
