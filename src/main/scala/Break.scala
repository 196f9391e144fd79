/**
 * Statement node carrying only its annotation; two instances are equal when their annotations are
 * equal.
 */
case class Break(ann: GeneralAnnotation) extends Statement
