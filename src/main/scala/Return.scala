/**
 * Statement whose single expression is optional, so it may carry None alongside its annotation.
 */
case class Return(x: Option[Expression.T], ann: GeneralAnnotation)     extends Statement
