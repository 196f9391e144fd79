/**
 * A with statement: each item's expression, optional as-target, and body.
 */
case class With(items: List[(Expression.T, Option[Expression.T])], body: Statement, isAsync: Boolean, override val ann: GeneralAnnotation) extends Statement
