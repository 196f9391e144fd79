/*
 * Statement node holding a class definition's name, bases, body and decorators.
 */
import Expression._

/**
 * Each base pairs an optional name with a T value.
 */
case class ClassDef(name: String, bases: List[(Option[String], T)], body: Statement, decorators: Decorators, ann: GeneralAnnotation) extends Statement
