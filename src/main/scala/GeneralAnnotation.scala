/**
 * A 1-based source position, printed as line:column.
 */
case class GeneralAnnotation(line: Int, column: Int) {
  override def toString = s"$line:$column"
}
