/**
 * Immutable wrapper around a list of expressions, with no other state or behaviour.
 */
case class Decorators(l: List[Expression.T])
