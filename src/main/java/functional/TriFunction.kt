/*
 * A three-argument functional type whose operator invoke lets callers write f(a, b, c).
 */
package functional

fun interface TriFunction<P1, P2, P3, out R> : Function<R> {
    operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
