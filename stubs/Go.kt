// Stand-in for the editor's Go language id.
package fleet.language.go

val goId = "go"
