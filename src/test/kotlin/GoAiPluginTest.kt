/*
 * Checks what GoAiPlugin registers for the Go language id: the ordered syntax-tree collectors and
 * the regex producer, which must find functions, methods, types, variables and constants by exact
 * name. Both tests read the scope filled when the class is built.
 */
package fleet.plugins.go.ai

import fleet.ai.frontend.api.*
import fleet.com.goide.GoTypes.*
import fleet.kernel.plugins.*
import fleet.language.go.goId
import kotlin.test.*

class GoAiPluginTest {
  private val scope = ContributionScope().also { with(GoAiPlugin()) { it.load(PluginScope()) } }

  @Test
  fun collectsGoTypesThenFunctionsThenFields() {
    val context = SyntaxTreeContext()
    val collectors = scope.syntaxTreeContextCollectors.getValue(goId)(context)
    // Data-class equality compares every field, so this needs the same context, only
    // TYPE_DECLARATION and an empty body list, at index 0.
    assertEquals(DefaultClassSyntaxTreeNodeCollector(context, listOf(TYPE_DECLARATION), listOf()), collectors[0])
    val functions = listOf(FUNCTION_DECLARATION, METHOD_DECLARATION)
    assertEquals(DefaultFunctionSyntaxTreeNodeCollector(functions, listOf(BLOCK)), collectors[1])
    // Only the class is checked here, not the arguments.
    assertIs<DefaultFieldSyntaxTreeNodeCollector>(collectors[2])
  }

  @Test
  fun findsGoDeclarationsByName() {
    val producer = scope.grammaticRegExpProducers.getValue(goId)
    // Expressions find a line if any one matches anywhere in it.
    fun finds(expressions: List<String>, line: String) = expressions.any { Regex(it).containsMatchIn(line) }
    val run = producer.produceFunctionExpressions("Run")
    assertTrue(finds(run, "func Run() {"))
    assertTrue(finds(run, "func (s *Server) Run() error {"))
    // RunAll starts with Run, yet must not match.
    assertFalse(finds(run, "func RunAll() {"))
    assertTrue(finds(producer.produceClassExpressions("Server"), "type Server struct {"))
    assertTrue(finds(producer.produceFieldExpressions("count"), "var count int"))
    assertTrue(finds(producer.produceFieldExpressions("count"), "const count = 3"))
  }
}
