/*
 * Builds one regular expression per declaration kind, matching the given name after its Go
 * keyword.
 */
package fleet.plugins.go.ai

import fleet.ai.frontend.api.GrammaticRegExpProducer

class GoGrammaticRegExpProducer : GrammaticRegExpProducer {
  override fun produceFunctionExpressions(nameOfObject: String): List<String> {
    // The alternation admits a receiver, so name Start matches both "func Start" and "func (s
    // *Server) Start".
    return listOf("\\bfunc(\\s+|\\s*\\([^)]*\\)\\s*)$nameOfObject\\b")
  }

  override fun produceClassExpressions(nameOfObject: String): List<String> {
    return listOf("\\btype\\s+${nameOfObject}\\b")
  }

  override fun produceFieldExpressions(nameOfObject: String): List<String> {
    return listOf("(var|const)\\s+${nameOfObject}\\b")
  }
}
