/**
 * Statement node holding lhs, a rhsAnn expression, an optional rhs (None when absent), and an
 * annotation.
 */
case class AnnAssign(lhs: Expression.T, rhsAnn: Expression.T, rhs: Option[Expression.T], override val ann: GeneralAnnotation) extends Statement
