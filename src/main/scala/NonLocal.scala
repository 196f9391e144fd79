/**
 * Statement node holding a list of strings and a GeneralAnnotation.
 */
case class NonLocal(l: List[String], ann: GeneralAnnotation) extends Statement
