/**
 * Statement node holding condition and statement pairs, a fallback eelse statement, and an
 * annotation.
 */
case class If(
  conditioned: List[(Expression.T, Statement)],
  eelse: Statement,
  override val ann: GeneralAnnotation
) extends Statement
