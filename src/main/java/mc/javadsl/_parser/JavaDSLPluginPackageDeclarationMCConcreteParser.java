/*
 * Parses text as a package declaration and returns an ASTPackageDeclaration from the
 * packagedeclaration rule of JavaDSLPluginParser. Setup comes first: a createSimpleParser factory
 * wires a new lexer to a new parser over a file or a Reader, or create builds the pair from
 * another MonticoreParser. parse then picks the rule variant by parser target.
 */
package mc.javadsl._parser;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;

public class JavaDSLPluginPackageDeclarationMCConcreteParser extends MCConcreteParser {
  public static JavaDSLPluginPackageDeclarationMCConcreteParser createSimpleParser(String filename) throws java.io.FileNotFoundException {
    JavaDSLPluginPackageDeclarationMCConcreteParser p = new JavaDSLPluginPackageDeclarationMCConcreteParser("default");
    p.lexer = new JavaDSLPluginLexer(new java.io.BufferedReader(new java.io.FileReader(filename)));
    p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }

  public static JavaDSLPluginPackageDeclarationMCConcreteParser createSimpleParser(java.io.Reader reader) {
    // Named and labelled "Reader" in both places, since a plain Reader offers no filename.
    JavaDSLPluginPackageDeclarationMCConcreteParser p = new JavaDSLPluginPackageDeclarationMCConcreteParser("Reader");
    p.lexer = new JavaDSLPluginLexer(reader);
    p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }

  public JavaDSLPluginPackageDeclarationMCConcreteParser(String name) {
    super(name);
  }

  public void create(MonticoreParser p) {
    if (lexer == null || parser == null) {
      
      // Lexer and parser are seeded from p's lexer and parser state, take p's filename and are
      // tied back to p with setMCParser.
      lexer = new JavaDSLPluginLexer(p.getLexerState());
      parser = new JavaDSLPluginParser(p.getParserState());
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }

  public mc.javadsl._ast.ASTPackageDeclaration parse() throws RecognitionException, TokenStreamException{
    mc.javadsl._ast.ASTPackageDeclaration ret;
    // The cast works because every assignment to parser in this class stores a
    // JavaDSLPluginParser.
    if(getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((JavaDSLPluginParser)parser).packagedeclaration();
    }
    else {
      ret = ((JavaDSLPluginParser)parser).packagedeclaration_eof();
    }
    return ret;
  }
}
