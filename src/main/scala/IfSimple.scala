/**
 * Statement node with one condition, yes and no branch statements, and an annotation.
 */
case class IfSimple(
  cond: Expression.T,
  yes: Statement,
  no: Statement,
  override val ann: GeneralAnnotation
) extends Statement
