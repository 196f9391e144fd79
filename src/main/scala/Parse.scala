/*
 * Reads a Python file as UTF-8, parses it with the SonarPython parser and tree maker, and maps the
 * tree into this program's Statement and Expression values. Inside parse, suite and stmt map
 * statements, and expr maps expressions with help from tuple, args and parts. Optional subtrees
 * come back as null and are wrapped in Option. An unmapped statement kind or a syntax error goes
 * through fail, which reports to onError and returns a Pass in its place.
 */
import scala.collection.immutable.HashMap
import scala.jdk.CollectionConverters._
import com.sonar.sslr.api.RecognitionException
import org.sonar.plugins.python.api.{tree => py}
import org.sonar.python.parser.PythonParser
import org.sonar.python.tree.PythonTreeMaker
import Expression._

object Parse {
  /**
   * Parses one Python 3 file into Statements. A syntax error, or a statement that has no class here,
   * goes to onError with a Pass at its line, and that Pass stands in its place.
   */
  def parse(file: java.io.File, onError: (Statement, String) => Unit): Statement = {
    // Returns the same Pass it reported, so a caller can match the reported statement to the tree
    // by identity.
    def fail(a: GeneralAnnotation, message: String) = { val p = Pass(a); onError(p, message); p }
    // Token columns start at 0, so one is added. Example: in "def f(a, /, b=1, *c, d): del a,
    // y[i]", del is at 2:26.
    def pos(t: py.Tree) = GeneralAnnotation(t.firstToken.line, t.firstToken.column + 1)
    def list[A](l: java.util.List[A]) = l.asScala.toList
    // Absent children arrive as null and become None.
    def opt(t: py.Tree) = Option(t).map(expr)
    // One element is unwrapped. Zero or several give Other("TUPLE", ...), so "del a, y[i]" gives a
    // TUPLE of a and y[i].
    def tuple(l: java.util.List[_ <: py.Expression]): T = list(l) match {
      case List(e) => expr(e)
      case l => Other("TUPLE", l.map(expr))
    }
    // A bare return or raise gives None, not an empty tuple.
    def some(l: java.util.List[py.Expression]) = if (l.isEmpty) None else Some(tuple(l))
    // A null argument list gives Nil. Regular arguments keep their keyword name, so d(k=1) gives
    // (Some("k"), NumberLiteral("1")). Other argument kinds get None.
    def args(l: py.ArgList) = Option(l).toList.flatMap(a => list(a.arguments)).map {
      case r: py.RegularArgument => (Option(r.keywordArgument).map(_.name), expr(r.expression))
      case a => (None, expr(a))
    }
    // Drops tokens and descends through other nodes, keeping each expression or slice item as a
    // part, in source order.
    def parts(t: py.Tree): List[T] = list(t.children).flatMap {
      case _: py.Token => Nil
      case e @ (_: py.Expression | _: py.SliceItem) => List(expr(e))
      case c => parts(c)
    }
    def expr(t: py.Tree): T = t match {
      case n: py.Name => Ident(n.name, pos(n))
      // Calls, subscripts and slices all become CallIndex. Only calls can carry keyword names.
      case c: py.CallExpression => CallIndex(true, expr(c.callee), args(c.argumentList))
      case s: py.SubscriptionExpression => CallIndex(false, expr(s.`object`), list(s.subscripts.expressions).map(e => (None, expr(e))))
      case s: py.SliceExpression => CallIndex(false, expr(s.`object`), list(s.sliceList.slices).map(e => (None, expr(e))))
      // Parentheses, annotations and decorators are wrappers, so they add no node of their own.
      case p: py.ParenthesizedExpression => expr(p.expression)
      case a: py.TypeAnnotation => expr(a.expression)
      case d: py.Decorator => expr(d.expression)
      case l: py.ExpressionList => tuple(l.expressions)
      case n: py.NumericLiteral => NumberLiteral(n.valueAsString)
      // A string with no embedded expressions becomes a StringLiteral with its quotes trimmed. An
      // f-string such as f'{y}' becomes Other("STRING_LITERAL", List(y)).
      case s: py.StringLiteral => parts(s) match {
        case Nil => StringLiteral(s.trimmedQuotesValue)
        case fields => Other("STRING_LITERAL", fields)
      }
      // The kind is the operator's token text, so a + b gives Other("+", List(a, b)).
      case b: py.BinaryExpression => Other(list(b.children).collect { case o: py.Token => o.value }.mkString(" "), parts(b))
      case _ => Other(t.getKind.toString, parts(t))
    }
    // A missing clause is null and matches neither type, so it becomes a Pass at the owning
    // statement's position.
    def els(c: py.Tree, a: GeneralAnnotation) = c match {
      case e: py.ElseClause => suite(e.body)
      case f: py.FinallyClause => suite(f.body)
      case _ => Pass(a)
    }
    def names(d: py.DottedName) = list(d.names).map(_.name)
    def alias(n: py.AliasedName) = Option(n.alias).map(_.name)
    // flatMap is used because one import statement can name several modules, and each becomes its
    // own ImportModule.
    def suite(l: py.StatementList): Statement = Suite(list(l.statements).flatMap {
      case i: py.ImportName => list(i.modules).map(m => ImportModule(names(m.dottedName), alias(m), pos(i)))
      case i: py.ImportFrom =>
        // Leading dots are joined into one element, which is dropped when empty. "from ..a import
        // c" gives List("..", "a", "c"); "from . import c" has a null module.
        val from = List(list(i.dottedPrefixForModule).map(_.value).mkString).filter(_.nonEmpty) ++ Option(i.module).toList.flatMap(names)
        if (i.isWildcardImport) List(ImportAllSymbols(from, pos(i)))
        else list(i.importedNames).map(m => ImportModule(from ++ names(m.dottedName), alias(m), pos(i)))
      case s => List(stmt(s))
    }, pos(l))
    def stmt(s: py.Tree): Statement = { val a = pos(s); s match {
      // A bare expression is an Assign whose list holds only the value.
      case e: py.ExpressionStatement => Assign(List(tuple(e.expressions)), a)
      case y: py.YieldStatement => Assign(List(expr(y.yieldExpression)), a)
      // Targets come first and the value last, so "a = b = 1" gives List(a, b, 1).
      case x: py.AssignmentStatement => Assign(list(x.lhsExpressions).map(expr) :+ expr(x.assignedValue), a)
      case x: py.AnnotatedAssignment => AnnAssign(expr(x.variable), expr(x.annotation), opt(x.assignedValue), a)
      case x: py.CompoundAssignmentStatement => AugAssign(Operator.withName(x.compoundAssignmentToken.value), expr(x.lhsExpression), expr(x.rhsExpression), a)
      // The if itself is the first (condition, body) pair, followed by each elif branch.
      case x: py.IfStatement => If((x :: list(x.elifBranches)).map(b => (expr(b.condition), suite(b.body))), els(x.elseBranch, a), a)
      case x: py.WhileStatement => While(expr(x.condition), suite(x.body), els(x.elseClause, a), a)
      case x: py.ForStatement => For(tuple(x.expressions), tuple(x.testExpressions), suite(x.body), els(x.elseClause, a), x.isAsync, a)
      case x: py.TryStatement => Try(suite(x.body), list(x.exceptClauses).map(c => (opt(c.exception), opt(c.exceptionInstance), suite(c.body))), els(x.elseClause, a), els(x.finallyClause, a), a)
      case x: py.WithStatement => With(list(x.withItems).map(i => (expr(i.test), opt(i.expression))), suite(x.statements), x.isAsync, a)
      case x: py.ClassDef => ClassDef(x.name.name, args(x.args), suite(x.body), Decorators(list(x.decorators).map(expr)), a)
      case x: py.FunctionDef =>
        // A null parameter list, as in "def f():", gives Nil.
        val ps = Option(x.parameters).toList.flatMap(p => list(p.nonTuple))
        // Compares the star token's text exactly, so "*" does not match "**". The bare markers *
        // and / are parameters that carry a star token.
        def star(s: String)(p: py.Parameter) = Option(p.starToken).exists(_.value == s)
        // A bare * has a null name, so it yields None instead of a varargs entry.
        def other(s: String) = ps.find(star(s)).filter(_.name != null).map(p => (p.name.name, opt(p.typeAnnotation)))
        // A "/" at or after the parameter makes it Positional, and a "*" before it makes it
        // Keyword. In "f(a, /, b=1, *c, d)", a is Positional, b is PosOrKeyword and d is Keyword.
        val params = ps.zipWithIndex.collect { case (p, i) if p.starToken == null =>
          val kind = if (ps.drop(i).exists(star("/"))) ArgKind.Positional else if (ps.take(i).exists(star("*"))) ArgKind.Keyword else ArgKind.PosOrKeyword
          Parameter(p.name.name, kind, opt(p.typeAnnotation), opt(p.defaultValue))
        }
        FuncDef(x.name.name, params, other("*"), other("**"), opt(x.returnTypeAnnotation), suite(x.body),
          Decorators(list(x.decorators).map(expr)), HashMap(), x.asyncKeyword != null, a)
      case x: py.ReturnStatement => Return(some(x.expressions), a)
      case x: py.RaiseStatement => Raise(some(x.expressions), opt(x.fromExpression), a)
      case x: py.DelStatement => Del(tuple(x.expressions), a)
      case x: py.AssertStatement => Assert(expr(x.condition) :: opt(x.message).toList, a)
      case x: py.GlobalStatement => Global(list(x.variables).map(_.name), a)
      case x: py.NonlocalStatement => NonLocal(list(x.variables).map(_.name), a)
      case _: py.PassStatement => Pass(a)
      case _: py.BreakStatement => Break(a)
      case _: py.ContinueStatement => Continue(a)
      // Unmapped statement kinds are reported and replaced by a Pass.
      case _ => fail(a, s"no statement class for ${s.getKind}")
    }}
    try {
      val source = new String(java.nio.file.Files.readAllBytes(file.toPath), "UTF-8")
      val input = new PythonTreeMaker().fileInput(PythonParser.create().parse(source))
      // A file with no statements gives an empty Suite positioned at the file input.
      Option(input.statements).fold[Statement](Suite(Nil, pos(input)))(suite)
    } catch { case e: RecognitionException => fail(GeneralAnnotation(e.getLine, 1), e.getMessage) }
  }
}
