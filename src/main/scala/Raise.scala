/**
 * Statement with two independent optional expressions, so either, both or neither may be None.
 */
case class Raise(e: Option[Expression.T], from: Option[Expression.T], ann: GeneralAnnotation)
                                                                            extends Statement
