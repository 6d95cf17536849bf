// Stand-in for kotlinx.coroutines Flow (S4.d_2): S = collect(collector), as compiled. Kotlin, since Kotlin reads a Java method ending in a Continuation as suspend.
package S4

interface d_2 {
    fun S(collector: e_2, continuation: kotlin.coroutines.Continuation<Any?>): Any?
}
