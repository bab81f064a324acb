// The start: does the editor's part, loading GoAiPlugin and running what it contributes for Go.
import fleet.ai.frontend.api.*
import fleet.kernel.plugins.*
import fleet.language.go.goId
import fleet.plugins.go.ai.GoAiPlugin

fun main(args: Array<String>) {
  val scope = ContributionScope().also { with(GoAiPlugin()) { it.load(PluginScope()) } }
  scope.syntaxTreeContextCollectors.getValue(goId)(SyntaxTreeContext()).forEach(::println)
  val producer = scope.grammaticRegExpProducers.getValue(goId)
  val source = generateSequence(::readlnOrNull).toList()
  for (name in args) {
    val expressions = (producer.produceFunctionExpressions(name) + producer.produceClassExpressions(name) +
      producer.produceFieldExpressions(name)).map(::Regex)
    for (line in source) if (expressions.any { it.containsMatchIn(line) }) println("$name: $line")
  }
}
