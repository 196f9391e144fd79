/**
 * The augmented-assignment operators, each named by its source text.
 */
object Operator extends Enumeration {
  "+= -= *= @= /= %= &= |= ^= <<= >>= **= //=".split(' ').foreach(Value(_))
}
