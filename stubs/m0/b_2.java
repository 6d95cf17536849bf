// Stand-in for AndroidX FontResourcesParserCompat (m0.b_2); an instance is a parsed family of font files.
package m0;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import java.io.IOException;
import java.util.ArrayList;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class b_2 {
    private static final String NS = "http://schemas.android.com/apk/res/android";

    // One {resource id, weight, italic} per font.
    public final ArrayList<int[]> fonts = new ArrayList<>();

    // parse: null when the root is not a font-family.
    public static b_2 i(XmlResourceParser parser, Resources resources) throws XmlPullParserException, IOException {
        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
        }
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        if (!"font-family".equals(parser.getName())) {
            return null;
        }
        b_2 family = new b_2();
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
            // Reads only android: attributes; AndroidX also takes app: attributes and
            // provider-based families.
            if (type == XmlPullParser.START_TAG && "font".equals(parser.getName())) {
                family.fonts.add(new int[] {parser.getAttributeResourceValue(NS, "font", 0),
                        parser.getAttributeIntValue(NS, "fontWeight", 400), parser.getAttributeIntValue(NS, "fontStyle", 0)});
            }
        }
        return family;
    }
}
