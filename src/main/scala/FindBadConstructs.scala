/*
 * Parses every .py file directly in the working directory and prints the file name and annotation
 * of each flagged eval call.
 */
import SimpleAnalysis._

object FindBadConstructs extends App {
    def inFile(file: java.io.File): Unit = {
        println(s"parsing ${file.getPath}")
        val parsed: Statement = Parse.parse(file, (_: Statement, _: String) => ())

        // Reports every call to eval whose first argument is not a string literal
        foldSE((_: Unit, expression: Expression.T) =>
                expression match {
                    // This empty case must stay before the next one, which would otherwise also
                    // match and report calls with a string-literal first argument.
                    case Expression.CallIndex(true, Expression.Ident("eval", _), (_, _: Expression.StringLiteral) :: _) =>
                    case Expression.CallIndex(true, Expression.Ident("eval", ann), _) =>
                        println(s"bad eval ${file.getName}:$ann")
                    case _ =>
                },
            (_: Statement) => true, ())(parsed)
    }

    val dir = new java.io.File(".")
    for(file <- dir.listFiles()) {
        // Only direct children are checked, and directories are skipped, so nested folders are
        // never searched.
        if(!file.isDirectory && file.getName().endsWith(".py"))
            inFile(file)
    }
}
