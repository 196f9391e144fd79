/**
 * Statement node with no fields beyond its annotation, compared by value as a case class.
 */
case class Continue(ann: GeneralAnnotation) extends Statement
