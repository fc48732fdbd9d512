/*
 * A single-method functional type that takes four arguments and returns R, so a Kotlin lambda can
 * implement it.
 */
package functional

fun interface QuadFunction<P1, P2, P3, P4, out R> : Function<R> {
    fun function(p1: P1, p2: P2, p3: P3, p4: P4): R
}
