/**
 * Statement node holding a list of expressions and an annotation, matchable by pattern.
 */
case class Assign(l: List[Expression.T], ann: GeneralAnnotation) extends Statement
