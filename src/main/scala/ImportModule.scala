/**
 * Statement node with a string list, an optional string and a GeneralAnnotation.
 */
case class ImportModule(what: List[String], as: Option[String], ann: GeneralAnnotation) extends Statement
