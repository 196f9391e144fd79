/**
 * Immutable Statement node holding a list of strings and a GeneralAnnotation.
 */
case class Global(l: List[String], ann: GeneralAnnotation) extends Statement
