/*
 * Each test writes Python source to a temporary file. The tests check the parsed tree, the order
 * and skipping of the expression fold, syntax-error handling, and the bad-eval report.
 */
import java.nio.file.Files
import scala.collection.immutable.HashMap
import org.junit.Test
import org.junit.Assert._
import Expression._

class FindBadConstructsTest {
  def file(source: String) = Files.write(Files.createTempFile("t", ".py"), source.getBytes).toFile
  def id(name: String, line: Int, column: Int) = Ident(name, GeneralAnnotation(line, column))

  @Test def reportsEvalWithoutLiteral(): Unit = {
    // eval('1') takes a plain literal and is not reported. eval(f'{y}') is reported at 2:6, the
    // column of eval after "x = [".
    val f = file("eval('1')\nx = [eval(f'{y}')]\n")
    val out = new java.io.ByteArrayOutputStream
    Console.withOut(out)(FindBadConstructs.inFile(f))
    assertEquals(s"parsing ${f.getPath}\nbad eval ${f.getName}:2:6\n", out.toString)
  }

  @Test def mapsTree(): Unit = {
    val at = GeneralAnnotation(2, 26)
    val del = Del(Other("TUPLE", List(id("a", 2, 30), CallIndex(false, id("y", 2, 33), List((None, id("i", 2, 35)))))), at)
    val params = List(Parameter("a", ArgKind.Positional, None, None), Parameter("b", ArgKind.PosOrKeyword, None, Some(NumberLiteral("1"))), Parameter("d", ArgKind.Keyword, None, None))
    val f = FuncDef("f", params, Some(("c", None)), None, None, Suite(List(del), at), Decorators(List(CallIndex(true, id("d", 1, 2), List((Some("k"), NumberLiteral("1")))))), HashMap(), false, GeneralAnnotation(1, 1))
    // Any report to onError fails the test.
    assertEquals(Suite(List(f), f.ann), Parse.parse(file("@d(k=1)\ndef f(a, /, b=1, *c, d): del a, y[i]\n"), (_, m) => fail(m)))
  }

  @Test def foldSkipsRefusedStatements(): Unit = {
    val s = Parse.parse(file("@g(1)\ndef f(): h(2)\nk(3)\n"), (_, m) => fail(m))
    // Each name is prepended, so the result lists names in reverse visiting order.
    def names(enter: Statement => Boolean) = SimpleAnalysis.foldSE((l: List[String], e: T) => e match { case Ident(n, _) => n :: l; case _ => l }, enter, Nil)(s)
    // Decorators are folded before the body even though FuncDef lists them after it, which puts g
    // before h.
    assertEquals(List("k", "h", "g"), names(_ => true))
    // Refusing the FuncDef skips both its decorator and its body.
    assertEquals(List("k"), names(!_.isInstanceOf[FuncDef]))
  }

  @Test def reportsSyntaxError(): Unit = {
    var error: Statement = null
    val s = Parse.parse(file("x = 1\ndef f(:\n"), (p, _) => error = p)
    assertEquals(Pass(GeneralAnnotation(2, 1)), s)
    // The Pass given to onError is the same instance that parse returns.
    assertSame(error, s)
  }
}
