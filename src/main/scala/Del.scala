/**
 * Statement holding exactly one expression and its annotation, unlike Assert's list.
 */
case class Del(l: Expression.T, ann: GeneralAnnotation)                extends Statement
