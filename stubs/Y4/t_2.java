// Stand-in for OkHttp RealCall (Y4.t_2): a = cancel.
package Y4;

public class t_2 {
    public volatile boolean canceled;

    public void a() {
        canceled = true;
    }
}
