// Stand-in for the language-workbench runtime's global naming symbol table builder.
package mc.grammar.globalnaming;

public class GlobalNamingSymboltableBuilder {
}
