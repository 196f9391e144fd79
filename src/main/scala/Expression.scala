object Expression {
  sealed trait T
  case class Ident(name: String, ann: GeneralAnnotation) extends T
  case class StringLiteral(value: String) extends T
  case class NumberLiteral(text: String) extends T
  /**
   * A call when isCall, else a subscript or slice; each argument keeps its keyword name, if any.
   */
  case class CallIndex(isCall: Boolean, whom: T, args: List[(Option[String], T)]) extends T
  case class Other(kind: String, parts: List[T]) extends T
}
