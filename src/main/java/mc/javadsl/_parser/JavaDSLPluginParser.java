package mc.javadsl._parser;

import mc.antlr.LLkParser;
import mc.antlr.ParserSharedInputState;
import mc.antlr.RecognitionException;
import mc.antlr.TokenStream;
import mc.antlr.TokenStreamException;

public class JavaDSLPluginParser extends LLkParser implements JavaDSLPluginParserTokenTypes {

  public JavaDSLPluginParser(TokenStream lexer) {
    super(lexer);
  }

  public JavaDSLPluginParser(ParserSharedInputState state) {
    super(state);
  }

  public mc.javadsl._ast.ASTExpression additiveexpression() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTExpression additiveexpression_eof() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTAnnotation annotation() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTAnnotation annotation_eof() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTAnnotationMemberArrayInitializer annotationmemberarrayinitializer() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTAnnotationMemberArrayInitializer annotationmemberarrayinitializer_eof() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTAnnotationMemberDeclaration annotationmemberdeclaration() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTAnnotationMemberDeclaration annotationmemberdeclaration_eof() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTExpression annotationmembervalue() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTExpression annotationmembervalue_eof() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTCompilationUnit compilationunit() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTCompilationUnit compilationunit_eof() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTModifier modifier() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTModifier modifier_eof() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTExpression multiplicativeexpression() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTExpression multiplicativeexpression_eof() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTNullLiteral nullliteral() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTNullLiteral nullliteral_eof() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTNumericLiteral numericliteral() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTNumericLiteral numericliteral_eof() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.types._ast.ASTPrimitiveType numerictype() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.types._ast.ASTPrimitiveType numerictype_eof() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTPackageDeclaration packagedeclaration() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTPackageDeclaration packagedeclaration_eof() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTParameterDeclaration parameterdeclaration() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTParameterDeclaration parameterdeclaration_eof() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTParenthesizedExpression parenthesizedexpression() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTParenthesizedExpression parenthesizedexpression_eof() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.literals._ast.ASTSignedNumericLiteral signednumericliteral() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.literals._ast.ASTSignedNumericLiteral signednumericliteral_eof() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.types._ast.ASTSimpleReferenceType simplereferencetype() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.types._ast.ASTSimpleReferenceType simplereferencetype_eof() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTSingleMemberAnnotation singlememberannotation() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTSingleMemberAnnotation singlememberannotation_eof() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTStatement statement() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTStatement statement_eof() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTStatements statements() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTStatements statements_eof() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTStringLiteral stringliteral() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTStringLiteral stringliteral_eof() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTSwitchDefaultStatement switchdefaultstatement() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTSwitchDefaultStatement switchdefaultstatement_eof() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTSwitchStatement switchstatement() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTSwitchStatement switchstatement_eof() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTSynchronizedStatement synchronizedstatement() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }

  public mc.javadsl._ast.ASTSynchronizedStatement synchronizedstatement_eof() throws RecognitionException, TokenStreamException {
    throw new UnsupportedOperationException("Java lexer and parser behind the concrete parsers");
  }
}
