/**
 * Statement node holding what, in, body and eelse statements, plus an isAsync flag.
 */
case class For(what: Expression.T, in: Expression.T, body: Statement, eelse: Statement, isAsync : Boolean, override val ann: GeneralAnnotation) extends Statement
