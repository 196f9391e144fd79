/**
 * Base type of statements; each carries its source position.
 */
trait Statement { val ann: GeneralAnnotation }
