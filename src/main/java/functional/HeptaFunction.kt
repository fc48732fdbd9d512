/*
 * A single-method functional type that takes seven arguments and returns R, so a Kotlin lambda can
 * implement it.
 */
package functional

fun interface HeptaFunction<P1, P2, P3, P4, P5, P6, P7, out R> : Function<R> {
    fun function(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5, p6: P6, p7: P7): R
}
