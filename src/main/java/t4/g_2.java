package t4;

import java.util.List;
import java.util.Map;

// SharedPreferencesAsyncApi (pigeon host API); f_2 maps each method to its channel.
public interface g_2 {
    void w(String key, boolean value, h_2 options);

    void c(String key, String value, h_2 options);

    void l(String key, long value, h_2 options);

    void e(String key, double value, h_2 options);

    void r(String key, String value, h_2 options);

    void f(String key, List<?> value, h_2 options);

    String s(String key, h_2 options);

    Boolean t(String key, h_2 options);

    Double p(String key, h_2 options);

    Long b(String key, h_2 options);

    List<String> v(String key, h_2 options);

    N_2 q(String key, h_2 options);

    void g(List<String> allowList, h_2 options);

    Map<String, Object> a(List<String> allowList, h_2 options);

    List<String> d(List<String> allowList, h_2 options);
}
