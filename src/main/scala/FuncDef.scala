/*
 * Immutable statement node holding a function definition, sync or async, with its parameters and
 * body.
 */
import Expression._
import scala.collection.immutable.HashMap

/**
 * otherPositional and otherKeyword each pair a name with an optional T; accessibleIdents maps
 * identifier names to a Symbols value and GeneralAnnotation.
 */
case class FuncDef(name: String, args: List[Parameter],
                   otherPositional: Option[(String, Option[T])],
                   otherKeyword: Option[(String, Option[T])],
                   returnAnnotation: Option[T], body: Statement,
                   decorators: Decorators, accessibleIdents: HashMap[String, (Symbols.Value, GeneralAnnotation)],
                   isAsync: Boolean, ann: GeneralAnnotation) extends Statement
