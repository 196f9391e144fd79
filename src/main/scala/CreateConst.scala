/**
 * Statement node binding a string name to one expression value, plus its annotation.
 */
case class CreateConst(name: String, value: Expression.T, ann: GeneralAnnotation) extends Statement
