package u4;

// url_launcher BrowserOptions: a = showTitle.
public class a_2 {
    public boolean a;
}
