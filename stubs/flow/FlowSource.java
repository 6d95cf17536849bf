// Stand-in for kotlinx.coroutines FlowCollector, as PluginHandler.java names it (the same as S4.e_2).
package flow;

public interface FlowSource extends S4.e_2 {
}
