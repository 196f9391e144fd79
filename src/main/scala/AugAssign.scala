/**
 * Statement node combining one Operator value with lhs and rhs expressions.
 */
case class AugAssign(op: Operator.Value, lhs: Expression.T, rhs: Expression.T, override val ann: GeneralAnnotation) extends Statement
