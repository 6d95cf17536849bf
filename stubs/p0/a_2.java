// Stand-in for AndroidX SupportMenuItem (p0.a_2).
package p0;

public interface a_2 extends android.view.MenuItem {
}
