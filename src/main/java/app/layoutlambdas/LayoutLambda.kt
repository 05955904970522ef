package app.layoutlambdas

// Content of one fixed row of a list screen: kind 2 is the icon row (value: the loaded session),
// kind 3 the header row (value: the payload, may be null).
class LayoutLambda(val value: Any?, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}
