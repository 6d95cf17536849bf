// Stand-in for AndroidX Trace.truncatedTraceSectionLabel (l2.O2_2): labels are cut to 127 chars.
package l2;

public final class O2_2 {
    public static String d(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }
}
