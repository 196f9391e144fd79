/**
 * An Enumeration whose body declares no values of its own.
 */
object Symbols extends Enumeration
