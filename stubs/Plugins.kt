// Stand-in for the editor's plugin API: ContributionScope keeps what plugins contribute.
package fleet.kernel.plugins

import fleet.ai.frontend.api.*

interface Plugin<T> {
  interface Key<T>
  val key: Key<T>
  fun ContributionScope.load(pluginScope: PluginScope)
}

class PluginScope

class ContributionScope {
  val syntaxTreeContextCollectors = mutableMapOf<String, (SyntaxTreeContext) -> List<Any>>()
  val grammaticRegExpProducers = mutableMapOf<String, GrammaticRegExpProducer>()
}
