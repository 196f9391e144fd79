/**
 * Statement node wrapping an ordered, possibly empty, list of statements with an annotation.
 */
case class Suite(l: List[Statement], override val ann: GeneralAnnotation) extends Statement {

}
