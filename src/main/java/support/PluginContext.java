package support;

// The same ContextHolder as app.plugins.W3_2 (its field a).
public class PluginContext extends app.plugins.W3_2 {
}
