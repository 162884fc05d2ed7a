// Stand-in for the language-workbench runtime's token source.
package mc.antlr;

public interface TokenStream {
  Token nextToken() throws TokenStreamException;
}
