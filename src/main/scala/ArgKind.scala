/**
 * Enumeration of three argument kinds, with T aliasing its Value type.
 */
object ArgKind extends Enumeration {
  type T = Value
  val Positional, Keyword, PosOrKeyword = Value
}
