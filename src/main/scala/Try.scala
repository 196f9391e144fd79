/**
 * Each handler holds the exception type, the as-target and its body.
 */
case class Try(body: Statement, handlers: List[(Option[Expression.T], Option[Expression.T], Statement)], eelse: Statement, ffinally: Statement, override val ann: GeneralAnnotation) extends Statement
