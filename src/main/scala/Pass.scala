/**
 * Statement node with only an annotation, usable in pattern matches over statements.
 */
case class Pass(ann: GeneralAnnotation) extends Statement
