/*
 * Parses text as a parameter declaration and returns an ASTParameterDeclaration. The inherited
 * lexer and parser fields must be filled before parse is called. The createSimpleParser factories
 * create them over a named file or a Reader, and create derives them from the lexer and parser
 * state of an existing MonticoreParser.
 */
package mc.javadsl._parser;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;

public class JavaDSLPluginParameterDeclarationMCConcreteParser extends MCConcreteParser {
  public static JavaDSLPluginParameterDeclarationMCConcreteParser createSimpleParser(String filename) throws java.io.FileNotFoundException {
    JavaDSLPluginParameterDeclarationMCConcreteParser p = new JavaDSLPluginParameterDeclarationMCConcreteParser("default");
    // The parser is constructed over this lexer, so it reads its tokens from it; the same filename
    // is then set on both.
    p.lexer = new JavaDSLPluginLexer(new java.io.BufferedReader(new java.io.FileReader(filename)));
    p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }

  public static JavaDSLPluginParameterDeclarationMCConcreteParser createSimpleParser(java.io.Reader reader) {
    JavaDSLPluginParameterDeclarationMCConcreteParser p = new JavaDSLPluginParameterDeclarationMCConcreteParser("Reader");
    p.lexer = new JavaDSLPluginLexer(reader);
    p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }

  public JavaDSLPluginParameterDeclarationMCConcreteParser(String name) {
    super(name);
  }

  public void create(MonticoreParser p) {
    // Leaves a fully set parser alone; if either field is null, both are built fresh from p.
    if (lexer == null || parser == null) {
      
      lexer = new JavaDSLPluginLexer(p.getLexerState());
      parser = new JavaDSLPluginParser(p.getParserState());
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }

  public mc.javadsl._ast.ASTParameterDeclaration parse() throws RecognitionException, TokenStreamException{
    mc.javadsl._ast.ASTParameterDeclaration ret;
    // NORMAL uses parameterdeclaration(); any other target uses parameterdeclaration_eof().
    if(getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((JavaDSLPluginParser)parser).parameterdeclaration();
    }
    else {
      ret = ((JavaDSLPluginParser)parser).parameterdeclaration_eof();
    }
    return ret;
  }
}
