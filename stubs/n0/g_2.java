// Stand-in for AndroidX TypefaceCompat (n0.g_2); the instance in a is its base impl (TypefaceCompatBaseImpl).
package n0;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class g_2 {
    public static final g_2 a = new g_2();
    public static final h0.f_2 b = new h0.f_2(16);

    // createResourceUid: the cache key of a font resource.
    public static String b(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }

    // createFromResourcesFamilyXml for a family of font files; the result is cached and reported.
    public static Typeface a(Context context, m0.b_2 family, Resources resources, int id, String path, int cookie,
            int style, L3.a_2 callback) {
        Typeface typeface = a.e(context, family, resources, style);
        if (callback != null) {
            if (typeface != null) {
                new Handler(Looper.getMainLooper()).post(new T0.g_2(callback, 25, typeface));
            } else {
                callback.a();
            }
        }
        if (typeface != null) {
            b.b(b(resources, id, path, cookie, style), typeface);
        }
        return typeface;
    }

    // The font file closest to the style's weight (400 or 700) and slant.
    public Typeface e(Context context, m0.b_2 family, Resources resources, int style) {
        int weight = (style & Typeface.BOLD) != 0 ? 700 : 400;
        int italic = (style & Typeface.ITALIC) != 0 ? 1 : 0;
        int[] best = null;
        int bestScore = Integer.MAX_VALUE;
        for (int[] font : family.fonts) {
            int score = Math.abs(font[1] - weight) * 2 + (font[2] == italic ? 0 : 1);
            if (score < bestScore) {
                best = font;
                bestScore = score;
            }
        }
        return best == null ? null : d(context, resources, best[0], null, style);
    }

    // createFromResourcesFontFile: copies the font to a temp file and loads it; null on failure.
    public Typeface d(Context context, Resources resources, int id, String path, int style) {
        File file = new File(context.getCacheDir(), ".font" + Process.myPid() + "-" + Process.myTid() + "-" + id);
        try (InputStream in = resources.openRawResource(id)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return Typeface.createFromFile(file);
        } catch (Exception e) {
            return null;
        } finally {
            file.delete();
        }
    }
}
