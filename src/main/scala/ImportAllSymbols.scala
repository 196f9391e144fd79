/**
 * Statement node pairing the from string list with a GeneralAnnotation.
 */
case class ImportAllSymbols(from: List[String], ann: GeneralAnnotation) extends Statement
