/**
 * Statement node holding a loop condition, a body, an eelse statement, and an annotation.
 */
case class While(
  cond: Expression.T,
  body: Statement,
  eelse: Statement,
  override val ann: GeneralAnnotation
) extends Statement
