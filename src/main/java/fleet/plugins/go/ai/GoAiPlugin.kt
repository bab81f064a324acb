/*
 * Registers Go support for an AI frontend: on load it installs a syntax tree context collector
 * that picks out type, function or method, and field-like declarations by Go node type, and a
 * producer of regular expressions that find such declarations by name in Go source.
 */
package fleet.plugins.go.ai

import fleet.ai.frontend.api.DefaultClassSyntaxTreeNodeCollector
import fleet.ai.frontend.api.DefaultFieldSyntaxTreeNodeCollector
import fleet.ai.frontend.api.DefaultFunctionSyntaxTreeNodeCollector
import fleet.ai.frontend.api.grammaticRegExpProducer
import fleet.ai.frontend.api.syntaxTreeContextCollector
import fleet.com.goide.GoTypes
import fleet.kernel.plugins.ContributionScope
import fleet.kernel.plugins.Plugin
import fleet.kernel.plugins.PluginScope
import fleet.language.go.goId

class GoAiPlugin : Plugin<Unit> {
  companion object : Plugin.Key<Unit>

  override val key: Plugin.Key<Unit> get() = GoAiPlugin

  override fun ContributionScope.load(pluginScope: PluginScope) {
    syntaxTreeContextCollector(goId) { context ->
      val classNodeCollector = listOf(
        DefaultClassSyntaxTreeNodeCollector(
          context,
          listOf(GoTypes.TYPE_DECLARATION),
          listOf()
        )
      )
      // Functions and methods share one collector; BLOCK is passed as a second list, unlike the
      // class collector, which also takes the context and an empty list.
      val functionNodeCollector = listOf(
        DefaultFunctionSyntaxTreeNodeCollector(
          listOf(GoTypes.FUNCTION_DECLARATION, GoTypes.METHOD_DECLARATION),
          listOf(GoTypes.BLOCK)
        )
      )

      // Field-like nodes here span struct fields, var and const declarations, parameters, and
      // short variable declarations.
      val fieldNodeCollector = listOf(
        DefaultFieldSyntaxTreeNodeCollector(
          listOf(
            GoTypes.FIELD_DECLARATION,
            GoTypes.VAR_DECLARATION,
            GoTypes.CONST_DECLARATION,
            GoTypes.PARAMETER_DECLARATION,
            GoTypes.SHORT_VAR_DECLARATION
          )
        )
      )

      // The collectors are returned as one concatenated list: class first, then function, then
      // field.
      classNodeCollector + functionNodeCollector + fieldNodeCollector
    }

    grammaticRegExpProducer(
      goId,
      GoGrammaticRegExpProducer()
    )
  }
}
