// Stand-in for the editor's AI API.
package fleet.ai.frontend.api

import fleet.kernel.plugins.ContributionScope

interface GrammaticRegExpProducer {
  fun produceFunctionExpressions(nameOfObject: String): List<String>
  fun produceClassExpressions(nameOfObject: String): List<String>
  fun produceFieldExpressions(nameOfObject: String): List<String>
}

class SyntaxTreeContext

data class DefaultClassSyntaxTreeNodeCollector(val context: SyntaxTreeContext, val types: List<Any>, val bodyTypes: List<Any>)

data class DefaultFunctionSyntaxTreeNodeCollector(val types: List<Any>, val bodyTypes: List<Any>)

data class DefaultFieldSyntaxTreeNodeCollector(val types: List<Any>)

fun ContributionScope.syntaxTreeContextCollector(language: String, collectors: (SyntaxTreeContext) -> List<Any>) {
  syntaxTreeContextCollectors[language] = collectors
}

fun ContributionScope.grammaticRegExpProducer(language: String, producer: GrammaticRegExpProducer) {
  grammaticRegExpProducers[language] = producer
}
