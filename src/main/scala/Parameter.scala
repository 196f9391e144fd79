/**
 * A named function parameter with its kind, annotation and default.
 */
case class Parameter(name: String, kind: ArgKind.T, annotation: Option[Expression.T], default: Option[Expression.T])
