/*
 * Parses text as a numeric type through the numerictype rule of JavaDSLPluginParser, returning the
 * node as an mc.types._ast.ASTPrimitiveType from the types package rather than a javadsl node. The
 * factories build a lexer and parser over a file or a Reader; create instead builds them from a
 * MonticoreParser's state.
 */
package mc.javadsl._parser;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;

public class JavaDSLPluginNumericTypeMCConcreteParser extends MCConcreteParser {
  public static JavaDSLPluginNumericTypeMCConcreteParser createSimpleParser(String filename) throws java.io.FileNotFoundException {
    JavaDSLPluginNumericTypeMCConcreteParser p = new JavaDSLPluginNumericTypeMCConcreteParser("default");
    // FileReader throws FileNotFoundException for a missing file before any lexer or parser is
    // made.
    p.lexer = new JavaDSLPluginLexer(new java.io.BufferedReader(new java.io.FileReader(filename)));
    p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename(filename);
    p.parser.setFilename(filename);
    return p;
  }

  public static JavaDSLPluginNumericTypeMCConcreteParser createSimpleParser(java.io.Reader reader) {
    JavaDSLPluginNumericTypeMCConcreteParser p = new JavaDSLPluginNumericTypeMCConcreteParser("Reader");
    p.lexer = new JavaDSLPluginLexer(reader);
    p.parser = new JavaDSLPluginParser(p.lexer);
    p.lexer.setFilename("Reader");
    p.parser.setFilename("Reader");
    return p;
  }

  public JavaDSLPluginNumericTypeMCConcreteParser(String name) {
    super(name);
  }

  public void create(MonticoreParser p) {
    // A parser already holding both fields is not changed; otherwise both are replaced, even if
    // one of them was set.
    if (lexer == null || parser == null) {
      
      lexer = new JavaDSLPluginLexer(p.getLexerState());
      parser = new JavaDSLPluginParser(p.getParserState());
      lexer.setFilename(p.getFilename());
      parser.setFilename(p.getFilename());
      lexer.setMCParser(p);
      parser.setMCParser(p);
    }
  }

  public mc.types._ast.ASTPrimitiveType parse() throws RecognitionException, TokenStreamException{
    mc.types._ast.ASTPrimitiveType ret;
    // NORMAL picks numerictype(), other targets numerictype_eof().
    if(getParserTarget().equals(MCConcreteParser.Parser.NORMAL)) {
      ret = ((JavaDSLPluginParser)parser).numerictype();
    }
    else {
      ret = ((JavaDSLPluginParser)parser).numerictype_eof();
    }
    return ret;
  }
}
