// Stand-in for the language-workbench runtime's parser input state (the token source and the lookahead buffer).
package mc.antlr;

public class ParserSharedInputState {
  protected TokenStream source;

  public ParserSharedInputState(TokenStream source) {
    this.source = source;
  }
}
