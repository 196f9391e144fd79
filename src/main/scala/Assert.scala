/**
 * Statement holding a list of expressions and an annotation; the secondary constructor wraps a
 * single expression as a one-element list.
 */
case class Assert(x: List[Expression.T], ann: GeneralAnnotation)       extends Statement {
    def this(x: Expression.T, ann: GeneralAnnotation) = this(List(x), ann)
}
