object SimpleAnalysis {
  /**
   * Folds f over the expressions of the statements that enter admits, each before its parts, in source order.
   */
  def foldSE[A](f: (A, Expression.T) => A, enter: Statement => Boolean, init: A)(s: Statement): A = {
    def go(acc: A, x: Any): A = x match {
      case s: Statement if !enter(s) => acc
      case l: Iterable[_] => l.foldLeft(acc)(go)
      case p: Product =>
        val start = p match { case e: Expression.T => f(acc, e); case _ => acc }
        p.productIterator.toList.sortBy(!_.isInstanceOf[Decorators]).foldLeft(start)(go)
      case _ => acc
    }
    go(init, s)
  }
}
